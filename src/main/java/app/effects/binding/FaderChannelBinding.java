/*
 * Binds a fader-channel layout onto the view fields declared in FaderGuidesBinding, and keeps the
 * root ConstraintLayout in its own field because the parent declares none. The public constructor
 * maps the view tree into a 27-slot array through sViewIds. The private constructor casts the
 * slots in the parent's parameter order, clears the root tag, registers the binding on the root
 * and marks it dirty. From then on only mDirtyFlags changes: invalidateAll sets it to 1 and
 * requests a rebind, executeBindings resets it to 0, and hasPendingBindings reports it. No
 * variables or observable fields are accepted.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;
import com.pelvenix.mxmix.screens.effects.fx.ChannelFaderHallReverb;

public class FaderChannelBinding extends FaderGuidesBinding {
  /**
   * 26 view ids mapped to slots 1 to 26; slot 0 is the root.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.fxprecisionback, 1);
    sViewIds.put(R.id.imageTopGuideLine, 2);
    sViewIds.put(R.id.fader2GuideLine, 3);
    sViewIds.put(R.id.faderInputGain, 4);
    sViewIds.put(R.id.imageGuideLine, 5);
    sViewIds.put(R.id.precision_stereoLink, 6);
    sViewIds.put(R.id.precision_autoLink, 7);
    sViewIds.put(R.id.fader3GuideLine, 8);
    sViewIds.put(R.id.faderOutputGain, 9);
    sViewIds.put(R.id.fader4GuideLine, 10);
    sViewIds.put(R.id.faderSqueeze, 11);
    sViewIds.put(R.id.fader5GuideLine, 12);
    sViewIds.put(R.id.faderKnee, 13);
    sViewIds.put(R.id.fader6GuideLine, 14);
    sViewIds.put(R.id.faderAttack, 15);
    sViewIds.put(R.id.fader7GuideLine, 16);
    sViewIds.put(R.id.faderRelease, 17);
    sViewIds.put(R.id.imageBottomGuideLine, 18);
    sViewIds.put(R.id.middleLine, 19);
    sViewIds.put(R.id.middleLine2, 20);
    sViewIds.put(R.id.rGuideLine, 21);
    sViewIds.put(R.id.lGuideLine, 22);
    sViewIds.put(R.id.ledLayout, 23);
    sViewIds.put(R.id.inputMainLedR, 24);
    sViewIds.put(R.id.ledLayout2, 25);
    sViewIds.put(R.id.inputMainLedL, 26);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  /**
   * -1 sets every bit, so hasPendingBindings is true from construction until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public FaderChannelBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, sViewIds));
  }

  private FaderChannelBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are passed in FaderGuidesBinding's parameter order. For example, slot 3
    // (fader2GuideLine) goes first as fader2Guide, and slot 15 (faderAttack) goes seventh as
    // faderAttack. A cast that does not match the layout's view type throws a ClassCastException.
    super(bindingComponent, root, 0
        , (Guideline) bindings[3]
        , (Guideline) bindings[8]
        , (Guideline) bindings[10]
        , (Guideline) bindings[12]
        , (Guideline) bindings[14]
        , (Guideline) bindings[16]
        , (ChannelFaderHallReverb) bindings[15]
        , (ChannelFaderHallReverb) bindings[4]
        , (ChannelFaderHallReverb) bindings[13]
        , (ChannelFaderHallReverb) bindings[9]
        , (ChannelFaderHallReverb) bindings[17]
        , (ChannelFaderHallReverb) bindings[11]
        , (AppCompatImageView) bindings[1]
        , (Guideline) bindings[18]
        , (Guideline) bindings[5]
        , (Guideline) bindings[2]
        , (FaderLedStrip) bindings[26]
        , (FaderLedStrip) bindings[24]
        , (Guideline) bindings[22]
        , (ConstraintLayout) bindings[23]
        , (ConstraintLayout) bindings[25]
        , (Guideline) bindings[19]
        , (Guideline) bindings[20]
        , (AppCompatImageView) bindings[7]
        , (AppCompatImageView) bindings[6]
        , (Guideline) bindings[21]
        );
    // Assigned after super because Java allows no field assignment before the superclass
    // constructor runs. The root's mapping tag is then cleared, and the binding is stored on it.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Any nonzero value marks work as pending; 1 is the only flag bit this binding uses.
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      mDirtyFlags = 0;
    }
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
