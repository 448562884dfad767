/*
 * Binds a small layout of an image and a title text inside a LinearLayout, with no variables or
 * observable data. The public constructor maps the tree into three slots, and the private one
 * hands them to CommonControlViewBinding. After that, only a dirty flag changes: invalidateAll
 * sets it and executeBindings clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class ImageTitleBinding extends CommonControlViewBinding {
  private static final SparseIntArray sViewIds = new SparseIntArray();

  static {
    sViewIds.put(R.id.image, 1);
    sViewIds.put(R.id.titleTxtView, 2);
  }

  private long mDirtyFlags = -1;

  public ImageTitleBinding(DataBindingComponent bindingComponent, @NonNull View root) {
    // 3 slots: image at 1, titleTxtView at 2, and the root LinearLayout at 0.
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
  }

  private ImageTitleBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0
        , (AppCompatImageView) bindings[1]
        , (LinearLayout) bindings[0]
        , (AppCompatTextView) bindings[2]
        );
    // Clears the tag on container, then stores this binding on root. invalidateAll runs last, so
    // the first rebind is requested on a fully set-up binding.
    this.container.setTag(null);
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
