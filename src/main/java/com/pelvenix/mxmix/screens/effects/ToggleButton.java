/*
 * Button that shows two boolean bindings through its background. bindValue attaches the button
 * itself to a DataBinding, whose changes go to updateInsertBackground. bindAdapter sets the label
 * to "M" or empty and attaches x32Listener to a DataAdapter, whose changes go to
 * updateMuteBackground. Both paths read the current text to choose between a flat color and the
 * fx_on/fx_off drawables, so the text has to be set before a value arrives. unbind clears
 * listeners on both stored bindings.
 */
package com.pelvenix.mxmix.screens.effects;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;
import androidx.core.content.ContextCompat;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;

import app.parameter.DataAdapter;
import app.parameter.DataBinding;
import app.parameter.ValueListener;

public final class ToggleButton extends AppCompatButton implements ValueListener {
    /**
     * Binding attached by bindValue; kept so unbind can clear its listeners.
     */
    private DataBinding sourceValue;
    /**
     * Adapter attached by bindAdapter; unbind clears its listeners too.
     */
    private DataBinding adapterValue;
    /**
     * Listener that bindAdapter registers on the adapter. It is created in the constructor, so it
     * captures the constructor's context for resource lookups.
     */
    private ValueListener x32Listener;

    public ToggleButton(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ToggleButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.x32Listener = (ValueListener) (new ValueListener() {
            @Override
            public final void onValueChanged(Object value, Object source, Object arg) {
                updateMuteBackground(ToggleButton.this, context, (Boolean)value, source, arg);
            }
        });
    }
    /**
     * True with text "M" gives the fixed light gray #D9D9D9, and false with "M" gives
     * muteEnabledColor. Any other text uses the fx_on or fx_off drawable. A null value counts as
     * false, because areEqual matches only Boolean.TRUE.
     */
    private  static final void updateMuteBackground(ToggleButton button, Context context, Boolean value, Object source, Object arg) {
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            if (Intrinsics.areEqual(button.getText(), "M")) {
                button.setBackgroundColor(Color.parseColor("#D9D9D9"));
            } else {
                button.setBackgroundDrawable(
                        ContextCompat.getDrawable(context, R.drawable.fx_on)
                );
            }
        } else {
            if (Intrinsics.areEqual(button.getText(), "M")) {
                button.setBackgroundColor(ContextCompat.getColor(context, R.color.muteEnabledColor));
            } else {
                button.setBackgroundDrawable(
                        ContextCompat.getDrawable(context, R.drawable.fx_off)
                );
            }
        }
    }
    @Override
    public void onValueChanged(Object value, Object source, Object arg) {
        // Changes from the bindValue source arrive here, while the adapter uses x32Listener
        // instead. A value that is not a Boolean fails the cast.
        updateInsertBackground((Boolean)value, source, arg);

    }
    /**
     * A null binding is ignored and leaves any earlier source in place. After registering, the
     * current value is read and applied at once, so the background is right before the first
     * change.
     */
    public final void bindValue(DataBinding value) {
        if (value != null) {
            this.sourceValue = value;
            value.addListener(this, false);
            Boolean initialText = (Boolean) value.get();
            updateInsertBackground(initialText, (Object)null, (Object)null);
        }

    }

    /**
     * Default-argument entry: bit 4 of mask drops bool to null, so bindAdapter uses only the index
     * rule for the label. defaultMarker is not read.
     */
    public static void bindAdapterDefault(
            ToggleButton binding,
            DataAdapter adapter,
            int i,
            Boolean bool,
            int mask,
            Object defaultMarker
    ) {
        Boolean defaultValue = (mask & 4) != 0 ? null : bool;
        binding.bindAdapter(adapter, i, defaultValue);
    }
    /**
     * The index below 4 gives "M", and any other index gives empty text. A non-null bool then
     * overrides that, with true giving empty text and false giving "M". For example, i = 2 with
     * bool true ends with empty text.
     */
    public final void bindAdapter(DataAdapter adapter, int i, Boolean bool) {
        if (i < 4) {
            ((AppCompatButton) this).setText((CharSequence) "M");
        } else {
            ((AppCompatButton) this).setText((CharSequence) "");
        }
        if(bool != null){
            if (bool) {
                ((AppCompatButton) this).setText((CharSequence) "");
            } else {
                ((AppCompatButton) this).setText((CharSequence) "M");
            }
        }

        // The label is set above because updateMuteBackground reads it, and the immediate call
        // with adapter.get() paints the current state. A null adapter is stored, but nothing is
        // registered.
        this.adapterValue = adapter;
        if(adapter != null){
            adapter.addListener(x32Listener, false);
            x32Listener.onValueChanged(adapter.get(), null, null);
        }
    }

    /**
     * Text "INSERT" gets lightYellowTextColor when true and stereoDisabledColor otherwise, while
     * other text uses fx_on or fx_off. Each call also prints the value to standard output.
     */
    public void updateInsertBackground(Boolean value, Object o, Object o1) {
// Choose colors and images based on the insert state (true or false)
        System.out.println("Insert Changed "+value);
        if (Intrinsics.areEqual(value, Boolean.TRUE)) {
            if (Intrinsics.areEqual(this.getText(), "INSERT")) {
                this.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.lightYellowTextColor));
            } else {
                this.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.fx_on));
            }
        } else {
            if (Intrinsics.areEqual(this.getText(), "INSERT")) {
                this.setBackgroundColor(androidx.core.content.ContextCompat.getColor(getContext(), R.color.stereoDisabledColor));
            } else {
                this.setBackgroundDrawable(androidx.core.content.ContextCompat.getDrawable(getContext(), R.drawable.fx_off));
            }
        }
    }

    /**
     * Calls clearListeners on whichever bindings were stored. Either may be null if its bind
     * method never received a value.
     */
    public final void unbind() {
        DataBinding sourceValue = this.sourceValue;
        if (sourceValue != null) {
            sourceValue.clearListeners();
        }

        DataBinding adapterValue = this.adapterValue;
        if (adapterValue != null) {
            adapterValue.clearListeners();
        }

    }

    public final ValueListener getX32Listener() {
        return this.x32Listener;
    }

    /**
     * Only replaces the field. An adapter that is already bound keeps the listener it was given,
     * and the new one takes effect on the next bindAdapter call.
     */
    public final void setX32Listener(ValueListener listener) {
        this.x32Listener = listener;

    }
}
