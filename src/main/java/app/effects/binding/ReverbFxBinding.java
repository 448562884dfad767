/*
 * Binds the views of the reverb effect layout, with the same mechanics as the combinator binding:
 * an id-to-slot table, a 35-slot array filled by `mapBindings`, and casts into the
 * `CompressorLayoutBinding` constructor. No variables or observable fields are bound. `dirtyFlags`
 * only records whether a rebind is pending: `invalidateAll` sets it and `executeBindings` clears
 * it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.DigitalNumberView;
import com.pelvenix.mxmix.screens.effects.common.VintageRoomLedStrip;

public class ReverbFxBinding extends CompressorLayoutBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root layout.
     */
    private static final SparseIntArray viewIndices;

    private final ConstraintLayout rootLayout;
    /**
     * Nonzero means a rebind is pending. The value is reset to 1 by `invalidateAll` in the
     * constructor, and then to 0 by `executeBindings`.
     */
    private long dirtyFlags = -1L;

    static {
        viewIndices = new SparseIntArray();
        // Slots run from 1 to 34 without gaps. Each `...Layout` entry sits directly before its
        // `...Number` display, so for example `decayLayout` is 11 and `decayNumber` is 12.
        viewIndices.put(R.id.bgConstraintLayout, 1);
        viewIndices.put(R.id.fxBgImage, 2);
        viewIndices.put(R.id.inputLayout, 3);
        viewIndices.put(R.id.inputL, 4);
        viewIndices.put(R.id.inputR, 5);
        viewIndices.put(R.id.outputLayout, 6);
        viewIndices.put(R.id.outputL, 7);
        viewIndices.put(R.id.outputR, 8);
        viewIndices.put(R.id.revDelayLayout, 9);
        viewIndices.put(R.id.revDelayNumber, 10);
        viewIndices.put(R.id.decayLayout, 11);
        viewIndices.put(R.id.decayNumber, 12);
        viewIndices.put(R.id.roomSizeLayout, 13);
        viewIndices.put(R.id.roomSizeNumber, 14);
        viewIndices.put(R.id.densityLayout, 15);
        viewIndices.put(R.id.densityNumber, 16);
        viewIndices.put(R.id.lowLayout, 17);
        viewIndices.put(R.id.lowNumber, 18);
        viewIndices.put(R.id.highLayout, 19);
        viewIndices.put(R.id.highNumber, 20);
        viewIndices.put(R.id.erDelayLLayout, 21);
        viewIndices.put(R.id.erDelayLNumber, 22);
        viewIndices.put(R.id.erDelayRLayout, 23);
        viewIndices.put(R.id.erDelayRNumber, 24);
        viewIndices.put(R.id.lowCutLayout, 25);
        viewIndices.put(R.id.lowCutNumber, 26);
        viewIndices.put(R.id.highCutLayout, 27);
        viewIndices.put(R.id.highCutNumber, 28);
        viewIndices.put(R.id.erLevelLayout, 29);
        viewIndices.put(R.id.erLevelNumber, 30);
        viewIndices.put(R.id.levelLayout, 31);
        viewIndices.put(R.id.levelNumber, 32);
        viewIndices.put(R.id.inputKnobCommon, 33);
        viewIndices.put(R.id.freezeButton, 34);
    }

    public ReverbFxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The array size 35 must exceed the highest slot, which is 34 (`freezeButton`). Views the
        // layout lacks leave null slots.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 35, null, viewIndices));
    }

    /**
     * Nothing is bound, so this only clears the pending flag under the shared lock.
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    /**
     * Returns true from construction until `executeBindings` first runs, and again after each
     * `invalidateAll`.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Marks the binding dirty under the lock and then asks the framework to schedule a rebind.
     */
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    private ReverbFxBinding(androidx.databinding.DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // The 0 local field count matches the absence of observable fields. Each index follows
        // `viewIndices`, while the order follows the superclass parameters. For example,
        // `bindings[34]` is `freezeButton`, cast to `AppCompatImageView`, and `bindings[4]` is
        // `inputL`, cast to `VintageRoomLedStrip`. A mismatched cast throws `ClassCastException`.
        super(bindingComponent, root, 0
            , (ConstraintLayout) bindings[1]
            , (ConstraintLayout) bindings[11]
            , (DigitalNumberView) bindings[12]
            , (ConstraintLayout) bindings[15]
            , (DigitalNumberView) bindings[16]
            , (ConstraintLayout) bindings[21]
            , (DigitalNumberView) bindings[22]
            , (ConstraintLayout) bindings[23]
            , (DigitalNumberView) bindings[24]
            , (ConstraintLayout) bindings[29]
            , (DigitalNumberView) bindings[30]
            , (AppCompatImageView) bindings[34]
            , (ImageView) bindings[2]
            , (ConstraintLayout) bindings[27]
            , (DigitalNumberView) bindings[28]
            , (ConstraintLayout) bindings[19]
            , (DigitalNumberView) bindings[20]
            , (CommonKnobControlView) bindings[33]
            , (VintageRoomLedStrip) bindings[4]
            , (ConstraintLayout) bindings[3]
            , (VintageRoomLedStrip) bindings[5]
            , (ConstraintLayout) bindings[31]
            , (DigitalNumberView) bindings[32]
            , (ConstraintLayout) bindings[25]
            , (DigitalNumberView) bindings[26]
            , (ConstraintLayout) bindings[17]
            , (DigitalNumberView) bindings[18]
            , (VintageRoomLedStrip) bindings[7]
            , (ConstraintLayout) bindings[6]
            , (VintageRoomLedStrip) bindings[8]
            , (ConstraintLayout) bindings[9]
            , (DigitalNumberView) bindings[10]
            , (ConstraintLayout) bindings[13]
            , (DigitalNumberView) bindings[14]
            );
        // Slot 0 is the root of the mapped hierarchy, so this assumes the layout's top element is
        // a `ConstraintLayout`.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Runs only after every view reference is assigned, because the rebind it requests may
        // execute right away.
        invalidateAll();
    }

    /**
     * The layout declares no variables, so every variable id is rejected.
     */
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
