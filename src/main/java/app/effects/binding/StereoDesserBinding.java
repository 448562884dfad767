/*
 * Binds a stereo effect layout with no variables onto EffectArcKnobsBinding. The public
 * constructor maps the tree into 17 slots through sViewIds. The private one casts them into four
 * ArcLedStrip meters, four CommonKnobControlView knobs, seven AppCompatImageView indicators, a
 * background ImageView and the root ConstraintLayout. After construction only mDirtyFlags changes:
 * invalidateAll sets it and requests a rebind, executeBindings clears it without updating views,
 * and hasPendingBindings reads it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.ArcLedStrip;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class StereoDesserBinding extends EffectArcKnobsBinding {
  /**
   * 16 view ids in slots 1 to 16: the four band-reduction knobs take 2 to 5, and the LED views
   * take 6 to 16.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.stereoDesserBackground, 1);
    sViewIds.put(R.id.loBandReductionA, 2);
    sViewIds.put(R.id.hiBandReductionA, 3);
    sViewIds.put(R.id.loBandReductionB, 4);
    sViewIds.put(R.id.hiBandReductionB, 5);
    sViewIds.put(R.id.msProcessLED, 6);
    sViewIds.put(R.id.leftMaleLED, 7);
    sViewIds.put(R.id.rightMaleLED, 8);
    sViewIds.put(R.id.leftLowLED, 9);
    sViewIds.put(R.id.leftHiLED, 10);
    sViewIds.put(R.id.rightLowLED, 11);
    sViewIds.put(R.id.rightHiLED, 12);
    sViewIds.put(R.id.hiBandLeftLED, 13);
    sViewIds.put(R.id.loBandLeftLED, 14);
    sViewIds.put(R.id.loBandRightLED, 15);
    sViewIds.put(R.id.hiBandRightLED, 16);
  }

  /**
   * Begins at -1, with all bits set, so the binding counts as pending until the first
   * executeBindings.
   */
  private long mDirtyFlags = -1;

  public StereoDesserBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewIds));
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

  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  private StereoDesserBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Casts follow EffectArcKnobsBinding's parameter order, not slot order. A cast that does not
    // match the layout's view type throws a ClassCastException here.
    super(bindingComponent, root, 0
        , (ArcLedStrip) bindings[13]
        , (CommonKnobControlView) bindings[3]
        , (CommonKnobControlView) bindings[5]
        , (ArcLedStrip) bindings[16]
        , (AppCompatImageView) bindings[10]
        , (AppCompatImageView) bindings[9]
        , (AppCompatImageView) bindings[7]
        , (ArcLedStrip) bindings[14]
        , (CommonKnobControlView) bindings[2]
        , (CommonKnobControlView) bindings[4]
        , (ArcLedStrip) bindings[15]
        , (AppCompatImageView) bindings[6]
        , (AppCompatImageView) bindings[12]
        , (AppCompatImageView) bindings[11]
        , (AppCompatImageView) bindings[8]
        , (ImageView) bindings[1]
        , (ConstraintLayout) bindings[0]
        );
    // Root tag handling happens before invalidateAll, so the requested rebind finds the binding
    // already stored on root.
    this.contentLayout.setTag(null);
    setRootTag(root);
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
