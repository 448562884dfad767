package com.pelvenix.mxmix.screens.effects.fx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import tooltip.TooltipPopup;

/**
 * A shared stateless callback that ignores the popup; it is installed as the popup's failure hook.
 */
final class NoOpCallbackOne extends Lambda implements Function1 {
    public static final NoOpCallbackOne INSTANCE = new NoOpCallbackOne();

    public final void onTooltipEvent(TooltipPopup it) {
    }

    NoOpCallbackOne() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        onTooltipEvent((TooltipPopup) it);
        return Unit.INSTANCE;
    }
}
