/*
 * Holds the image and title views of a meter LED row layout and inflates that layout. Both inflate
 * overloads end in ViewDataBinding.inflateInternal with the meter_led_view_row layout, which
 * creates the concrete binding for it.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;

import com.pelvenix.mxmix.R;

public abstract class MeterLedRowBinding extends androidx.databinding.ViewDataBinding {

    public final AppCompatImageView imageView;
    public final AppCompatTextView titleText;
    protected MeterLedRowBinding(Object _bindingComponent, View _root, int _localFieldCount
        , AppCompatImageView imageView, AppCompatTextView titleText
    ) {
        // The two view fields are assigned only after the ViewDataBinding constructor returns.
        super(_bindingComponent, _root, _localFieldCount);
        this.imageView = imageView;
        this.titleText = titleText;
    }
    /**
     * Calls DataBindingUtil.getDefaultComponent() and then delegates with a null component. The four-argument form skips that
     * call.
     */
    public static MeterLedRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot) {
        androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflate(inflater, root, attachToRoot, null);
    }
    public static MeterLedRowBinding inflate(LayoutInflater inflater,
            ViewGroup root, boolean attachToRoot, Object component) {
        // The cast assumes the binding created for meter_led_view_row is a MeterLedRowBinding.
        // attachToRoot true adds the inflated view to root.
        return (MeterLedRowBinding) androidx.databinding.ViewDataBinding.inflateInternal(inflater, R.layout.meter_led_view_row, root,
            attachToRoot, component);
    }
}
