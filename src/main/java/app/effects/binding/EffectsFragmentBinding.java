/*
 * Gives typed access to the fragment container and the list view of the effects layout, and
 * creates the binding by inflating R.layout.fragment_effects through
 * ViewDataBinding.inflateInternal.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvenix.mxmix.R;

public abstract class EffectsFragmentBinding extends ViewDataBinding {

    @NonNull public final FragmentContainerView fragmentContainer;
    @NonNull public final RecyclerView effectsList;

    protected EffectsFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount,
        FragmentContainerView fragmentContainer, RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.fragmentContainer = fragmentContainer;
        // The recyclerView parameter is stored under the name effectsList.
        this.effectsList = recyclerView;
    }

    @NonNull
    public static EffectsFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The returned default component is discarded, and inflation goes on with a null
        // component.
        DataBindingUtil.getDefaultComponent();
        return inflateWithComponent(inflater, parent, attachToParent, null);
    }

    @NonNull
    public static EffectsFragmentBinding inflateWithComponent(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object bindingComponent) {
        // The cast relies on the data binding mapper returning an EffectsFragmentBinding for this
        // layout. When attachToParent is true, the inflated root is added to parent.
        return (EffectsFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_effects, parent, attachToParent, bindingComponent);
    }
}
