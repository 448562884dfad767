package app.label;

import app.fx.NumberFormats;
import app.model.LinearUnitScale;
import app.params.Parameter;
import app.range.StepRounder;

// Formatter that renders values as waveform shape labels.
// Threshold at zero: negative values → Tri (triangle), non-negative → Squ (square).
public class ShapeLabelFormatter extends LinearUnitScale {

    public ShapeLabelFormatter(Parameter source) { super(source); }

    @Override
    public String label(float sliderVal) {
        // The sign test uses the rounded value, so the suffix always matches the printed number.
        float value = StepRounder.roundToMultiple(snapToStep(sliderVal), step2);
        String v = NumberFormats.formatDecimal(value, decimals, false);

        // Zero counts as non-negative and gets "Squ".
        if( value < 0.0f ) {
            v += "Tri";
        } else {
            v += "Squ";
        }

        return v;
    }
}
