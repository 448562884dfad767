/*
 * Measure policy for the dialog's layout. The stored binding turns the constraints, layout
 * direction, track info, children and the flags value into one packed long size, and the result
 * carries a PlaceChildren step that places the same children list.
 */
package app.dialog;

import app.android.frameclock.t1_2;

import java.util.List;

import l2.t_2;

import o2.a0_2;
import o2.o_2;

import r1.b0_2;
import r1.c0_2;
import r1.d0_2;
import r1.z_2;

public final class ButtonsMeasurePolicy implements z_2 {
    final t1_2 $unitState;
    final a0_2 $binding;
    final o_2 $trackInfo;
    final int $layoutFlags;
    final t1_2 $expanded;

    public ButtonsMeasurePolicy(t1_2 unitState, a0_2 binding, o_2 trackInfo, int layoutFlags, t1_2 expanded) {
        this.$unitState = unitState;
        this.$binding = binding;
        this.$trackInfo = trackInfo;
        this.$layoutFlags = layoutFlags;
        this.$expanded = expanded;
    }

    @Override
    public final b0_2 f(d0_2 measureScope, List children, long constraints) {
        // The returned values are discarded; only the reads of unitState here and of expanded two
        // lines below matter.
        this.$unitState.getValue_2();
        long layoutSize = this.$binding.i(constraints, measureScope.getLayoutDirection(), this.$trackInfo, children, this.$layoutFlags);
        this.$expanded.getValue_2();
        return c0_2.b(measureScope, t_2.g(layoutSize), t_2.f(layoutSize), null, new PlaceChildren(this.$binding, children), 4, null);
    }
}
