/*
 * A stateless singleton that ChannelFader.showTooltip passes to doOnShown; invoke casts its
 * argument to Tooltip, checks that it is non-null and returns Unit.
 */
package com.pelvenix.mxmix.utils;

import it.sephiroth.android.library.xtooltip.Tooltip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TooltipOnShowAction extends Lambda implements Function1 {
    public static final TooltipOnShowAction INSTANCE = new TooltipOnShowAction();

    TooltipOnShowAction() {
        super(1);
    }

    public final void onTooltipEvent(Tooltip it) {
        Intrinsics.checkNotNullParameter(it, "it");
    }

    @Override
    public Object invoke(Object obj) {
        onTooltipEvent((Tooltip) obj);
        return Unit.INSTANCE;
    }
}
