/*
 * Connects the stereo pitch layout to AbstractStereoPitchBinding. mapBindings fills a 10-slot
 * array from the root view, with slot 0 for the root and slots 1 to 9 from sViewIds. The private
 * constructor casts each slot into the parent's parameter order, root included. No variables are
 * declared, so the binding cycle only sets a dirty flag on construction or invalidateAll and
 * clears it in executeBindings.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class StereoPitchBinding extends AbstractStereoPitchBinding {

	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		sViewIds = new SparseIntArray();
		// The id is spelled stereoPitchBackGround, while the field it fills is
		// stereoPitchBackground.
		sViewIds.put(R.id.stereoPitchBackGround, 1);
		sViewIds.put(R.id.mixKnob, 2);
		sViewIds.put(R.id.semiKnob, 3);
		sViewIds.put(R.id.centKnob, 4);
		sViewIds.put(R.id.delayKnob, 5);
		sViewIds.put(R.id.loCutKnob, 6);
		sViewIds.put(R.id.hiCutKnob, 7);
		sViewIds.put(R.id.dummyKnob, 8);
		sViewIds.put(R.id.dummyKnob2, 9);
	}

	private long mDirtyFlags = -1L;

	public StereoPitchBinding(DataBindingComponent bindingComponent, View root) {
		// 10 slots: the 9 ids in sViewIds plus slot 0 for the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 10, null, sViewIds));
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

	private StereoPitchBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// The parent's order is alphabetical by field, so centKnob comes first from bindings[4],
		// and the root from bindings[0] lands between mixKnob and semiKnob.
		super(bindingComponent, root, 0, (CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[5],
			(CommonKnobControlView) bindings[8], (CommonKnobControlView) bindings[9],
			(CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[6],
			(CommonKnobControlView) bindings[2], (ConstraintLayout) bindings[0],
			(CommonKnobControlView) bindings[3], (ImageView) bindings[1]);
		// rootLayout is the inherited field just set from slot 0, so unlike the compressor binding
		// this class needs no local copy.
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
