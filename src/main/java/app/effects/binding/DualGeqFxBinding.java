/*
 * Holds final public references to a layout's two GeqView panels, a fader view, a background image
 * and five guidelines. A concrete subclass resolves these views and passes them to the protected
 * constructor, which stores them after the ViewDataBinding setup.
 */
package app.effects.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.GeqView;

public abstract class DualGeqFxBinding extends ViewDataBinding {
  /**
   * Every field is final and is set once from the matching constructor argument.
   */
  @NonNull
  public final AppCompatImageView fxBackground;

  @NonNull
  public final FxDualGeqFaderView geqFader;

  @NonNull
  public final GeqView geqOne;

  @NonNull
  public final GeqView geqTwo;

  @NonNull
  public final Guideline guideline1;

  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline3;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final Guideline guideline5;

  /**
   * _localFieldCount goes straight to ViewDataBinding as the number of observable local fields.
   * The view arguments are stored as given, so they should be non-null to honour the field
   * annotations.
   */
  protected DualGeqFxBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView fxBackground, FxDualGeqFaderView geqFader, GeqView geqOne,
      GeqView geqTwo, Guideline guideline1, Guideline guideline2, Guideline guideline3,
      Guideline guideline4, Guideline guideline5) {
    super(_bindingComponent, _root, _localFieldCount);
    this.fxBackground = fxBackground;
    this.geqFader = geqFader;
    this.geqOne = geqOne;
    this.geqTwo = geqTwo;
    this.guideline1 = guideline1;
    this.guideline2 = guideline2;
    this.guideline3 = guideline3;
    this.guideline4 = guideline4;
    this.guideline5 = guideline5;
  }
}
