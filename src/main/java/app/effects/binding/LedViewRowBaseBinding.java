/*
 * Declares the binding for the LED row layout, an indicator image between left and right texts. It
 * inflates led_view_row through the data binding library.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvenix.mxmix.R;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class LedViewRowBaseBinding extends ViewDataBinding {
    public final AppCompatImageView imgIndicator;
    public final AppCompatTextView txtLeft;
    public final AppCompatTextView txtRight;

    /**
     * Fields are set once here. LedViewRowBinding supplies them in imgIndicator, txtLeft, txtRight
     * order.
     */
    protected LedViewRowBaseBinding(Object _bindingComponent, View _root, int _localFieldCount, AppCompatImageView imgIndicator, AppCompatTextView txtLeft, AppCompatTextView txtRight) {
        super(_bindingComponent, _root, _localFieldCount);
        this.imgIndicator = imgIndicator;
        this.txtLeft = txtLeft;
        this.txtRight = txtRight;
    }

    
    public static LedViewRowBaseBinding inflateWithComponent(LayoutInflater inflater, ViewGroup root, boolean attachToRoot, Object component) {
        // The cast throws ClassCastException if the library returns a binding of another type for
        // led_view_row.
        return (LedViewRowBaseBinding)ViewDataBinding.inflateInternal(inflater, R.layout.led_view_row, root, attachToRoot, component);
    }

    
    public static LedViewRowBaseBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        DataBindingUtil.getDefaultComponent();
        // Delegates with a null component.
        return inflateWithComponent(inflater, root, attachToRoot, (Object)null);
    }
}
