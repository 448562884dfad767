/*
 * Holds typed references to the views of a knob layout: one background ImageView, three
 * AppCompatImageViews and twelve CommonKnobControlView knobs. A subclass locates the views in the
 * inflated layout and passes them to the protected constructor, which stores each in a public
 * final field. The fields are read directly and are not reassigned after construction.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

public abstract class AbstractKnobsBinding extends ViewDataBinding {

    @NonNull
    public final ImageView backGroundImage;
    @NonNull
    public final CommonKnobControlView knobBaseMult;
    @NonNull
    public final CommonKnobControlView knobDamp;
    @NonNull
    public final CommonKnobControlView knobDecay;
    @NonNull
    public final CommonKnobControlView knobDiff;
    @NonNull
    public final CommonKnobControlView knobHiCut;
    @NonNull
    public final CommonKnobControlView knobLevel;
    @NonNull
    public final CommonKnobControlView knobLoCut;
    @NonNull
    public final CommonKnobControlView knobModDep;
    @NonNull
    public final CommonKnobControlView knobModSpd;
    @NonNull
    public final CommonKnobControlView knobPreDelay;
    @NonNull
    public final CommonKnobControlView knobSize;
    @NonNull
    public final CommonKnobControlView knobXOver;
    @NonNull
    public final AppCompatImageView imageBottom;
    @NonNull
    public final AppCompatImageView imageMiddle;
    @NonNull
    public final AppCompatImageView imageTop;

    /**
     * The constructor takes the background first, then imageBottom, imageMiddle and imageTop, then
     * the twelve knobs in alphabetical order of name. This differs from the field declaration
     * order, so a subclass must follow the parameter list. The twelve knob parameters share one
     * type, so passing them in the wrong order compiles and only shows as the wrong knob behind a
     * field such as knobDecay. ViewDataBinding's constructor runs first with the component, root
     * and local field count.
     */
    protected AbstractKnobsBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backGroundImage, AppCompatImageView imageBottom, AppCompatImageView imageMiddle, AppCompatImageView imageTop, CommonKnobControlView knobBaseMult, CommonKnobControlView knobDamp, CommonKnobControlView knobDecay, CommonKnobControlView knobDiff, CommonKnobControlView knobHiCut, CommonKnobControlView knobLevel, CommonKnobControlView knobLoCut, CommonKnobControlView knobModDep, CommonKnobControlView knobModSpd, CommonKnobControlView knobPreDelay, CommonKnobControlView knobSize, CommonKnobControlView knobXOver) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backGroundImage = backGroundImage;
        this.knobBaseMult = knobBaseMult;
        this.knobDamp = knobDamp;
        this.knobDecay = knobDecay;
        this.knobDiff = knobDiff;
        this.knobHiCut = knobHiCut;
        this.knobLevel = knobLevel;
        this.knobLoCut = knobLoCut;
        this.knobModDep = knobModDep;
        this.knobModSpd = knobModSpd;
        this.knobPreDelay = knobPreDelay;
        this.knobSize = knobSize;
        this.knobXOver = knobXOver;
        this.imageBottom = imageBottom;
        this.imageMiddle = imageMiddle;
        this.imageTop = imageTop;
    }
}
