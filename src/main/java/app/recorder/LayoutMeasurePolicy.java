/*
 * Measure policy for the layout. It asks the binding for a size, passing the incoming constraints,
 * the scope's layout direction, the constraint set, the measurables and the margin. It then builds
 * the result through c0_2.b with an ApplyMeasureResultAction that later hands the same measurables
 * to binding.h.
 */
package app.recorder;

import app.android.frameclock.t1_2;
import java.util.List;
import l2.t_2;
import o2.a0_2;
import o2.o_2;
import r1.b0_2;
import r1.c0_2;
import r1.d0_2;
import r1.z_2;

public final class LayoutMeasurePolicy implements z_2 {
    final t1_2 firstState;
    final a0_2 binding;
    final o_2 constraintSet;
    final int margin;
    final t1_2 secondState;

    public LayoutMeasurePolicy(t1_2 firstState, a0_2 binding, o_2 constraintSet, int margin, t1_2 secondState) {
        this.firstState = firstState;
        this.binding = binding;
        this.constraintSet = constraintSet;
        this.margin = margin;
        this.secondState = secondState;
    }

    @Override
    public final b0_2 f(d0_2 scope, List list, long constraints) {
        // the values are unused; only the reads are needed
        firstState.getValue_2();
        // Both numbers passed to c0_2.b come from this one long, through t_2.g and t_2.f.
        long size = binding.i(constraints, scope.getLayoutDirection(), constraintSet, list, margin);
        secondState.getValue_2();
        // The action is built anew on every call and captures the list from this call, not from an
        // earlier one.
        return c0_2.b(scope, t_2.g(size), t_2.f(size), null, new ApplyMeasureResultAction(binding, list), 4, null);
    }
}
