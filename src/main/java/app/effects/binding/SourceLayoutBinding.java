/*
 * Declares the binding for the source layout: a label text and a value text, split by a divider
 * and a guideline inside a ConstraintLayout. It inflates source_layout through the data binding
 * library and returns the result as this type. The views are exposed as final fields that the
 * constructor sets once.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.pelvenix.mxmix.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class SourceLayoutBinding extends ViewDataBinding {

    public final
    Guideline guideline;

    public final
    ConstraintLayout rootLayout;

    /**
     * Typed as a plain View, so any view class can serve as the divider.
     */
    public final
    View divider;

    public final
    TextView labelText;

    public final
    TextView valueText;

    protected SourceLayoutBinding(Object component, View rootView, int dataBindingCount,
            Guideline guideline, ConstraintLayout rootLayout,
            View divider, TextView labelText, TextView valueText) {
        super(component, rootView, dataBindingCount);
        this.guideline = guideline;
        this.rootLayout = rootLayout;
        this.divider = divider;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public static SourceLayoutBinding inflateWithComponent(LayoutInflater inflater,
                                                           ViewGroup container, boolean b,
                                                           Object component) {
        // The cast throws ClassCastException if the library maps source_layout to another binding
        // type.
        return (SourceLayoutBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.source_layout, container, b, component);
    }

    public static SourceLayoutBinding inflate(LayoutInflater inflater, ViewGroup container,
                                              boolean b) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflateWithComponent(inflater, container, b, null);
    }
}
