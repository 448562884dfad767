package com.pelvenix.mxmix.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Horizontal list (the consoles found by the scanner) whose items sit in the middle of the view
 * while they are narrower than it: the side padding is set so the row of items is centred. Once
 * the items fill the width, the padding drops to 0 and the list scrolls normally. A layout manager
 * from XML is kept; without one a horizontal LinearLayoutManager is used.
 */
public class CenterRecyclerView extends RecyclerView {

    public CenterRecyclerView(Context context) {
        this(context, null);
    }

    public CenterRecyclerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        if (getLayoutManager() == null) {
            setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
        }
        setClipToPadding(false);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        super.onLayout(changed, l, t, r, b);
        int contentWidth = 0;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            LayoutParams params = (LayoutParams) child.getLayoutParams();
            contentWidth += child.getWidth() + params.leftMargin + params.rightMargin;
        }
        Adapter<?> adapter = getAdapter();
        boolean allShown = adapter != null && getChildCount() == adapter.getItemCount();
        int side = allShown ? Math.max(0, (getWidth() - contentWidth) / 2) : 0;
        if (side != getPaddingLeft() || side != getPaddingRight()) {
            setPadding(side, getPaddingTop(), side, getPaddingBottom());
        }
    }
}
