/*
 * Semantics callback: when invoked through k with a semantics receiver, it passes that receiver
 * and the stored measurer to d0_2.a.
 */
package app.recorder;

import eb.q_2;

import o2.a0_2;
import o2.d0_2;

import qa.y_2;

import y1.v_2;

public final class SemanticsLambda extends q_2 implements db.l_2 {
    final a0_2 $measurer;

    public SemanticsLambda(a0_2 constraintMeasurer) {
        super(1);
        this.$measurer = constraintMeasurer;
    }

    public final void $java_applySemantics(v_2 semanticsPropertyReceiver) {
        d0_2.a(semanticsPropertyReceiver, this.$measurer);
    }

    @Override
    public Object k(Object obj) {
        $java_applySemantics((v_2) obj);
        return y_2.a;
    }
}
