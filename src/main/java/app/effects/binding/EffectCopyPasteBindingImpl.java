/*
 * Concrete binding for the copy-paste dialog. mapBindings fills a 13-entry array from the id
 * table, and the private constructor casts twelve slots into the parent's fields. Slot 0, the root
 * constraint layout, is kept in its own mboundView0, and the constructor then tags the root and
 * marks itself dirty. No variables or observable fields exist, so executeBindings only resets the
 * flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class EffectCopyPasteBindingImpl extends EffectCopyPasteBinding {

  /**
   * Each id maps to a fixed slot, and the private constructor reads the same numbers, so changing
   * an entry here means changing the matching bindings[n] cast too.
   */
  private static final SparseIntArray sViewsWithIds;

  static {
    sViewsWithIds = new SparseIntArray();
    // The slot resolves only if the layout's title view carries this id.
    sViewsWithIds.put(R.id.title, 1);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.clBody, 2);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.guideLine1, 3);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.cbCopyA, 4);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.txtCopyA, 5);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.cbCopyB, 6);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.txtCopyB, 7);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.cbCopyAB, 8);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.txtCopyAB, 9);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.clBottom, 10);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.positiveButton, 11);
    sViewsWithIds.put(com.pelvenix.mxmix.R.id.negativeButton, 12);
  }

  /**
   * The root layout is held here because the parent constructor takes no parameter for it.
   */
  private final ConstraintLayout mboundView0;
  private long mDirtyFlags = -1L;

  public EffectCopyPasteBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 13, null, sViewsWithIds));
  }

  private EffectCopyPasteBindingImpl(DataBindingComponent bindingComponent,
      View root,
      Object[] bindings) {
    // For example, R.id.cbCopyA maps to slot 4, so bindings[4] becomes cbCopyA. positiveButton
    // (11) and negativeButton (12) arrive in reverse slot order because the parent lists
    // negativeButton first.
    super(bindingComponent, root, 0
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[4]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[8]
        , (androidx.appcompat.widget.AppCompatCheckBox) bindings[6]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[2]
        , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
        , (androidx.constraintlayout.widget.Guideline) bindings[3]
        , (android.widget.TextView) bindings[12]
        , (android.widget.TextView) bindings[11]
        , (android.widget.TextView) bindings[1]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
        , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
    );
    this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
    this.mboundView0.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  /**
   * Sets the single dirty bit under the lock, then calls requestRebind outside it, so the
   * scheduling does not run while this binding's monitor is held.
   */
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
