package com.pelvenix.mxmix.screens.common.toolbar;

import eb.q_2;

import qa.y_2;

import db.a_2;

/**
 * Shared no-op action; c() runs the empty invoke and returns y_2.a.
 */
final class FirstToolbarAction extends q_2 implements a_2 {
    public static final FirstToolbarAction INSTANCE = new FirstToolbarAction();

    FirstToolbarAction() {
        super(0);
    }

    public final void invoke() {
    }

    @Override
    public Object c() {
        invoke();
        return y_2.a;
    }
}
