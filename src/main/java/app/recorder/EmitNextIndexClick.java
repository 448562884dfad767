/*
 * A zero-argument click callback that sends a ViewAction.SelectedMarker for one past the position
 * captured at construction.
 */
package app.recorder;

import kotlin.jvm.internal.Lambda;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KFunction;

import app.player.ui.ViewAction;

import kotlin.Unit;

final class EmitNextIndexClick extends Lambda implements Function0 {
    final KFunction emitter;
    final int index;

    EmitNextIndexClick(KFunction emitter, int index) {
        super(0);
        this.emitter = emitter;
        this.index = index;
    }

    /**
     * Position 0 sends SelectedMarker(1); an emitter that is not a Function1 fails at the cast.
     */
    public final void emitNextIndex() {
        ((Function1) this.emitter).invoke(new ViewAction.SelectedMarker(this.index + 1));
    }

    @Override
    public Object invoke() {
        emitNextIndex();
        return Unit.INSTANCE;
    }
}
