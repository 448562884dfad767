package app.recorder;

import eb.q_2;

import qa.y_2;

/**
 * Shared do-nothing action. drawMarker passes INSTANCE for every marker.
 */
final class NoOpAction extends q_2 implements db.a_2 {
    public static final NoOpAction INSTANCE = new NoOpAction();

    NoOpAction() {
        super(0);
    }

    public final void onClick() {
    }

    @Override
    public Object c() {
        onClick();
        return y_2.a;
    }
}
