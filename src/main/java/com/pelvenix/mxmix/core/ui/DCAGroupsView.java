/*
 * Shows a horizontal row of numbered buttons, one per DCA group, each tinted red or gray from a
 * flag that BitFlagParam reads from a DataAdapter using the button's id. bind rebuilds the
 * buttons, registers the view as a value listener on the adapter and paints the initial state.
 * Each adapter change arrives at onValueChanged, which calls refreshButtons to re-read every
 * button's flag. A click flips that button's flag through BitFlagParam.setBit. detach clears the
 * adapter's listeners and drops the adapter.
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

import app.parameter.DataAdapter;
import app.parameter.ValueListener;

import app.mixer.params.BitFlagParam;

public final class DCAGroupsView extends LinearLayoutCompat implements ValueListener {
    private DataAdapter adapter;
    private int sizeOfDCAGroups;
    /**
     * Maps a button index to its AppCompatButton; it stays null until bind runs.
     */
    private SparseArray buttons;

    public DCAGroupsView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        this.sizeOfDCAGroups = 8;

        // 16 is Gravity.CENTER_VERTICAL, orientation 0 is HORIZONTAL, and -1/-2 are
        // MATCH_PARENT/WRAP_CONTENT.
        setGravity(16);
        setOrientation(0);
        setLayoutParams(new LayoutParams(-1, -2));
    }

    public DCAGroupsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public final int getSizeOfDCAGroups() {
        return this.sizeOfDCAGroups;
    }

    /**
     * The new size only takes effect on the next bind; existing buttons are not rebuilt.
     */
    public final void setSizeOfDCAGroups(int size) {
        this.sizeOfDCAGroups = size;
    }

    private static void onGroupButtonClick(DCAGroupsView groupsView, DataAdapter groupAdapter, AppCompatButton dcaGroupButton, View clicked) {
        // Only the button tints are reset for four groups; the stored flags of the other groups
        // are not changed here.
        int groupCount = groupsView.sizeOfDCAGroups;
        // With four groups every button is reset before toggling
        if (groupCount == 4) {
            for (int i = 0; i < groupCount; ++i) {
                groupsView.setButtonSelected(Boolean.FALSE, i);
            }
        }

        // The current flag decides the toggle: a set flag is cleared and a cleared flag is set,
        // with this view passed to setBit.
        Boolean selected = new BitFlagParam(groupAdapter, dcaGroupButton.getId()).get();
        if (selected) {
            new BitFlagParam(groupAdapter, dcaGroupButton.getId()).setBit(Boolean.FALSE, groupsView);
        } else {
            new BitFlagParam(groupAdapter, dcaGroupButton.getId()).setBit(Boolean.TRUE, groupsView);
        }
    }

    /**
     * A null dcaGroups keeps the current group count, which is 8 by default.
     */
    public final void bind(DataAdapter adapter, Integer dcaGroups) {
        this.adapter = adapter;
        buttons = new SparseArray();
        removeAllViews();
        if (dcaGroups != null) {
            sizeOfDCAGroups = dcaGroups;
        }

        int groupCount = sizeOfDCAGroups;
        for (int index = 0; index < groupCount; ++index) {
            final AppCompatButton dcaGroupButton = new AppCompatButton(getContext());
            // Each button is requested at 45 dp square, and its weight of 1 shares any spare row
            // width equally.
            dcaGroupButton.setLayoutParams(new LinearLayoutCompat.LayoutParams(
                    dpToPx(45), dpToPx(45), 1.0f));
            // The id equals the index and is the position that BitFlagParam reads and writes.
            dcaGroupButton.setId(index);

            // The lambda captures bind's adapter argument, so a later setAdapter does not change
            // which adapter clicks write to.
            dcaGroupButton.setOnClickListener(clicked -> onGroupButtonClick(this, adapter, dcaGroupButton, clicked));
            dcaGroupButton.setText(String.valueOf(index + 1));

            SparseArray buttons = this.buttons;
            if (buttons != null) {
                buttons.append(index, dcaGroupButton);
            }
            addView(dcaGroupButton);
        }
        if (adapter != null) {
            adapter.addListener(this, true);
        }

        DataAdapter currentAdapter = this.adapter;
        // refreshButtons ignores its arguments and reads each flag from the adapter field, so the
        // cast value only has to be an Integer or null.
        refreshButtons(currentAdapter != null ? (Integer) currentAdapter.get() : null, null, null);
    }

    public void refreshButtons(Integer flags, Object param, Object param2) {
        int groupCount = sizeOfDCAGroups;
        for (int index = 0; index < groupCount; ++index) {
            SparseArray buttons = this.buttons;
            if (buttons != null) {
                AppCompatButton button = (AppCompatButton) buttons.get(index);
                if (button != null) {
                    int id = button.getId();
                    setButtonSelected(new BitFlagParam(adapter, id).get(), index);
                }
            }
        }
    }

    public final int dpToPx(int dp) {
        // Uses the system display density; for example, 45 dp at density 2.0 gives 90 px.
        return (int) ((float) dp * Resources.getSystem().getDisplayMetrics().density);
    }

    public final void detach() {
        DataAdapter adapter = this.adapter;
        if (adapter != null) {
            if (adapter != null) {
                adapter.clearListeners();
            }

            // After the adapter is dropped the buttons stay in place with their last tint.
            this.adapter = null;
        }

    }

    public final void setButtonSelected(Boolean isSelected, int index) {
        AppCompatButton button = null;
        // A null flag counts as unselected and gets the gray tint.
        if (Boolean.TRUE.equals(isSelected)) {
            SparseArray buttons = this.buttons;
            if (buttons != null) {
                button = (AppCompatButton) buttons.get(index);
            }

            if (button != null) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#BF0000")));
            }
        } else {
            SparseArray buttons = this.buttons;
            if (buttons != null) {
                button = (AppCompatButton) buttons.get(index);
            }

            if (button != null) {
                button.setBackgroundTintList(ColorStateList.valueOf(Color.parseColor("#666666")));
            }
        }

    }

    @Override
    public void onValueChanged(Object value, Object param, Object param2) {
        // A value that is not an Integer throws ClassCastException here.
        refreshButtons((Integer) value, param, param2);
    }

    public final DataAdapter getAdapter() {
        return this.adapter;
    }

    public final void setAdapter(DataAdapter adapter) {
        this.adapter = adapter;
    }
}
