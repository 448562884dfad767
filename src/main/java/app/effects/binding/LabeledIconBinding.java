/*
 * Holds final references to an icon, a left and a right TextView, and their LinearLayout
 * container; subclasses map the views and pass them in.
 */
package app.effects.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class LabeledIconBinding extends ViewDataBinding {
  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView leftText;

  @NonNull
  public final TextView rightText;

  @NonNull
  public final LinearLayout container;

  /**
   * leftText and rightText share a type, so swapping them compiles but exchanges the two labels.
   */
  protected LabeledIconBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView icon, TextView leftText, TextView rightText, LinearLayout container) {
    super(_bindingComponent, _root, _localFieldCount);
    this.icon = icon;
    this.leftText = leftText;
    this.rightText = rightText;
    this.container = container;
  }
}
