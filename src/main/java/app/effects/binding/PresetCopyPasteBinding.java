/*
 * Abstract binding for the preset copy/paste layout. inflate builds
 * R.layout.fragment_preset_copy_paste through ViewDataBinding.inflateInternal and returns the
 * concrete subclass. That subclass passes the layout's views to the protected constructor, which
 * stores them in public final fields. Data reaches the binding through three abstract setters for
 * a LayerElement, a PresetsDetails and a Boolean, and the matching protected fields are declared
 * here for subclasses to use.
 */
package app.effects.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.preset.PresetsDetails;

import app.layer.LayerElement;

import com.pelvenix.mxmix.R;

/**
 * Binding for the preset copy/paste screen.
 */
public abstract class PresetCopyPasteBinding extends ViewDataBinding {
    public final TextView titleView;

    /**
     * The five check boxes slot1Check to slot5Check share one type and are filled in parameter
     * order, so swapping two arguments compiles but ties each box to the wrong field.
     */
    public final AppCompatCheckBox slot1Check;

    public final AppCompatCheckBox slot2Check;

    public final AppCompatCheckBox slot3Check;

    public final AppCompatCheckBox slot4Check;

    public final AppCompatCheckBox slot5Check;

    public final Guideline guideline;

    public final ConstraintLayout leftPanel;

    public final ConstraintLayout rightPanel;

    public final TextView copyLabel;

    public final AppCompatImageView copyIcon;

    public final AppCompatImageView pasteIcon;

    public final View separatorTop;

    public final View separatorBottom;

    /**
     * icon1 to icon6 are all AppCompatImageView, as are the copy, paste and arrow icons, so
     * constructor arguments of this type can be swapped without a compile error.
     */
    public final AppCompatImageView icon1;

    public final AppCompatImageView icon2;

    public final AppCompatImageView icon3;

    public final AppCompatImageView icon4;

    public final AppCompatImageView icon5;

    public final AppCompatImageView icon6;

    public final Guideline leftGuideline;

    public final Guideline rightGuideline;

    public final AppCompatImageView arrowLeft;

    public final AppCompatImageView arrowRight;

    public final AppCompatImageView arrowUp;

    public final AppCompatImageView arrowDown;

    public final ConstraintLayout buttonBar;

    public final TextView statusText;

    public final TextView hintText;

    /**
     * label1 to label9 share AppCompatTextView and follow the same positional rule.
     */
    public final AppCompatTextView label1;

    public final AppCompatTextView label2;

    public final AppCompatTextView label3;

    public final AppCompatTextView label4;

    public final AppCompatTextView label5;

    public final AppCompatTextView label6;

    public final AppCompatTextView label7;

    public final AppCompatTextView label8;

    public final AppCompatTextView label9;

    /**
     * Protected for use by the concrete subclass; it starts as null and may be set back to null,
     * since its setter accepts null.
     */
    protected LayerElement presetItem;

    /**
     * Like presetItem, this may be null, so any code reading it must check before using it.
     */
    protected PresetsDetails effectState;

    /**
     * A boxed Boolean, so null is a third state besides true and false. Code that reads it must
     * handle null before unboxing, or it throws NullPointerException.
     */
    protected Boolean enabledFlag;

    /**
     * Every view parameter is stored unchanged in the field of the same name, and nothing is
     * checked for null here.
     */
    protected PresetCopyPasteBinding(Object _bindingComponent, View _root, int _localFieldCount,
            TextView titleView, AppCompatCheckBox slot1Check, AppCompatCheckBox slot2Check,
            AppCompatCheckBox slot3Check, AppCompatCheckBox slot4Check, AppCompatCheckBox slot5Check,
            Guideline guideline, ConstraintLayout leftPanel, ConstraintLayout rightPanel,
            TextView copyLabel, AppCompatImageView copyIcon, AppCompatImageView pasteIcon,
            View separatorTop, View separatorBottom, AppCompatImageView icon1,
            AppCompatImageView icon2, AppCompatImageView icon3, AppCompatImageView icon4,
            AppCompatImageView icon5, AppCompatImageView icon6, Guideline leftGuideline,
            Guideline rightGuideline, AppCompatImageView arrowLeft, AppCompatImageView arrowRight,
            AppCompatImageView arrowUp, AppCompatImageView arrowDown, ConstraintLayout buttonBar,
            TextView statusText, TextView hintText, AppCompatTextView label1,
            AppCompatTextView label2, AppCompatTextView label3, AppCompatTextView label4,
            AppCompatTextView label5, AppCompatTextView label6, AppCompatTextView label7,
            AppCompatTextView label8, AppCompatTextView label9) {
        // _localFieldCount tells ViewDataBinding how many observable slots to track.
        super(_bindingComponent, _root, _localFieldCount);
        this.titleView = titleView;
        this.slot1Check = slot1Check;
        this.slot2Check = slot2Check;
        this.slot3Check = slot3Check;
        this.slot4Check = slot4Check;
        this.slot5Check = slot5Check;
        this.guideline = guideline;
        this.leftPanel = leftPanel;
        this.rightPanel = rightPanel;
        this.copyLabel = copyLabel;
        this.copyIcon = copyIcon;
        this.pasteIcon = pasteIcon;
        this.separatorTop = separatorTop;
        this.separatorBottom = separatorBottom;
        this.icon1 = icon1;
        this.icon2 = icon2;
        this.icon3 = icon3;
        this.icon4 = icon4;
        this.icon5 = icon5;
        this.icon6 = icon6;
        this.leftGuideline = leftGuideline;
        this.rightGuideline = rightGuideline;
        this.arrowLeft = arrowLeft;
        this.arrowRight = arrowRight;
        this.arrowUp = arrowUp;
        this.arrowDown = arrowDown;
        this.buttonBar = buttonBar;
        this.statusText = statusText;
        this.hintText = hintText;
        this.label1 = label1;
        this.label2 = label2;
        this.label3 = label3;
        this.label4 = label4;
        this.label5 = label5;
        this.label6 = label6;
        this.label7 = label7;
        this.label8 = label8;
        this.label9 = label9;
    }

    /**
     * Accepts null, which leaves presetItem unset for the binding.
     */
    public abstract void setPresetItem(@Nullable LayerElement presetItem);

    public abstract void setEffectState(@Nullable PresetsDetails effectState);

    public abstract void setEnabledFlag(@Nullable Boolean enabledFlag);

    @NonNull
    public static PresetCopyPasteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component from DataBindingUtil, which is null unless one has been set.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PresetCopyPasteBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // inflateInternal's generic return type lets the result be returned as this class without
        // a cast.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_preset_copy_paste, root, attachToRoot, component);
    }

}
