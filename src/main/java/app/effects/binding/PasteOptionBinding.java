/*
 * Gives typed access to the views of the fragment_paste_option layout, rooted at a
 * ConstraintLayout. inflate creates the tree detached, adds it to the parent when asked, and hands
 * the root to bind. bind finds twenty-one required descendants in a fixed order, and only then
 * builds the binding through the private constructor. A missing id aborts bind with a
 * NullPointerException naming the first absent view, so every field of a returned binding is
 * non-null.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;

import androidx.viewbinding.ViewBindings;

public final class PasteOptionBinding {
  /**
   * Private and typed as ConstraintLayout; getRoot is its only accessor.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public view field below, this is final and set once from bind's lookup of the
   * matching id.
   */
  @NonNull
  public final TextView cancelButton;

  @NonNull
  public final TextView confirmButton;

  @NonNull
  public final AppCompatTextView copyChannelId;

  @NonNull
  public final AppCompatTextView copyChannelName;

  @NonNull
  public final AppCompatTextView copyForm;

  @NonNull
  public final ConstraintLayout copyLayout;

  @NonNull
  public final ConstraintLayout hi1Layout;

  @NonNull
  public final AppCompatTextView pasteChannelId;

  @NonNull
  public final AppCompatTextView pasteChannelName;

  @NonNull
  public final AppCompatCheckBox pasteConfig;

  @NonNull
  public final AppCompatCheckBox pasteDyn;

  @NonNull
  public final AppCompatCheckBox pasteEq;

  @NonNull
  public final AppCompatCheckBox pasteGate;

  @NonNull
  public final AppCompatCheckBox pasteHeadamps;

  @NonNull
  public final AppCompatCheckBox pasteSends;

  @NonNull
  public final AppCompatTextView pasteTo;

  @NonNull
  public final ConstraintLayout pasteLayout;

  @NonNull
  public final LinearLayout sourceLayout;

  @NonNull
  public final LinearLayout sourceLayout1;

  @NonNull
  public final TextView tvManualIpTitle;

  @NonNull
  public final ConstraintLayout wifiDetails;

  /**
   * Private and called only from bind after all twenty-one lookups succeed. It stores each
   * argument as given.
   */
  private PasteOptionBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelButton,
      @NonNull TextView confirmButton, @NonNull AppCompatTextView copyChannelId,
      @NonNull AppCompatTextView copyChannelName, @NonNull AppCompatTextView copyForm,
      @NonNull ConstraintLayout copyLayout, @NonNull ConstraintLayout hi1Layout,
      @NonNull AppCompatTextView pasteChannelId, @NonNull AppCompatTextView pasteChannelName,
      @NonNull AppCompatCheckBox pasteConfig, @NonNull AppCompatCheckBox pasteDyn,
      @NonNull AppCompatCheckBox pasteEq, @NonNull AppCompatCheckBox pasteGate,
      @NonNull AppCompatCheckBox pasteHeadamps, @NonNull AppCompatCheckBox pasteSends,
      @NonNull AppCompatTextView pasteTo, @NonNull ConstraintLayout pasteLayout,
      @NonNull LinearLayout sourceLayout, @NonNull LinearLayout sourceLayout1,
      @NonNull TextView tvManualIpTitle, @NonNull ConstraintLayout wifiDetails) {
    this.rootView = rootView;
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.copyChannelId = copyChannelId;
    this.copyChannelName = copyChannelName;
    this.copyForm = copyForm;
    this.copyLayout = copyLayout;
    this.hi1Layout = hi1Layout;
    this.pasteChannelId = pasteChannelId;
    this.pasteChannelName = pasteChannelName;
    this.pasteConfig = pasteConfig;
    this.pasteDyn = pasteDyn;
    this.pasteEq = pasteEq;
    this.pasteGate = pasteGate;
    this.pasteHeadamps = pasteHeadamps;
    this.pasteSends = pasteSends;
    this.pasteTo = pasteTo;
    this.pasteLayout = pasteLayout;
    this.sourceLayout = sourceLayout;
    this.sourceLayout1 = sourceLayout1;
    this.tvManualIpTitle = tvManualIpTitle;
    this.wifiDetails = wifiDetails;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PasteOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToParent false, the parent only supplies layout params. The inflated root, not
    // the parent, is what reaches bind.
    View root = inflater.inflate(R.layout.fragment_paste_option, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is then called on
    // it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PasteOptionBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first one missing ends in an exception naming its id.
    int id;
    // The labeled block is left either by the return or by a break, which carries the failed id in
    // id to the exception below.
    missingId: {
      id = R.id.cancelButton;
      TextView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      id = R.id.confirmButton;
      TextView confirmButton = ViewBindings.findChildViewById(rootView, id);
      if (confirmButton == null) {
        break missingId;
      }

      // Here and below, several id names differ from their field names: copyChannelID, copyform,
      // copylayout, hi1, paste_Eq, pastelayout, tv_manualIpTitle. Search the layout by the id, not
      // by the field.
      id = R.id.copyChannelID;
      AppCompatTextView copyChannelId = ViewBindings.findChildViewById(rootView, id);
      if (copyChannelId == null) {
        break missingId;
      }

      id = R.id.copyChannelName;
      AppCompatTextView copyChannelName = ViewBindings.findChildViewById(rootView, id);
      if (copyChannelName == null) {
        break missingId;
      }

      id = R.id.copyform;
      AppCompatTextView copyForm = ViewBindings.findChildViewById(rootView, id);
      if (copyForm == null) {
        break missingId;
      }

      id = R.id.copylayout;
      ConstraintLayout copyLayout = ViewBindings.findChildViewById(rootView, id);
      if (copyLayout == null) {
        break missingId;
      }

      id = R.id.hi1;
      ConstraintLayout hi1Layout = ViewBindings.findChildViewById(rootView, id);
      if (hi1Layout == null) {
        break missingId;
      }

      id = R.id.pasteChannelID;
      AppCompatTextView pasteChannelId = ViewBindings.findChildViewById(rootView, id);
      if (pasteChannelId == null) {
        break missingId;
      }

      id = R.id.pasteChannelName;
      AppCompatTextView pasteChannelName = ViewBindings.findChildViewById(rootView, id);
      if (pasteChannelName == null) {
        break missingId;
      }

      id = R.id.paste_config;
      // The lookup result is cast to the local's type, so a view with this id that is not an
      // AppCompatCheckBox throws ClassCastException here, not through the missing-view path.
      AppCompatCheckBox pasteConfig = ViewBindings.findChildViewById(rootView, id);
      if (pasteConfig == null) {
        break missingId;
      }

      id = R.id.paste_dyn;
      AppCompatCheckBox pasteDyn = ViewBindings.findChildViewById(rootView, id);
      if (pasteDyn == null) {
        break missingId;
      }

      id = R.id.paste_Eq;
      AppCompatCheckBox pasteEq = ViewBindings.findChildViewById(rootView, id);
      if (pasteEq == null) {
        break missingId;
      }

      // For example, if paste_gate were absent, the twelve lookups before it succeed, id becomes
      // R.id.paste_gate, and the null result breaks out. The message names that id even if later
      // views are also missing.
      id = R.id.paste_gate;
      AppCompatCheckBox pasteGate = ViewBindings.findChildViewById(rootView, id);
      if (pasteGate == null) {
        break missingId;
      }

      id = R.id.paste_headamps;
      AppCompatCheckBox pasteHeadamps = ViewBindings.findChildViewById(rootView, id);
      if (pasteHeadamps == null) {
        break missingId;
      }

      id = R.id.paste_sends;
      AppCompatCheckBox pasteSends = ViewBindings.findChildViewById(rootView, id);
      if (pasteSends == null) {
        break missingId;
      }

      id = R.id.paste_to;
      AppCompatTextView pasteTo = ViewBindings.findChildViewById(rootView, id);
      if (pasteTo == null) {
        break missingId;
      }

      id = R.id.pastelayout;
      ConstraintLayout pasteLayout = ViewBindings.findChildViewById(rootView, id);
      if (pasteLayout == null) {
        break missingId;
      }

      id = R.id.sourceLayout;
      LinearLayout sourceLayout = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout == null) {
        break missingId;
      }

      id = R.id.sourceLayout1;
      LinearLayout sourceLayout1 = ViewBindings.findChildViewById(rootView, id);
      if (sourceLayout1 == null) {
        break missingId;
      }

      id = R.id.tv_manualIpTitle;
      TextView tvManualIpTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvManualIpTitle == null) {
        break missingId;
      }

      id = R.id.wifiDetails;
      ConstraintLayout wifiDetails = ViewBindings.findChildViewById(rootView, id);
      if (wifiDetails == null) {
        break missingId;
      }

      // The root is cast only after every descendant has been found, so a wrong root type is the
      // last failure checked.
      return new PasteOptionBinding((ConstraintLayout) rootView, cancelButton, confirmButton,
          copyChannelId, copyChannelName, copyForm, copyLayout, hi1Layout, pasteChannelId,
          pasteChannelName, pasteConfig, pasteDyn, pasteEq, pasteGate, pasteHeadamps, pasteSends,
          pasteTo, pasteLayout, sourceLayout, sourceLayout1, tvManualIpTitle, wifiDetails);
    }
    // Reached only through a break. getResourceName gives the package:type/entry form of id for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    // concat appends the resource name to the fixed prefix. The exception is unchecked, so neither
    // bind nor inflate declares it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
