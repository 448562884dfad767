/*
 * Binds a layout whose root is a RadioGroup holding on and off radio buttons to the fields of
 * OnOffBindingBase. mapBindings fills a 3-slot array, with the group in slot 0 and the buttons at
 * the slots sViewIds gives. The private constructor hands them up. With no variables, rebinding
 * only flips a dirty flag.
 */
package app.effects.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public class RadioPairBinding extends OnOffBindingBase {

	private static final SparseIntArray sViewIds;

	// Maps layout view ids to their slot in the bindings array.
	static {
		sViewIds = new SparseIntArray();
		sViewIds.put(R.id.onRadioButton, 1);
		sViewIds.put(R.id.offRadioButton, 2);
	}

	private long mDirtyFlags = -1L;

	public RadioPairBinding(DataBindingComponent bindingComponent, View root) {
		this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewIds));
	}

	public void invalidateAll() {
		synchronized (this) {
			mDirtyFlags = 1L;
		}
		requestRebind();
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

	private RadioPairBinding(DataBindingComponent bindingComponent, View root,
		Object[] bindings) {
		// The off button from slot 2 is passed before the on button from slot 1; the group in slot
		// 0 becomes the base's radioGroup, which the next line uses.
		super(bindingComponent, root, 0, (RadioButton) bindings[2], (RadioButton) bindings[1],
			(RadioGroup) bindings[0]);
		radioGroup.setTag(null);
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
