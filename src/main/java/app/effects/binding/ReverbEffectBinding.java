/*
 * Binds the reverb effect panel. mapBindings fills 35 slots, 34 views go to the
 * CompressorLayoutBinding parent in id-name order, and slot 0 stays here as the root layout. Most
 * parameters come as a layout paired with a number view, such as decayLayout in slot 11 with
 * decayNumber in 12. Input and output each have a layout plus left and right LED strips. A single
 * dirty bit drives the binding cycle, and with no variables, executeBindings only clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class ReverbEffectBinding extends CompressorLayoutBinding {

    /**
     * Parameter pairs put each layout in an odd slot from 9 to 31 and its number view in the next
     * even slot, e.g. lowCutLayout 25 and lowCutNumber 26. Input takes 3 to 5 and output 6 to 8,
     * container first.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.bgConstraintLayout, 1);
        sViewsWithIds.put(R.id.fxBgImage, 2);
        sViewsWithIds.put(R.id.inputLayout, 3);
        sViewsWithIds.put(R.id.inputL, 4);
        sViewsWithIds.put(R.id.inputR, 5);
        sViewsWithIds.put(R.id.outputLayout, 6);
        sViewsWithIds.put(R.id.outputL, 7);
        sViewsWithIds.put(R.id.outputR, 8);
        sViewsWithIds.put(R.id.revDelayLayout, 9);
        sViewsWithIds.put(R.id.revDelayNumber, 10);
        sViewsWithIds.put(R.id.decayLayout, 11);
        sViewsWithIds.put(R.id.decayNumber, 12);
        sViewsWithIds.put(R.id.roomSizeLayout, 13);
        sViewsWithIds.put(R.id.roomSizeNumber, 14);
        sViewsWithIds.put(R.id.densityLayout, 15);
        sViewsWithIds.put(R.id.densityNumber, 16);
        sViewsWithIds.put(R.id.lowLayout, 17);
        sViewsWithIds.put(R.id.lowNumber, 18);
        sViewsWithIds.put(R.id.highLayout, 19);
        sViewsWithIds.put(R.id.highNumber, 20);
        sViewsWithIds.put(R.id.erDelayLLayout, 21);
        sViewsWithIds.put(R.id.erDelayLNumber, 22);
        sViewsWithIds.put(R.id.erDelayRLayout, 23);
        sViewsWithIds.put(R.id.erDelayRNumber, 24);
        sViewsWithIds.put(R.id.lowCutLayout, 25);
        sViewsWithIds.put(R.id.lowCutNumber, 26);
        sViewsWithIds.put(R.id.highCutLayout, 27);
        sViewsWithIds.put(R.id.highCutNumber, 28);
        sViewsWithIds.put(R.id.erLevelLayout, 29);
        sViewsWithIds.put(R.id.erLevelNumber, 30);
        sViewsWithIds.put(R.id.levelLayout, 31);
        sViewsWithIds.put(R.id.levelNumber, 32);
        sViewsWithIds.put(R.id.inputKnobCommon, 33);
        sViewsWithIds.put(R.id.freezeButton, 34);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    /**
     * A count of 35 covers indices 0 to 34, one past freezeButton, the highest mapped slot.
     */
    public ReverbEffectBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 35, null, sViewsWithIds));
    }
    /**
     * Arguments are sorted by id name rather than by slot, so neighbours in the map end up apart.
     * bgConstraintLayout (1) is followed by decayLayout (11), and fxBgImage (2) comes after
     * freezeButton (34). inputKnobCommon precedes inputL, which precedes inputLayout, because a
     * shorter prefix sorts first. Each cast throws ClassCastException if the view found has
     * another class.
     */
    private ReverbEffectBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[1]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[11]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[12]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[16]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[21]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[22]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[23]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[24]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[30]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[34]
            , (android.widget.ImageView) bindings[2]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[27]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[28]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[19]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[20]
            , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[33]
            , (com.pelvenix.mxmix.screens.effects.common.VintageRoomLedStrip) bindings[4]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[3]
            , (com.pelvenix.mxmix.screens.effects.common.VintageRoomLedStrip) bindings[5]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[31]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[32]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[17]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[18]
            , (com.pelvenix.mxmix.screens.effects.common.VintageRoomLedStrip) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[6]
            , (com.pelvenix.mxmix.screens.effects.common.VintageRoomLedStrip) bindings[8]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[9]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[10]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (com.pelvenix.mxmix.screens.effects.common.DigitalNumberView) bindings[14]
            );
        // Root from slot 0: its tag is cleared, setRootTag ties this binding to root, and
        // invalidateAll queues the first rebind.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the lock that invalidateAll and executeBindings use. It returns
        // true for any nonzero value, including the all-ones start value.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public void invalidateAll() {
        // Only bit 0x1 is set, and it is set before requestRebind so the pending state is visible
        // when the rebind is scheduled.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    protected void executeBindings() {
        // Nothing is pushed to views. After this, hasPendingBindings returns false until the next
        // invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
