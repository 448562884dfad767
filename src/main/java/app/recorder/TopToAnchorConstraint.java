/*
 * Constraint block that first links the receiver's f accessor to refs.b() with v_2.a. It then
 * links its e and c accessors to d().d() and d().c() with e0_2.a.
 */
package app.recorder;

import db.Function1;
import eb.Intrinsics;
import eb.Lambda;
import o2.e0_2;
import o2.e_2;
import o2.f_2;
import o2.v_2;
import qa.Unit;

final class TopToAnchorConstraint extends Lambda implements Function1 {
    final f_2 refs;

    TopToAnchorConstraint(f_2 refs) { super(1); this.refs = refs; }

    /**
     * TopAlignedConstraint makes these links with f last. invoke casts its argument to e_2, so any
     * other type fails before a link is made.
     */
    public final void constrainTop(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        v_2.a($this$constrainAs.f(), refs.b(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) { constrainTop((e_2) o); return Unit.INSTANCE; }
}
