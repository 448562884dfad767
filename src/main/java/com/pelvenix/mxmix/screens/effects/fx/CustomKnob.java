/*
 * Draws a rotary knob as two drawables: a ring and a pointer centred on the view, with the pointer
 * turned to the stored angle. Values come in through setValue and setProgress, which turn a value
 * into an angle in the start–end span and store it with setAngle without notifying. Drags come in
 * through the touch listener, which in rotary mode turns the touch position into an angle and
 * calls setAngle with notification, so setData reports a value to the listener. onLayout sets the
 * centre that drawing and dragging read, and the constructor reads XML attributes before
 * installing the listeners.
 */
package com.pelvenix.mxmix.screens.effects.fx;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewParent;

import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import controls.ValueChangeListener;
import controls.ValueControl;

import mapping.ParameterMapper;
import mapping.ValueMapper;

import res.Styleable;

import util.RangeUtils;

public final class CustomKnob extends View implements ValueControl {
    public static final Companion Companion = new Companion();
    private double angle;
    private int clickBehaviour = 1;
    private Context context;
    private float defaultValue;
    /**
     * startAngle is declared later, so it still holds 0 when this initializer runs, which gives
     * (360 - 0) / 2 = 180; applyStyledAttributes replaces it whenever an attribute set is
     * supplied.
     */
    private float centerAngle = (360.0f - this.startAngle) / 2.0f;
    private float centerX;
    private float centerY;
    private boolean enabled = true;
    private float endAngle = 360.0f;
    private ValueChangeListener listener;
    private int lastX;
    private int lastY;
    private ParameterMapper mapper;
    private float innerRadius;
    private float pointerHeight;
    private float pointerOffset;
    private float pointerWidth;
    private Drawable ringDrawable;
    private float ringHeight;
    private float ringOffsetX;
    private float ringOffsetY;
    private float ringWidth;
    private float radius;
    private float radiusRatio = 0.8f;
    private boolean rotatePointer = true;
    private boolean swipeing;
    /**
     * Selects the touch mode read by the touch listener: 0 ignores touches, 1 tracks vertical
     * movement, 2 horizontal, 3 either axis, and 4 (the default) rotary dragging around the
     * centre.
     */
    private int swipeDirection = 4;
    /**
     * The distance in pixels that a touch must move from the last recorded position before modes 1
     * to 3 count it as a swipe.
     */
    private int swipeSensibilityPixels = 100;
    private float startAngle;
    private boolean touchEnabled = true;
    /**
     * Field initializers run after the View constructor, so getContext() already returns the
     * context here; applyStyledAttributes replaces this drawable when attributes are present.
     */
    private Drawable pointerDrawable = ContextCompat.getDrawable(getContext(), R.drawable.bandlocut);

    public static final class Companion {
        private Companion() {
        }
    }

    public CustomKnob(Context context, AttributeSet attributeSet) {
        super(context, attributeSet);
        readAttributes(attributeSet);
    }

    /**
     * Called on ACTION_DOWN so that a scrolling parent does not take over the gesture while the
     * knob is being dragged.
     */
    private final void requestParentNoIntercept() {
        ViewParent parent = getParent();
        if (parent != null) {
            parent.requestDisallowInterceptTouchEvent(true);
        }
    }

    private static void handleClick(CustomKnob customKnob, View view) {
        if (customKnob.touchEnabled) {
        }
    }

    /**
     * Turns an angle in radians into its fraction of the start–end span in degrees. For example,
     * with start 0 and end 270, an angle of 135° gives 0.5. With a mapper, the fraction goes
     * through fromNormalized first; without one, the raw fraction is reported. Nothing is reported
     * when no listener is set, and equal start and end angles leave a zero divisor.
     */
    private final void setData(float value) {
        double diff = Math.toDegrees(value);
        double angleDiff = this.startAngle;
        double angleDiff2 = this.endAngle - this.startAngle;
        double normalized = (diff - angleDiff) / angleDiff2;
        ValueMapper mapper = this.mapper;
        if (mapper != null) {
            ValueChangeListener listener = this.listener;
            if (listener != null) {
                listener.onValueChanged(mapper != null ? Float.valueOf(mapper.fromNormalized((float) normalized)) : null, this);
            }
        } else {
            ValueChangeListener listener = this.listener;
            if (listener != null) {
                listener.onValueChanged((float) normalized, this);
            }
        }
    }

    /**
     * Fills in defaults in the manner of optional arguments: mask bit 2 forces the notify flag to
     * false and bit 4 forces the offset to 0. Callers pass 6, so both defaults apply.
     */
    public static /* synthetic */ void setAngleDefaults$default(CustomKnob customKnob, float angle, boolean z, double offset, int mask, Object obj) {
        if ((mask & 2) != 0) {
            z = false;
        }
        if ((mask & 4) != 0) {
            offset = 0.0d;
        }
        customKnob.setAngle(angle, z, offset);
    }

    @Override
    public void setValue(Object obj, Object obj2, Object obj3) {
        setProgress(((Number) obj).floatValue(), obj2, obj3);
    }

    /**
     * Does nothing unless a listener is set. Otherwise it maps the value to startAngle + span ×
     * fraction in degrees, converts that to radians and stores it with notification off, so
     * programmatic updates do not echo back to the listener.
     */
    public void setProgress(float value, Object obj, Object obj2) {
        if (this.listener != null) {
            ValueMapper mapper = this.mapper;
            if (mapper != null) {
                float startAngle = this.startAngle;
                float endAngle = this.endAngle - this.startAngle;
                // With a mapper, toNormalized turns the value into its fraction of the span. For
                // example, a fraction of 0.5 with start 0 and end 270 gives 135°.
                setAngleDefaults$default(this, (float) Math.toRadians(startAngle + (endAngle * (mapper != null ? mapper.toNormalized(value) : 0.0d))), false, 0.0d, 6, null);
                return;
            }
            float startAngle2 = this.startAngle;
            float range = this.endAngle - this.startAngle;
            // Without a mapper the value is taken as the fraction itself. For example, 0.5 with
            // start 0 and end 270 gives 135°, about 2.356 radians.
            float radians = (float) Math.toRadians(startAngle2 + (double) range * value);
            setAngleDefaults$default(this, radians, false, 0.0d, 6, null);
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Drawable drawable = this.ringDrawable;
        if (drawable != null) {
            // The ring box is ringWidth × ringHeight centred on the view and moved by the ring
            // offsets. For example, centre (100,100) with a 120×120 ring and no offset gives
            // bounds 40, 40, 160, 160.
            drawable.setBounds((int) ((this.centerX - (this.ringWidth / 2)) + this.ringOffsetX), (int) ((this.centerY - (this.ringHeight / 2)) + this.ringOffsetY), (int) ((this.centerX + (this.ringWidth / 2)) + this.ringOffsetX), (int) ((this.centerY + (this.ringHeight / 2)) + this.ringOffsetY));
        }
        Drawable drawable2 = this.ringDrawable;
        if (drawable2 != null) {
            drawable2.draw(canvas);
        }
        // Shift of the pointer away from the centre along the current angle
        double angle = this.pointerOffset * Math.sin(Math.toRadians(this.angle));
        double angle2 = this.pointerOffset * Math.cos(Math.toRadians(this.angle));
        Drawable drawable3 = this.pointerDrawable;
        if (drawable3 != null) {
            // The pointer box is pointerWidth × pointerHeight centred on the view, then moved by
            // the sine and cosine shifts computed above.
            drawable3.setBounds((int) ((this.centerX - (this.pointerWidth / 2)) - angle), (int) ((this.centerY - (this.pointerHeight / 2)) - angle2), (int) ((this.centerX + (this.pointerWidth / 2)) - angle), (int) ((this.centerY + (this.pointerHeight / 2)) - angle2));
        }
        // The save/restore pair keeps the rotation from leaking into the canvas state that the
        // caller uses after this view draws. The pivot is the view centre, so the pointer turns in
        // place.
        if (this.rotatePointer) {
            canvas.save();
            float angle3 = (float) Math.toDegrees(this.angle);
            float centerX = this.centerX;
            float pivotY = this.centerY;
            canvas.rotate(angle3, centerX, pivotY);
            Drawable drawable4 = this.pointerDrawable;
            if (drawable4 != null) {
                drawable4.draw(canvas);
            }
            canvas.restore();
        } else {
            Drawable drawable5 = this.pointerDrawable;
            if (drawable5 != null) {
                drawable5.draw(canvas);
            }
        }
    }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        int width = getWidth();
        int height = getHeight();
        this.radius = Math.min(width, height) * 0.5f;
        this.innerRadius = this.radius * this.radiusRatio;
        this.centerX = width / 2;
        this.centerY = height / 2;
    }

    public final void readAttributes(AttributeSet set) {
        // The context must be stored before applyStyledAttributes runs, because that method reads
        // this.context and skips every attribute when it is null.
        this.context = getContext();
        applyStyledAttributes(set);
        setupListeners();
    }

    public final void setupListeners() {
        setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                CustomKnob.handleClick(CustomKnob.this, view);
            }
        });
        setOnTouchListener(new View.OnTouchListener() {


            // Action codes 0, 1 and 2 are MotionEvent ACTION_DOWN, ACTION_UP and ACTION_MOVE.
            // Returning false on a down event lets the view's own touch handling still see it.
            // Returning true on up and on accepted moves consumes those events.
            public boolean onTouch(View view, MotionEvent motionEvent) {
                if (!CustomKnob.this.touchEnabled) {
                    return false;
                }
                if (CustomKnob.this.getSwipeDirection() == 0) {
                    return false;
                }
                int action = motionEvent.getAction();
                // In vertical mode only lastY and the swiping flag change, and the angle is left
                // alone. For example, with a threshold of 100, a down at y = 50 followed by a move
                // to y = 170 exceeds the threshold (120 > 100), so lastY becomes 170.
                if (CustomKnob.this.getSwipeDirection() == 1) {
                    int y = (int) motionEvent.getY();
                    if (action != 0) {
                        if (action == 1) {
                            return true;
                        }
                        if (action != 2) {
                            return false;
                        }
                        if (y - CustomKnob.this.lastY > CustomKnob.this.getSwipeSensibilityPixels()) {
                            CustomKnob.this.lastY = y;
                            CustomKnob.this.setSwipeing(true);
                            return true;
                        } else {
                            if (CustomKnob.this.lastY - y > CustomKnob.this.getSwipeSensibilityPixels()) {
                                CustomKnob.this.lastY = y;
                                CustomKnob.this.setSwipeing(true);
                                return true;
                            }
                            return false;
                        }
                    } else {
                        CustomKnob.this.lastY = y;
                        CustomKnob.this.setSwipeing(false);
                        CustomKnob.this.requestParentNoIntercept();
                        return false;
                    }
                } else if (CustomKnob.this.getSwipeDirection() == 2) {
                    int x = (int) motionEvent.getX();
                    if (action != 0) {
                        if (action == 1) {
                            return true;
                        }
                        if (action != 2) {
                            return false;
                        }
                        if (x - CustomKnob.this.lastX > CustomKnob.this.getSwipeSensibilityPixels()) {
                            CustomKnob.this.lastX = x;
                            CustomKnob.this.setSwipeing(true);
                            return true;
                        } else {
                            if (CustomKnob.this.lastX - x > CustomKnob.this.getSwipeSensibilityPixels()) {
                                CustomKnob.this.lastX = x;
                                CustomKnob.this.setSwipeing(true);
                                return true;
                            }
                            return false;
                        }
                    } else {
                        CustomKnob.this.lastX = x;
                        CustomKnob.this.setSwipeing(false);
                        CustomKnob.this.requestParentNoIntercept();
                        return false;
                    }

                } else if (CustomKnob.this.getSwipeDirection() == 3) {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    if (action != 0) {
                        if (action == 1) {
                            return true;
                        }
                        if (action != 2) {
                            return false;
                        }
                        // Either axis moving past the threshold in either direction records both
                        // coordinates and marks a swipe; the event is consumed only in that case.
                        if (x - CustomKnob.this.lastX <= CustomKnob.this.getSwipeSensibilityPixels() && CustomKnob.this.lastY - y <= CustomKnob.this.getSwipeSensibilityPixels()) {
                            if (CustomKnob.this.lastX - x <= CustomKnob.this.getSwipeSensibilityPixels() && y - CustomKnob.this.lastY <= CustomKnob.this.getSwipeSensibilityPixels()) {
                                return false;
                            }
                            CustomKnob.this.lastX = x;
                            CustomKnob.this.lastY = y;
                            CustomKnob.this.setSwipeing(true);
                        } else {
                            CustomKnob.this.lastX = x;
                            CustomKnob.this.lastY = y;
                            CustomKnob.this.setSwipeing(true);
                        }
                        return true;
                    } else {
                        CustomKnob.this.lastX = x;
                        CustomKnob.this.lastY = y;
                        CustomKnob.this.setSwipeing(false);
                        CustomKnob.this.requestParentNoIntercept();
                        return false;
                    }
                } else if (CustomKnob.this.getSwipeDirection() == 4) {
                    int x = (int) motionEvent.getX();
                    int y = (int) motionEvent.getY();
                    if (action == 0) {
                        CustomKnob.this.setSwipeing(false);
                        CustomKnob.this.requestParentNoIntercept();
                        return false;
                    } else if (action != 1) {
                        if (action != 2) {
                            return false;
                        }
                        // Rotary drag: angle of the touch point around the centre, zero at the top
                        double degrees2 = Math.atan2(y - CustomKnob.this.centerY, x - CustomKnob.this.centerX) + (Math.PI / 2.0d);
                        CustomKnob.this.setSwipeing(true);
                        // Keeps the angle in (-π, π]. For example, a touch left of centre gives
                        // atan2 = π, plus π/2 = 3π/2, which wraps to -π/2.
                        if (degrees2 > Math.PI) {
                            degrees2 -= 2 * Math.PI;
                        }
                        double degrees3 = Math.toDegrees(CustomKnob.this.angle);
                        // The gap in degrees between the stored angle and the touch angle. A move
                        // is applied only when this gap lies between defaultValue and centerAngle.
                        // For example, with stored 0, a touch to the right (90°) and limits of 0
                        // and 135, the move is applied; a touch 180° away is ignored.
                        float degrees4 = (float) Math.abs(degrees3 - Math.toDegrees(degrees2));
                        if (degrees4 >= CustomKnob.this.defaultValue && degrees4 <= CustomKnob.this.centerAngle) {
                            CustomKnob.this.setAngle((float) degrees2, true, 0.0d);
                        }
                        // The move is consumed even when the gap check rejects it, so the gesture
                        // stays with the knob.
                        return true;
                    } else {
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * With no attribute set, the field defaults stay. ringHeight is read first so that ringWidth
     * can fall back to it. Both drawables fall back to the same resource when their attributes are
     * absent.
     */
    public final void applyStyledAttributes(AttributeSet inSet) {
        if (inSet == null) {
            return;
        }
        Context context = this.context;
        TypedArray obtainStyledAttributes = context != null ? context.obtainStyledAttributes(inSet, Styleable.CustomKnob) : null;
        if (obtainStyledAttributes != null) {
            float dimension = obtainStyledAttributes.getDimension(10, this.ringHeight);
            this.ringHeight = dimension;
            this.ringWidth = obtainStyledAttributes.getDimension(3, dimension);
            this.pointerWidth = obtainStyledAttributes.getDimension(6, this.pointerWidth);
            this.pointerHeight = obtainStyledAttributes.getDimension(5, this.pointerHeight);
            this.ringDrawable = ContextCompat.getDrawable(getContext(), obtainStyledAttributes.getResourceId(2, R.drawable.bandlocut));
            this.pointerDrawable = ContextCompat.getDrawable(getContext(), obtainStyledAttributes.getResourceId(4, R.drawable.bandlocut));
            this.startAngle = obtainStyledAttributes.getFloat(12, this.startAngle);
            this.endAngle = obtainStyledAttributes.getFloat(11, this.endAngle);
            this.defaultValue = obtainStyledAttributes.getFloat(15, 0.0f);
            float range = this.endAngle - this.startAngle;
            // The start and end angles are read before this, so the default is half the span. For
            // example, start 0 and end 270 give 135.
            this.centerAngle = obtainStyledAttributes.getFloat(14, range / 2.0f);
            // The initial angle is stored exactly as read, without the clamping that setAngle
            // applies.
            this.angle = obtainStyledAttributes.getFloat(1, (float) this.angle);
            this.rotatePointer = obtainStyledAttributes.getBoolean(7, this.rotatePointer);
            this.ringOffsetX = obtainStyledAttributes.getDimension(8, this.ringOffsetX);
            this.ringOffsetY = obtainStyledAttributes.getDimension(9, this.ringOffsetY);
            // Returns the TypedArray to the system pool; it must not be used after this call.
            obtainStyledAttributes.recycle();
        }
    }

    /**
     * The start and end angles, both shifted by offset, are converted to radians and passed with
     * the new angle to RangeUtils.clamp. The result is stored, reported through setData only when
     * z is true, and invalidate() schedules a redraw.
     */
    public final void setAngle(float angle, boolean z, double offset) {
        double radians = Math.toRadians(this.startAngle + offset);
        double degrees = Math.toRadians(this.endAngle + offset);
        this.angle = RangeUtils.clamp(angle, radians, degrees);
        if (z) {
            setData((float) this.angle);
        }
        invalidate();
    }

    public final int getClickBehaviour() {
        return this.clickBehaviour;
    }

    public final int getSwipeDirection() {
        return this.swipeDirection;
    }

    public final int getSwipeSensibilityPixels() {
        return this.swipeSensibilityPixels;
    }

    public final boolean getSwipeing() {
        return this.swipeing;
    }

    public final void setClickBehaviour(int v) {
        this.clickBehaviour = v;
    }

    public final void setSwipeDirection(int v) {
        this.swipeDirection = v;
    }

    public final void setSwipeSensibilityPixels(int v) {
        this.swipeSensibilityPixels = v;
    }

    public final void setSwipeing(boolean v) {
        this.swipeing = v;
    }
}
