/*
 * Holds final references to the fader effect panel: a background image, a title, two
 * ImageFilterView icons, six ReverbFader controls with six AppCompatTextView names, five ImageView
 * lights and six TextView names. A subclass passes every view once through the protected
 * constructor. That constructor forwards the binding component, root and local field count to
 * ViewDataBinding before storing the views, and nothing here reads or changes them afterwards.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.utils.widget.ImageFilterView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.screens.effects.fx.ReverbFader;

public abstract class FaderEffectBinding extends ViewDataBinding {

  public final ImageView backgroundImage;
  public final ImageFilterView fxImgHighCut;
  public final TextView fxTitle;
  public final ImageFilterView imgLocut;
  public final ReverbFader lvl1;
  public final ReverbFader lvl2;
  public final ReverbFader lvl3;
  public final ReverbFader lvl4;
  public final ReverbFader lvl5;
  public final ReverbFader lvl6;
  public final AppCompatTextView tvName1;
  public final AppCompatTextView tvName2;
  public final AppCompatTextView tvName3;
  public final AppCompatTextView tvName4;
  public final AppCompatTextView tvName5;
  public final AppCompatTextView tvName6;
  public final ImageView vlight1;
  public final ImageView vlight2;
  public final ImageView vlight3;
  public final ImageView vlight4;
  public final ImageView vlight5;
  public final TextView vname1;
  public final TextView vname2;
  public final TextView vname3;
  public final TextView vname4;
  public final TextView vname5;
  public final TextView vname6;

  /**
   * All 27 views are matched by position. Within each numbered group (lvl1 to lvl6, tvName1 to
   * tvName6, vlight1 to vlight5, vname1 to vname6) the views share a type, so passing them out of
   * order compiles yet wires, say, the second fader into lvl1.
   */
  protected FaderEffectBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backgroundImage, ImageFilterView fxImgHighCut, TextView fxTitle,
      ImageFilterView imgLocut, ReverbFader lvl1, ReverbFader lvl2, ReverbFader lvl3,
      ReverbFader lvl4, ReverbFader lvl5, ReverbFader lvl6, AppCompatTextView tvName1,
      AppCompatTextView tvName2, AppCompatTextView tvName3, AppCompatTextView tvName4,
      AppCompatTextView tvName5, AppCompatTextView tvName6, ImageView vlight1, ImageView vlight2,
      ImageView vlight3, ImageView vlight4, ImageView vlight5, TextView vname1, TextView vname2,
      TextView vname3, TextView vname4, TextView vname5, TextView vname6) {
    super(_bindingComponent, _root, _localFieldCount);
    // Fields are assigned only after super returns, so any code running inside the ViewDataBinding
    // constructor still sees them as null.
    this.backgroundImage = backgroundImage;
    this.fxImgHighCut = fxImgHighCut;
    this.fxTitle = fxTitle;
    this.imgLocut = imgLocut;
    this.lvl1 = lvl1;
    this.lvl2 = lvl2;
    this.lvl3 = lvl3;
    this.lvl4 = lvl4;
    this.lvl5 = lvl5;
    this.lvl6 = lvl6;
    this.tvName1 = tvName1;
    this.tvName2 = tvName2;
    this.tvName3 = tvName3;
    this.tvName4 = tvName4;
    this.tvName5 = tvName5;
    this.tvName6 = tvName6;
    this.vlight1 = vlight1;
    this.vlight2 = vlight2;
    this.vlight3 = vlight3;
    this.vlight4 = vlight4;
    this.vlight5 = vlight5;
    this.vname1 = vname1;
    this.vname2 = vname2;
    this.vname3 = vname3;
    this.vname4 = vname4;
    this.vname5 = vname5;
    this.vname6 = vname6;
  }
}
