/*
 * Kotlin one-argument function that takes a Tooltip, does nothing and returns Unit. The fader
 * passes its single shared INSTANCE as the tooltip's failure callback.
 */
package com.pelvenix.mxmix.screens.effects.fx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import it.sephiroth.android.library.xtooltip.Tooltip;

final class NoOpCallbackOne extends Lambda implements Function1 {
    public static final NoOpCallbackOne INSTANCE = new NoOpCallbackOne();

    public final void onTooltipEvent(Tooltip it) {
    }

    NoOpCallbackOne() {
        super(1);
    }

    @Override
    public Object invoke(Object it) {
        onTooltipEvent((Tooltip) it);
        return Unit.INSTANCE;
    }
}
