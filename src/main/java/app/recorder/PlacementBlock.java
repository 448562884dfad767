/*
 * Wraps a measured layout's placement step as a one-argument Kotlin function. invoke casts its
 * argument to Placeable.PlacementScope, and place passes that scope with the stored measurables to
 * the Measurer, after which Unit is returned. CustomMeasurePolicy creates one per measurement.
 */
package app.recorder;

import androidx.compose.ui.layout.Placeable;
import androidx.constraintlayout.compose.Measurer;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Lambda;

public final class PlacementBlock extends Lambda implements Function1 {
    final Measurer measurer;
    final List measurables;

    public PlacementBlock(Measurer measurer, List measurables) {
        super(1);
        this.measurer = measurer;
        this.measurables = measurables;
    }

    public final void place(Placeable.PlacementScope placementScope) {
        this.measurer.h(placementScope, this.measurables);
    }

    @Override
    public Object invoke(Object o) {
        this.place((Placeable.PlacementScope) o);
        return Unit.INSTANCE;
    }
}
