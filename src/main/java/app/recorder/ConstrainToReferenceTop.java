/*
 * A stateless one-argument lambda that makes the same pairings as ConstrainToReferenceAll except
 * the c() link: e() through e0_2.a, then f() and a() through v_2.a, all against the object
 * returned by the scope's own d().
 */
package app.recorder;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import androidx.constraintlayout.compose.ConstrainScope;

import o2.e0_2;
import o2.v_2;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

final class ConstrainToReferenceTop extends Lambda implements Function1 {
    public static final ConstrainToReferenceTop INSTANCE = new ConstrainToReferenceTop();

    ConstrainToReferenceTop() {
        super(1);
    }

    /**
     * A non-ConstrainScope argument to invoke fails at its cast before this runs, and a null one
     * is rejected here.
     */
    public final void constrainToReference(ConstrainScope $this$constrainAs) {
        Intrinsics.checkNotNullParameter($this$constrainAs, "$this$constrainAs");
        e0_2.a($this$constrainAs.e(), $this$constrainAs.d().d(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.f(), $this$constrainAs.d().e(), 0.0f, 0.0f, 6, null);
        v_2.a($this$constrainAs.a(), $this$constrainAs.d().b(), 0.0f, 0.0f, 6, null);
    }

    @Override
    public Object invoke(Object obj) {
        constrainToReference((ConstrainScope) obj);
        return Unit.INSTANCE;
    }
}
