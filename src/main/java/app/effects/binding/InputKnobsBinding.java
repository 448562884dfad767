/*
 * Fills the fields of DelayBindingBase from a layout of twelve input knobs, a background image, a
 * mode image and three Guidelines. mapBindings returns 18 slots: the root ConstraintLayout in slot
 * 0 and the 17 ids of sViewIds after it. The private constructor casts them into the base
 * constructor's order. As the layout declares no variables, executeBindings only clears the dirty
 * flag that construction and invalidateAll set before requesting a rebind.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class InputKnobsBinding extends DelayBindingBase {

	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		// Slot numbers follow the layout's order, not knob numbers. inputKnob3 is slot 7 because
		// the guidelines and mode image take slots 4 to 6, and inputKnob7 is slot 12, after
		// imageTopGuideLine2 at 11.
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.fxBgImage, 1);
		sViewIds.put(R.id.inputKnob1, 2);
		sViewIds.put(R.id.inputKnob2, 3);
		sViewIds.put(R.id.imageGuideLineLeft, 4);
		sViewIds.put(R.id.imageGuideLineRight, 5);
		sViewIds.put(R.id.modeImg, 6);
		sViewIds.put(R.id.inputKnob3, 7);
		sViewIds.put(R.id.inputKnob4, 8);
		sViewIds.put(R.id.inputKnob5, 9);
		sViewIds.put(R.id.inputKnob6, 10);
		sViewIds.put(R.id.imageTopGuideLine2, 11);
		sViewIds.put(R.id.inputKnob7, 12);
		sViewIds.put(R.id.inputKnob8, 13);
		sViewIds.put(R.id.inputKnob9, 14);
		sViewIds.put(R.id.inputKnob10, 15);
		sViewIds.put(R.id.inputKnob11, 16);
		sViewIds.put(R.id.inputKnob12, 17);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public InputKnobsBinding(DataBindingComponent bindingComponent, View root) {
		// 18 slots: 17 mapped ids plus slot 0 for the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, sViewIds));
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

	private InputKnobsBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Knobs reach the base in the order inputKnob1, inputKnob10, inputKnob11, inputKnob12,
		// then inputKnob2 to inputKnob9. That is bindings 2, 15, 16, 17, 3, then 7 to 10 and 12 to
		// 14; modeImg from slot 6 comes last.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (Guideline) bindings[4],
			(Guideline) bindings[5], (Guideline) bindings[11], (CommonKnobControlView) bindings[2],
			(CommonKnobControlView) bindings[15], (CommonKnobControlView) bindings[16],
			(CommonKnobControlView) bindings[17], (CommonKnobControlView) bindings[3],
			(CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[8],
			(CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[10],
			(CommonKnobControlView) bindings[12], (CommonKnobControlView) bindings[13],
			(CommonKnobControlView) bindings[14], (AppCompatImageView) bindings[6]);
		// The base constructor takes no root, so this class keeps slot 0 itself to clear its tag.
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// Called last so the first rebind is requested only once every view field is set.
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
