/*
 * Number-to-text helpers: one rounds a float to a fixed count of decimals and pads or cuts the
 * text to match, and the others zero-pad integers with US digits.
 */
package app.fx;

import java.util.Locale;

public abstract class NumberFormats {

    /**
     * Rundet auf {@code decimals} Nachkommastellen und bringt den Text auf genau
     * diese Anzahl Nachkommastellen (auffüllen bzw. abschneiden).
     */
    public static String formatDecimal(float v, int decimals, boolean plusPrefix) {
        double factor = Math.pow(10, decimals);
        // For example, 2.5 with 2 decimals and a plus prefix gives factor 100 and Math.round 250,
        // then back to 2.5 and the text "+2.5"; being one fraction digit short, it gains a zero
        // and becomes "+2.50".
        float rounded = (float) (Math.round(v * factor) / factor);

        String out;
        if (plusPrefix && rounded > 0.0f) {
            out = "+" + rounded;
        } else {
            out = String.valueOf(rounded);
        }

        int dot = out.indexOf('.');
        int frac = out.length() - dot - 1;

        if (frac < decimals) {
            int pad = decimals - frac;
            StringBuilder sb = new StringBuilder(out);
            for (int i = 0; i < pad; i++) sb.append('0');
            out = sb.toString();
        } else if (frac > decimals) {
            // With 0 decimals the dot goes too: 3.7 rounds to 4.0, frac is 1, and cutting frac+1
            // characters leaves "4".
            out = out.substring(0, out.length() - frac - 1);
        }
        return out;
    }

    public static String twoDigits(int value) {
        return String.format(Locale.US, "%02d", value);
    }

    public static String threeDigits(int v) {
        return String.format(Locale.US, "%03d", v);
    }

}
