/*
 * Gives typed access to the three views of the common_control_view layout (an image, a
 * LinearLayout container and a title text) and inflates that layout through the data binding
 * library. inflate looks up the default binding component and hands it to inflateWithComponent.
 * That method calls ViewDataBinding.inflateInternal and casts the result. A concrete subclass
 * supplies the three views to the protected constructor.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

/**
 * Binding for the {@code common_control_view} layout.
 */
public abstract class CommonControlViewBinding extends ViewDataBinding {

    public final AppCompatImageView imageView;
    public final LinearLayout container;
    public final AppCompatTextView titleView;

    /** Constructor binding all UI components. */
    protected CommonControlViewBinding(Object bindingComponent,
                                       View root,
                                       int localFieldCount,
                                       AppCompatImageView imageView,
                                       LinearLayout container,
                                       AppCompatTextView titleView) {
        // The base binding must be built first; localFieldCount tells it how many observable
        // fields to track, and the three views are then stored once as final fields.
        super(bindingComponent, root, localFieldCount);
        this.imageView = imageView;
        this.container = container;
        this.titleView = titleView;
    }


    /**
     * Inflates the layout into parent, attaching it only when attachToParent is true, then casts
     * the binding the library created; the cast throws ClassCastException if that binding is not a
     * CommonControlViewBinding.
     */
    public static CommonControlViewBinding inflateWithComponent(LayoutInflater inflater,
                                                                ViewGroup parent,
                                                                boolean attachToParent,
                                                                Object bindingComponent) {
        return (CommonControlViewBinding) ViewDataBinding
                .inflateInternal(inflater, R.layout.common_control_view, parent, attachToParent, bindingComponent);
    }


    /**
     * Same as inflateWithComponent, but the default binding component is used.
     */
    public static CommonControlViewBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // getDefaultComponent returns whatever was set through
        // DataBindingUtil.setDefaultComponent, or null if nothing was set, and that value is
        // passed on unchanged.
        Object defaultComponent = androidx.databinding.DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, defaultComponent);
    }

}
