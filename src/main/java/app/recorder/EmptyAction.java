/*
 * Shared no-argument Function0 whose invoke has no effect and returns the Unit singleton. INSTANCE
 * is the shared copy.
 */
package app.recorder;

import db.Function0;
import eb.Lambda;
import qa.Unit;

final class EmptyAction extends Lambda implements Function0 {
    public static final EmptyAction INSTANCE = new EmptyAction();

    EmptyAction() { super(0); }

    public final void doNothing() {}

    @Override
    public Object invoke() { doNothing(); return Unit.INSTANCE; }
}
