/*
 * Declares the binding type for the channel-sends layout, holding its SendsMixerView. It inflates
 * that layout through the data binding library and casts the result to this type.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.sends.SendsMixerView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

public abstract class FragmentChannelSendsBinding extends ViewDataBinding {

    public final
    SendsMixerView sendMixerView;

    protected FragmentChannelSendsBinding(Object component, View rootView, int dataBindingCount,
            SendsMixerView sendMixerView) {
        super(component, rootView, dataBindingCount);
        this.sendMixerView = sendMixerView;
    }

    public static FragmentChannelSendsBinding inflateWithComponent(LayoutInflater inflater, ViewGroup container,
                                                                   boolean b, Object component) {
        // inflateInternal builds whatever binding the library maps to fragment_channel_sends. The
        // cast throws ClassCastException if that binding is not this type.
        return (FragmentChannelSendsBinding) ViewDataBinding.inflateInternal(inflater,
                R.layout.fragment_channel_sends, container, b, component);
    }

    public static FragmentChannelSendsBinding inflate(LayoutInflater inflater, ViewGroup container, boolean b) {
        DataBindingUtil.getDefaultComponent();
        // Passes a null component to inflateWithComponent.
        return inflateWithComponent(inflater, container, b, null);
    }

}
