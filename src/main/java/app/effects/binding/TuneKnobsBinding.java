/*
 * Binds a knob panel with no variables onto the eight view fields of KnobPanelBinding2, and keeps
 * the root ConstraintLayout in its own field. The public constructor maps the tree into nine
 * slots. The private one casts slots 1 to 8 into the parent's alphabetical parameter order, clears
 * the root tag, stores the binding on root and marks it dirty. Afterwards mDirtyFlags is the only
 * state: invalidateAll sets it to 1 and requests a rebind, executeBindings resets it to 0, and
 * hasPendingBindings reports whether it is nonzero.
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
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class TuneKnobsBinding extends KnobPanelBinding2 {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.fxBgImage, 1);
    sViewIds.put(R.id.tuneKnob, 2);
    sViewIds.put(R.id.peakKnob, 3);
    sViewIds.put(R.id.zeroFillKnob, 4);
    sViewIds.put(R.id.timbreKnob, 5);
    sViewIds.put(R.id.harmonicsKnob, 6);
    sViewIds.put(R.id.mixKnob, 7);
    sViewIds.put(R.id.soloModeButton, 8);
  }

  @NonNull
  private final ConstraintLayout rootLayout;
  private long mDirtyFlags = -1;

  public TuneKnobsBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
  }

  private TuneKnobsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Example of the reordering: harmonicsKnob sits in slot 6 but is the second argument, and
    // tuneKnob in slot 2 is the seventh.
    super(bindingComponent, root, 0
        , (ImageView) bindings[1]
        , (CommonKnobControlView) bindings[6]
        , (CommonKnobControlView) bindings[7]
        , (CommonKnobControlView) bindings[3]
        , (AppCompatImageView) bindings[8]
        , (CommonKnobControlView) bindings[5]
        , (CommonKnobControlView) bindings[2]
        , (CommonKnobControlView) bindings[4]
        );
    // Slot 0 holds the root layout. It is kept here because KnobPanelBinding2 declares no root
    // field.
    this.rootLayout = (ConstraintLayout) bindings[0];
    this.rootLayout.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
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
