/*
 * A Function1 built by setTriangleLevelState that sets the stored value as the bottom margin of
 * each of the four lower triangles; the show methods pass 0 or scaleToDisplay(4).
 */
package effects.rack;

import app.ui.helpers.MixerUiHelpersKt;

import android.view.View;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import kotlin.Unit;

final class SetTriangleVisibility extends Lambda implements Function1 {
    final int value;

    SetTriangleVisibility(int i) {
        super(1);
        this.value = i;
    }

    @Override
    public Object invoke(Object obj) {
        invoke((View) obj);
        return Unit.INSTANCE;
    }


    public final void invoke(View it) {
        Intrinsics.checkNotNullParameter(it, "it");
        MixerUiHelpersKt.setMarginBottom(it, this.value);
    }
}
