/*
 * Holds the views of a layout with one image, a FxDualGeqFaderView, a GeqView and five guidelines
 * as public final fields. The protected constructor sets them once, after passing the binding
 * component, root and observable-field count to ViewDataBinding.
 */
package app.effects.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.GeqView;

public abstract class GeqBindingBase extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final FxDualGeqFaderView dualGeqFader;
    public final GeqView geqView;
    public final Guideline guidelineOne;
    public final Guideline guidelineTwo;
    public final Guideline guidelineThree;
    public final Guideline guidelineFour;
    public final Guideline guidelineFive;

    protected GeqBindingBase(Object bindingComponent, View root, int localFieldCount, AppCompatImageView imageView, FxDualGeqFaderView dualGeqFader, GeqView geqView, Guideline guidelineOne, Guideline guidelineTwo, Guideline guidelineThree, Guideline guidelineFour, Guideline guidelineFive) {
        // ViewDataBinding must be initialised before any field is assigned; the views are stored
        // exactly as given.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.dualGeqFader = dualGeqFader;
        this.geqView = geqView;
        this.guidelineOne = guidelineOne;
        this.guidelineTwo = guidelineTwo;
        this.guidelineThree = guidelineThree;
        this.guidelineFour = guidelineFour;
        this.guidelineFive = guidelineFive;
    }
}
