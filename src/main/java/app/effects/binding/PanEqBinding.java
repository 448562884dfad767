/*
 * Binds the pan and EQ layout to the fields of AbstractPanEqBinding. mapBindings collects the
 * views into a 10-slot array, slot 0 being the root and slots 1 to 9 the ids in sViewIds. The
 * private constructor casts them in the parent's parameter order. The layout has no variables, so
 * rebinding only sets and clears a dirty flag.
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

public class PanEqBinding extends AbstractPanEqBinding {

	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		sViewIds = new SparseIntArray();
		// This inner layout is separate from the root, which sits in slot 0 and is stored in
		// rootLayout.
		sViewIds.put(R.id.bgConstraintLayout, 1);
		sViewIds.put(R.id.fxBgImage, 2);
		sViewIds.put(R.id.knobBalance, 3);
		sViewIds.put(R.id.knobMonoPan, 4);
		sViewIds.put(R.id.knobStereoPan, 5);
		sViewIds.put(R.id.knobShvGain, 6);
		sViewIds.put(R.id.knobShvFreq, 7);
		sViewIds.put(R.id.knobShvQ, 8);
		sViewIds.put(R.id.knobOutGain, 9);
	}

	private long mDirtyFlags = -1L;
	private final ConstraintLayout rootLayout;

	public PanEqBinding(DataBindingComponent bindingComponent, View root) {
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

	private PanEqBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Slots are picked by id, so the order jumps: outGainKnob takes bindings[9], shvFreqKnob
		// bindings[7], and stereoPanKnob, passed last, bindings[5].
		super(bindingComponent, root, 0, (ConstraintLayout) bindings[1], (ImageView) bindings[2],
			(CommonKnobControlView) bindings[3], (CommonKnobControlView) bindings[4],
			(CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[7],
			(CommonKnobControlView) bindings[6], (CommonKnobControlView) bindings[8],
			(CommonKnobControlView) bindings[5]);
		rootLayout = (ConstraintLayout) bindings[0];
		// Clears the root's layout tag; setRootTag then records this binding on the root view.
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
