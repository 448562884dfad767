/*
 * Builds and drives an AlertDialog with a custom layout that shows either a spinning or a filling
 * progress bar in a light or dark colour scheme. The constructor runs setupDialog, which inflates
 * the layout, caches its views and applies the light theme and indeterminate mode. setMode,
 * setTheme and setProgress later change those cached views directly. With THEME_FOLLOW_SYSTEM, the
 * colours are picked from the system night mode each time show is called.
 */
package com.pelvenix.mxmix.core.ui;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.google.android.material.button.MaterialButton;
import com.pelvenix.mxmix.R;

import java.util.Locale;

public class ProgressDialogHelper {

    private final Context context;

    /**
     * The dialog and the views below are created once in setupDialog and reused; theme and mode
     * changes recolour or hide these views rather than rebuilding them.
     */
    private AlertDialog dialog;
    private CardView card;
    private TextView titleView, progressText, indeterminateText, determinateText;
    private MaterialButton negativeButton;
    private ProgressBar indeterminateBar, determinateBar;

    /**
     * These start at 0, which matches none of the theme or mode constants, so the first setTheme
     * and setMode calls in setupDialog never return early as unchanged.
     */
    private int mode, theme, lastProgressMode, displayMode;
    private boolean cancelable, followSystem;

    public ProgressDialogHelper(Context context) {
        this.context = context;
        setupDialog(ProgressDialogHelper.THEME_LIGHT, ProgressDialogHelper.MODE_INDETERMINATE);
    }

    public void dismiss() {
        dialog.dismiss();
    }

    /**
     * Both getters return -1 outside determinate mode instead of reading the hidden bar.
     */
    public int getMax() { return isDeterminate() ? determinateBar.getMax() : -1; }

    public int getProgress() {
        return isDeterminate() ? determinateBar.getProgress() : -1;
    }

    public void setCancelable(boolean cancelable) {
        dialog.setCancelable(cancelable);
        this.cancelable = cancelable;
    }

    /**
     * Returns false without touching the views when the mode is unchanged or is not one of the two
     * mode constants. Otherwise it swaps which bar and label are visible and records the mode.
     */
    public boolean setMode(int mode) {
        if(mode == this.mode) return false;
        switch (mode) {
            case ProgressDialogHelper.MODE_INDETERMINATE:
                determinateText.setVisibility(View.GONE);
                determinateBar.setVisibility(View.GONE);
                progressText.setVisibility(View.GONE);
                indeterminateText.setVisibility(View.VISIBLE);
                indeterminateBar.setVisibility(View.VISIBLE);
                break;
            case ProgressDialogHelper.MODE_DETERMINATE:
                indeterminateText.setVisibility(View.GONE);
                indeterminateBar.setVisibility(View.GONE);
                determinateText.setVisibility(View.VISIBLE);
                determinateBar.setVisibility(View.VISIBLE);
                // Entering determinate mode always resets the progress text to a percentage.
                displayMode = ProgressDialogHelper.DISPLAY_PROGRESS_PERCENT;
                progressText.setVisibility(View.VISIBLE);
                int oldMode = lastProgressMode == ProgressDialogHelper.NO_VALUE ? 1 : lastProgressMode;
                lastProgressMode = oldMode;
                break;
            default: return false;
        }
        this.mode = mode;
        return true;
    }

    public void setOnDismissListener(DialogInterface.OnDismissListener listener) {
        dialog.setOnDismissListener(listener);
    }

    /**
     * Ignored, returning false, unless the mode is determinate; API 24 and later animate the bar
     * to the new value.
     */
    public boolean setProgress(int progress) {
        if(isDeterminate()) {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                determinateBar.setProgress(progress, true);
            } else {
                determinateBar.setProgress(progress);
            }
            updateProgressText();
            return true;
        }
        return false;
    }

    public boolean setTheme(int theme) {
        // Returns false when the requested theme is already applied; light and dark stop following
        // the system and recolour at once.
        if (theme == this.theme) return false;
        switch (theme) {
            case ProgressDialogHelper.THEME_DARK:
            case ProgressDialogHelper.THEME_LIGHT:
                followSystem = false;
                if (applyTheme(theme)) return true;
                break;
            case ProgressDialogHelper.THEME_FOLLOW_SYSTEM:
                // This case only sets a flag, and this.theme keeps the last applied theme until
                // show recolours. Below API 30 it throws instead of returning false.
                if (supportsFollowSystem()) {
                    followSystem = true;
                    return true;
                } else
                    throw new IllegalArgumentException("THEME_FOLLOW_SYSTEM can be used starting from Android 11 (API Level 30) only !");
            default: return false;
        }
        return false;
    }

    public void show() {
        // The night-mode check needs API 30, hence the version test. A theme is reapplied only
        // when it disagrees with the system; for example, a light dialog shown while night mode is
        // on becomes dark.
        if (followSystem && Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            if (isSystemNightMode() && theme == ProgressDialogHelper.THEME_LIGHT) applyTheme(ProgressDialogHelper.THEME_DARK);
            else if (!isSystemNightMode() && theme == ProgressDialogHelper.THEME_DARK) applyTheme(ProgressDialogHelper.THEME_LIGHT);
        }
        dialog.show();
    }

    private void setupDialog(int theme, int mode) {
        final AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(context);
        final View dialogView = LayoutInflater.from(context).inflate(R.layout.layout_progressdialog, null);

        card = dialogView.findViewById(R.id.dialog_layout);
        titleView = dialogView.findViewById(R.id.title_progressDialog);
        determinateText = dialogView.findViewById(R.id.textView_determinate);
        indeterminateText = dialogView.findViewById(R.id.textView_indeterminate);
        indeterminateBar = dialogView.findViewById(R.id.progressbar_indeterminate);
        determinateBar = dialogView.findViewById(R.id.progressbar_determinate);
        progressText = dialogView.findViewById(R.id.ProgressTextView);
        negativeButton = dialogView.findViewById(R.id.negativeBtn);

        // Theme and mode only touch the inflated views, so they can run before the dialog exists;
        // setCancelable must follow create because it calls into the dialog.
        setTheme(theme);
        setMode(mode);

        dialogBuilder.setView(dialogView);
        dialog = dialogBuilder.create();
        // A transparent window background leaves the card view as the visible background.
        if (dialog.getWindow() != null)
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setCancelable(false);
    }

    /**
     * Sets the card and text colours and records the theme; any other value returns false and
     * leaves the colours and this.theme unchanged.
     */
    private boolean applyTheme(int theme) {
        switch (theme) {
            case ProgressDialogHelper.THEME_LIGHT:
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.white));
                titleView.setTextColor(ContextCompat.getColor(context, R.color.black));
                indeterminateText.setTextColor(ContextCompat.getColor(context, R.color.black));
                determinateText.setTextColor(ContextCompat.getColor(context, R.color.black));
                progressText.setTextColor(ContextCompat.getColor(context, R.color.black_light));
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.black));
                this.theme = theme;
                return true;
            case ProgressDialogHelper.THEME_DARK:
                card.setCardBackgroundColor(ContextCompat.getColor(context, R.color.black_light));
                titleView.setTextColor(ContextCompat.getColor(context, R.color.white));
                indeterminateText.setTextColor(ContextCompat.getColor(context, R.color.white));
                determinateText.setTextColor(ContextCompat.getColor(context, R.color.white));
                progressText.setTextColor(ContextCompat.getColor(context, R.color.white_dark));
                negativeButton.setTextColor(ContextCompat.getColor(context, R.color.white));
                this.theme = theme;
                return true;
            default: return false;
        }
    }

    /**
     * Progress 3 with max 8 gives "3/8".
     */
    private String formatProgressCount() {
        final int progress = getProgress(), max = getMax();
        return progress + "/" + max;
    }

    private String formatPercent() {
        // Progress 3 with max 8 gives 0.375, shown as "37.50%"; Locale.US keeps the decimal
        // separator a period whatever the device locale.
        final double pct = (double) getProgress() / getMax();
        final double percent = pct * 100;
        return String.format(Locale.US, "%.2f", percent) + "%";
    }

    private boolean supportsFollowSystem() {
        return (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R);
    }

    private boolean isDeterminate() {
        return mode == MODE_DETERMINATE;
    }

    private boolean isSystemNightMode() {
        return (context.getResources().getConfiguration().isNightModeActive());
    }

    private void updateProgressText() {
        // Any other displayMode, such as NO_VALUE, leaves the text unchanged.
        switch (displayMode) {
            case ProgressDialogHelper.DISPLAY_PROGRESS_COUNT:
                progressText.setText(formatProgressCount());
                break;
            case ProgressDialogHelper.DISPLAY_PROGRESS_PERCENT:
                progressText.setText(formatPercent());
                break;
        }
    }

    public final static int
        DISPLAY_PROGRESS_COUNT = 5,
        DISPLAY_PROGRESS_PERCENT = 6,
        NO_VALUE = 0;
    /**
     * Themes and modes share one integer space with distinct values, so a theme passed to setMode,
     * or a mode passed to setTheme, reaches the default branch and is rejected.
     */
    public final static int
        THEME_LIGHT = 1,
        THEME_DARK = 2,
        THEME_FOLLOW_SYSTEM = -1,
        MODE_INDETERMINATE = 3,
        MODE_DETERMINATE = 4;
}
