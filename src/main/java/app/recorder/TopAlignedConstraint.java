/*
 * Constraint block that links the receiver's e and c accessors to d().d() and d().c() with e0_2.a.
 * It links its f accessor to refs.b() with v_2.a, so refs supplies only the f target.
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

final class TopAlignedConstraint extends Lambda implements Function1 {
    final f_2 refs;

    TopAlignedConstraint(f_2 refs) { super(1); this.refs = refs; }

    /**
     * TopToAnchorConstraint makes the same links but with f first. invoke casts to e_2, so any
     * other argument throws ClassCastException.
     */
    public final void constrainTopAligned(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), refs.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) { constrainTopAligned((e_2) o); return Unit.INSTANCE; }
}
