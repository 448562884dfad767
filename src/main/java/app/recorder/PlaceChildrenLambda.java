/*
 * Placement callback that holds the measurer and the measured children. When it is invoked through
 * k with a placement scope, it passes that scope and the same list to the measurer's h method.
 */
package app.recorder;

import eb.q_2;

import java.util.List;

import o2.a0_2;

import qa.y_2;

public final class PlaceChildrenLambda extends q_2 implements db.l_2 {
    final a0_2 $measurer;
    final List $measurables;

    public PlaceChildrenLambda(a0_2 constraintMeasurer, List list) {
        super(1);
        this.$measurer = constraintMeasurer;
        this.$measurables = list;
    }

    public final void $java_placeChildren(r1.l0_2.a_2 placementScope) {
        this.$measurer.h(placementScope, this.$measurables);
    }

    @Override
    public Object k(Object obj) {
        $java_placeChildren((r1.l0_2.a_2) obj);
        return y_2.a;
    }
}
