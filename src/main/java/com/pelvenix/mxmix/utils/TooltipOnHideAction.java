package com.pelvenix.mxmix.utils;

import ba.f_2;

import db.Function1;

import eb.Intrinsics;
import eb.Lambda;

import qa.Unit;

/**
 * Hide listener for the tooltip. It only checks its argument, so one shared instance serves every
 * fader.
 */
final class TooltipOnHideAction extends Lambda implements Function1 {
    public static final TooltipOnHideAction INSTANCE = new TooltipOnHideAction();

    TooltipOnHideAction() {
        super(1);
    }

    public final void onTooltipEvent(f_2 it) {
        Intrinsics.f(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onTooltipEvent((f_2) obj);
        return Unit.INSTANCE;
    }
}
