/*
 * Exposes the views of a compressor effect screen as public final fields: four knobs, a VU needle
 * meter, a background image and eight image buttons. A subclass resolves each view and passes it
 * to the protected constructor, which hands the binding component, root and observed-field count
 * to ViewDataBinding before assigning the fields. The root layout has no field here, so a subclass
 * that needs it keeps its own reference.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.VUMeterView;

public abstract class AbstractCompressorBinding extends ViewDataBinding {

	public final AppCompatImageView activeButton;
	public final CommonKnobControlView attackKnob;
	public final ImageView fxBgImage;
	public final AppCompatImageView grButton;
	public final CommonKnobControlView inputKnob;
	public final AppCompatImageView limitButton;
	public final VUMeterView needleMeter;
	public final AppCompatImageView offButton;
	public final CommonKnobControlView outputKnob;
	public final AppCompatImageView ratio12Button;
	public final AppCompatImageView ratio20Button;
	public final AppCompatImageView ratio4Button;
	public final AppCompatImageView ratio8Button;
	public final CommonKnobControlView releaseKnob;

	/**
	 * Parameters follow the alphabetical order of the field names (ratio12, ratio20, ratio4,
	 * ratio8 sort as text), not the screen layout; since most share a type, a misplaced argument
	 * compiles and binds the wrong view.
	 */
	protected AbstractCompressorBinding(Object _bindingComponent, View _root, int _localFieldCount,
		AppCompatImageView activeButton, CommonKnobControlView attackKnob, ImageView fxBgImage,
		AppCompatImageView grButton, CommonKnobControlView inputKnob,
		AppCompatImageView limitButton, VUMeterView needleMeter, AppCompatImageView offButton,
		CommonKnobControlView outputKnob, AppCompatImageView ratio12Button,
		AppCompatImageView ratio20Button, AppCompatImageView ratio4Button,
		AppCompatImageView ratio8Button, CommonKnobControlView releaseKnob) {
		// Must run before the assignments, as Java requires; it ties the root view to this
		// binding.
		super(_bindingComponent, _root,  _localFieldCount);
		this.activeButton = activeButton;
		this.attackKnob = attackKnob;
		this.fxBgImage = fxBgImage;
		this.grButton = grButton;
		this.inputKnob = inputKnob;
		this.limitButton = limitButton;
		this.needleMeter = needleMeter;
		this.offButton = offButton;
		this.outputKnob = outputKnob;
		this.ratio12Button = ratio12Button;
		this.ratio20Button = ratio20Button;
		this.ratio4Button = ratio4Button;
		this.ratio8Button = ratio8Button;
		this.releaseKnob = releaseKnob;
	}

}
