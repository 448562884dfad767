/*
 * Holds typed references to the stereo pitch effect screen: its root ConstraintLayout, a
 * background image and eight knobs, among them semi, cent, delay, mix, loCut and hiCut plus
 * dummyKnob and dummyKnob2. A subclass finds the views and passes them to the protected
 * constructor, which initialises ViewDataBinding before storing each one in a final field.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class AbstractStereoPitchBinding extends ViewDataBinding {

	public final CommonKnobControlView centKnob;
	public final CommonKnobControlView delayKnob;
	public final CommonKnobControlView dummyKnob;
	public final CommonKnobControlView dummyKnob2;
	public final CommonKnobControlView hiCutKnob;
	public final CommonKnobControlView loCutKnob;
	public final CommonKnobControlView mixKnob;
	public final ConstraintLayout rootLayout;
	public final CommonKnobControlView semiKnob;
	public final ImageView stereoPitchBackground;

	/**
	 * The root layout is one of the parameters, placed between mixKnob and semiKnob. A subclass
	 * therefore reaches the root through the inherited rootLayout field and needs no field of its
	 * own.
	 */
	protected AbstractStereoPitchBinding(Object _bindingComponent, View _root, int _localFieldCount,
		CommonKnobControlView centKnob, CommonKnobControlView delayKnob,
		CommonKnobControlView dummyKnob, CommonKnobControlView dummyKnob2,
		CommonKnobControlView hiCutKnob, CommonKnobControlView loCutKnob,
		CommonKnobControlView mixKnob, ConstraintLayout rootLayout,
		CommonKnobControlView semiKnob, ImageView stereoPitchBackground) {
		super(_bindingComponent, _root,  _localFieldCount);
		this.centKnob = centKnob;
		this.delayKnob = delayKnob;
		this.dummyKnob = dummyKnob;
		this.dummyKnob2 = dummyKnob2;
		this.hiCutKnob = hiCutKnob;
		this.loCutKnob = loCutKnob;
		this.mixKnob = mixKnob;
		this.rootLayout = rootLayout;
		this.semiKnob = semiKnob;
		this.stereoPitchBackground = stereoPitchBackground;
	}

}
