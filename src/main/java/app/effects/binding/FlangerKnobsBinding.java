/*
 * Connects a layout of a background image and twelve knob controls under a ConstraintLayout root
 * to FlangerKnobsBindingBase, whose fields name the knobs by number. The public constructor has
 * mapBindings fill a fourteen-slot array. The private one casts each slot into the base
 * constructor, which also stores the root as rootLayout. Only a dirty flag is kept, since the
 * layout binds no variables or observable fields.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class FlangerKnobsBinding extends FlangerKnobsBindingBase {

    // Maps layout view ids to their index in the bindings array
    private static final SparseIntArray viewIndexMap = new SparseIntArray();

    static {
        viewIndexMap.put(R.id.flangerBackground, 1);
        viewIndexMap.put(R.id.speedKnob, 2);
        viewIndexMap.put(R.id.depthKnob, 3);
        viewIndexMap.put(R.id.resoKnob, 4);
        viewIndexMap.put(R.id.baseKnob, 5);
        viewIndexMap.put(R.id.stagesKnob, 6);
        viewIndexMap.put(R.id.mixKnob, 7);
        viewIndexMap.put(R.id.waveKnob, 8);
        viewIndexMap.put(R.id.phaseKnob, 9);
        viewIndexMap.put(R.id.envMODKnob, 10);
        viewIndexMap.put(R.id.attackKnob, 11);
        viewIndexMap.put(R.id.holdKnob, 12);
        viewIndexMap.put(R.id.releaseKnob, 13);
    }

    private long dirtyFlags = -1;

    public FlangerKnobsBinding(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, then flangerBackground and the twelve knob ids at 1 to 13.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, viewIndexMap));
    }

    private FlangerKnobsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base's knobOne to knobTwelve follow the knob ids in alphabetical order, so knobOne
        // is attackKnob (11), knobTwo is baseKnob (5) and knobTwelve is waveKnob (8); rootLayout
        // receives slot 0.
        super(bindingComponent, root, 0, (CommonKnobControlView) bindings[11], (CommonKnobControlView) bindings[5], (CommonKnobControlView) bindings[3], (CommonKnobControlView) bindings[10], (ImageView) bindings[1], (ConstraintLayout) bindings[0], (CommonKnobControlView) bindings[12], (CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[13], (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[2], (CommonKnobControlView) bindings[6], (CommonKnobControlView) bindings[8]);
        // rootLayout is the base field just set from slot 0; its tag is cleared, and setRootTag
        // then records this binding on root.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are bound.
        return false;
    }
}
