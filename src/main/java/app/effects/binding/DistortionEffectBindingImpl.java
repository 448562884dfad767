/*
 * Builds the distortion panel binding on top of KnobPanelBindingBase. mapBindings places the
 * background image and ten knob views into slots 1 to 11 of a 12-entry array, with the root
 * constraint layout in slot 0, and the private constructor hands them all to the base. Nothing is
 * bound, so a rebind only clears mDirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class DistortionEffectBindingImpl extends KnobPanelBindingBase {

  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.fxBgImage, 1);
    sViewsWithIds.put(R.id.knobDrive, 2);
    sViewsWithIds.put(R.id.knobEven, 3);
    sViewsWithIds.put(R.id.knobOdd, 4);
    sViewsWithIds.put(R.id.knobGain, 5);
    sViewsWithIds.put(R.id.knobLoCut, 6);
    sViewsWithIds.put(R.id.knobHiCut, 7);
    sViewsWithIds.put(R.id.knobBassGain, 8);
    sViewsWithIds.put(R.id.knobBassFreq, 9);
    sViewsWithIds.put(R.id.knobTrebleGain, 10);
    sViewsWithIds.put(R.id.knobTrebleFreq, 11);
  }

  private long mDirtyFlags = -1L;

  public DistortionEffectBindingImpl(DataBindingComponent bindingComponent, View root) {
    // The size 12 covers slot 0 for the root plus slots 1 to 11 from the table.
    this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DistortionEffectBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // The base's parameter order differs from slot order: knobBassFreq is slot 9 yet comes second.
    // Slot 0, the root, goes last and becomes the base's rootLayout, which the next line relies
    // on.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (CommonKnobControlView) bindings[9]
        , (CommonKnobControlView) bindings[8]
        , (CommonKnobControlView) bindings[2]
        , (CommonKnobControlView) bindings[3]
        , (CommonKnobControlView) bindings[5]
        , (CommonKnobControlView) bindings[7]
        , (CommonKnobControlView) bindings[6]
        , (CommonKnobControlView) bindings[4]
        , (CommonKnobControlView) bindings[11]
        , (CommonKnobControlView) bindings[10]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
    );
    // Clears the marker tag that mapBindings read from the root; setRootTag then records this
    // binding on the root view.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 0x1L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      mDirtyFlags = 0;
    }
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
