/*
 * Function1 that takes an r1.l0_2.a_2 scope and passes it to binding.h together with the binding
 * and list captured at construction. LayoutMeasurePolicy creates one on each measure call, so
 * binding.h receives the same list that binding.i was given.
 */
package app.recorder;

import db.Function1;
import eb.Lambda;
import java.util.List;
import o2.a0_2;
import qa.Unit;

public final class ApplyMeasureResultAction extends Lambda implements Function1 {
    final a0_2 binding;
    final List measurables;

    public ApplyMeasureResultAction(a0_2 binding, List measurables) { super(1); this.binding = binding; this.measurables = measurables; }

    public final void applyMeasureResult(r1.l0_2.a_2 scope) { binding.h(scope, measurables); }

    @Override
    public Object invoke(Object o) { applyMeasureResult((r1.l0_2.a_2) o); return Unit.INSTANCE; }
}
