/*
 * Draws a vertical fader: a rounded track plus a thumb drawable placed by a float value within a
 * min/max range. Vertical pan gestures change that value. bind attaches a ServerParam and a
 * StepRounder: changes from the param arrive through onValueChanged and applyValue, and drags push
 * new values out with setAndSend. Incoming values are ignored while a drag is active, so the thumb
 * follows the finger. When decibel display is enabled, a tooltip shows the StepRounder's label for
 * the current value. setThumbDrawable must be called before the first draw.
 */
package com.pelvenix.mxmix.screens.effects.fx;

import app.ui.helpers.MixerUiHelpersKt;
import app.parameter.DataAdapter;
import app.parameter.ValueListener;
import app.mixer.params.ServerParam;
import app.range.Rounder;
import app.range.StepRounder;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Canvas;
import android.graphics.LightingColorFilter;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.utils.GestureRelativeLayout;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import it.sephiroth.android.library.xtooltip.Tooltip;

public final class ChannelFaderHallReverb extends GestureRelativeLayout implements ValueListener {
    /**
     * Range for value. setRange replaces it and re-clamps the value, and maxValue also appears in
     * the drag scaling in onPanGesture.
     */
    private float minValue;
    private float maxValue = 1.0F;
    /**
     * When false, pan gestures leave the value and the tooltip untouched.
     */
    private boolean on = true;
    /**
     * Child of the inflated layout that anchors the tooltip. The tooltip code requires it to be
     * non-null.
     */
    private View anchorView;
    /**
     * True from a pan start (state 0) until its end (state 1 or 3). applyValue skips outside
     * updates while it is set.
     */
    private boolean dragging;
    /**
     * Added to the tooltip background's colour by a LightingColorFilter, with white as the
     * multiplier.
     */
    private int accentColour;
    private float value;
    private float trackWidth;
    private float largeMarkerHeight;
    private float smallMarkerHeight;
    /**
     * thumbOffset, trackInset and endInset are pixel amounts trimmed from each end of the clip
     * bounds during drawing.
     */
    private float thumbOffset;
    private float trackInset;
    private float endInset;
    private int sliderTrackColor;
    private float trackCornerRadius;
    private @Nullable ServerParam valueSource;
    private @Nullable StepRounder dbConverter;
    private TextView tooltipView;
    private Tooltip tooltip;
    private Drawable thumbDrawable;
    /**
     * Scratch objects created once in setupViews and reused on every draw.
     */
    private Rect faderBounds;
    private RectF trackRect;
    private Paint paint;

    /**
     * Static access used by the tooltip's hidden callback to clear the reference. hideTooltip and
     * updateTooltipText then treat the fader as having no tooltip.
     */
    public static final void setTooltipOf(final ChannelFaderHallReverb fader, Tooltip tooltip) {
        fader.tooltip = tooltip;
    }

    /**
     * Hides the tooltip only when one exists and is currently showing.
     */
    private final void hideTooltip() {
        if (this.tooltip != null) {
            Tooltip current = this.tooltip;
            Intrinsics.checkNotNull(current);
            if (current.isShowing()) {
                current = this.tooltip;
                if (current != null) {
                    current.hide();
                }
            }
        }
    }

    /**
     * Inflates the child layout and reads the track, marker, corner and thumb sizes in pixels from
     * dimension resources.
     */
    private final void setupViews(AttributeSet attrs) {
        View.inflate(this.getContext(), R.layout.layout_fx_fader_custom_view, this);
        this.anchorView = this.findViewById(R.id.tooltipAnchorView);
        this.value = 0.0F;
        this.faderBounds = new Rect();
        this.trackRect = new RectF();
        this.paint = new Paint();
        this.trackWidth = this.getResources().getDimension(R.dimen.faderViewTrackWidth);
        this.largeMarkerHeight = this.getResources().getDimension(R.dimen.faderViewLargeMarkerHeight);
        this.smallMarkerHeight = this.getResources().getDimension(R.dimen.faderViewSmallMarkerHeight);
        this.trackCornerRadius = this.getResources().getDimension(R.dimen.faderViewTrackCornerRadius);
        this.trackInset = dpToPx(24);
        this.thumbOffset = this.getResources().getDimension(R.dimen.faderViewThumbOffset);
        Context context = this.getContext();
        // Large screens use a fixed 34 dp end inset; other screens take it from a dimension
        // resource.
        this.endInset = MixerUiHelpersKt.isLargeScreen(context) ? dpToPx(34) : this.getResources().getDimension(R.dimen.faderViewSeekBarMarkerPadding);
        this.sliderTrackColor = this.getResources().getColor(R.color.black);
    }

    /**
     * Re-shows any held tooltip at the anchor, then replaces its text with the converter's label
     * for the current value. With no converter, String.valueOf turns the null label into the text
     * "null".
     */
    private final void updateTooltipText() {
        Tooltip current = this.tooltip;
        if (current != null) {
            View anchor = this.anchorView;
            Intrinsics.checkNotNull(anchor);
            current.show(anchor, Tooltip.Gravity.RIGHT, true);

            Tooltip shown = this.tooltip;
            if (shown != null) {
                Rounder converter = this.dbConverter;
                String label = converter != null ? converter.label(this.value) : null;
                shown.update(String.valueOf(label));
            }
        }
    }

    /**
     * Builds a new tooltip at the start of each drag, but only when the decibel display setting is
     * on. The tooltip anchors to the right of anchorView with an arrow, shows for 3000 ms and has
     * no overlay. Its hidden callback clears the field, and its failure and shown callbacks do
     * nothing.
     */
    @SuppressWarnings("unchecked")
    private final void showTooltip() {
        if (MixerUiHelpersKt.isDecibelDisplayEnabled(this.getContext())) {
            Context context = this.getContext();
            this.tooltipView = new TextView(context);
            Drawable background = this.getResources().getDrawable(R.drawable.background_rounded_black);
            background.setColorFilter(new LightingColorFilter(this.getResources().getColor(R.color.white), this.accentColour));
            TextView label = this.tooltipView;
            if (label != null) {
                label.setBackground(background);
            }

            label = this.tooltipView;
            if (label != null) {
                label.setTextColor(ContextCompat.getColor(this.getContext(), R.color.black));
            }

            label = this.tooltipView;
            if (label != null) {
                // 17 is Gravity.CENTER, which centres the label text.
                label.setGravity(17);
            }

            // Runs before this.tooltip is replaced, so it acts on any previous tooltip still held.
            this.updateTooltipText();
            DisplayMetrics displayMetrics = this.getResources().getDisplayMetrics();
            Context builderContext = this.getContext();
            Tooltip.Builder builder = new Tooltip.Builder(builderContext);
            View anchor = this.anchorView;
            Intrinsics.checkNotNull(anchor);
            builder = builder.anchor(anchor, 0, 0, false);
            Rounder converter = this.dbConverter;
            String stringifiedValue = converter != null ? converter.label(this.value) : null;
            // maxWidth is half the display width in pixels; for example, 540 on a screen 1080
            // pixels wide.
            builder = builder.text(String.valueOf(stringifiedValue)).maxWidth(displayMetrics.widthPixels/2).arrow(true).showDuration(3000L).overlay(false);

            this.tooltip = builder.create();
            if (this.tooltip != null) {
                Tooltip popup = this.tooltip;
                // Function1 that clears the fader's tooltip reference once the popup has been
                // hidden.
                final class TooltipDismissListener extends Lambda implements Function1 {

                    public final void onTooltipEvent(Tooltip it) {
                        ChannelFaderHallReverb.setTooltipOf(ChannelFaderHallReverb.this, null);
                    }

                    TooltipDismissListener() {
                        super(1);
                    }

                    @Override
                    public Object invoke(Object it) {
                        onTooltipEvent((Tooltip) it);
                        return Unit.INSTANCE;
                    }
                }
                if (popup != null) {
                    // Each doOn call returns a tooltip, and the chain stops if any of them returns
                    // null.
                    popup = popup.doOnHidden(new TooltipDismissListener());
                    if (popup != null) {
                        popup = popup.doOnFailure(NoOpCallbackOne.INSTANCE);
                        if (popup != null) {
                            popup = popup.doOnShown(NoOpCallbackTwo.INSTANCE);
                            if (popup != null) {
                                View shownAnchor = this.anchorView;
                                Intrinsics.checkNotNull(shownAnchor);
                                popup.show(shownAnchor, Tooltip.Gravity.RIGHT, true);
                            }
                        }
                    }
                }
            }
        }

    }

    @Override
    public void onValueChanged(Object value, Object oldValue, Object source) {
        updateValue((Float) value, oldValue, source);
    }

    /**
     * Draws the track and thumb first, then super.dispatchDraw paints the inflated children on top
     * of them.
     */
    @Override
    protected void dispatchDraw(@NotNull Canvas canvas) {
        // The first pass trims endInset from both ends of the clip bounds for the marker walk
        // below.
        canvas.getClipBounds(this.faderBounds);
        this.faderBounds.top = this.faderBounds.top + (int)this.endInset;
        this.faderBounds.bottom = this.faderBounds.bottom - (int)this.endInset;

        // Marker positions are walked here, but no markers are drawn.
        for(int i = 0; i < 41; ++i) {
            int yPosition = this.faderBounds.top;
            this.faderBounds.height();
            int markerStep = i % 5;
        }

        Paint trackPaint = this.paint;
        Intrinsics.checkNotNull(trackPaint);
        trackPaint.setColor(this.getResources().getColor(R.color.faderDarkBorders));
        trackPaint = this.paint;
        Intrinsics.checkNotNull(trackPaint);
        // The later colour is the one used, so the track is filled with sliderTrackColor.
        trackPaint.setColor(this.sliderTrackColor);

        // The clip bounds are re-read, so trackInset is measured from the full height rather than
        // added to endInset.
        canvas.getClipBounds(this.faderBounds);
        this.faderBounds.top += (int)this.trackInset;
        this.faderBounds.bottom -= (int)this.trackInset;

        RectF track = this.trackRect;
        Intrinsics.checkNotNull(track);
        // The track is trackWidth wide and centred horizontally; for example, a 12 px track in a
        // 200 px wide clip spans 94 to 106.
        float left = this.faderBounds.centerX() - this.trackWidth / 2.0F;
        float top = this.faderBounds.top;
        float right = this.faderBounds.centerX() + this.trackWidth / 2.0F;
        track.set(left, top, right, this.faderBounds.bottom);
        track = this.trackRect;
        Intrinsics.checkNotNull(track);
        float cornerRadius = this.trackCornerRadius;
        trackPaint = this.paint;
        Intrinsics.checkNotNull(trackPaint);
        canvas.drawRoundRect(track, cornerRadius, cornerRadius, trackPaint);

        // Half of the thumb's width, at least a quarter of the drawable's intrinsic width.
        float thumbHalfWidth = (float)this.getMeasuredWidth() * 0.6F / 4.0F;
        Drawable thumb = this.thumbDrawable;
        Intrinsics.checkNotNull(thumb);
        if (thumbHalfWidth < (float)thumb.getIntrinsicWidth() / 4.0F) {
            thumbHalfWidth = (float)thumb.getIntrinsicWidth() / 4.0F;
        }

        if (thumbHalfWidth < (float)thumb.getIntrinsicWidth() / 4.0F) {
            thumbHalfWidth = (float)thumb.getIntrinsicWidth() / 4.0F;
        }

        // The half-height keeps the drawable's aspect ratio; for example, a 40 by 80 drawable with
        // a half-width of 15 gets a half-height of 30.
        float thumbHalfHeight = (float)thumb.getIntrinsicHeight() * thumbHalfWidth / (float)thumb.getIntrinsicWidth();

        // thumbOffset is removed from both ends of the track range, leaving the span the thumb
        // centre can travel.
        this.faderBounds.top = this.faderBounds.top + (int)this.thumbOffset;
        this.faderBounds.bottom -= (int)this.thumbOffset;

        float trackHeight = (float)this.faderBounds.height();
        // Fraction of the range, 0 at min and 1 at max, so max must differ from min.
        float position = (this.value - this.minValue) / (this.maxValue - this.minValue);
        // Max sits at the top and min at the bottom. With travel from 100 to 500 (height 400) and
        // a value halfway, y = 400 - 200 + 100 = 300.
        float thumbCenterY = trackHeight - position * (float)this.faderBounds.height() + (float)this.faderBounds.top;

        thumb.setBounds((int)(this.faderBounds.centerX() - thumbHalfWidth), (int)(thumbCenterY - thumbHalfHeight),
                (int)(this.faderBounds.centerX() + thumbHalfWidth), (int)(thumbCenterY + thumbHalfHeight));
        thumb.draw(canvas);
        super.dispatchDraw(canvas);
    }

    @Override
    protected void onPanGesture(int state, @NotNull MotionEvent event, float deltaX, float deltaY) {
        super.onPanGesture(state, event, deltaX, deltaY);
        if (this.on  && this.isEnabled()) {
            switch(state) {
                case 0:
                    this.dragging = true;
                    this.showTooltip();
                    break;
                case 1:
                case 3:
                    this.dragging = false;
                    this.hideTooltip();
                    break;
            }

            // After the multiply by maxValue below, the value changes by 1.4 × deltaY / height,
            // whatever the range. For example, 100 px on a 1000 px view adds 0.14, or about 0.093
            // with the finer slider setting on. A positive deltaY raises the value.
            float delta = deltaY * 1.4F / ((float)this.getMeasuredHeight() * this.maxValue);
            if (MixerUiHelpersKt.isFinerSliderEnabled(this.getContext())) {
                delta *= 0.6666667F;
            }

            // Drags past either end pin the value at that bound. The result is sent to the param
            // with this fader as the source.
            this.value = MixerUiHelpersKt.clamp(this.value + delta * this.maxValue, this.minValue, this.maxValue);
            ServerParam source = this.valueSource;
            if (source != null) {
                source.setAndSend(this.value, this);
            }

            this.updateTooltipText();
            this.postInvalidate();
        }
    }

    @Override
    protected void onTapGesture(int state, @NotNull MotionEvent event) {
        super.onTapGesture(state, event);
        if (this.on && this.isEnabled()) {
        }
    }

    /**
     * Registers as a listener on the param, then reads its current value and applies it so the
     * thumb matches at once. A null source leaves the value unchanged.
     */
    public final void bind(@Nullable ServerParam source, @Nullable StepRounder converter) {
        this.valueSource = source;
        this.dbConverter = converter;
        if (source != null) {
            source.addListener(this, false);
        }

        DataAdapter adapter = this.valueSource;
        this.updateValue(adapter != null ? (Float)adapter.get() : null, null, null);
    }

    /**
     * Drops null values, and also any value that arrives before a converter is bound.
     */
    public void updateValue(@Nullable Float value, @Nullable Object oldValue, @Nullable Object source) {
        if (value != null) {
            StepRounder converter = this.dbConverter;
            if (converter != null) {
                float floatValue = value.floatValue();
                this.applyValue(floatValue, converter);
            }
        }
    }

    /**
     * Uses the system display metrics; for example, 34 dp becomes 102 px at density 3.0.
     */
    public final float dpToPx(@NotNull Number value) {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value.floatValue(), Resources.getSystem().getDisplayMetrics());
    }

    /**
     * Also replaces the stored converter. During a drag the incoming value is dropped, so updates
     * from the param leave the thumb where the finger put it.
     */
    public final void applyValue(float value, @NotNull StepRounder dbConverterBase) {
        this.dbConverter = dbConverterBase;
        if (!this.dragging) {
            this.value = MixerUiHelpersKt.clamp(value, this.minValue, this.maxValue);
            this.postInvalidate();
        }

    }

    /**
     * Re-clamps the current value into the new bounds and requests a redraw.
     */
    public final void setRange(float min, float max) {
        this.minValue = min;
        this.maxValue = max;
        this.value = MixerUiHelpersKt.clamp(this.value, this.minValue, this.maxValue);
        this.postInvalidate();
    }

    /**
     * Must be called before the view first draws, because dispatchDraw fails its not-null check
     * when no thumb drawable is set.
     */
    public final void setThumbDrawable(int drawableId) {
        this.thumbDrawable = this.getResources().getDrawable(drawableId);
        this.postInvalidate();
    }

    public final float getValue() {
        return this.value;
    }

    /**
     * Read only when the next tooltip is built; a tooltip already showing keeps its colour.
     */
    public final void setAccentColour(int accentColour) {
        this.accentColour = accentColour;
    }

    public final void setDelegate(@NotNull Delegate faderViewDelegate) {
    }

    /**
     * Only gates gestures; drawing is the same whether the fader is on or off.
     */
    public final void setOn(boolean on) {
        this.on = on;
    }

    /**
     * Takes effect at the next draw, since no redraw is requested here.
     */
    public final void setSliderTrackColor(int sliderTrackColor) {
        this.sliderTrackColor = sliderTrackColor;
    }

    /**
     * setupViews runs here, so the sizes and scratch objects exist before the first draw; the
     * thumb drawable is still set separately.
     */
    public ChannelFaderHallReverb(Context context, AttributeSet attrs) {
        super(context, attrs);
        setupViews(attrs);
    }

    public interface Delegate {
    }
}
