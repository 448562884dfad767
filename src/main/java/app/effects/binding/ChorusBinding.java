/*
 * Binds the chorus effect layout to the view fields of AbstractChorusBinding. The public
 * constructor has ViewDataBinding.mapBindings walk the root view into a 19-slot array placed by
 * sViewIds, and the private constructor casts each slot into the parent's fields. With no
 * variables or observable fields, the binding cycle only tracks a dirty flag. Construction and
 * invalidateAll set that flag and request a rebind, and executeBindings clears it.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public class ChorusBinding extends AbstractChorusBinding {

	/**
	 * Filled once when the class loads and shared by all instances; its slot numbers must match
	 * the casts in the private constructor.
	 */
	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.chorusBackground, 1);
		sViewIds.put(R.id.knobSpeed, 2);
		sViewIds.put(R.id.knobDepth, 3);
		sViewIds.put(R.id.knobReso, 4);
		sViewIds.put(R.id.knobBase, 5);
		sViewIds.put(R.id.knobMode, 6);
		sViewIds.put(R.id.knobMix, 7);
		sViewIds.put(R.id.knobWave, 8);
		sViewIds.put(R.id.knobPhase, 9);
		sViewIds.put(R.id.knobEnvMod, 10);
		sViewIds.put(R.id.knobAttack, 11);
		sViewIds.put(R.id.knobRelease, 12);
		sViewIds.put(R.id.knobDrive, 13);
		sViewIds.put(R.id.imgIndicator2, 14);
		sViewIds.put(R.id.imgIndicator4, 15);
		sViewIds.put(R.id.imagePoles, 16);
		sViewIds.put(R.id.imageSideChain, 17);
		sViewIds.put(R.id.imgSideChainOn, 18);
	}

	/**
	 * Starts with every bit set so hasPendingBindings reports true until the first
	 * executeBindings; any nonzero value counts as pending.
	 */
	private long mDirtyFlags = -1L;

	public ChorusBinding(DataBindingComponent bindingComponent, View root) {
		// 19 slots are the 18 ids in sViewIds plus slot 0 for the root ConstraintLayout; null
		// means there are no included layouts to map.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19, null, sViewIds));
	}

	@Override
	protected void executeBindings() {
		// Locking on this keeps the flag consistent between the thread that runs bindings and any
		// thread calling invalidateAll.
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

	private ChorusBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Slots are chosen by id, not by position. For example, attackKnob takes bindings[11]
		// (knobAttack), and chorusRoot takes bindings[0], the root.
		super(bindingComponent, root, 0, (ImageView) bindings[1], (ConstraintLayout) bindings[0],
			(AppCompatImageView) bindings[16], (AppCompatImageView) bindings[17],
			(AppCompatImageView) bindings[14], (AppCompatImageView) bindings[15],
			(AppCompatImageView) bindings[18], (CommonKnobControlView) bindings[11],
			(CommonKnobControlView) bindings[5], (CommonKnobControlView) bindings[3],
			(CommonKnobControlView) bindings[13], (CommonKnobControlView) bindings[10],
			(CommonKnobControlView) bindings[7], (CommonKnobControlView) bindings[6],
			(CommonKnobControlView) bindings[9], (CommonKnobControlView) bindings[12],
			(CommonKnobControlView) bindings[4], (CommonKnobControlView) bindings[2],
			(CommonKnobControlView) bindings[8]);
		// Clears the tag the layout placed on the root for mapBindings, before setRootTag attaches
		// this binding to the root view.
		chorusRoot.setTag(null);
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
