/*
 * Binds a layout of four views: a settings image, a channel text view, and two surface views,
 * rtaView and rtaSurfaceView. mapBindings fills five slots; slots 1 to 4 go to the RtaMeterBinding
 * parent, and slot 0 stays as the root. The dirty bit set by invalidateAll and cleared by
 * executeBindings is the only binding state.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.pelvenix.mxmix.R;

public class RtaBinding extends RtaMeterBinding {

    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.ivRtaSettings, 1);
        sViewsWithIds.put(R.id.txtChannel, 2);
        sViewsWithIds.put(R.id.rtaView, 3);
        sViewsWithIds.put(R.id.rtaSurfaceView, 4);
    }
    // views
    @NonNull
    private final androidx.constraintlayout.widget.ConstraintLayout rootLayout;

    public RtaBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RtaBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Id-name order sets the arguments: ivRtaSettings (1), rtaSurfaceView (4), rtaView (3),
        // txtChannel (2). rtaSurfaceView precedes rtaView because S sorts before V. The two
        // surfaces have different classes, so swapping their slots would fail the casts.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (com.pelvenix.mxmix.screens.eq.SurfaceRTA_V2_Full) bindings[4]
            , (com.pelvenix.mxmix.screens.eq.SurfacePEQBackground) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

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
