/*
 * Flips the Boolean held in remeasureRequester, the state CustomMeasurePolicy reads while
 * measuring, and then calls j(true) on the shared ConstraintSetForInlineDsl. invoke runs toggle
 * and returns Unit.
 */
package app.recorder;

import androidx.compose.runtime.MutableState;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class ToggleExpandedAction extends Lambda implements Function0 {
    final MutableState remeasureRequester;
    final ConstraintSetForInlineDsl constraintSet;

    public ToggleExpandedAction(MutableState remeasureRequester, ConstraintSetForInlineDsl constraintSet) {
        super(0);
        this.remeasureRequester = remeasureRequester;
        this.constraintSet = constraintSet;
    }

    public final void toggle() {
        MutableState state = this.remeasureRequester;
        // XOR with true inverts the value, so false becomes true and true becomes false. The state
        // must hold a Boolean, because a null fails on unboxing.
        state.setValue(((Boolean) state.getValue()).booleanValue() ^ true);
        this.constraintSet.j(true);
    }

    @Override
    public Object invoke() {
        this.toggle();
        return Unit.INSTANCE;
    }
}
