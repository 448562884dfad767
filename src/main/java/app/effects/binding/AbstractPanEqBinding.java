/*
 * Gives typed access to the pan and EQ effect screen: a background layout and image plus seven
 * knobs for balance, mono and stereo pan, output gain and the shv frequency, gain and Q controls.
 * A subclass passes the found views to the protected constructor, which initialises
 * ViewDataBinding and then fills each final field once.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class AbstractPanEqBinding extends ViewDataBinding {

	public final ConstraintLayout bgLayout;
	public final ImageView bgImage;
	public final CommonKnobControlView balanceKnob;
	public final CommonKnobControlView monoPanKnob;
	public final CommonKnobControlView outGainKnob;
	public final CommonKnobControlView shvFreqKnob;
	public final CommonKnobControlView shvGainKnob;
	public final CommonKnobControlView shvQKnob;
	public final CommonKnobControlView stereoPanKnob;

	/**
	 * bgLayout is a layout inside the screen, not its root; the root view reaches only the base
	 * class through _root.
	 */
	protected AbstractPanEqBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ConstraintLayout bgLayout, ImageView bgImage, CommonKnobControlView balanceKnob,
		CommonKnobControlView monoPanKnob, CommonKnobControlView outGainKnob, CommonKnobControlView shvFreqKnob,
		CommonKnobControlView shvGainKnob, CommonKnobControlView shvQKnob,
		CommonKnobControlView stereoPanKnob) {
		super(_bindingComponent, _root,  _localFieldCount);
		this.bgLayout = bgLayout;
		this.bgImage = bgImage;
		this.balanceKnob = balanceKnob;
		this.monoPanKnob = monoPanKnob;
		this.outGainKnob = outGainKnob;
		this.shvFreqKnob = shvFreqKnob;
		this.shvGainKnob = shvGainKnob;
		this.shvQKnob = shvQKnob;
		this.stereoPanKnob = stereoPanKnob;
	}

}
