/*
 * Declares the views and the bound preset item of the preset row layout, leaving setViewModel to a
 * concrete subclass. The inflate overloads have the data binding library inflate the row layout
 * and return the binding it creates, using either the default binding component or one chosen by
 * the caller. The constructor forwards the component, root and field count to ViewDataBinding and
 * stores fourteen views once.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.preset.PresetsDetails;

import com.pelvenix.mxmix.R;

public abstract class PresetRowBinding extends ViewDataBinding {
  /**
   * Public final view fields, set only in the constructor.
   */
  @NonNull
  public final AppCompatCheckBox checkBox;

  @NonNull
  public final AppCompatImageView closeDialogAction;

  @NonNull
  public final View divider;

  @NonNull
  public final AppCompatImageView editImageAction;

  @NonNull
  public final AppCompatImageView editTextAction;

  @NonNull
  public final AppCompatImageView favouriteAction;

  @NonNull
  public final Guideline guideline;

  @NonNull
  public final LinearLayout mainContainer;

  @NonNull
  public final AppCompatImageView overwriteImageAction;

  @NonNull
  public final AppCompatImageView saveAction;

  @NonNull
  public final AppCompatImageView showImageAction;

  @NonNull
  public final AppCompatEditText txtPresetView;

  @NonNull
  public final AppCompatTextView typeOfPreset;

  @NonNull
  public final View viewOne;

  /**
   * The row's preset item; protected so the subclass can read it, and marked Bindable so the data
   * binding library treats it as a bindable property.
   */
  @Bindable
  protected PresetsDetails mItemViewModel;

  /**
   * Views must be passed in this order; textViewPresetName is stored as txtPresetView.
   */
  protected PresetRowBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox checkBox, AppCompatImageView closeDialogAction, View divider,
      AppCompatImageView editImageAction, AppCompatImageView editTextAction,
      AppCompatImageView favouriteAction, Guideline guideline, LinearLayout mainContainer,
      AppCompatImageView overwriteImageAction, AppCompatImageView saveAction,
      AppCompatImageView showImageAction, AppCompatEditText textViewPresetName,
      AppCompatTextView typeOfPreset, View viewOne) {
    super(_bindingComponent, _root, _localFieldCount);
    this.checkBox = checkBox;
    this.closeDialogAction = closeDialogAction;
    this.divider = divider;
    this.editImageAction = editImageAction;
    this.editTextAction = editTextAction;
    this.favouriteAction = favouriteAction;
    this.guideline = guideline;
    this.mainContainer = mainContainer;
    this.overwriteImageAction = overwriteImageAction;
    this.saveAction = saveAction;
    this.showImageAction = showImageAction;
    this.txtPresetView = textViewPresetName;
    this.typeOfPreset = typeOfPreset;
    this.viewOne = viewOne;
  }

  /**
   * Implemented by the concrete row binding; the annotation allows null.
   */
  public abstract void setViewModel(@Nullable PresetsDetails itemViewModel);

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the component set as default on DataBindingUtil, which may be null.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  public static PresetRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
      boolean attachToRoot, @Nullable Object component) {
    // inflateInternal inflates preset_row_layout under root, attaching only when attachToRoot is
    // true, and returns the binding the library creates for that layout as this type.
    return ViewDataBinding.<PresetRowBinding>inflateInternal(inflater, R.layout.preset_row_layout, root, attachToRoot, component);
  }
}
