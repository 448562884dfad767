package app.effects.binding;

import android.view.View;

import com.pelvenix.mxmix.R;

public class ImageTitleRowBinding extends IconLabelBinding  {

    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Slot 0 is the LinearLayout root, and slots 1 and 2 are the image and the title. That is
        // why the count passed below is 3.
        sViewsWithIds.put(R.id.image, 1);
        sViewsWithIds.put(R.id.titleTxtView, 2);
    }

    public ImageTitleRowBinding(androidx.databinding.e_2 bindingComponent, View root) {
        this(bindingComponent, root, androidx.databinding.h_2.r(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ImageTitleRowBinding(androidx.databinding.e_2 bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        // container is not assigned in this class. The superclass constructor, which receives
        // bindings[0], must leave it non-null.
        this.container.setTag(null);
        y(root);
        markDirty();
    }

    @Override
    public boolean n() {
        synchronized(this) {
                return mDirtyFlags != 0;
        }
    }
    public void markDirty() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        u();
    }
    @Override
    protected void h() {
        synchronized(this) {
            mDirtyFlags = 0x0L;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
