/*
 * A stateless singleton that ChannelFader.showTooltip passes to doOnHidden; when called it only
 * checks that the Tooltip argument is non-null, then returns Unit.
 */
package com.pelvenix.mxmix.utils;

import it.sephiroth.android.library.xtooltip.Tooltip;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class TooltipOnHideAction extends Lambda implements Function1 {
    public static final TooltipOnHideAction INSTANCE = new TooltipOnHideAction();

    TooltipOnHideAction() {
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
