/*
 * Binds a delay-and-reverb effect layout that has no data variables. The public constructor maps
 * the inflated view tree into a 26-slot array keyed by sViewIds, and the private constructor casts
 * those slots into the views ModulationEffectBinding receives. After construction the binding only
 * tracks a dirty flag: invalidateAll sets it and requests a rebind, executeBindings clears it
 * without touching any view, and hasPendingBindings reports whether it is still set. setVariable
 * and onFieldChange reject every call, so nothing later changes what is shown.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class DelayReverbBinding extends ModulationEffectBinding {
  /**
   * Maps each layout view id to its slot in the bindings array; slot 0 is left for the root, so
   * the 25 ids here fill slots 1 to 25.
   */
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.delayChamberBackGround, 1);
    sViewIds.put(R.id.balance, 2);
    sViewIds.put(R.id.balanceKnob, 3);
    sViewIds.put(R.id.time, 4);
    sViewIds.put(R.id.timeKnob, 5);
    sViewIds.put(R.id.pattern, 6);
    sViewIds.put(R.id.patternKnob, 7);
    sViewIds.put(R.id.feedHc, 8);
    sViewIds.put(R.id.feedHCKnob, 9);
    sViewIds.put(R.id.feedBack, 10);
    sViewIds.put(R.id.feedBackKnob, 11);
    sViewIds.put(R.id.xFeed, 12);
    sViewIds.put(R.id.xFeedKnob, 13);
    sViewIds.put(R.id.preDelay, 14);
    sViewIds.put(R.id.preDelayKnob, 15);
    sViewIds.put(R.id.decay, 16);
    sViewIds.put(R.id.decayKnob, 17);
    sViewIds.put(R.id.size, 18);
    sViewIds.put(R.id.sizeKnob, 19);
    sViewIds.put(R.id.damping, 20);
    sViewIds.put(R.id.dampingKnob, 21);
    sViewIds.put(R.id.loCut, 22);
    sViewIds.put(R.id.loCutKnob, 23);
    sViewIds.put(R.id.mix, 24);
    sViewIds.put(R.id.mixKnob, 25);
  }

  /**
   * Starts at -1, with every bit set, so a pending binding is reported even before the
   * constructor's invalidateAll replaces it with 1.
   */
  private long mDirtyFlags = -1;

  public DelayReverbBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 26 slots: the 25 mapped ids plus the root layout at index 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 26, null, sViewIds));
  }

  public void invalidateAll() {
    synchronized(this) {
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

  private DelayReverbBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Arguments follow the superclass parameter order, not slot order. Each cast must match the
    // view type at that id in the layout, or construction fails with a ClassCastException.
    super(bindingComponent, root, 0
        , (TextView) bindings[2]
        , (CommonKnobControlView) bindings[3]
        , (ConstraintLayout) bindings[0]
        , (TextView) bindings[20]
        , (CommonKnobControlView) bindings[21]
        , (TextView) bindings[16]
        , (CommonKnobControlView) bindings[17]
        , (ImageView) bindings[1]
        , (TextView) bindings[10]
        , (CommonKnobControlView) bindings[11]
        , (CommonKnobControlView) bindings[9]
        , (TextView) bindings[8]
        , (TextView) bindings[22]
        , (CommonKnobControlView) bindings[23]
        , (TextView) bindings[24]
        , (CommonKnobControlView) bindings[25]
        , (TextView) bindings[6]
        , (CommonKnobControlView) bindings[7]
        , (TextView) bindings[14]
        , (CommonKnobControlView) bindings[15]
        , (TextView) bindings[18]
        , (CommonKnobControlView) bindings[19]
        , (TextView) bindings[4]
        , (CommonKnobControlView) bindings[5]
        , (TextView) bindings[12]
        , (CommonKnobControlView) bindings[13]
        );
    // Clears the layout tag read during mapping, then setRootTag stores this binding on root so it
    // can be looked up from the view; both happen before the first rebind is requested.
    this.rootLayout.setTag(null);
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
