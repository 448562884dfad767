/*
 * Concrete flanger panel binding built on DelayBindingBase2. mapBindings fills a 17-entry array:
 * the background image in slot 1, three image views in slots 2 to 4 and twelve knobs in slots 5 to
 * 16. Slot 0 holds the root layout, which is kept in mboundView0. The constructor passes sixteen
 * views to the base, tags the root and marks the binding dirty; with nothing to bind, a rebind
 * only clears mDirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class FlangerEffectBindingImpl2 extends DelayBindingBase2 {

  /**
   * The constructor below reads these slots back by the same numbers, so an entry here and its
   * cast must change together.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.flangerBackground, 1);
    sViewsWithIds.put(R.id.imgDry, 2);
    sViewsWithIds.put(R.id.imgXFeed, 3);
    sViewsWithIds.put(R.id.imgMono, 4);
    sViewsWithIds.put(R.id.knobTimeBase, 5);
    sViewsWithIds.put(R.id.knobFeed, 6);
    sViewsWithIds.put(R.id.knobFactorB, 7);
    sViewsWithIds.put(R.id.knobFactorA, 8);
    sViewsWithIds.put(R.id.knobGainBase, 9);
    sViewsWithIds.put(R.id.knobLoCut, 10);
    sViewsWithIds.put(R.id.knobHiCut, 11);
    sViewsWithIds.put(R.id.knobSpread, 12);
    sViewsWithIds.put(R.id.knobGainA, 13);
    sViewsWithIds.put(R.id.knobGainB, 14);
    sViewsWithIds.put(R.id.knobFactorC, 15);
    sViewsWithIds.put(R.id.knobGainC, 16);
  }

  /**
   * Kept here because the base constructor has no parameter for the root layout; it is used only
   * to clear the root's tag.
   */
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public FlangerEffectBindingImpl2(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private FlangerEffectBindingImpl2(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // Parameters arrive in the base's order, not slot order. The image views go 2, 4, 3, and the
    // knobs start with knobFactorA from slot 8 and end with knobTimeBase from slot 5. A mismatched
    // entry would silently swap two knobs, since they share a type.
    super(bindingComponent, root, 0
        , (android.widget.ImageView) bindings[1]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
        , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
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
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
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
