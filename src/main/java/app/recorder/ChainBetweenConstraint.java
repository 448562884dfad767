/*
 * Constraint block that links the receiver's e and c accessors to the start and end anchors
 * captured at construction, both with e0_2.a. It links its f accessor to d().e() with v_2.a.
 * Finally it passes s_2.a.a() to the receiver's h method.
 */
package app.recorder;

import db.Function1;
import eb.Intrinsics;
import eb.Lambda;
import o2.e0_2;
import o2.e_2;
import o2.i_2;
import o2.s_2;
import o2.v_2;
import qa.Unit;

final class ChainBetweenConstraint extends Lambda implements Function1 {
    final i_2.c_2 startAnchor;
    final i_2.c_2 endAnchor;

    ChainBetweenConstraint(i_2.c_2 startAnchor, i_2.c_2 endAnchor) {
        super(1);
        this.startAnchor = startAnchor;
        this.endAnchor = endAnchor;
    }

    public final void constrainChainBetween(e_2 $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.e(), startAnchor, 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), endAnchor, 0.0f, 0.0f, 6, null);
        // This runs only after all three links, so h is called once every link is in place.
        $this$constrainAs.h(s_2.a.a());
    }

    @Override
    public Object invoke(Object o) { constrainChainBetween((e_2) o); return Unit.INSTANCE; }
}
