package com.pelvenix.mxmix.screens.common.toolbar;

import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

/**
 * Shared stateless action whose noOp does nothing; invoke() calls it and returns Unit.
 */
final class SecondToolbarAction extends Lambda implements Function0 {
    public static final SecondToolbarAction INSTANCE = new SecondToolbarAction();

    SecondToolbarAction() {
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
