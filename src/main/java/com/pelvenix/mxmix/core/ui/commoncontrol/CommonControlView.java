/*
 * Builds a toggle from an inflated binding and styled attributes, then keeps its background tint
 * in step with a boolean DataAdapter. attachAdapter registers the view as listener and click
 * handler. A click writes the inverse of the adapter's value back with this view as sender, and
 * the change comes back through onValueChanged to updateTint. setChecked and updateTint recolor
 * the same background directly, so whichever runs last decides the tint.
 */
package com.pelvenix.mxmix.core.ui.commoncontrol;

import app.ui.helpers.ViewExtensionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.Intrinsics;

import app.resources.Styleables;

import app.parameter.DataAdapter;
import app.parameter.ValueListener;

import app.effects.binding.CommonControlViewBinding;

import androidx.appcompat.content.res.AppCompatResources;

/**
 * Toggle control that shows either a text or an icon and tints its background
 * by the boolean value of the attached adapter.
 */

public final class CommonControlView extends ConstraintLayout implements ValueListener, View.OnClickListener {
    /**
     * Set by attachAdapter, which also wires the listener and the click handler; setAdapter only
     * stores it, so a view given an adapter that way reacts to neither clicks nor value changes.
     */
    private DataAdapter adapter;
    private int defaultTint, selectedTint;
    private String viewTag;
    /**
     * While true, clicks are ignored, but value changes from the adapter still retint the
     * background.
     */
    private boolean deactivated;
    private CommonControlViewBinding binding;


    public CommonControlView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CommonControlView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs);
        binding = CommonControlViewBinding.inflate(LayoutInflater.from(context),this, true);
        TypedArray theme = context.getTheme().obtainStyledAttributes(attrs, Styleables.commonControlViewAttrs, 0, 0);
        try {
            // Compared against DisplayMode ordinals, so 0 shows the text and 1 shows the icon; any
            // other value leaves both views as the layout defines them.
            int displayMode = theme.getInteger(5, 0);
            String displayText = theme.getString(4);
            int imageId = theme.getResourceId(8, 0);
            int titleColor = theme.getColor(0, 0);
            // String.valueOf turns a missing attribute into the text "null" rather than a null
            // reference.
            viewTag = String.valueOf(theme.getString(1));
            selectedTint =
                    theme.getColor(7, ContextCompat.getColor(context, R.color.white));
            defaultTint =
                    theme.getColor(6, ContextCompat.getColor(context, R.color.white));
            // Starting tint, shown before any adapter is attached.
            binding.container.getBackground().setTint(defaultTint);
            if (displayMode == DisplayMode.ONLY_TEXT.ordinal()) {
                binding.titleView.setVisibility( View.VISIBLE);
                binding.titleView.setText(displayText);
                binding.titleView.setTextColor(titleColor);
            } else if (displayMode == DisplayMode.ONLY_ICON.ordinal()) {
                binding.imageView.setVisibility( View.VISIBLE);
                binding.imageView.setImageDrawable(AppCompatResources.getDrawable(context, imageId));
            }
        } finally {
            // In finally so the TypedArray is released even if a lookup throws.
            theme.recycle();
        }
    }

    public void setImageDrawable(int value) {
        binding.imageView.setImageDrawable(getContext().getDrawable(value));
    }

    public void setTextAllCaps(boolean value) {
        binding.titleView.setAllCaps(value);
    }

    public void setTintColor(int value) {
        ViewExtensionsKt.setTint(binding.imageView, value);
    }

    public void setDeactivated(boolean value) {
        deactivated = value;
    }

    @Override
    public void onClick(View v) {
        if (!deactivated) {
            if (adapter != null) {
                // The new value is true only when the adapter currently holds Boolean false; true,
                // null or any other value writes false. For example, false becomes true and true
                // becomes false.
                adapter.setValue(adapter != null && Intrinsics.areEqual(adapter.get(), false), this);
            }
        }
    }

    @Override
    public void onValueChanged(Object value, Object sender, Object adapter) {
        // Casts without checking, so an adapter holding a non-Boolean value throws
        // ClassCastException here.
        updateTint((Boolean) value, sender, adapter);
    }

    public void updateTint(Boolean value, Object sender, Object adapter) {
        // A null value does not equal TRUE, so it gets defaultTint.
        binding.container.getBackground().setTint(Intrinsics.areEqual(value, Boolean.TRUE) ? selectedTint : defaultTint);
    }

    public void attachAdapter(DataAdapter adapter) {
        // A null argument leaves any previously attached adapter in place.
        if (adapter == null) return;
        this.adapter = adapter;
        adapter.addListener(this, false);
        // Applies the current value right away so the tint matches before the first change.
        updateTint((Boolean) adapter.get(), null, null);
        // Click handling starts only once an adapter exists.
        this.setOnClickListener(this);
    }

    public void detachAdapter() {
        if (adapter != null) {
            if (adapter != null) {
                // Clears through the adapter rather than removing only this view.
                adapter.clearListeners();
            }
            adapter = null;
        }
    }

    public final DataAdapter getAdapter() {
        return adapter;
    }

    public final CommonControlViewBinding getBinding() {
        return binding;
    }

    public void setAdapter(DataAdapter adapter) {
        this.adapter = adapter;
    }

    public String getViewTag() {
        String viewTag = this.viewTag;
        if (viewTag == null) {
            Intrinsics.throwUninitializedPropertyAccessException("tag");
            viewTag = null;
        }
        return viewTag;
    }

    public void setChecked(boolean value) {
        // Also sets the selected state, which updateTint does not touch.
        binding.container.setSelected(value);
        if (value)
            binding.container.getBackground().setTint(selectedTint);
        else
            binding.container.getBackground().setTint(defaultTint);

    }

    public void setViewTag(String viewTag) {
        Intrinsics.checkNotNullParameter(viewTag, "tag");
        this.viewTag = viewTag;
    }

    /**
     * The display-mode attribute is matched by ordinal, so the order of these constants matters.
     */
    public enum DisplayMode {
        ONLY_TEXT, ONLY_ICON;
        private static final EnumEntries<CommonControlView.DisplayMode> lookup
                = EnumEntriesKt.enumEntries(CommonControlView.DisplayMode.values());
    }
}
