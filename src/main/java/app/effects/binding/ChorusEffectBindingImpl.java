/*
 * Builds the chorus panel binding from an already inflated view tree. mapBindings finds the views
 * whose ids appear in the static table, and the private constructor casts each slot into the
 * parent's fields. The binding then tags the root and invalidates itself, and because nothing is
 * bound, a rebind only clears the dirty flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ChorusEffectBindingImpl extends ChorusEffectBinding {

  /**
   * Maps each view id to its slot in the bindings array; slot 0 is absent because mapBindings
   * fills it with the root layout, here clKnobContainer.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.chorusBackground, 1);
    sViewsWithIds.put(R.id.knobSpeed, 2);
    sViewsWithIds.put(R.id.knobHiSpeed, 3);
    sViewsWithIds.put(R.id.knobAccel, 4);
    sViewsWithIds.put(R.id.knobDistance, 5);
    sViewsWithIds.put(R.id.knobBalance, 6);
    sViewsWithIds.put(R.id.knobMix, 7);
    sViewsWithIds.put(R.id.imgRots1, 8);
    sViewsWithIds.put(R.id.imgRots2, 9);
    sViewsWithIds.put(R.id.imgStop, 10);
  }

  /**
   * Starts with every bit set; the constructor narrows it to 0x1 and executeBindings clears it to
   * 0, so a nonzero value means a rebind is still pending.
   */
  private long mDirtyFlags = -1L;

  public ChorusEffectBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
  }

  private ChorusEffectBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Slots are passed in the parent's parameter order, not slot order: R.id.knobAccel is slot 4,
    // so bindings[4] becomes knobAccel. A layout view of the wrong type in any slot throws
    // ClassCastException here.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[10]
        , (CommonKnobControlView) bindings[4]
        , (CommonKnobControlView) bindings[6]
        , (CommonKnobControlView) bindings[5]
        , (CommonKnobControlView) bindings[3]
        , (CommonKnobControlView) bindings[7]
        , (CommonKnobControlView) bindings[2]
    );
    this.clKnobContainer.setTag(null);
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
