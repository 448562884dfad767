/*
 * Shows a number from a ServerParam on a row of four inflated digit views, each with a background
 * "8" and a foreground character. bind attaches the view and applies the current value. applyValue
 * takes the first word of the StepRounder label, or, for the "HIGHCUT" type, that number divided
 * by 1000 with two decimals. setNumber strips '.' and '-' and records in the digits buffer which
 * digit carries the decimal point. It then fills the views from the right.
 */
package com.pelvenix.mxmix.screens.effects.common;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.LinearLayout;

import androidx.appcompat.widget.AppCompatTextView;

import kotlin.jvm.internal.DefaultConstructorMarker;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import app.parameter.DataBinding;
import app.parameter.ValueListener;

import app.mixer.params.ServerParam;

import app.range.StepRounder;

import app.effects.binding.DigitsLayoutBinding;

import app.ui.helpers.ViewExtensionsKt;

import kotlin.text.StringsKt;

public final class DigitalNumberView extends LinearLayout implements ValueListener {
    private DataBinding valueSource;
    /**
     * Decimal-point marker: a '1' at a position means the digit there is followed by a point.
     * setNumber rebuilds it for each value.
     */
    private final StringBuilder digits;
    private final List digitViews;
    private StepRounder labelFormatter;
    private String numberType;

    public DigitalNumberView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public static void bindWithDefaults(
            DigitalNumberView view,
            ServerParam source,
             StepRounder labelFormatter,
            String numberType,
            int mask,
            Object defaultMarker
    ) {
        // Handle defaults
        String actualNumberType = numberType;
        // Bit 4 of mask replaces numberType with the empty string, so the plain label path is
        // used. defaultMarker is not read.
        if ((mask & 4) != 0) {
            actualNumberType = "";
        }

        view.bind(source, labelFormatter, actualNumberType);
    }
    private final void inflateDigits() {
        LayoutInflater inflater = LayoutInflater.from(this.getContext());
        int i = 1;
        // The do-while runs for i = 1, 2, 3 and 4, so four digit views are inflated and attached
        // to this layout.
        int digitnumber = 5;
        if (1 < digitnumber) {
            do {
                DigitsLayoutBinding binding = DigitsLayoutBinding.inflate(inflater, this, true);
                this.digitViews.add(binding);
            } while (++i < digitnumber);
        }

    }

    public final void bind(ServerParam source, StepRounder labelFormatter,  String numberType) {
        this.labelFormatter = labelFormatter;
        this.valueSource = source;
        this.numberType = numberType;
        // A null source is stored, but nothing is registered or applied. A null current value is
        // skipped as well.
        if (source != null) {
            source.addListener(this, true);
        }

        DataBinding current = this.valueSource;
        if (current != null) {

            Float value = (Float) current.get();
            if (value != null) {
                this.applyValue(value, null, null);
            }
        }

    }

    @Override
    public void onValueChanged(Object newValue, Object source, Object arg) {
        // Accepts any Number, not only a Float.
        applyValue(((Number) newValue).floatValue(), source, arg);
    }

    public void applyValue(float value, Object source, Object arg) {
        // Values are ignored until bind has set a formatter.
        if( labelFormatter != null) {
            if ("HIGHCUT".equals(this.numberType)) {
                String label = labelFormatter.label(value);
                // Element 0 must parse as a float or parseFloat throws. It is then divided by
                // 1000, so 12000 becomes "12.00"; the format always uses a '.' separator.
                value = (float) Float.parseFloat((String) StringsKt.split(label, new String[]{" "}, false, 0).get(0)) / 1000.0F;
                String formattedValue = String.format(Locale.ROOT, "%.2f", Arrays.copyOf(new Object[]{value}, 1));
                setNumber(formattedValue);
            } else {
                String label = labelFormatter.label(value);
                // Only the text before the first space is shown; for example, a label "3.5 dB"
                // would display "3.5".
                setNumber((String) StringsKt.split(label, new String[]{" "}, false, 0).get(0));
            }
        }
    }

    public final void setNumber(String value) {
        // The buffer is cleared first. If the stripped text is not 2 to 4 characters long, or the
        // value has no '.', no marker is added and no point is shown.
        this.digits.setLength(0);
        String digitsOnly = StringsKt.replace(value, ".", "", false);
        digitsOnly = StringsKt.replace(digitsOnly, "-", "", false);
        boolean negative = StringsKt.startsWith(value, "-", false);
        switch (digitsOnly.length()) {
            case 2:
                // The index of the point in the text without '-' equals the number of digits
                // before it. So index 2 in "12.5" marks digit 1 with "010", and index 0 or 1 both
                // mark the first digit.
                switch (StringsKt.indexOf(StringsKt.replace(value, "-", "", false), ".", 0, false)) {
                    case 0, 1 -> {
                        this.digits.append("100");
                    }
                    case 2 -> {
                        this.digits.append("010");
                    }
                }
                break;
            case 3:
                switch (StringsKt.indexOf(StringsKt.replace(value, "-", "", false), ".", 0, false)) {
                    case 0, 1 -> {
                        this.digits.append("100");
                    }
                    case 2 -> {
                        this.digits.append("010");
                    }
                }
                break;
            case 4:
                switch (StringsKt.indexOf(StringsKt.replace(value, "-", "", false), ".", 0, false)) {
                    case 0, 1 -> {
                        this.digits.append("100");
                    }
                    case 2 -> {
                        this.digits.append("010");
                    }
                    case 3 -> {
                        this.digits.append("001");
                    }
                }
        }

        // Views and characters are walked together from the right, so the number is right-aligned
        // and unused views on the left are hidden.
        int valueIndex = StringsKt.getLastIndex(digitsOnly);
        int i = this.digitViews.size() - 1;
        if (i >= 0) {
            while (true) {
                DigitsLayoutBinding digit = (DigitsLayoutBinding) this.digitViews.get(i);
                digit.bgNumberView.setText((CharSequence) "8");

                if (valueIndex >= 0) {
                    AppCompatTextView mainNumber = digit.mainNumberView;
                    ViewExtensionsKt.setVisible(mainNumber);
                    digit.mainNumberView.setText((CharSequence) String.valueOf(digitsOnly.charAt(valueIndex)));
                } else {
                    AppCompatTextView mainNumber = digit.mainNumberView;
                    ViewExtensionsKt.setInvisible(mainNumber);
                }

                // The last digit never gets a point. Tracing "12.5": the stripped text "125" with
                // marker "010" shows blank, 1, 2., 5 across the four views.
                if (valueIndex >= 0 && valueIndex < StringsKt.getLastIndex(digitsOnly) && StringsKt.getOrNull(this.digits, valueIndex) != null) {
                    Character marker = StringsKt.getOrNull(this.digits, valueIndex);
                    char markerChar = marker != null ? (char) marker : 65535;
                    if (markerChar == '1') {
                        digit.bgNumberView.setText((CharSequence) "8.");
                        digit.mainNumberView.setText(digit.mainNumberView.getText() + ".");
                    }
                }


                // For a negative value, the leftmost view shows "-" in place of whatever digit it
                // was given. For example, "-3.5" shows -, blank, 3., 5.
                if (negative) {
                    if (i == 0) {
                        AppCompatTextView mainNumber = digit.mainNumberView;
                        ViewExtensionsKt.setVisible(mainNumber);
                        digit.mainNumberView.setText((CharSequence) "-");
                    }
                }
                --valueIndex;
                --i;

                if (i < 0) {
                    return;
                }
            }
        }

    }


    /**
     * Default-argument entry: mask bit 2 drops attrs and bit 4 sets defStyleAttr to 0.
     */
    public DigitalNumberView(Context context, AttributeSet attrs, int defStyleAttr, int mask, DefaultConstructorMarker marker) {
        this(context, (mask & 2) != 0 ? null : attrs, (mask & 4) != 0 ? 0 : defStyleAttr);
    }

    public DigitalNumberView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        this.numberType = "";
        // Placeholder until setNumber clears it.
        this.digits = new StringBuilder("000");
        this.digitViews = (List) (new ArrayList());
        this.setOrientation(HORIZONTAL);
        this.inflateDigits();
    }
}
