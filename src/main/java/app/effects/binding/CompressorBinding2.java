/*
 * Connects the compressor effect layout to the view fields of AbstractCompressorBinding.
 * mapBindings fills a 15-slot array from the root view, with slot 0 for the root and slots 1 to 14
 * set by sViewIds. The private constructor then casts each slot into the inherited fields. Because
 * the parent has no field for the root, this class keeps the root ConstraintLayout itself. No
 * variables are declared, so rebinding only sets and clears a dirty flag.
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
import com.pelvenix.mxmix.screens.effects.common.VUMeterView;

public class CompressorBinding2 extends AbstractCompressorBinding {

	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.fxBgImage, 1);
		sViewIds.put(R.id.needle, 2);
		sViewIds.put(R.id.outputKnob, 3);
		sViewIds.put(R.id.inputKnob, 4);
		sViewIds.put(R.id.attackKnob, 5);
		sViewIds.put(R.id.releaseKnob, 6);
		sViewIds.put(R.id.ratio20, 7);
		sViewIds.put(R.id.ratio12, 8);
		sViewIds.put(R.id.ratio8, 9);
		sViewIds.put(R.id.ratio4, 10);
		sViewIds.put(R.id.grButton, 11);
		sViewIds.put(R.id.limitButton, 12);
		sViewIds.put(R.id.activeButton, 13);
		sViewIds.put(R.id.offButton, 14);
	}

	/**
	 * Starts with all bits set, so hasPendingBindings is true until executeBindings first runs.
	 */
	private long mDirtyFlags = -1L;
	/**
	 * Read only in the constructor, to clear the root's tag.
	 */
	private final ConstraintLayout rootLayout;

	public CompressorBinding2(DataBindingComponent bindingComponent, View root) {
		// 15 slots: the 14 ids in sViewIds plus slot 0 for the root.
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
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

	private CompressorBinding2(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// Arguments follow the parent's alphabetical parameter order, not slot order: activeButton
		// comes first from bindings[13], then attackKnob from bindings[5]. The needle id fills
		// needleMeter as a VUMeterView.
		super(bindingComponent, root, 0, (AppCompatImageView) bindings[13],
			(CommonKnobControlView) bindings[5], (ImageView) bindings[1],
			(AppCompatImageView) bindings[11], (CommonKnobControlView) bindings[4],
			(AppCompatImageView) bindings[12], (VUMeterView) bindings[2],
			(AppCompatImageView) bindings[14], (CommonKnobControlView) bindings[3],
			(AppCompatImageView) bindings[8], (AppCompatImageView) bindings[7],
			(AppCompatImageView) bindings[10], (AppCompatImageView) bindings[9],
			(CommonKnobControlView) bindings[6]);
		rootLayout = (ConstraintLayout) bindings[0];
		rootLayout.setTag(null);
		setRootTag(root);
		// Runs last, so the flag is set and a rebind is requested only after every field exists.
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
