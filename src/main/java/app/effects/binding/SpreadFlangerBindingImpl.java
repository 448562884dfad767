/*
 * Resolves the 17 views of a spread flanger layout once, passes 16 of them to DelayBindingBase2
 * and keeps the root ConstraintLayout in a private field. A static map gives each view id a slot,
 * and ViewDataBinding.mapBindings fills a 17-slot array from the root. The private constructor
 * then casts the slots in the parent's parameter order. invalidateAll marks the binding dirty and
 * requests a rebind, after which executeBindings only clears dirtyFlags because no data is bound.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class SpreadFlangerBindingImpl  extends DelayBindingBase2 {
    /**
     * Slots belong to this layout only. flangerBackground through knobGainBase take the same slots
     * 1 to 9 as in FlangerEffectBindingImpl, but knobLoCut is 10 here rather than 11. knobSpread,
     * knobFactorC and knobGainC appear only here.
     */
    private static final SparseIntArray viewIndexMap;

    static {
        viewIndexMap = new SparseIntArray();

        viewIndexMap.put(R.id.flangerBackground, 1);
        viewIndexMap.put(R.id.imgDry, 2);
        viewIndexMap.put(R.id.imgXFeed, 3);
        viewIndexMap.put(R.id.imgMono, 4);
        viewIndexMap.put(R.id.knobTimeBase, 5);
        viewIndexMap.put(R.id.knobFeed, 6);
        viewIndexMap.put(R.id.knobFactorB, 7);
        viewIndexMap.put(R.id.knobFactorA, 8);
        viewIndexMap.put(R.id.knobGainBase, 9);
        viewIndexMap.put(R.id.knobLoCut, 10);
        viewIndexMap.put(R.id.knobHiCut, 11);
        viewIndexMap.put(R.id.knobSpread, 12);
        viewIndexMap.put(R.id.knobGainA, 13);
        viewIndexMap.put(R.id.knobGainB, 14);
        viewIndexMap.put(R.id.knobFactorC, 15);
        viewIndexMap.put(R.id.knobGainC, 16);
    }

    // views
    private final ConstraintLayout rootLayout;

    /**
     * Every bit is set at start, so hasPendingBindings() is true until executeBindings() clears it.
     */
    private long dirtyFlags = -1L;

    public SpreadFlangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // The 17 slots cover 0 to 16, and knobGainC at 16 is the highest mapped.
        this(bindingComponent, root, androidx.databinding.ViewDataBinding.mapBindings(bindingComponent, root, 17, null, viewIndexMap));
    }
    private SpreadFlangerBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The third knob passed is knobFactorC from slot 15, ahead of knobFeed from slot 6. This
        // shows the order is set by the parent's parameters rather than by slot.
        super(bindingComponent, root, 0
                , (ImageView) bindings[1]
                , (AppCompatImageView) bindings[2]
                , (AppCompatImageView) bindings[4]
                , (AppCompatImageView) bindings[3]
                , (CommonKnobControlView) bindings[8]
                , (CommonKnobControlView) bindings[7]
                , (CommonKnobControlView) bindings[15]
                , (CommonKnobControlView) bindings[6]
                , (CommonKnobControlView) bindings[13]
                , (CommonKnobControlView) bindings[14]
                , (CommonKnobControlView) bindings[9]
                , (CommonKnobControlView) bindings[16]
                , (CommonKnobControlView) bindings[11]
                , (CommonKnobControlView) bindings[10]
                , (CommonKnobControlView) bindings[12]
                , (CommonKnobControlView) bindings[5]
            );
        // Read after super returns, as a field of this class cannot be set earlier. Its tag is
        // cleared right after.
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);


        // setRootTag runs before invalidateAll, so the first rebind is scheduled only once the
        // binding is fully built and tied to root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

    /**
     * True for any non-zero value: -1 at start, 0x1 after invalidateAll. It is false only once
     * executeBindings has reset the flags.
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

    public void invalidateAll() {
        synchronized (this) {
            // Sets bit 0x1 under the lock. requestRebind() runs outside the lock.
            dirtyFlags = 0x1L;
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
