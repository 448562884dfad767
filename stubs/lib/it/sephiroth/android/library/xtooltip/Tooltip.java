// Stand-in for the xtooltip library (it.sephiroth.android.library.xtooltip.Tooltip, artifact
// target-tooltip-library), which no reachable registry serves. It keeps the members the app calls
// and shows the text in a PopupWindow beside the anchor view (no arrow, overlay or animation).
package it.sephiroth.android.library.xtooltip;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.os.Handler;
import android.os.Looper;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class Tooltip {
    /** Side of the anchor the tooltip is placed on. */
    public enum Gravity { LEFT, RIGHT, TOP, BOTTOM, CENTER }

    public static final class Builder {
        private final Context context;
        private View anchorView;
        private int xOffset;
        private int yOffset;
        private CharSequence text;
        private long showDuration;
        private View contentView;
        private int maxWidth;

        public Builder(Context context) {
            this.context = context;
        }

        /**
         * The follow flag is ignored, so the tooltip stays where show() placed it when the anchor
         * later moves, unlike the xtooltip library, where true makes it track the anchor.
         */
        public Builder anchor(View view, int xoff, int yoff, boolean follow) {
            this.anchorView = view;
            this.xOffset = xoff;
            this.yOffset = yoff;
            return this;
        }

        public Builder text(CharSequence text) {
            this.text = text;
            return this;
        }

        /** Shows this view instead of the built-in text view; update() then sets its text if it is a TextView. */
        public Builder contentView(View view) {
            this.contentView = view;
            return this;
        }

        /** Widest the built-in text view may grow, in pixels. */
        public Builder maxWidth(int width) {
            this.maxWidth = width;
            return this;
        }

        /** Arrows are not drawn by this stand-in. */
        public Builder arrow(boolean value) {
            return this;
        }

        /** Hides the tooltip this many milliseconds after it is shown; 0 keeps it up. */
        public Builder showDuration(long duration) {
            this.showDuration = duration;
            return this;
        }

        /** The overlay is not drawn by this stand-in. */
        public Builder overlay(boolean value) {
            return this;
        }

        public Tooltip create() {
            return new Tooltip(this);
        }
    }

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final TextView textView;
    private final View content;
    private final PopupWindow popup;
    private final int xOffset;
    private final int yOffset;
    private final long showDuration;
    private Function1<? super Tooltip, Unit> onShown;
    private Function1<? super Tooltip, Unit> onHidden;
    private Function1<? super Tooltip, Unit> onFailure;
    private final Runnable hideTask = this::dismiss;

    private Tooltip(Builder builder) {
        Context context = builder.context;
        textView = new TextView(context);
        textView.setText(builder.text);
        if (builder.maxWidth > 0) {
            textView.setMaxWidth(builder.maxWidth);
        }
        textView.setTextColor(Color.WHITE);
        textView.setGravity(android.view.Gravity.CENTER);
        int padding = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 6f,
                context.getResources().getDisplayMetrics());
        textView.setPadding(padding, padding / 2, padding, padding / 2);
        GradientDrawable background = new GradientDrawable();
        background.setColor(0xE0202020);
        background.setCornerRadius(padding);
        textView.setBackground(background);
        content = builder.contentView != null ? builder.contentView : textView;
        popup = new PopupWindow(content, ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, false);
        popup.setTouchable(false);
        popup.setOnDismissListener(() -> {
            handler.removeCallbacks(hideTask);
            if (onHidden != null) {
                onHidden.invoke(this);
            }
        });
        xOffset = builder.xOffset;
        yOffset = builder.yOffset;
        showDuration = builder.showDuration;
    }

    /** Shows the tooltip on the given side of parent, or moves it there when already showing. */
    public void show(View parent, Gravity gravity, boolean fitToScreen) {
        if (parent == null || parent.getWindowToken() == null) {
            if (onFailure != null) {
                onFailure.invoke(this);
            }
            return;
        }
        content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
        int width = content.getMeasuredWidth();
        int height = content.getMeasuredHeight();
        int[] location = new int[2];
        parent.getLocationInWindow(location);
        int x;
        int y;
        switch (gravity) {
            case LEFT:
                x = location[0] - width;
                y = location[1] + (parent.getHeight() - height) / 2;
                break;
            case RIGHT:
                x = location[0] + parent.getWidth();
                y = location[1] + (parent.getHeight() - height) / 2;
                break;
            case BOTTOM:
                x = location[0] + (parent.getWidth() - width) / 2;
                y = location[1] + parent.getHeight();
                break;
            case TOP:
                x = location[0] + (parent.getWidth() - width) / 2;
                y = location[1] - height;
                break;
            default:
                x = location[0] + (parent.getWidth() - width) / 2;
                y = location[1] + (parent.getHeight() - height) / 2;
                break;
        }
        x += xOffset;
        y += yOffset;
        if (fitToScreen) {
            int screenWidth = parent.getRootView().getWidth();
            x = Math.max(0, Math.min(x, screenWidth - width));
            y = Math.max(0, y);
        }
        if (popup.isShowing()) {
            popup.update(x, y, -1, -1);
            return;
        }
        popup.showAtLocation(parent, android.view.Gravity.NO_GRAVITY, x, y);
        if (showDuration > 0) {
            handler.postDelayed(hideTask, showDuration);
        }
        if (onShown != null) {
            onShown.invoke(this);
        }
    }

    public void update(CharSequence text) {
        if (content instanceof TextView) {
            ((TextView) content).setText(text);
        }
        if (popup.isShowing()) {
            content.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            popup.update(content.getMeasuredWidth(), content.getMeasuredHeight());
        }
    }

    public boolean isShowing() {
        return popup.isShowing();
    }

    public void dismiss() {
        handler.removeCallbacks(hideTask);
        if (popup.isShowing()) {
            popup.dismiss();
        }
    }

    /** Same as dismiss(): the stand-in does not animate. */
    public void hide() {
        dismiss();
    }

    public Tooltip doOnShown(Function1<? super Tooltip, Unit> func) {
        this.onShown = func;
        return this;
    }

    public Tooltip doOnHidden(Function1<? super Tooltip, Unit> func) {
        this.onHidden = func;
        return this;
    }

    public Tooltip doOnFailure(Function1<? super Tooltip, Unit> func) {
        this.onFailure = func;
        return this;
    }
}
