/*
 * A stateless one-argument lambda that pairs four ConstrainScope members with members of the
 * object the same scope returns from d(): f() and a() go through v_2.a, while e() and c() go
 * through e0_2.a. Nothing is captured, so the single INSTANCE is shared, and invoke only casts its
 * argument and returns Unit.
 */
package app.recorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;

import o2.e0_2;
import o2.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ConstrainToReferenceAll extends Lambda implements Function1 {
    public static final ConstrainToReferenceAll INSTANCE = new ConstrainToReferenceAll();

    ConstrainToReferenceAll() {
        super(1);
    }

    public final void constrainAllSides(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        e0_2.a($this$constrainAs.c(), $this$constrainAs.d().c(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainAllSides((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
