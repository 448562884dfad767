/*
 * Abstract holder for a dual GEQ fader layout's views. The protected constructor passes the
 * binding component, root and local field count to ViewDataBinding. It then stores nine views,
 * which a concrete subclass supplies in parameter order, in public final fields.
 */
package app.effects.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.GeqView;

public abstract class DualGeqFaderBinding extends ViewDataBinding {
    public final AppCompatImageView backgroundView;

    public final FxDualGeqFaderView faderView;

    public final GeqView leftGeqView;

    public final GeqView rightGeqView;

    public final Guideline topGuideline;

    public final Guideline bottomGuideline;

    public final Guideline middleGuideline;

    public final Guideline middle2Guideline;

    public final Guideline masterGuideline;

    /**
     * Five of the nine parameters are Guideline and two are GeqView, so a subclass that passes
     * them in the wrong order still compiles but fills the wrong fields.
     */
    protected DualGeqFaderBinding(Object _bindingComponent, View _root, int _localFieldCount,
            AppCompatImageView backgroundView, FxDualGeqFaderView faderView, GeqView leftGeqView,
            GeqView rightGeqView, Guideline topGuideline, Guideline bottomGuideline,
            Guideline middleGuideline, Guideline middle2Guideline, Guideline masterGuideline) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backgroundView = backgroundView;
        this.faderView = faderView;
        this.leftGeqView = leftGeqView;
        this.rightGeqView = rightGeqView;
        this.topGuideline = topGuideline;
        this.bottomGuideline = bottomGuideline;
        this.middleGuideline = middleGuideline;
        this.middle2Guideline = middle2Guideline;
        this.masterGuideline = masterGuideline;
    }

}
