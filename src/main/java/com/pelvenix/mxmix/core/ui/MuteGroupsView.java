/*
 * Shows a horizontal row of numbered buttons, one per mute group, each toggling one bit of an
 * integer held by a DataAdapter through BitFlagParam. Each button's id serves as its bit index.
 * bind builds the buttons, registers the view as a listener and colors the buttons from the
 * adapter's current value. Each change notification recolors the whole row from the adapter: red
 * for set bits, grey for clear ones.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.content.res.ColorStateList;
import android.content.res.Resources;
import android.graphics.Color;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.LinearLayoutCompat;

import kotlin.jvm.internal.Intrinsics;

import app.parameter.DataAdapter;
import app.parameter.ValueListener;

import app.mixer.params.BitFlagParam;

public final class MuteGroupsView extends LinearLayoutCompat implements ValueListener{

    /**
     * Number of buttons that bind creates; changing it through the setter alone does not rebuild
     * the row.
     */
    private int groupCount = 6;
    private DataAdapter adapter;

    private SparseArray buttons;

    public final int getSizeOfMuteGroups() {
        return this.groupCount;
    }

    public final void setSizeOfMuteGroups(int i) {
        this.groupCount = i;
    }

    public MuteGroupsView(Context context, AttributeSet attributeSet) {
        this(context, attributeSet, 0);
        Intrinsics.checkNotNullParameter(context, "context");
    }

    public MuteGroupsView(Context context, AttributeSet attributeSet, int defStyle) {
        super(context, attributeSet, defStyle);
        Intrinsics.checkNotNullParameter(context, "context");
        // 16 is Gravity.CENTER_VERTICAL and 0 is HORIZONTAL; -1 and -2 are MATCH_PARENT and
        // WRAP_CONTENT.
        setGravity(16);
        setOrientation(0);
        setLayoutParams(new LayoutParams(-1, -2));
    }

    /**
     * Rebuilds the row from scratch: old buttons are removed, groupCount is taken from obj when it
     * is given, then the view registers with the adapter and colors the buttons from its current
     * value.
     */
    public final void bind(final DataAdapter dataAdapter, Integer obj) {
        this.adapter = dataAdapter;
        this.buttons = new SparseArray();
        removeAllViews();

        if (obj != null) {
            this.groupCount = obj;
        }

        for (int i = 0; i < this.groupCount; i++) {
            final AppCompatButton appCompatButton = new AppCompatButton(getContext());

            // Each button is 45 dp square with weight 1, so the row width is shared equally.
            LinearLayoutCompat.LayoutParams layoutParams = new LinearLayoutCompat.LayoutParams(dpToPx(45), dpToPx(45), 1.0f);
            appCompatButton.setLayoutParams(layoutParams);
            // The id is both the bit index for BitFlagParam and the key that updateButtonColor
            // looks the button up by.
            appCompatButton.setId(i);
            appCompatButton.setOnClickListener(v -> toggleMuteGroup(dataAdapter, appCompatButton, this, v));
            appCompatButton.setText(String.valueOf(i + 1));
            SparseArray sparseArray = this.buttons;

            if (sparseArray != null) {
                sparseArray.append(i, appCompatButton);
            }
            addView((View) appCompatButton);
        }

        if (dataAdapter != null) {
            dataAdapter.addListener(this, true);
        }

        DataAdapter dataAdapter2 = this.adapter;
        refreshStates(dataAdapter2 != null ? (Integer) dataAdapter2.get() : null, null, null);
    }

    /**
     * Reads the button's bit and writes the inverse with this view as initiator; the click itself
     * does not recolor the button, which is left to refreshStates.
     */
    private static final void toggleMuteGroup(DataAdapter dataAdapter, AppCompatButton appCompatButton, MuteGroupsView muteGroupsView, View view) {
        Intrinsics.checkNotNullParameter(appCompatButton, "$muteGroupButton");
        Intrinsics.checkNotNullParameter(muteGroupsView, "this$0");

        Boolean bool = new BitFlagParam(dataAdapter, appCompatButton.getId()).get();
        Intrinsics.checkNotNullExpressionValue(bool, "get(...)");
        if (bool.booleanValue()) {
            new BitFlagParam(dataAdapter, appCompatButton.getId()).setBit(false, muteGroupsView);
        } else {
            new BitFlagParam(dataAdapter, appCompatButton.getId()).setBit(true, muteGroupsView);
        }
    }

    @Override
    public void onValueChanged(Object newValue, Object changeInitiator, Object extraInfo) {
        refreshStates((Integer) newValue, changeInitiator, extraInfo);
    }
    /**
     * Ignores newValue and re-reads every bit from the adapter; it does nothing until an adapter
     * is set, and it never checks the initiator, so changes this view made also recolor the row.
     */
    public void refreshStates(Integer newValue, Object changeInitiator, Object extraInfo) {
        if (this.adapter != null) {
            for (int i = 0; i < this.groupCount; i++) {
                SparseArray sparseArray = this.buttons;
                if (sparseArray != null) {
                    AppCompatButton appCompatButton = (AppCompatButton) sparseArray.get(i);
                    if (appCompatButton != null) {
                        updateButtonColor(new BitFlagParam(this.adapter, appCompatButton.getId()).get(), i);
                    }
                }
            }
        }
    }
    /**
     * Uses the system display density and truncates the result, so 45 dp at density 2.75 becomes
     * 123 px.
     */
    public final int dpToPx(int i) {
        float f = Resources.getSystem().getDisplayMetrics().density;
        return (int) (i * f);
    }
    public final void unbind() {
        if (this.adapter != null) {
            DataAdapter dataAdapter = this.adapter;
            if (dataAdapter != null) {
                // Only this view's listener goes; others on the same adapter stay.
                dataAdapter.removeListener(this);
            }
            this.adapter = null;
        }
    }
    /**
     * A set bit shows red, while a clear or null bit shows grey; i must be an existing button id.
     */
    public final void updateButtonColor(Boolean bool, int i) {
        if (Intrinsics.areEqual(bool, true)) {
            ((AppCompatButton) findViewById(i)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#BF0000")));
        } else {
            ((AppCompatButton) findViewById(i)).setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#666666")));
        }
    }

    public final DataAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(DataAdapter dataAdapter) {
        this.adapter = dataAdapter;
    }
}
