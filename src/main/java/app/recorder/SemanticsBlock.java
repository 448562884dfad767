/*
 * Semantics block for a nested section's modifier. invoke casts its argument to
 * SemanticsPropertyReceiver, and applySemantics passes it, with the Measurer given at
 * construction, to d0_2.a. SdSettingsContent rebuilds it when its Measurer check reports a change.
 */
package app.recorder;

import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.constraintlayout.compose.Measurer;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

import o2.d0_2;

public final class SemanticsBlock extends Lambda implements Function1 {
    final Measurer measurer;

    public SemanticsBlock(Measurer measurer) {
        super(1);
        this.measurer = measurer;
    }

    public final void applySemantics(SemanticsPropertyReceiver receiver) {
        d0_2.a(receiver, this.measurer);
    }

    @Override
    public Object invoke(Object o) {
        this.applySemantics((SemanticsPropertyReceiver) o);
        return Unit.INSTANCE;
    }
}
