/*
 * Constraint block that links the receiver's c accessor to the anchor captured at construction
 * with e0_2.a. It links its f and a accessors to d().e() and d().b() with v_2.a.
 */
package app.recorder;

import db.Function1;
import eb.Intrinsics;
import eb.Lambda;
import o2.e0_2;
import o2.e_2;
import o2.i_2;
import o2.v_2;
import qa.Unit;

final class StartTopBottomConstraint extends Lambda implements Function1 {
    final i_2.c_2 anchor;

    StartTopBottomConstraint(i_2.c_2 anchor) { super(1); this.anchor = anchor; }

    /**
     * These are the same links, in the same order, as StartBottomConstraint. The anchor is the
     * only per-instance input.
     */
    public final void constrainStartToAnchor(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.c(), anchor, 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) { constrainStartToAnchor((e_2) o); return Unit.INSTANCE; }
}
