/*
 * Translates a numeric effect code into an EffectType carrying a short code, a display name and a
 * drawable id. fromFlags first gates the code on a second value being exactly 1. It then renders
 * the code as a zero-padded six-character binary string and matches that string against 61 literal
 * cases covering codes 0 to 60. Anything else, including a failed gate, yields a placeholder with
 * empty strings and resource id 0. Every entry is built through the default-argument constructor,
 * so the trailing mask, not the literal false arguments, decides the two boolean flags.
 */
package app.fx;

import com.pelvenix.mxmix.R;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.StringCompanionObject;

import java.util.Arrays;

import kotlin.text.StringsKt;

/**
 * Abstract with static members only, so it serves as a holder for the lookup rather than as a type
 * to instantiate.
 */
public abstract class EffectTypeTable {
    /**
     * Default-argument bridge: bit 4 of the mask discards the caller's third argument and passes 0
     * instead; the trailing Object is not read.
     */
    public static /* synthetic */ EffectType fromFlags$default(Integer num, Integer num2, int i, int i2, Object obj) {
        if ((i2 & 4) != 0) {
            i = 0;
        }
        return fromFlags(num, num2, i);
    }

    /**
     * Ordnet den als 6-Bit-Binärtext dargestellten Effekttyp einem {@link EffectType} zu;
     * nur wenn {@code num2 == 1}, sonst wird der leere Standardeintrag geliefert.
     */
    public static final EffectType fromFlags(Integer num, Integer num2, int i) {
        // The gate: a null second value, any second value other than 1, or a null code all become
        // -1, which falls through to the placeholder at the end of the switch.
        int iIntValue;
        if (num2 == null || num2.intValue() != 1 || num == null) {
            iIntValue = -1;
        } else {
            iIntValue = num.intValue();
        }
        StringCompanionObject stringCompanion = StringCompanionObject.INSTANCE;
        // Integer.toBinaryString emits no leading zeros, and "%6s" left-pads with spaces to at
        // least six characters without ever truncating; for example, 5 becomes "101" and then "
        // 101".
        String bits = String.format("%6s", Arrays.copyOf(new Object[]{Integer.toBinaryString(iIntValue)}, 1));
        Intrinsics.checkNotNullExpressionValue(bits, "format(...)");
        // Replacing the padding spaces with zeros gives fixed-width keys, so 5 matches "000101". A
        // code of -1, or any negative code, is 32 ones in two's complement and matches no case.
        // Codes 61 to 63 give six-character strings with no case, and 64 or more give seven or
        // more characters.
        switch (StringsKt.replace(bits, ' ', '0', false)) {
            case "000000":
                // Mask 20 (16+4) leaves fxResType null, forces fx1to4 to true and keeps the passed
                // false for fx5to8; resId is the drawable given here.
                return new EffectType("HALL", "Hall Reverb", null, R.drawable.fx_0, false, false, 20, null);
            case "000001":
                // Drawable ids do not follow code order (code 1 uses fx_4, code 3 uses fx_2), so
                // only this table links a code to its image; they cannot be computed from the
                // code.
                return new EffectType("CHAM", "Chamber Reverb", null, R.drawable.fx_4, false, false, 20, null);
            case "000010":
                return new EffectType("ROOM", "Room Reverb", null, R.drawable.fx_3, false, false, 20, null);
            case "000011":
                return new EffectType("RPLT", "Rich Plate Reverb", null, R.drawable.fx_2, false, false, 20, null);
            case "000100":
                return new EffectType("PLAT", "Plate Reverb", null, R.drawable.fx_5, false, false, 20, null);
            case "000101":
                return new EffectType("AMBI", "Ambience", null, R.drawable.fx_1, false, false, 20, null);
            case "000110":
                return new EffectType("GATE", "Gated Reverb", null, R.drawable.fx_8, false, false, 20, null);
            case "000111":
                return new EffectType("RVRS", "Reverse Reverb", null, R.drawable.fx_9, false, false, 20, null);
            case "001000":
                return new EffectType("VRM", "Vintage room", null, R.drawable.fx_7, false, false, 20, null);
            case "001001":
                return new EffectType("VREV", "Vintage Reverb ", null, R.drawable.fx_6, false, false, 20, null);
            case "001010":
                return new EffectType("CRS", "Stereo Chorus", null, R.drawable.fx_13, false, false, 20, null);
            case "001011":
                return new EffectType("FLNG", "Stereo Flanger", null, R.drawable.fx_14, false, false, 20, null);
            case "001100":
                return new EffectType("PIT", "Stereo Pitch", null, R.drawable.fx_60, false, false, 20, null);
            // Matching is by exact string, so every key must stay six characters with leading
            // zeros; a key such as "1101" could never be produced by the padding step and would
            // never match.
            case "001101":
                return new EffectType("PIT2", "Dual Pitch Shifter", null, R.drawable.fx_59, false, false, 20, null);
            case "001110":
                return new EffectType("CR/R", "Chorus+Chamber", null, R.drawable.fx_22, false, false, 20, null);
            case "001111":
                return new EffectType("FL/R", "Flanger+Chamber", null, R.drawable.fx_23, false, false, 20, null);
            case "010000":
                return new EffectType("D/RV", "Delay+Chamber", null, R.drawable.fx_21, false, false, 20, null);
            case "010001":
                return new EffectType("D/CR", "Delay+Chorus", null, R.drawable.fx_24, false, false, 20, null);
            case "010010":
                return new EffectType("D/FL", "Delay+Flanger", null, R.drawable.fx_25, false, false, 20, null);
            case "010011":
                return new EffectType("MODD", "Modulation Delay ", null, R.drawable.fx_26, false, false, 20, null);
            case "010100":
                return new EffectType("DLY", "Stereo Delay", null, R.drawable.fx_10, false, false, 20, null);
            case "010101":
                return new EffectType("3TAP", "Tap Delay", null, R.drawable.fx_11, false, false, 20, null);
            case "010110":
                return new EffectType("4TAP", "Rhythm Delay", null, R.drawable.fx_12, false, false, 20, null);
            case "010111":
                // Many rows from here on use mask 52 (32+16+4), which additionally forces fx5to8
                // to true, so getFx5to8 returns true for them and false for the mask-20 rows.
                return new EffectType("GEQ", "Stereo Graphic EQ", null, R.drawable.fx_28, false, false, 52, null);
            case "011000":
                return new EffectType("GEQ2", "Dual Graphic EQ", null, R.drawable.fx_27, false, false, 52, null);
            case "011001":
                return new EffectType("TEQ", "Strereo TrueEQ", null, R.drawable.fx_30, false, false, 52, null);
            case "011010":
                return new EffectType("TEQ2", "Dual TrueEQ", null, R.drawable.fx_29, false, false, 52, null);
            case "011011":
                return new EffectType("PHAS", "Stereo Phaser", null, R.drawable.fx_15, false, false, 52, null);
            case "011100":
                // The mask is chosen per row, not per range: ROTA returns to 20 between rows using
                // 52, so a flag change has to be made row by row.
                return new EffectType("ROTA", "Rotary Speaker", null, R.drawable.fx_18, false, false, 20, null);
            case "011101":
                return new EffectType("WAVD", "Wave Designer", null, R.drawable.fx_37, false, false, 52, null);
            case "011110":
                return new EffectType("LIM", "Precision Limiter", null, R.drawable.fx_38, false, false, 52, null);
            case "011111":
                return new EffectType("ENH", "Stereo Enhancer", null, R.drawable.fx_49, false, false, 52, null);
            case "100000":
                return new EffectType("ENH2", "Dual Enhancer", null, R.drawable.fx_48, false, false, 52, null);
            case "100001":
                return new EffectType("EXC", "Stereo Exciter", null, R.drawable.fx_51, false, false, 52, null);
            case "100010":
                return new EffectType("EXC2", "Dual Exciter", null, R.drawable.fx_50, false, false, 52, null);
            case "100011":
                return new EffectType("AMP", "Stereo Guitar Amp", null, R.drawable.fx_56, false, false, 52, null);
            case "100100":
                return new EffectType("AMP2", "Dual Guitar Amp", null, R.drawable.fx_55, false, false, 52, null);
            case "100101":
                return new EffectType("DRV", "Stereo Tube Stage", null, R.drawable.fx_58, false, false, 52, null);
            case "100110":
                return new EffectType("DRV2", "Dual Tube Stage", null, R.drawable.fx_57, false, false, 52, null);
            case "100111":
                return new EffectType("IMG", "Stereo Imager", null, R.drawable.fx_52, false, false, 52, null);
            case "101000":
                return new EffectType("PAN", "Tremolo/Panner", null, R.drawable.fx_19, false, false, 52, null);
            case "101001":
                return new EffectType("FILT", "Mood Filter", null, R.drawable.fx_17, false, false, 52, null);
            case "101010":
                return new EffectType("DES", "Stereo DeEsser", null, R.drawable.fx_32, false, false, 52, null);
            case "101011":
                return new EffectType("DES2", "Dual DeEsser", null, R.drawable.fx_31, false, false, 52, null);
            case "101100":
                return new EffectType("P1A", "Stereo Xtec EQ1", null, R.drawable.fx_33, false, false, 52, null);
            case "101101":
                return new EffectType("P1A2", "Dual Xtec EQ1 ", null, R.drawable.fx_34, false, false, 52, null);
            case "101110":
                return new EffectType("PQ5", "Stereo Xtec EQ5", null, R.drawable.fx_35, false, false, 52, null);
            case "101111":
                return new EffectType("PQ5S", "Dual Xtec EQ5", null, R.drawable.fx_36, false, false, 52, null);
            case "110000":
                return new EffectType("FAC", "Fair Comp", null, R.drawable.fx_41, false, false, 52, null);
            case "110001":
                return new EffectType("FAC1M", "M/S Fair Comp", null, R.drawable.fx_42, false, false, 52, null);
            case "110010":
                return new EffectType("FAC2", "Dual Fair Comp", null, R.drawable.fx_43, false, false, 52, null);
            case "110011":
                return new EffectType("LEC", "Leisure Comp", null, R.drawable.fx_44, false, false, 52, null);
            case "110100":
                return new EffectType("LEC2", "Dual Leisure Comp ", null, R.drawable.fx_45, false, false, 52, null);
            case "110101":
                return new EffectType("ULC", "Ultimo Comp", null, R.drawable.fx_46, false, false, 52, null);
            case "110110":
                return new EffectType("ULC2", "Dual Ultimo Comp", null, R.drawable.fx_47, false, false, 52, null);
            case "110111":
                return new EffectType("SON", "Sound Maxer", null, R.drawable.fx_54, false, false, 52, null);
            case "111000":
                return new EffectType("EDI", "Edison EX1", null, R.drawable.fx_53, false, false, 52, null);
            case "111001":
                return new EffectType("SUB", "Suboctaver", null, R.drawable.fx_20, false, false, 52, null);
            case "111010":
                // The last three entries, codes 58 to 60, again use mask 20 and so keep fx5to8
                // false.
                return new EffectType("DIMC", "Dimension-C", null, R.drawable.fx_16, false, false, 20, null);
            case "111011":
                return new EffectType("CMB", "Combinator", null, R.drawable.fx_39, false, false, 20, null);
            case "111100":
                return new EffectType("CMB2", "Dual Combinator", null, R.drawable.fx_40, false, false, 20, null);
            // Placeholder: mask 48 (32+16) keeps the passed empty fxResType instead of null, keeps
            // resId 0 and forces both flags to true. Its effect and name are empty strings, which
            // still pass the constructor's null checks.
            default:
                return new EffectType("", "", "", 0, false, false, 48, null);
        }
    }
}
