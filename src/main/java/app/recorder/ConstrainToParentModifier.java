/*
 * A one-argument Kotlin lambda that takes a ConstrainScope and pairs three of its members, e(),
 * f() and a(), with c(), e() and b() of the f_2 value captured at construction. It does this
 * through one e0_2.a call and two v_2.a calls, and the untyped invoke casts, delegates and returns
 * Unit.
 */
package app.recorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;

import o2.e0_2;
import o2.f_2;
import o2.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ConstrainToParentModifier extends Lambda implements Function1 {
    final f_2 parent;

    ConstrainToParentModifier(f_2 $parent) {
        super(1);
        this.parent = $parent;
    }

    public final void constrainToParent(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.e(), this.parent.c(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), this.parent.e(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.a(), this.parent.b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToParent((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
