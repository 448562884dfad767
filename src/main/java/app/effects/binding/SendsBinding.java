/*
 * Binds a sends layout with two faders. mapBindings fills 20 slots, 19 views go to the
 * SendsFaderViewBinding parent, and slot 0 stays as the root. Most views come in pairs for fader
 * one and fader two, such as sendFaderOne in slot 12 and sendFaderTwo in 15, alongside a shared
 * bus pan view and the sendsLinkMute button. One dirty bit, set by invalidateAll and cleared by
 * executeBindings, is the only binding state.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class SendsBinding extends SendsFaderViewBinding {

    /**
     * Each fader block lists its container, bus number indicator and fader in turn: slots 10 to 12
     * for fader one and 13 to 15 for fader two. The mute buttons follow the barrier at 17 and 18.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.sendsName, 1);
        sViewsWithIds.put(R.id.sendsNameTwo, 2);
        sViewsWithIds.put(R.id.line, 3);
        sViewsWithIds.put(R.id.selectedEQ, 4);
        sViewsWithIds.put(R.id.selectedEQTwo, 5);
        sViewsWithIds.put(R.id.dots, 6);
        sViewsWithIds.put(R.id.dotsTwo, 7);
        sViewsWithIds.put(R.id.busPanLayout, 8);
        sViewsWithIds.put(R.id.sendsBusPanView, 9);
        sViewsWithIds.put(R.id.faderOneLayout, 10);
        sViewsWithIds.put(R.id.busNumberIndicatorOne, 11);
        sViewsWithIds.put(R.id.sendFaderOne, 12);
        sViewsWithIds.put(R.id.fadeTwoLayout, 13);
        sViewsWithIds.put(R.id.busNumberIndicatorTwo, 14);
        sViewsWithIds.put(R.id.sendFaderTwo, 15);
        sViewsWithIds.put(R.id.muteButtonBarrier, 16);
        sViewsWithIds.put(R.id.faderOneMute, 17);
        sViewsWithIds.put(R.id.faderTwoMute, 18);
        sViewsWithIds.put(R.id.sendsLinkMute, 19);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public SendsBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, null, sViewsWithIds));
    }
    /**
     * Arguments run in id-name order: busNumberIndicatorOne (11), busNumberIndicatorTwo (14),
     * busPanLayout (8), then dots (6). fadeTwoLayout (13) comes before faderOneLayout (10) because
     * fadeT sorts before fader. A slot missing from the layout passes null.
     */
    private SendsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[11]
            , (android.widget.Button) bindings[14]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[8]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.ImageView) bindings[7]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[13]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (android.widget.Button) bindings[17]
            , (android.widget.Button) bindings[18]
            , (android.view.View) bindings[3]
            , (androidx.constraintlayout.widget.Barrier) bindings[16]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (com.pelvenix.mxmix.screens.sends.SendsFader) bindings[12]
            , (com.pelvenix.mxmix.screens.sends.SendsFader) bindings[15]
            , (com.pelvenix.mxmix.utils.BusPanViewV2) bindings[9]
            , (android.widget.Button) bindings[19]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        // Slot 0 becomes the root. Clearing its tag and calling setRootTag ties this binding to
        // root before invalidateAll queues the first pass.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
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
