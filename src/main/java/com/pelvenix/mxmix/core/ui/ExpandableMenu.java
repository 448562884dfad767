/*
 * Builds a header row from ExpandableMenuBinding with a title, a subtitle and optional left and
 * right icons, all taken from XML attributes. Clicks on the root layout go to an optional
 * ClickListener.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;

import app.resources.Styleables;

import app.effects.binding.ExpandableMenuBinding;

public final class ExpandableMenu extends LinearLayout {

    private ExpandableMenuBinding binding;
    private ClickListener clickListener;

    public final ExpandableMenuBinding getBinding() {
        return this.binding;
    }

    public final void setSubHeaderText(String value) {
        binding.subtitleText.setText(value);
    }

    public ExpandableMenu(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpandableMenu(Context context, AttributeSet attrs, int defStyleAttr) {
        // The defStyleAttr argument is not used; styling comes only from attrs and the theme.
        super(context, attrs);
        // Inflating with attachToRoot true adds the views to this layout, so the binding fields
        // exist before the attributes are applied.
        this.binding = ExpandableMenuBinding.inflate(LayoutInflater.from(context), this, true);
        // The numeric indexes passed to the getters below are positions in
        // Styleables.ExpandableMenu.
        TypedArray typedArray = context.getTheme().obtainStyledAttributes(attrs, Styleables.ExpandableMenu, 0, 0);

        try {
            String title = typedArray.getString(2);
            String subHeaderText = typedArray.getString(6);
            Drawable iconRight = typedArray.getDrawable(1);
            // An unset colour defaults to white, readable on the dark screens.
            int titleColor = typedArray.getColor(3, Color.WHITE);
            int subHeaderTextColor = typedArray.getColor(7, Color.WHITE);
            // A tint of 0 means no tint, so a fully transparent tint cannot be requested.
            int tintRight = typedArray.getColor(0, 0);
            int iconLeftResourceId = typedArray.getResourceId(4, 0);
            binding.titleText.setText(title);
            binding.subtitleText.setText(subHeaderText);
            binding.titleText.setTextColor(titleColor);
            binding.subtitleText.setTextColor(subHeaderTextColor);
            // setTextSize(float) uses sp units and overrides any text size set in the inflated
            // layout.
            binding.titleText.setTextSize(13.0F);
            binding.subtitleText.setTextSize(13.0F);
            if (iconRight != null && tintRight != 0) {
                iconRight.setTint(tintRight);
            }

            if (iconRight != null) {
                binding.iconRight.setImageDrawable(iconRight);
            } else {
                // With no right icon, GONE removes the icon view from the layout so it takes no
                // space.
                binding.iconRight.setVisibility(View.GONE);
            }

            // Without the attribute, the left icon keeps whatever image the layout gives it.
            if (iconLeftResourceId != 0) {
                binding.iconLeft.setImageDrawable(AppCompatResources.getDrawable(context, iconLeftResourceId));
            }

            // notifyClick reads the listener at click time, so setClickListener can be called
            // after construction; while it is null, clicks are ignored.
            binding.rootLayout.setOnClickListener(view -> notifyClick(this, view));
        } finally {
            typedArray.recycle();
        }

    }

    public final void setClickListener(ClickListener listener) {
        clickListener = listener;
    }

    /**
     * The clicked view is not passed on; ClickListener.onClick takes no arguments.
     */
    private static void notifyClick(ExpandableMenu menu, View view) {
        ClickListener listener = menu.clickListener;
        if (listener != null) {
            listener.onClick();
        }

    }

    public interface ClickListener {
        void onClick();
    }
}
