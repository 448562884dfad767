/*
 * Measure policy that measures all children through the shared measurer with the stored constraint
 * state and optimization level. It returns a layout of the resulting size whose placement step is
 * a PlaceChildrenLambda over the same measurer and children.
 */
package app.recorder;

import app.android.frameclock.t1_2;

import java.util.List;

import l2.t_2;

import o2.a0_2;

import r1.b0_2;
import r1.c0_2;
import r1.d0_2;
import r1.z_2;

public final class SdCardMeasurePolicy implements z_2 {
    final t1_2 $updateTrigger;
    final a0_2 $measurer;
    final o2.o_2 $declaredSet;
    final int $optimizationLevel;
    final t1_2 $contentEmmiter$inlined;

    public SdCardMeasurePolicy(t1_2 state, a0_2 constraintMeasurer, o2.o_2 constraintState, int i, t1_2 state2) {
        this.$updateTrigger = state;
        this.$measurer = constraintMeasurer;
        this.$declaredSet = constraintState;
        this.$optimizationLevel = i;
        this.$contentEmmiter$inlined = state2;
    }

    @Override
    public final b0_2 f(d0_2 measureScope, List list, long j) {
        // Reading the states subscribes the measurement to their changes
        this.$updateTrigger.getValue_2();
        // Returns a packed size; t_2.g and t_2.f below unpack the two values that become the
        // layout's dimensions.
        long size = this.$measurer.i(j, measureScope.getLayoutDirection(), this.$declaredSet, list, this.$optimizationLevel);
        this.$contentEmmiter$inlined.getValue_2();
        return c0_2.b(measureScope, t_2.g(size), t_2.f(size), null, new PlaceChildrenLambda(this.$measurer, list), 4, null);
    }
}
