/*
 * Shows, under a title, the name of the source selected by an integer DataBinding. The layout it
 * inflates has a value text, a label text and a divider, all styled from XML attributes.
 * bindSources stores the source list and mapping mode, registers as a listener and shows the
 * current selection. updateSubtitle turns each integer into a list index: -1 shows OFF and
 * disables the view, grouped mode shifts 48..72 down by 16, and ungrouped mode adds one and remaps
 * a few ranges. Clicks on the root layout go to an optional ClickListener.
 */
package com.pelvenix.mxmix.core.ui;

import app.ui.helpers.MixerUiHelpersKt;
import app.ui.helpers.ViewExtensionsKt;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.resources.Styleables;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.effects.binding.SourceLayoutBinding;

import app.source.EffectsFragment;

import kotlin.text.StringsKt;

public final class SourceButton extends LinearLayout implements ValueListener {
    public interface ClickListener {
        void onClick();
    }

    private SourceLayoutBinding binding;

    private DataBinding parameter;

    /**
     * Entries are read as EffectsFragment.SourceInfo; updateSubtitle throws if it runs before
     * bindSources has set the list.
     */
    private List sourceList;

    /**
     * Grouped mode and the column count decide which index mapping updateSubtitle uses.
     */
    private boolean isGrouped;

    private int columnCount;

    private ClickListener clickListener;

    public final ValueListener getInsertDataChangedListener() {
        return this.insertDataChangedListener;
    }

    public final void setInsertDataChangedListener(ValueListener valueListener) {
        Intrinsics.checkNotNullParameter(valueListener, "<set-?>");
        this.insertDataChangedListener = valueListener;
    }

    /**
     * The constructor sets this to a callback that only prints a fixed line.
     */
    private ValueListener insertDataChangedListener;

    private static final void logInsertData(Boolean bool, Object obj, Object obj2) {
        System.out.println((Object) "InserData");
    }

    public final SourceLayoutBinding getBinding() {
        return this.binding;
    }

    /**
     * Default-argument entry point: bit 4 of i2 forces grouped mode off, and obj is ignored.
     */
    public static void bindSourcesDefault(SourceButton sourceButton, DataBinding dataBinding, List list, boolean z, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            z = false;
        }
        sourceButton.bindSources(dataBinding, list, z, i);
    }

    public final void bindSources(DataBinding parameter, List effectSources, boolean z, int columnCount) {
        Intrinsics.checkNotNullParameter(effectSources, "effectSources");
        this.parameter = parameter;
        this.sourceList = effectSources;
        this.isGrouped = z;
        this.columnCount = columnCount;

        if (parameter != null) {
            parameter.addListener(this, true);
        }

        DataBinding parameter2 = this.parameter;
        updateSubtitle(parameter2 != null ? (Integer) parameter2.get() : null, null, null);
    }

    @Override
    public void onValueChanged(Object newValue, Object changeInitiator, Object extraInfo) {
        updateSubtitle((Integer) newValue, changeInitiator, extraInfo);
    }
    /**
     * Shifts 48..72 down by 16, so 50 becomes 34; all other values pass through unchanged.
     */
    private int toSourceIndex(int i) {
        return 48 <= i && i < 73 ? i - 16 : i;
    }
    /**
     * Ungrouped mapping: values 21..27 drop by 5, so 21 becomes 16.
     */
    private int mapSourceIndex(int i) {
        if (21 <= i && i < 28) {
            return i - 5;
        }
        if (i == 32) {
            List sourceList = this.sourceList;
            if (sourceList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sourceList");
            }
            // Index 32 maps to the last entry of the source list.
            i = sourceList.size() - 1;
        }
        return i;
    }

    /**
     * A null value is treated as 0. Ungrouped, 20 becomes 21 and then 16; grouped with four or
     * more columns, 47 becomes 48 and then 32; with fewer columns, 47 stays 47. An index past the
     * end of the list leaves the subtitle as it was.
     */
    public void updateSubtitle(Integer newValue, Object changeInitiator, Object extraInfo) {
        int iToSourceIndex;
        if (newValue != null && newValue.intValue() == -1) {
            setSubTitle("OFF");
        } else {
            if (this.isGrouped) {
                int i = this.columnCount;
                if (i < 4) {
                    iToSourceIndex = toSourceIndex(newValue != null ? newValue.intValue() : 0);
                } else {
                    iToSourceIndex = toSourceIndex((newValue != null ? newValue.intValue() : 0) + 1);
                }
            } else {
                iToSourceIndex = mapSourceIndex((newValue != null ? newValue.intValue() : 0) + 1);
            }

            List sourceList = this.sourceList;
            if (sourceList == null) {
                Intrinsics.throwUninitializedPropertyAccessException("sourceList");
            }
            if (iToSourceIndex < sourceList.size()) {
                setSubTitle(((EffectsFragment.SourceInfo) sourceList.get(iToSourceIndex)).getName());
            }
        }

        invalidate();
    }

    /**
     * OFF, in any letter case, disables the view and its divider; no other text enables them
     * again.
     */
    public final void setSubTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        if (StringsKt.equals(value, "OFF", true)) {
            setEnabled(false);
            this.binding.divider.setEnabled(isEnabled());
        }

        TextView textView = this.binding.labelText;
        Intrinsics.checkNotNullExpressionValue(textView, "txtSubTitle");
        // The constructor hides the label when no XML text is given, so it is made visible here.
        ViewExtensionsKt.setVisible(textView);
        this.binding.labelText.setText(value);
    }

    public final void setTitle(String value) {
        Intrinsics.checkNotNullParameter(value, "value");
        TextView textView = this.binding.valueText;
        Intrinsics.checkNotNullExpressionValue(textView, "txtSubTitle");
        ViewExtensionsKt.setVisible(textView);
        this.binding.valueText.setText(value);
    }

    public final void setClickListener(ClickListener listener) {
        Intrinsics.checkNotNullParameter(listener, "listener");
        this.clickListener = listener;
    }

    /**
     * Forwards a click to the listener only when one has been set.
     */
    private static final void handleClick(SourceButton sourceButton, View view) {
        Intrinsics.checkNotNullParameter(sourceButton, "this$0");

        if (sourceButton.clickListener != null) {
            ClickListener clickListener = sourceButton.clickListener;
            if (clickListener == null) {
                Intrinsics.throwUninitializedPropertyAccessException("listener");
                clickListener = null;
            }
            clickListener.onClick();
        }
    }

    public SourceButton(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0, 4, null);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    /**
     * Default-argument constructor: mask bit 2 replaces attrs with null and bit 4 replaces
     * defStyle with 0; the two-argument constructor passes mask 4.
     */
    public SourceButton(Context context, AttributeSet attributeSet, int defStyle, int i, DefaultConstructorMarker defaultConstructorMarker) {
        this(context, (i & 2) != 0 ? null : attributeSet, (i & 4) != 0 ? 0 : defStyle);
    }

    /**
     * Inflates the layout attached to this view, then applies the styled attributes; defStyle is
     * not passed on to LinearLayout.
     */
    public SourceButton(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet);
        Intrinsics.checkNotNullParameter(context, "context");
        SourceLayoutBinding sourceLayoutBindingInflate = SourceLayoutBinding.inflate(LayoutInflater.from(context), this, true);
        Intrinsics.checkNotNullExpressionValue(sourceLayoutBindingInflate, "inflate(...)");
        this.binding = sourceLayoutBindingInflate;

        // The indices below are positions in Styleables.sourceButton: 7 and 5 are the value and
        // label texts, 8 and 6 their colors, 9 the label size (16 dp by default), 3 the divider
        // color and 0 the enabled state.
        TypedArray styledAttributes = context.getTheme().obtainStyledAttributes(attributeSet, Styleables.sourceButton, 0, 0);

        try {
            String string = styledAttributes.getString(7);
            String string2 = styledAttributes.getString(5);
            int color = styledAttributes.getColor(8, 0);
            int color2 = styledAttributes.getColor(6, 0);
            float dimension = styledAttributes.getDimension(9, MixerUiHelpersKt.dp(16));
            int color3 = styledAttributes.getColor(3, 0);
            setEnabled(styledAttributes.getBoolean(0, isEnabled()));
            this.binding.divider.setEnabled(isEnabled());

            // A missing text hides its TextView (8 is View.GONE).
            if (string != null) {
                this.binding.valueText.setText(string);
            } else {
                this.binding.valueText.setVisibility(8);
            }

            if (string2 != null) {
                this.binding.labelText.setText(string2);
            } else {
                this.binding.labelText.setVisibility(8);
            }

            // A color of 0 means unset, so the layout's own color is kept.
            if (color != 0) {
                this.binding.valueText.setTextColor(color);
            }
            if (color2 != 0) {
                this.binding.labelText.setTextColor(color2);
            }
            if (dimension > 0.0f) {
                // Unit 0 is TypedValue.COMPLEX_UNIT_PX, matching getDimension, which already
                // returns pixels.
                this.binding.labelText.setTextSize(0, dimension);
            }
            if (color3 != 0) {
                this.binding.divider.setBackgroundColor(color3);
            }

            this.binding.rootLayout.setOnClickListener(view -> handleClick(this, view));
        } finally {
            // The TypedArray is recycled even if reading an attribute throws.
            styledAttributes.recycle();
        }
        // The first argument is cast to Boolean before the log call, so a non-Boolean value throws
        // ClassCastException.
        this.insertDataChangedListener = (a, b, c) -> logInsertData((Boolean) a, b, c);
    }
}
