/*
 * Shows a channel level meter from the gain_base_layout layout: left and right LED strips, a
 * channel name label and a color swatch. Levels reach the left strip through meterChangeListener,
 * which runs each value through interpolate. setProgress drives the left strip directly, and
 * setStereoProgress drives both strips. updateMeterColor colors the swatch from a MeterLabel list,
 * picking the entry by the color adapter's index. That index is shifted by 8 depending on whether
 * the label mentions "inv" and whether the channel is a line output.
 */
package com.pelvenix.mxmix.core.ui.metersview;

import app.ui.helpers.MixerUiHelpersKt;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.ui.FaderLedStrip;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.Locale;

import kotlin.text.StringsKt;

import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.parameter.ValueListener;

import app.mixer4.MixerChannelBase;
import app.mixer4.MeterLabel;

public final class GainMeterView extends RelativeLayout {
    private CardView containerCard;
    private AppCompatTextView channelNameText;
    private ConstraintLayout meterLayout;
    /**
     * Replaced by the constructor argument. Only the left strip receives it, when the views are
     * first set up, and later setNumberOfSegments calls just store the number.
     */
    private int numberOfSegments = 10;
    /**
     * Lowest input level passed to the interpolation in applyProgress.
     */
    private final float commonInputMinRange = -60.00F;
    private FaderLedStrip leftStrip;
    private FaderLedStrip rightStrip;
    private View meterColorView;
    /**
     * meterLAdapter, console and colorDataAdapter are only held for callers; apart from
     * updateMeterColor storing the color adapter, nothing in this class reads them.
     */
    private FloatParameter meterLAdapter;
    private MixerChannelBase console;
    private DataAdapter colorDataAdapter;
    /**
     * Not registered by this class; callers fetch it through getMeterChangeListener and attach it
     * to a level source. Each value it receives must be a Float.
     */
    private ValueListener meterChangeListener = (value, sender, adapter) ->
            applyProgress(GainMeterView.this, (Float) value, sender, adapter);

    public GainMeterView(Context context, int numberOfSegments) {
        super(context);
        this.numberOfSegments = numberOfSegments;
        // This programmatic constructor has no attribute set, so null is passed.
        initViews(null);
    }

    private void initViews(AttributeSet attrs) {
        // Inflates with this view as the parent; ids missing from the layout leave null fields,
        // which every method checks before use.
        inflate(getContext(), R.layout.gain_base_layout, this);

        containerCard = findViewById(R.id.containerGain);
        leftStrip = findViewById(R.id.vm_gain);
        rightStrip = findViewById(R.id.vm_gainR);
        channelNameText = findViewById(R.id.tv_meterNumber);
        meterLayout = findViewById(R.id.cl_meter2);
        meterColorView = findViewById(R.id.meterColorView);
        if (meterColorView != null) {
            // The color swatch starts black until updateMeterColor runs.
            meterColorView.setBackgroundColor(Color.BLACK);
        }
        if (leftStrip != null) {
            // The right strip keeps its layout-defined segment count.
            leftStrip.setNumberSegments(numberOfSegments);
        }
    }

    private static void applyProgress(GainMeterView meterView, Float level, Object sender, Object adaptor) {
        // A null level throws here rather than inside the interpolation.
        Intrinsics.checkNotNull(level);
        float interpolate;
        // Hands the level to the helper with commonInputMinRange, 0, 0 and 1, and drives only the
        // left strip with the result.
        interpolate = MixerUiHelpersKt.interpolate(
                meterView.commonInputMinRange,
                (float) 0,
                (float) 0,
                (float) 1,
                level
        );
        FaderLedStrip strip = meterView.leftStrip;
        if (strip != null) {
            strip.setProgress(interpolate);
        }
    }

    public final void hideContainer() {
        if (containerCard != null) {
            // INVISIBLE keeps the card's space in the layout.
            containerCard.setVisibility(INVISIBLE);
        }
    }

    public final void showMeterLayout() {
        if (meterLayout != null) {
            meterLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Reads the adapter's value as an index into colorList, and the label name check uses the
     * entry at that index. Any shifted index must also exist in the list, or get throws
     * IndexOutOfBoundsException.
     */
    public final void updateMeterColor(DataAdapter colorAdaptr, List colorList, boolean isLineOutputChannel) {
        View view;
        Intrinsics.checkNotNullParameter(colorAdaptr, "colorAdaptr");
        Intrinsics.checkNotNullParameter(colorList, "colorList");
        String name;
        this.colorDataAdapter = colorAdaptr;
        Integer n;
        if (isLineOutputChannel) {
            name = ((MeterLabel) colorList.get(((Number) colorAdaptr.get()).intValue())).text;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            String string = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
            // The name is lowered before searching for "inv", so any letter case matches.
            if (StringsKt.contains(string, "inv", false)) {
                view = this.meterColorView;
                if (view != null) {
                    view.setBackgroundColor(((MeterLabel) colorList.get(((Number) colorAdaptr.get()).intValue())).fillPaint.getColor());
                }
            } else {
                // Line outputs whose label lacks "inv" take the color 8 entries further on when
                // the index is below 8. For example, index 3 uses entry 11, while indices of 8 and
                // above are used unchanged.
                if (((Number) colorAdaptr.get()).intValue() < 8) {
                    n = ((Number) colorAdaptr.get()).intValue() + 8;
                } else {
                    // Cast to Integer, so the adapter must hold an Integer here, not just any
                    // Number.
                    n = (Integer) colorAdaptr.get();
                }
                view = this.meterColorView;
                if (view != null) {
                    view.setBackgroundColor(((MeterLabel) colorList.get(n)).fillPaint.getColor());
                }
            }
        } else {
            name = ((MeterLabel) colorList.get(((Number) colorAdaptr.get()).intValue())).text;
            Intrinsics.checkNotNullExpressionValue(name, "name");
            String string = name.toLowerCase(Locale.ROOT);
            Intrinsics.checkNotNullExpressionValue(string, "toLowerCase(...)");
            if (StringsKt.contains(string, "inv", false)) {
                // For other channels, an "inv" label above index 8 shifts back by 8, so index 12
                // uses entry 4; exactly 8 stays 8.
                if (((Number) colorAdaptr.get()).intValue() > 8) {
                    n = ((Number) colorAdaptr.get()).intValue() - 8;
                } else {
                    n = (Integer) colorAdaptr.get();
                }
                view = this.meterColorView;
                if (view != null) {
                    view.setBackgroundColor(((MeterLabel) colorList.get(n)).fillPaint.getColor());
                }
            } else {
                view = this.meterColorView;
                if (view != null) {
                    view.setBackgroundColor(((MeterLabel) colorList.get(((Number) colorAdaptr.get()).intValue())).fillPaint.getColor());
                }
            }
        }
    }

    public final void setStereoProgress(float leftProgress, float rightProgress) {
        if (meterLayout != null) {
            // Each stereo update makes the meter layout visible; setProgress does not.
            meterLayout.setVisibility(View.VISIBLE);
        }
        FaderLedStrip strip = leftStrip;
        if (strip != null) {
            strip.setProgress(leftProgress);
        }
        FaderLedStrip faderLedStrip2 = rightStrip;
        if (faderLedStrip2 != null) {
            faderLedStrip2.setProgress(rightProgress);
        }
    }

    public final DataAdapter getColorDataAdapter() {
        return colorDataAdapter;
    }

    public final MixerChannelBase getConsole() {
        return console;
    }

    public final ValueListener getMeterChangeListener() {
        return meterChangeListener;
    }

    public final FloatParameter getMeterLAdapter() {
        return meterLAdapter;
    }

    public final void setChannelName(String name) {
        Intrinsics.checkNotNullParameter(name, "name");
        if (channelNameText != null) {
            channelNameText.setText(name);
        }
    }

    public final void setChannelNameVisibility(boolean visibility) {
        if (channelNameText != null) {
            channelNameText.setVisibility(visibility ? VISIBLE : GONE);
        }
    }

    public final void setColorDataAdapter(DataAdapter dataAdapter) {
        this.colorDataAdapter = dataAdapter;
    }

    public final void setConsole(MixerChannelBase console) {
        this.console = console;
    }

    public final void setMeterChangeListener(ValueListener valueListener) {
        Intrinsics.checkNotNullParameter(valueListener, "<set-?>");
        this.meterChangeListener = valueListener;
    }

    public final void setMeterLAdapter(FloatParameter floatParameter) {
        this.meterLAdapter = floatParameter;
    }

    public final void setMultiColor(boolean multiColor) {
        FaderLedStrip strip = leftStrip;
        if (strip != null) {
            // Both strips get the same flag for multi-color and for meter mode.
            strip.setMultiColor(multiColor);
        }
        FaderLedStrip strip2 = leftStrip;
        if (strip2 != null) {
            strip2.setMeter(multiColor);
        }
        FaderLedStrip strip3 = rightStrip;
        if (strip3 != null) {
            strip3.setMultiColor(multiColor);
        }
        FaderLedStrip strip4 = rightStrip;
        if (strip4 != null) {
            strip4.setMeter(multiColor);
        }
    }

    public final void setProgress(float progress) {
        FaderLedStrip strip = leftStrip;
        if (strip != null) {
            strip.setProgress(progress);
        }
    }

    public final float getCommonInputMinRange() {
        return commonInputMinRange;
    }

    public final int getNumberOfSegments() {
        return numberOfSegments;
    }

    public final void setNumberOfSegments(int i) {
        numberOfSegments = i;
    }
}
