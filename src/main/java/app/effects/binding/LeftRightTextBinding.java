/*
 * Binds a row of a left label, an icon and a right label onto LabeledIconBinding, with no
 * variables or observable fields. The public constructor maps the tree into four slots, and the
 * private one passes them on and marks the binding dirty. Afterwards invalidateAll,
 * executeBindings and hasPendingBindings only set, clear and read mDirtyFlags.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class LeftRightTextBinding extends LabeledIconBinding {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    // leftText, icon and rightText take slots 1 to 3; slot 0 is the root container.
    sViewIds.put(R.id.leftText, 1);
    sViewIds.put(R.id.icon, 2);
    sViewIds.put(R.id.rightText, 3);
  }

  private long mDirtyFlags = -1;

  public LeftRightTextBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewIds));
  }

  private LeftRightTextBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Slots are reordered to the parent's parameter order: icon (slot 2) first, then leftText (1),
    // rightText (3) and container (0).
    super(bindingComponent, root, 0
        , (ImageView) bindings[2]
        , (TextView) bindings[1]
        , (TextView) bindings[3]
        , (LinearLayout) bindings[0]
        );
    this.container.setTag(null);
    setRootTag(root);
    invalidateAll();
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
  public void invalidateAll() {
    synchronized(this) {
        mDirtyFlags = 0x1L;
    }
    requestRebind();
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
