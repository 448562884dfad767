/*
 * Gives typed access to the preset screen's top layout, filter, delete and sort icons, preset list
 * and cancel text, using view binding with no data variables. inflate builds the view tree and
 * delegates to bind, which looks up each required child by id in a fixed order. If any lookup
 * fails, bind throws with the resource name of the first missing view instead of returning a
 * binding.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import androidx.viewbinding.ViewBindings;

public final class PresetLayoutBinding {
  /**
   * Returned by getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTopLayout;

  @NonNull
  public final AppCompatImageView filterView;

  @NonNull
  public final AppCompatImageView ivDelete;

  @NonNull
  public final RecyclerView presetList;

  @NonNull
  public final AppCompatImageView sortView;

  @NonNull
  public final AppCompatTextView txtCancel;

  /**
   * The list view arrives as rvPreset and is stored as presetList.
   */
  private PresetLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTopLayout, @NonNull AppCompatImageView filterView,
      @NonNull AppCompatImageView ivDelete, @NonNull RecyclerView rvPreset,
      @NonNull AppCompatImageView sortView, @NonNull AppCompatTextView txtCancel) {
    this.rootView = rootView;
    this.clTopLayout = clTopLayout;
    this.filterView = filterView;
    this.ivDelete = ivDelete;
    this.presetList = rvPreset;
    this.sortView = sortView;
    this.txtCancel = txtCancel;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PresetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false lets the parent supply layout parameters while
    // adding the view stays under this method's control.
    View root = inflater.inflate(R.layout.preset_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PresetLayoutBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so after a break it names the view that was missing.
    int id;
    // A failed lookup breaks out of this labeled block, skipping the return and reaching the
    // exception; later lookups are not tried.
    missingId: {
      id = R.id.clTopLayout;
      ConstraintLayout clTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (clTopLayout == null) {
        break missingId;
      }

      id = R.id.filterView;
      AppCompatImageView filterView = ViewBindings.findChildViewById(rootView, id);
      if (filterView == null) {
        break missingId;
      }

      id = R.id.ivDelete;
      AppCompatImageView ivDelete = ViewBindings.findChildViewById(rootView, id);
      if (ivDelete == null) {
        break missingId;
      }

      id = R.id.rvPreset;
      RecyclerView rvPreset = ViewBindings.findChildViewById(rootView, id);
      if (rvPreset == null) {
        break missingId;
      }

      id = R.id.sortView;
      AppCompatImageView sortView = ViewBindings.findChildViewById(rootView, id);
      if (sortView == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      AppCompatTextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      // All six views were found; the cast requires the layout's root to be a ConstraintLayout.
      return new PresetLayoutBinding((ConstraintLayout) rootView, clTopLayout, filterView, ivDelete,
          rvPreset, sortView, txtCancel);
    }
    // Example: if filterView is absent, id still equals R.id.filterView, so the message ends with
    // that view's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
