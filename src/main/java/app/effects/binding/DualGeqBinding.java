/*
 * Connects the dual GEQ layout to the view slots declared by GeqBindingBase. mapBindings walks the
 * root and fills a 9-slot array, root first and slots 1 to 8 per sViewIds. The private constructor
 * casts them to an image, a fader view, a GeqView and five Guidelines and hands them up. With no
 * variables in the layout, the binding cycle is just a dirty flag set by invalidateAll and cleared
 * by executeBindings.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.GeqView;

public class DualGeqBinding extends GeqBindingBase {

	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.effectBackground, 1);
		sViewIds.put(R.id.imageTopGuideLine, 2);
		sViewIds.put(R.id.imageBottomGuideLine, 3);
		sViewIds.put(R.id.faderGroupLeftGuideLine, 4);
		sViewIds.put(R.id.faderGroupRightGuideLine, 5);
		sViewIds.put(R.id.faderGroup, 6);
		sViewIds.put(R.id.faderMasterGuideLine, 7);
		sViewIds.put(R.id.fader32, 8);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public DualGeqBinding(DataBindingComponent bindingComponent, View root) {
		// 9 slots: the 8 ids in sViewIds plus slot 0 for the root ConstraintLayout.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
	}

	@Override
	protected void executeBindings() {
		synchronized (this) {
			mDirtyFlags = 0L;
		}
	}

	@Override
	public boolean hasPendingBindings() {
		synchronized (this) {
			return mDirtyFlags != 0L;
		}
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
	}

	private DualGeqBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Argument order follows the base constructor rather than slot numbers. After the
		// background from bindings[1] come fader32 from bindings[8] and faderGroup from
		// bindings[6], then the Guidelines from slots 4, 5, 7, 3 and 2 in that order.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[1],
			(FxDualGeqFaderView) bindings[8], (GeqView) bindings[6],
			(Guideline) bindings[4], (Guideline) bindings[5],
			(Guideline) bindings[7], (Guideline) bindings[3],
			(Guideline) bindings[2]);
		// The base class receives no root reference, so it is kept here for clearing its tag.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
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
