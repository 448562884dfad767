/*
 * Data-binding class for a layout whose views are handed to MaxerEffectBaseBinding by slot number.
 * mapBindings fills a 12-slot array, placing each view whose id is listed in sViewsWithIds at that
 * slot, and the private constructor passes the slots to the superclass in its parameter order.
 * setVariable and onFieldChange accept nothing, so a rebind only clears dirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class DualChannelGateBinding extends MaxerEffectBaseBinding {
  @Nullable
  private static final SparseIntArray sViewsWithIds;

  /**
   * Starts at -1 so hasPendingBindings reports work before the constructor's invalidateAll sets it
   * to 1; executeBindings resets it to 0.
   */
  private long dirtyFlags = -1L;

  public DualChannelGateBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    // 12 is the array size, one more than the highest slot, 11, in sViewsWithIds.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
  }

  private DualChannelGateBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The 0 is the local field count; the casts pick slots in the order the superclass constructor
    // expects, so slot 8, aInButton, is its first view, and swapping two slots of one type would
    // compile but mix up the views.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[8]
        , (android.widget.ImageView) bindings[9]
        , (android.widget.ImageView) bindings[10]
        , (android.widget.ImageView) bindings[11]
        , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[4]
        , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[7]
        , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[2]
        , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[5]
        , (android.widget.ImageView) bindings[1]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[0]
        , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[3]
        , (com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView) bindings[6]
        );
    // Clears the tag on rootLayout, then setRootTag records this binding on root.
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean hasPendingBindings() {
    // dirtyFlags is read and written only inside blocks synchronized on this object, so these
    // methods see each other's updates.
    synchronized(this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized(this) {
      dirtyFlags = 0x0L;
    }
  }

  public void invalidateAll() {
    synchronized(this) {
      dirtyFlags = 0x1L;
    }
    requestRebind();
  }

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.maxerBackground, 1);
    sViewsWithIds.put(R.id.loContourA, 2);
    sViewsWithIds.put(R.id.processA, 3);
    sViewsWithIds.put(R.id.gainA, 4);
    sViewsWithIds.put(R.id.loContourB, 5);
    sViewsWithIds.put(R.id.processB, 6);
    sViewsWithIds.put(R.id.gainB, 7);
    sViewsWithIds.put(R.id.aInButton, 8);
    sViewsWithIds.put(R.id.aInLed, 9);
    sViewsWithIds.put(R.id.bInButton, 10);
    sViewsWithIds.put(R.id.bInLed, 11);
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
