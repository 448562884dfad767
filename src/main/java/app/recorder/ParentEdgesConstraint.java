/*
 * Constraint singleton that first links the receiver's f accessor to d().e() with v_2.a. It then
 * links its e and c accessors to d().d() and d().c() with e0_2.a.
 */
package app.recorder;

import db.Function1;
import eb.Intrinsics;
import eb.Lambda;
import o2.e0_2;
import o2.e_2;
import o2.v_2;
import qa.Unit;

final class ParentEdgesConstraint extends Lambda implements Function1 {
    public static final ParentEdgesConstraint INSTANCE = new ParentEdgesConstraint();

    ParentEdgesConstraint() { super(1); }

    /**
     * ParentFillConstraint makes the same three links, but with the f link last. The two classes
     * share no code, so editing one leaves the other unchanged.
     */
    public final void constrainToParent(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) { constrainToParent((e_2) o); return Unit.INSTANCE; }
}
