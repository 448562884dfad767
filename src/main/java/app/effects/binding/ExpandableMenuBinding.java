/*
 * Declares typed fields for the views of expandable_menu_layout, plus static helpers that inflate
 * that layout and return its binding. inflate uses the default DataBindingComponent.
 * inflateInternal takes any component and casts the result of ViewDataBinding.inflateInternal.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.pelvenix.mxmix.R;

/**
 * Data binding class for the expandable menu layout.
 */
public abstract class ExpandableMenuBinding extends ViewDataBinding {

    public final Barrier topBarrier;
    public final Barrier bottomBarrier;
    @NonNull
    public final ImageView iconLeft;
    @NonNull
    public final ImageView iconRight;
    @NonNull
    public final ConstraintLayout rootLayout;
    public final TextView titleText;
    @NonNull
    public final TextView subtitleText;

    /**
     * Stores the seven views in parameter order after ViewDataBinding receives the component, root
     * and local field count. A subclass locates the views in the inflated layout and passes them
     * here.
     */
    protected ExpandableMenuBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier topBarrier, Barrier bottomBarrier, ImageView iconLeft, ImageView iconRight, ConstraintLayout rootLayout, TextView titleText, TextView subtitleText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.topBarrier = topBarrier;
        this.bottomBarrier = bottomBarrier;
        this.iconLeft = iconLeft;
        this.iconRight = iconRight;
        this.rootLayout = rootLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
    }

    public static ExpandableMenuBinding inflateInternal(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast throws ClassCastException if the binding created for that layout is not an
        // ExpandableMenuBinding. attachToRoot decides whether the inflated view is added to root.
        return (ExpandableMenuBinding) ViewDataBinding.inflateInternal(inflater, R.layout.expandable_menu_layout, root, attachToRoot, bindingComponent);
    }

    public static ExpandableMenuBinding inflate(@NonNull LayoutInflater inflater, @NonNull ViewGroup root, boolean attachToRoot) {
        // Same as inflateInternal, using DataBindingUtil's default component, which stays null
        // unless one has been set.
        return inflateInternal(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

}
