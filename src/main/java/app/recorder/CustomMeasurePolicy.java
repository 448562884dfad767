/*
 * Measures the children of a nested constraint layout and returns their placement. Each call first
 * reads contentTracker. It then has the Measurer size the measurables against the incoming
 * constraints, layout direction, constraint set and optimization level. Next it reads
 * remeasureRequester, and finally it returns a MeasureResult whose placement step is a
 * PlacementBlock over the same Measurer and list. SdSettingsContent creates both states and passes
 * them in, and ToggleExpandedAction flips the same remeasureRequester.
 */
package app.recorder;

import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.layout.MeasureResult;
import androidx.compose.ui.layout.MeasureScope;
import androidx.compose.ui.unit.IntSize;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import java.util.List;

public final class CustomMeasurePolicy implements MeasurePolicy {
    final MutableState contentTracker;
    final Measurer measurer;
    final ConstraintSetForInlineDsl constraintSet;
    final int optimizationLevel;
    final MutableState remeasureRequester;

    public CustomMeasurePolicy(MutableState contentTracker, Measurer measurer, ConstraintSetForInlineDsl constraintSet, int optimizationLevel, MutableState remeasureRequester) {
        this.contentTracker = contentTracker;
        this.measurer = measurer;
        this.constraintSet = constraintSet;
        this.optimizationLevel = optimizationLevel;
        this.remeasureRequester = remeasureRequester;
    }

    @Override
    public final MeasureResult f(MeasureScope measureScope, List measurables, long constraints) {
        MutableState state = this.contentTracker;
        // Reading the states subscribes this measurement to their changes
        state.getValue();
        Measurer measurer = this.measurer;
        // The Measurer returns its size packed into one long, and the two IntSize accessors below
        // unpack it into the result.
        long layoutSize = measurer.i(constraints, measureScope.getLayoutDirection(), this.constraintSet, measurables, this.optimizationLevel);
        state = this.remeasureRequester;
        state.getValue();
        return r1.c0_2.b(measureScope, IntSize.g(layoutSize), IntSize.f(layoutSize), null, new PlacementBlock(measurer, measurables), 4, null);
    }
}
