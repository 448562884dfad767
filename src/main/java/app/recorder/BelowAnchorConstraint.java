/*
 * Constraint block applied to a layout receiver. It links the receiver's c accessor to d().c()
 * with e0_2.a. It links the receiver's f and a accessors to refs.e() and refs.b() with v_2.a. Both
 * of those targets are read from refs each time the block runs.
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

final class BelowAnchorConstraint extends Lambda implements Function1 {
    final f_2 refs;

    BelowAnchorConstraint(f_2 refs) { super(1); this.refs = refs; }

    public final void constrainBelowAnchor(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), refs.e(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.a(), refs.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object o) { constrainBelowAnchor((e_2) o); return Unit.INSTANCE; }
}
