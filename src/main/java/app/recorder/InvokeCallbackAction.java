/*
 * Function0 that forwards each invoke to the wrapped callback. It discards whatever the callback
 * returns and returns the Unit singleton instead.
 */
package app.recorder;

import db.Function0;
import eb.Lambda;
import qa.Unit;

final class InvokeCallbackAction extends Lambda implements Function0 {
    final Function0 callback;

    InvokeCallbackAction(Function0 callback) { super(0); this.callback = callback; }

    public final void runCallback() { callback.invoke(); }

    @Override
    public Object invoke() { runCallback(); return Unit.INSTANCE; }
}
