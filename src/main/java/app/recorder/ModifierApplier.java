/*
 * Function1 that applies its captured binding to the v_2 scope it receives by passing both to
 * d0_2.a. Invoking it with any other type throws ClassCastException.
 */
package app.recorder;

import db.Function1;
import eb.Lambda;
import o2.a0_2;
import o2.d0_2;
import qa.Unit;
import y1.v_2;

public final class ModifierApplier extends Lambda implements Function1 {
    final a0_2 binding;

    public ModifierApplier(a0_2 binding) { super(1); this.binding = binding; }

    public final void applyTo(v_2 scope) { d0_2.a(scope, binding); }

    @Override
    public Object invoke(Object o) { applyTo((v_2) o); return Unit.INSTANCE; }
}
