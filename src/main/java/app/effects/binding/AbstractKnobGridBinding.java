/*
 * Declares typed fields for a screen built as a grid of knobs: four knobs named by rank, eight
 * numbered grid knobs, a grid image and its ConstraintLayout. A subclass supplies each view
 * through the protected constructor. That constructor passes the binding component, root view and
 * observed-field count to ViewDataBinding, then stores the fourteen views in fields that never
 * change afterwards.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class AbstractKnobGridBinding extends ViewDataBinding {

	public final CommonKnobControlView primaryKnob;
	public final CommonKnobControlView secondaryKnob;
	public final CommonKnobControlView tertiaryKnob;
	public final CommonKnobControlView quaternaryKnob;
	public final ImageView gridImage;
	public final ConstraintLayout gridLayout;
	public final CommonKnobControlView gridKnob1;
	public final CommonKnobControlView gridKnob2;
	public final CommonKnobControlView gridKnob3;
	public final CommonKnobControlView gridKnob4;
	public final CommonKnobControlView gridKnob5;
	public final CommonKnobControlView gridKnob6;
	public final CommonKnobControlView gridKnob7;
	public final CommonKnobControlView gridKnob8;

	/**
	 * The four ranked knobs come first, then the image and layout, then gridKnob1 to gridKnob8;
	 * twelve of the fourteen parameters are CommonKnobControlView, so only argument position keeps
	 * them apart.
	 */
	protected AbstractKnobGridBinding(Object _bindingComponent, View _root, int _localFieldCount,
		CommonKnobControlView primaryKnob, CommonKnobControlView secondaryKnob,
		CommonKnobControlView tertiaryKnob, CommonKnobControlView quaternaryKnob,
		ImageView gridImage, ConstraintLayout gridLayout, CommonKnobControlView gridKnob1,
		CommonKnobControlView gridKnob2, CommonKnobControlView gridKnob3,
		CommonKnobControlView gridKnob4, CommonKnobControlView gridKnob5,
		CommonKnobControlView gridKnob6, CommonKnobControlView gridKnob7,
		CommonKnobControlView gridKnob8) {
		// Must precede the field assignments, as Java requires for a superclass constructor call.
		super(_bindingComponent, _root,  _localFieldCount);
		this.primaryKnob = primaryKnob;
		this.secondaryKnob = secondaryKnob;
		this.tertiaryKnob = tertiaryKnob;
		this.quaternaryKnob = quaternaryKnob;
		this.gridImage = gridImage;
		this.gridLayout = gridLayout;
		this.gridKnob1 = gridKnob1;
		this.gridKnob2 = gridKnob2;
		this.gridKnob3 = gridKnob3;
		this.gridKnob4 = gridKnob4;
		this.gridKnob5 = gridKnob5;
		this.gridKnob6 = gridKnob6;
		this.gridKnob7 = gridKnob7;
		this.gridKnob8 = gridKnob8;
	}

}
