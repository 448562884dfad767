package com.pelvenix.mxmix.screens.common.toolbar;

import eb.q_2;

import qa.y_2;

import db.a_2;

/**
 * Shared stateless action whose invoke does nothing; c() calls it and returns y_2.a.
 */
final class SecondToolbarAction extends q_2 implements a_2 {
    public static final SecondToolbarAction INSTANCE = new SecondToolbarAction();

    SecondToolbarAction() {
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
