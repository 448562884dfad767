/*
 * Holds the views of a scanning screen as public final fields: three buttons, four guidelines,
 * twelve icons, a device list and four text views. Subclasses pass each view through the protected
 * constructor. The static inflate methods build activity_scanning through
 * ViewDataBinding.inflateInternal, which returns the binding instance.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.utils.CenterRecyclerView;

public abstract class ScanningActivityBinding extends ViewDataBinding {
  @NonNull
  public final MaterialButton cancelButton;

  @NonNull
  public final MaterialButton saveButton;

  @NonNull
  public final MaterialButton retryButton;

  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final Guideline middleGuideline;

  @NonNull
  public final Guideline lowerGuideline;

  @NonNull
  public final Guideline bottomGuideline;

  @NonNull
  public final AppCompatImageView scanIcon1;

  @NonNull
  public final AppCompatImageView scanIcon2;

  @NonNull
  public final AppCompatImageView scanIcon3;

  @NonNull
  public final AppCompatImageView scanIcon4;

  @NonNull
  public final AppCompatImageView scanIcon5;

  @NonNull
  public final AppCompatImageView scanIcon6;

  @NonNull
  public final AppCompatImageView scanIcon7;

  @NonNull
  public final AppCompatImageView scanIcon8;

  @NonNull
  public final AppCompatImageView scanIcon9;

  @NonNull
  public final AppCompatImageView scanIcon10;

  @NonNull
  public final AppCompatImageView scanIcon11;

  @NonNull
  public final AppCompatImageView scanIcon12;

  @NonNull
  public final TextView statusText;

  @NonNull
  public final CenterRecyclerView deviceList;

  @NonNull
  public final TextView versionText;

  @NonNull
  public final TextView subtitleText;

  @NonNull
  public final TextView footerText;

  /**
   * Each argument goes to the field of the same name, except titleText, which is stored as
   * versionText; there is no titleText field. The fields are final, so the views are fixed once
   * constructed.
   */
  protected ScanningActivityBinding(Object _bindingComponent, View _root, int _localFieldCount,
      MaterialButton cancelButton, MaterialButton saveButton, MaterialButton retryButton,
      Guideline topGuideline, Guideline middleGuideline, Guideline lowerGuideline,
      Guideline bottomGuideline, AppCompatImageView scanIcon1, AppCompatImageView scanIcon2,
      AppCompatImageView scanIcon3, AppCompatImageView scanIcon4, AppCompatImageView scanIcon5,
      AppCompatImageView scanIcon6, AppCompatImageView scanIcon7, AppCompatImageView scanIcon8,
      AppCompatImageView scanIcon9, AppCompatImageView scanIcon10, AppCompatImageView scanIcon11,
      AppCompatImageView scanIcon12, TextView statusText, CenterRecyclerView deviceList,
      TextView titleText, TextView subtitleText, TextView footerText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelButton = cancelButton;
    this.saveButton = saveButton;
    this.retryButton = retryButton;
    this.topGuideline = topGuideline;
    this.middleGuideline = middleGuideline;
    this.lowerGuideline = lowerGuideline;
    this.bottomGuideline = bottomGuideline;
    this.scanIcon1 = scanIcon1;
    this.scanIcon2 = scanIcon2;
    this.scanIcon3 = scanIcon3;
    this.scanIcon4 = scanIcon4;
    this.scanIcon5 = scanIcon5;
    this.scanIcon6 = scanIcon6;
    this.scanIcon7 = scanIcon7;
    this.scanIcon8 = scanIcon8;
    this.scanIcon9 = scanIcon9;
    this.scanIcon10 = scanIcon10;
    this.scanIcon11 = scanIcon11;
    this.scanIcon12 = scanIcon12;
    this.statusText = statusText;
    this.deviceList = deviceList;
    this.versionText = titleText;
    this.subtitleText = subtitleText;
    this.footerText = footerText;
  }

  /**
   * Inflates without a parent and with a null component, using the overload below.
   */
  @NonNull
  public static ScanningActivityBinding inflate(@NonNull LayoutInflater inflater) {
    // the default component is fetched but not passed on
    DataBindingUtil.getDefaultComponent();
    return inflate(inflater, null);
  }

  @NonNull
  public static ScanningActivityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With no parent and attachToRoot false, the root gets no layout params from a parent, and the
    // caller must attach it. The component argument is passed straight through and may be null.
    // The result is typed as ScanningActivityBinding, so the layout must produce a binding of that
    // type.
    return ViewDataBinding.<ScanningActivityBinding>inflateInternal(inflater, R.layout.activity_scanning, null, false, component);
  }
}
