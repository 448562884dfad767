/*
 * Holds typed references to the views of a chorus effect screen as public final fields, so callers
 * reach each knob, indicator image and the background directly instead of searching the view tree
 * by id. A concrete subclass finds the views and hands them to the protected constructor. That
 * constructor first passes the binding component, root view and observed-field count to
 * ViewDataBinding, then stores each view once. The fields are never reassigned after construction.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class AbstractChorusBinding extends ViewDataBinding {

	public final ImageView chorusBackground;
	public final ConstraintLayout chorusRoot;
	public final AppCompatImageView imagePoles;
	public final AppCompatImageView imageSideChain;
	public final AppCompatImageView imgIndicator2;
	public final AppCompatImageView imgIndicator4;
	public final AppCompatImageView imgSideChainOn;
	public final CommonKnobControlView attackKnob;
	public final CommonKnobControlView baseKnob;
	public final CommonKnobControlView depthKnob;
	public final CommonKnobControlView driveKnob;
	public final CommonKnobControlView envModKnob;
	public final CommonKnobControlView mixKnob;
	public final CommonKnobControlView modeKnob;
	public final CommonKnobControlView phaseKnob;
	public final CommonKnobControlView releaseKnob;
	public final CommonKnobControlView resoKnob;
	public final CommonKnobControlView speedKnob;
	public final CommonKnobControlView waveKnob;

	/**
	 * Most parameters share a type, so two swapped arguments still compile and quietly put a view
	 * in the wrong field; callers must follow this exact order.
	 */
	protected AbstractChorusBinding(Object _bindingComponent, View _root, int _localFieldCount,
		ImageView chorusBackground, ConstraintLayout chorusRoot, AppCompatImageView imagePoles,
		AppCompatImageView imageSideChain, AppCompatImageView indicator2Image,
		AppCompatImageView indicator4Image, AppCompatImageView sideChainOnImage,
		CommonKnobControlView attackKnob, CommonKnobControlView baseKnob,
		CommonKnobControlView depthKnob, CommonKnobControlView driveKnob,
		CommonKnobControlView envModKnob, CommonKnobControlView mixKnob,
		CommonKnobControlView modeKnob, CommonKnobControlView phaseKnob,
		CommonKnobControlView releaseKnob, CommonKnobControlView resoKnob,
		CommonKnobControlView speedKnob, CommonKnobControlView waveKnob) {
		// ViewDataBinding records the root view and sizes its observer bookkeeping from
		// _localFieldCount; ChorusBinding passes 0 because it observes nothing.
		super(_bindingComponent, _root,  _localFieldCount);
		this.chorusBackground = chorusBackground;
		this.chorusRoot = chorusRoot;
		this.imagePoles = imagePoles;
		this.imageSideChain = imageSideChain;
		// Three parameters are named differently from their fields: indicator2Image fills
		// imgIndicator2, indicator4Image fills imgIndicator4 and sideChainOnImage fills
		// imgSideChainOn.
		this.imgIndicator2 = indicator2Image;
		this.imgIndicator4 = indicator4Image;
		this.imgSideChainOn = sideChainOnImage;
		this.attackKnob = attackKnob;
		this.baseKnob = baseKnob;
		this.depthKnob = depthKnob;
		this.driveKnob = driveKnob;
		this.envModKnob = envModKnob;
		this.mixKnob = mixKnob;
		this.modeKnob = modeKnob;
		this.phaseKnob = phaseKnob;
		this.releaseKnob = releaseKnob;
		this.resoKnob = resoKnob;
		this.speedKnob = speedKnob;
		this.waveKnob = waveKnob;
	}

}
