/*
 * Singleton Kotlin Function1 that ReverbFader passes to Tooltip.doOnHidden; invoke casts its
 * argument to Tooltip, runs the empty accept and returns Unit, so hiding triggers nothing.
 */
package com.pelvenix.mxmix.screens.effects.fx;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import it.sephiroth.android.library.xtooltip.Tooltip;

final class TooltipHideCallback extends Lambda implements Function1 {
    public static final TooltipHideCallback INSTANCE = new TooltipHideCallback();

    public final void accept(Tooltip it) {
    }

    @Override
    public Object invoke(Object object) {
        this.accept((Tooltip) object);
        return Unit.INSTANCE;
    }

    TooltipHideCallback() {
        super(1);
    }
}
