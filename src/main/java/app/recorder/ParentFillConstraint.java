/*
 * Constraint singleton that first links the receiver's e and c accessors to d().d() and d().c()
 * with e0_2.a. It then links its f accessor to d().e() with v_2.a.
 */
package app.recorder;

import db.Function1;
import eb.Intrinsics;
import eb.Lambda;
import o2.e0_2;
import o2.e_2;
import o2.v_2;
import qa.Unit;

final class ParentFillConstraint extends Lambda implements Function1 {
    public static final ParentFillConstraint INSTANCE = new ParentFillConstraint();

    ParentFillConstraint() { super(1); }

    /**
     * These are the same links as ParentEdgesConstraint, but the f link is made last rather than
     * first.
     */
    public final void constrainToParentFill(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) { constrainToParentFill((e_2) o); return Unit.INSTANCE; }
}
