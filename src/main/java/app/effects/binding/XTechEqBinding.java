/*
 * Binds an EQ effect layout that declares no variables. The public constructor maps the views once
 * with ViewDataBinding.mapBindings, and the private one casts knobs, text views and toggle images
 * into the KnobEffectBinding fields, keeping the root ConstraintLayout locally. invalidateAll sets
 * a dirty flag and requests a rebind, and executeBindings clears it without binding anything.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class XTechEqBinding extends KnobEffectBinding {

    @Nullable
    private static final SparseIntArray viewIds = new SparseIntArray();

    /**
     * -1 at construction means pending; executeBindings resets it to 0.
     */
    private long dirtyFlags = -1L;
    @NonNull
    private final ConstraintLayout rootLayout;

    // Maps view ids to their index in the bindings array.
    static {
        viewIds.put(R.id.fxBgImage, 1);
        viewIds.put(R.id.inputKnobXtechGain, 2);
        viewIds.put(R.id.inputKnobXtechMidcut, 3);
        viewIds.put(R.id.inputKnobXtechLoFreq, 4);
        viewIds.put(R.id.txtLoFreq, 5);
        viewIds.put(R.id.inputKnobXtechMidFreq, 6);
        viewIds.put(R.id.txtMidFreq, 7);
        viewIds.put(R.id.inputKnobXtechHiFreq, 8);
        viewIds.put(R.id.txtHiFreq, 9);
        viewIds.put(R.id.inputKnobXtechLOBoost, 10);
        viewIds.put(R.id.txtLoBoost, 11);
        viewIds.put(R.id.txtMidCut, 12);
        viewIds.put(R.id.inputKnobXtechHiBoost, 13);
        viewIds.put(R.id.txtHiBoost, 14);
        viewIds.put(R.id.xTech5OnOff, 15);
        viewIds.put(R.id.xTech5InOnOff, 16);
        viewIds.put(R.id.xTechTransOnAndOff, 17);
    }

    public XTechEqBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 18 is the highest index in viewIds (17) plus one for the root at slot 0.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIds));
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    private XTechEqBinding(@NonNull androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root, @NonNull Object[] bindings) {
        // The superclass parameters group the seven knobs, then six text views, then three images,
        // each in its own order. For example, bindings[13] is inputKnobXtechHiBoost and is the
        // second knob argument, while bindings[3], the midcut knob, is the last one. Any change to
        // viewIds must be mirrored in these casts.
        super(bindingComponent, root, 0, (android.widget.ImageView) bindings[1], (CommonKnobControlView) bindings[2], (CommonKnobControlView) bindings[13], (CommonKnobControlView) bindings[8], (CommonKnobControlView) bindings[10], (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[6], (CommonKnobControlView) bindings[3], (AppCompatTextView) bindings[14], (AppCompatTextView) bindings[9], (AppCompatTextView) bindings[11], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[12], (AppCompatTextView) bindings[7], (AppCompatImageView) bindings[16], (AppCompatImageView) bindings[15], (AppCompatImageView) bindings[17]);
        rootLayout = (ConstraintLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        rootLayout.setTag(null);
        setRootTag(root);
        // hasPendingBindings returns true from here until executeBindings runs.
        invalidateAll();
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
