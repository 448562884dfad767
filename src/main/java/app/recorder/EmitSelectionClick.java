/*
 * A zero-argument click callback that first stores its captured index in the shared p1_2 state
 * through SdRecorderKt.setIndex, and only then sends ViewAction.SelectedSession with the same
 * index to the emitter.
 */
package app.recorder;

import kotlin.jvm.internal.Lambda;

import app.android.frameclock.p1_2;

import app.player.ui.ViewAction;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import kotlin.Unit;

final class EmitSelectionClick extends Lambda implements Function0 {
    final int index;
    final KFunction emitter;
    final p1_2 indexState;

    EmitSelectionClick(int index, KFunction emitter, p1_2 indexState) {
        super(0);
        this.index = index;
        this.emitter = emitter;
        this.indexState = indexState;
    }

    public final void emitSelection() {
        // Keep this ahead of the emit call so the stored index is written before the
        // SelectedSession action is sent.
        SdRecorderKt.setIndex(this.indexState, this.index);
        ((Function1) this.emitter).invoke(new ViewAction.SelectedSession(this.index));
    }

    @Override
    public Object invoke() {
        emitSelection();
        return Unit.INSTANCE;
    }
}
