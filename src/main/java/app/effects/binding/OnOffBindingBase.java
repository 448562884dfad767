/*
 * Exposes two radio buttons and their RadioGroup from an on/off layout, and offers factory methods
 * that inflate that layout through the data binding library. Both inflate overloads end in
 * inflateInternal, one of them after looking up the default binding component.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

public abstract class OnOffBindingBase extends ViewDataBinding {

    public final RadioButton firstRadio;
    public final RadioButton secondRadio;
    public final RadioGroup radioGroup;

    protected OnOffBindingBase(Object bindingComponent, View root, int localFieldCount, RadioButton firstRadio, RadioButton secondRadio, RadioGroup radioGroup) {
        super(bindingComponent, root, localFieldCount);
        this.firstRadio = firstRadio;
        this.secondRadio = secondRadio;
        this.radioGroup = radioGroup;
    }

    // The default component is looked up and used for the inflation
    public static OnOffBindingBase inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The default component is passed straight through to inflateInternal.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Takes an explicit binding component, which the library hands to the binding it creates.
     */
    public static OnOffBindingBase inflate(LayoutInflater inflater, ViewGroup root,
                                           boolean attachToRoot,
                                           Object bindingComponent) {
        // inflateInternal inflates R.layout.on_off_layout into root, attaching only when
        // attachToRoot is true, and returns the layout's binding; the cast fails with
        // ClassCastException if that binding is not an OnOffBindingBase.
        return (OnOffBindingBase) ViewDataBinding.inflateInternal(inflater, R.layout.on_off_layout, root, attachToRoot, bindingComponent);
    }
}
