/*
 * Click listener that carries state captured at construction and passes it, with the clicked view,
 * to DualXtechEq5Fragment.access$toggleValueA on every click.
 */
package effects.rack;

import android.view.View;

import app.effects.binding.TextKnobBindingBase;
import app.mixer.params.ServerParam;

import kotlin.jvm.internal.Ref.IntRef;

public final class XTechEqClickListener implements View.OnClickListener {

    /**
     * Holds the caller's IntRef itself, not a copy of its value, so the handler sees and can
     * change the same index as every other holder.
     */
    public final IntRef valueIndex;

    public final int index;

    public final DualXtechEq5Fragment owner;

    public final ServerParam[] values;

    public final TextKnobBindingBase binding;

    public XTechEqClickListener(IntRef valueIndex, int index, DualXtechEq5Fragment owner, ServerParam[] values, TextKnobBindingBase binding) {
        super();
        this.valueIndex = valueIndex;
        this.index = index;
        this.owner = owner;
        this.values = values;
        this.binding = binding;
    }

    @Override
    public final void onClick(View view) {
        DualXtechEq5Fragment.access$toggleValueA(valueIndex, index, owner, values, binding, view);
    }
}
