package com.pelvenix.mxmix.screens.common.toolbar;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Shared no-op action; invoke() runs the empty noOp and returns Unit.
 */
final class FirstToolbarAction extends Lambda implements Function0 {
    public static final FirstToolbarAction INSTANCE = new FirstToolbarAction();

    FirstToolbarAction() {
        super(0);
    }

    public final void noOp() {
    }

    @Override
    public Object invoke() {
        noOp();
        return Unit.INSTANCE;
    }
}
