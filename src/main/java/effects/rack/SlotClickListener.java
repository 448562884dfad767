/*
 * Binds one slot's click to XTechEq1Fragment's static handler, using state captured at creation.
 */
package effects.rack;

import android.view.View;

import app.effects.binding.ModulationBindingBase;
import app.mixer.params.ServerParam;

import kotlin.jvm.internal.Ref.IntRef;

/**
 * Keeps its constructor arguments and passes them, together with the clicked view, to
 * XTechEq1Fragment.onFirstIconClick on every click.
 */
public final class SlotClickListener implements View.OnClickListener {
    public SlotClickListener(IntRef ref, int slotIndex, ModulationBindingBase binding, final XTechEq1Fragment fragment, ServerParam[] params) {
        this.ref = ref;
        this.slotIndex = slotIndex;
        this.binding = binding;
        this.fragment = fragment;
        this.params = params;
    }

    /**
     * Held by reference, so onFirstIconClick reads and changes the same int held by this IntRef.
     */
    public final IntRef ref;
    public final int slotIndex;
    public final ModulationBindingBase binding;
    public final XTechEq1Fragment fragment;
    /**
     * The array reference is stored, so changes to its elements are seen on the next click.
     */
    public final ServerParam[] params;

    @Override
    public final void onClick(View view) {
        XTechEq1Fragment.onFirstIconClick(this.ref, this.slotIndex, this.binding, this.fragment, this.params, view);
    }
}
