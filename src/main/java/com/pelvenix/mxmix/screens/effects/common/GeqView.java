package com.pelvenix.mxmix.screens.effects.common;

import android.content.Context;
import android.content.res.ColorStateList;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.ConstraintSet;

import com.pelvenix.mxmix.R;

import androidx.core.content.ContextCompat;

import app.mixer.params.ServerParam;

import app.range.StepRounder;

/**
 * Row of {@link FxDualGeqFaderView}s placed side by side in a
 * {@link ConstraintLayout}, each fader taking an equal share of the
 * measured width.
 *
 * {@link #bindValues} binds the faders to a slice of a parameter array.
 */
public final class GeqView extends ConstraintLayout {

    public static final Companion companion = new Companion();

    public static final int DEFAULT_CHANNELS = 8;

    /** Number of faders of this view. */
    private int numberOfChannels = 16;

    private final Context context;
    private final AttributeSet attributes;
    private SparseArray faders;

    public GeqView(Context context, AttributeSet attributes) {
        super(context, attributes);
        this.context = context;
        this.attributes = attributes;
    }

    public static final class Companion {
        private Companion() {
        }
    }

    /**
     * Chains the faders start to end and pins each one to the top and
     * bottom of this layout.
     */
    private final void layoutFaders() {
        ConstraintSet set = new ConstraintSet();
        // Starts from the layout's current constraints so that the constraints of other children
        // are kept.
        set.clone(this);
        int i = numberOfChannels;
        for (int i2 = 0; i2 < i; i2++) {
            SparseArray sparseArray = faders;
            FxDualGeqFaderView fader = sparseArray != null ? (FxDualGeqFaderView)sparseArray
                    .get(i2) : null;
            if (fader != null) {
                if (i2 == 0) {
                    // 6 = START, 7 = END, 0 = PARENT_ID: the first fader starts at the parent's
                    // start and each later fader starts at the previous fader's end.
                    set.connect(fader.getId(), 6, 0, 6);
                } else {
                    SparseArray sparseArray2 = faders;
                    View view2 = sparseArray2 != null ? (FxDualGeqFaderView)sparseArray2
                            .get(i2 - 1) : null;
                    if (view2 != null) {
                        set.connect(fader.getId(), 6, view2.getId(), 7);
                    }
                }
                // 3 = TOP, 4 = BOTTOM: every fader spans the full height of the layout.
                set.connect(fader.getId(), 3, 0, 3);
                set.connect(fader.getId(), 4, 0, 4);
            }
        }
        set.applyTo(this);
    }

    /**
     * Resets every fader to the centre value.
     */
    public final void resetFaders() {
        SparseArray sparseArray = faders;
        int size = sparseArray != null ? sparseArray.size() : 0;
        for (int i = 0; i < size; i++) {
            SparseArray sparseArray2 = faders;
            FxDualGeqFaderView fader = null;
            if (sparseArray2 != null) {
                // get takes a key, not an index; faders were appended with keys 0..n-1, so the two
                // match.
                fader = (FxDualGeqFaderView) sparseArray2.get(i);
            }
            if (fader != null) {
                fader.resetToCenter();
            }
        }
    }

    /**
     * Fader i binds serverParamArr[offset + i], so the array needs at least offset +
     * numberOfChannels entries. Example: offset 16 with 16 channels uses entries 16..31; a shorter
     * array throws ArrayIndexOutOfBoundsException.
     */
    public final void bindValues(ServerParam[] serverParamArr, StepRounder pct, int offset) {
        // Unbind first so no fader keeps a listener from the previous binding.
        int i = numberOfChannels;
        int len2 = 0;
        while (len2 < i) {
            SparseArray sparseArray = faders;
            FxDualGeqFaderView fader = null;
            if (sparseArray != null && (fader = (FxDualGeqFaderView) sparseArray
                    .get(len2)) != null) {
                fader.unbind();
            }
            len2++;
        }
        int l = numberOfChannels;
        for (int i2 = 0; i2 < l; i2++) {
            SparseArray sparseArray2 = faders;
            FxDualGeqFaderView fader2 = sparseArray2 != null ? (FxDualGeqFaderView)sparseArray2
                    .get(i2) : null;
            if (fader2 != null) {
                fader2.bind(serverParamArr[offset + i2], pct);
            }
        }
    }

    public final void setNumberOfChannels(int numberOfChannels) {
        // The count is this view's own, so layoutFaders and bindValues in another GeqView keep
        // theirs.
        this.numberOfChannels = numberOfChannels;
        // The faders of an earlier call are unbound and removed, so a new set does not stack on
        // them (a screen sets the count at every resume).
        for (int j = 0; this.faders != null && j < this.faders.size(); ++j) {
            final FxDualGeqFaderView old = (FxDualGeqFaderView) this.faders.valueAt(j);
            old.unbind();
            this.removeView(old);
        }
        this.faders = new SparseArray();
        int measuredWidth = this.getMeasuredWidth();
        int numberOfChannels2 = this.numberOfChannels;
        // Width per fader, integer division: 800 px over 16 faders gives 50 px each. Before the
        // first measure the width is 0, and a count of 0 throws ArithmeticException.
        int params2 = measuredWidth / numberOfChannels2;

        for (int j = 0; j < numberOfChannels2; ++j) {
            final FxDualGeqFaderView geqFadersView2 = new FxDualGeqFaderView(this.context);
            final ConstraintLayout.LayoutParams params3 = new ConstraintLayout.LayoutParams(params2, -1);
            // Max 100 matches the value * 100 conversion inside the fader.
            geqFadersView2.setMax(100);
            geqFadersView2.setProgress(0);
            geqFadersView2.setProgressBackgroundTintList(ColorStateList.valueOf(0));
            geqFadersView2.setProgressTintList(ColorStateList.valueOf(0));
            geqFadersView2.setProgressDrawable(ContextCompat.getDrawable(geqFadersView2.getContext(), R.drawable.custom_seekbar));
            geqFadersView2.setThumb(ContextCompat.getDrawable(geqFadersView2.getContext(), R.drawable.dual_geq_cap_rotated));
            // ConstraintSet connects views by id, so each fader needs a unique one before
            // layoutFaders.
            geqFadersView2.setId(View.generateViewId());
            this.addView(geqFadersView2, params3);
            final SparseArray faders = this.faders;
            if (faders != null) {
                faders.append(j, geqFadersView2);
            }
        }
        // Runs after all faders are added, because each constraint refers to the previous fader's
        // id.
        this.layoutFaders();
    }
}
