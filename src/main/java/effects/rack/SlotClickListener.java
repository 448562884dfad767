package effects.rack;

import android.view.View;

import app.effects.binding.ModulationBindingBase;
import app.mixer.params.ServerParam;

import eb.c0_2;

/**
 * Keeps its constructor arguments and passes them, together with the clicked view, to
 * XTechEq1Fragment.onFirstToggle on every click.
 */
public final class SlotClickListener implements View.OnClickListener {
    public SlotClickListener(c0_2 ref, int slotIndex, ModulationBindingBase binding, final XTechEq1Fragment fragment, ServerParam[] params) {
        this.ref = ref;
        this.slotIndex = slotIndex;
        this.binding = binding;
        this.fragment = fragment;
        this.params = params;
    }

    public final c0_2 ref;
    public final int slotIndex;
    public final ModulationBindingBase binding;
    public final XTechEq1Fragment fragment;
    public final ServerParam[] params;

    @Override
    public final void onClick(View view) {
        XTechEq1Fragment.onFirstToggle(this.ref, this.slotIndex, this.binding, this.fragment, this.params, view);
    }
}
