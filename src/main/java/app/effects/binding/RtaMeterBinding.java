/*
 * Holds the four views of the fragment_rta_meter layout (an image, two surface views and a title)
 * as final fields set once by the protected constructor. The static inflate methods hand the
 * layout id to the data binding library, which builds the concrete binding and supplies those
 * views.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.eq.SurfacePEQBackground;
import com.pelvenix.mxmix.screens.eq.SurfaceRTA_V2_Full;

public abstract class RtaMeterBinding extends ViewDataBinding {

  public final AppCompatImageView spectrumImage;

  public final SurfaceRTA_V2_Full rtaView;

  public final SurfacePEQBackground backgroundView;

  public final AppCompatTextView titleText;

  protected RtaMeterBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatImageView spectrumImage, SurfaceRTA_V2_Full rtaView,
      SurfacePEQBackground backgroundView, AppCompatTextView titleText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.spectrumImage = spectrumImage;
    this.rtaView = rtaView;
    this.backgroundView = backgroundView;
    this.titleText = titleText;
  }

  public static RtaMeterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  public static RtaMeterBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    // The cast assumes the binding the library builds for R.layout.fragment_rta_meter is of this
    // type; with attachToRoot true the inflated view is also added to root.
    return ((RtaMeterBinding)ViewDataBinding.inflateInternal(inflater, R.layout.fragment_rta_meter, root, attachToRoot, component));
  }
}
