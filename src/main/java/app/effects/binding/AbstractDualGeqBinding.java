/*
 * Holds typed references to the views of one layout: a background AppCompatImageView, a
 * FxDualGeqFaderView, a GeqView and five Guidelines. A subclass finds these views in the inflated
 * layout and hands them to the constructor, which stores each in a public final field that callers
 * read directly.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.GeqView;

public abstract class AbstractDualGeqBinding extends ViewDataBinding {

    @NonNull
    public final AppCompatImageView effectBackground;
    @NonNull
    public final FxDualGeqFaderView fader32;
    @NonNull
    public final GeqView faderGroup16;
    @NonNull
    public final Guideline faderGroupMiddle2GuideLine;
    @NonNull
    public final Guideline faderGroupMiddleGuideLine;
    @NonNull
    public final Guideline faderMasterGuideLine;
    @NonNull
    public final Guideline imageBottomGuideLine;
    @NonNull
    public final Guideline imageTopGuideLine;

    /**
     * Forwards the binding component, root and local field count to ViewDataBinding, then keeps
     * each view in its final field. Callers must pass the views in exactly this parameter order:
     * the five Guideline parameters share one type, so swapping two of them still compiles and
     * only shows up as the wrong guideline behind a field.
     */
    protected AbstractDualGeqBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView effectBackground, FxDualGeqFaderView fader32, GeqView faderGroup16, Guideline faderGroupMiddle2GuideLine, Guideline faderGroupMiddleGuideLine, Guideline faderMasterGuideLine, Guideline imageBottomGuideLine, Guideline imageTopGuideLine) {
        super(_bindingComponent, _root, _localFieldCount);
        this.effectBackground = effectBackground;
        this.fader32 = fader32;
        this.faderGroup16 = faderGroup16;
        this.faderGroupMiddle2GuideLine = faderGroupMiddle2GuideLine;
        this.faderGroupMiddleGuideLine = faderGroupMiddleGuideLine;
        this.faderMasterGuideLine = faderMasterGuideLine;
        this.imageBottomGuideLine = imageBottomGuideLine;
        this.imageTopGuideLine = imageTopGuideLine;
    }
}
