/*
 * Exposes the views of the copy-paste dialog layout: three checkboxes with their labels, body and
 * bottom containers, a guideline, a title, and positive and negative text buttons. The static
 * factories inflate fragment_effect_copy_paste into this type. Callers go through inflate, which
 * lets ViewDataBinding create the concrete binding for that layout, and the protected constructor
 * exists for that subclass.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public abstract class EffectCopyPasteBinding extends ViewDataBinding {

  public final AppCompatCheckBox cbCopyA;
  public final AppCompatCheckBox cbCopyAB;
  public final AppCompatCheckBox cbCopyB;
  public final ConstraintLayout clBody;
  public final ConstraintLayout clBottom;
  public final Guideline guideLine1;
  public final TextView negativeButton;
  public final TextView positiveButton;
  public final TextView title;
  public final AppCompatTextView txtCopyA;
  public final AppCompatTextView txtCopyAB;
  public final AppCompatTextView txtCopyB;

  protected EffectCopyPasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
      AppCompatCheckBox cbCopyA, AppCompatCheckBox cbCopyAB, AppCompatCheckBox cbCopyB,
      ConstraintLayout clBody, ConstraintLayout clBottom, Guideline guideLine1,
      TextView negativeButton, TextView positiveButton, TextView title,
      AppCompatTextView txtCopyA, AppCompatTextView txtCopyAB, AppCompatTextView txtCopyB) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cbCopyA = cbCopyA;
    this.cbCopyAB = cbCopyAB;
    this.cbCopyB = cbCopyB;
    this.clBody = clBody;
    this.clBottom = clBottom;
    this.guideLine1 = guideLine1;
    this.negativeButton = negativeButton;
    this.positiveButton = positiveButton;
    this.title = title;
    this.txtCopyA = txtCopyA;
    this.txtCopyAB = txtCopyAB;
    this.txtCopyB = txtCopyB;
  }

  /**
   * Convenience overload that calls getDefaultComponent, discards the result and delegates with a
   * null component.
   */
  public static EffectCopyPasteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot) {
    androidx.databinding.DataBindingUtil.getDefaultComponent();
    return inflate(inflater, root, attachToRoot, null);
  }

  /**
   * inflateInternal inflates the layout under root, attaching it when attachToRoot is true, and
   * returns the binding built for it. The cast throws ClassCastException if that binding is not an
   * EffectCopyPasteBinding.
   */
  public static EffectCopyPasteBinding inflate(LayoutInflater inflater, ViewGroup root,
      boolean attachToRoot, Object component) {
    return (EffectCopyPasteBinding) ViewDataBinding.inflateInternal(inflater,
        R.layout.fragment_effect_copy_paste, root, attachToRoot, component);
  }
}
