/*
 * Binds the effects-list layout by id lookup. inflate builds fragment_effects_list and hands the
 * root to bind, which finds the four required children and wraps them with the root
 * ConstraintLayout. If any child is absent, binding stops with a NullPointerException that names
 * its id.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

import androidx.viewbinding.ViewBindings;

public final class EffectsListBinding {
  @NonNull
  private final ConstraintLayout rootLayout;

  @NonNull
  public final LinearLayout doneLayout;

  @NonNull
  public final TextView doneTextView;

  @NonNull
  public final RecyclerView effectsList;

  @NonNull
  public final TextView effectsTitle;

  private EffectsListBinding(@NonNull ConstraintLayout rootLayout,
      @NonNull LinearLayout doneLayout, @NonNull TextView doneTextView,
      @NonNull RecyclerView effectsList, @NonNull TextView effectsTitle) {
    this.rootLayout = rootLayout;
    this.doneLayout = doneLayout;
    this.doneTextView = doneTextView;
    this.effectsList = effectsList;
    this.effectsTitle = effectsTitle;
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootLayout;
  }

  @NonNull
  public static EffectsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false lets parent supply layout params without adding the view. It is added
    // below only on request, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_effects_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EffectsListBinding bind(@NonNull View rootView) {
    // Holds the id last looked up, so after a break it names the view that was not found.
    int id;
    // Each null check leaves this labelled block with break. Code after the block runs only when a
    // view is missing, since success returns from inside.
    missingId: {
      id = R.id.doneLayout;
      LinearLayout doneLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (doneLayout == null) {
        break missingId;
      }

      id = R.id.doneTextView;
      TextView doneTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (doneTextView == null) {
        break missingId;
      }

      id = R.id.effectsList;
      RecyclerView effectsList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (effectsList == null) {
        break missingId;
      }

      id = R.id.effectsTitle;
      TextView effectsTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (effectsTitle == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout, so bind needs a view of that class at the top.
      return new EffectsListBinding((ConstraintLayout) rootView, doneLayout, doneTextView,
          effectsList, effectsTitle);
    }
    // getResourceName turns the numeric id into its full resource name for the message; if only
    // effectsList is absent, the name ends in effectsList.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
