/*
 * Maps each effect kind to an integer code from 0 to 60 in declaration order, so each code equals
 * the constant's ordinal. getCode gives the code, and Companion.fromCode turns a code back into a
 * constant by scanning values().
 */
package com.pelvenix.mxmix.screens.effects.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum EffectType {
    HALL_REVERB(0),
    AMBIANCE(1),
    RICH_PLATE_REVERB(2),
    ROOM_REVERB(3),
    CHAMBER_REVERB(4),
    PLATE_REVERB(5),
    VINTAGE_REVERB(6),
    VINTAGE_ROOM(7),
    GATED_REVERB(8),
    REVERSE_REVERB(9),
    STEREO_DELAY(10),
    THREE_TAP_DELAY(11),
    RHYTHM_DELAY(12),
    STEREO_CHORUS(13),
    STEREO_FLANGER(14),
    STEREO_PHASE(15),
    DIMENSION_C(16),
    MOOD_FILTER(17),
    ROTARY_SPEAKER(18),
    TREMOLO_PANNER(19),
    SUBOCTAVER(20),
    DELAY_AND_CHAMBER(21),
    CHORUS_AND_CHAMBER(22),
    FLANGER_AND_CHAMBER(23),
    DELAY_AND_CHORUS(24),
    DELAY_AND_FLANGER(25),
    MODULATION_DELAY(26),
    DUAL_GRAPHIC_EQ(27),
    STEREO_GRAPHIC_EQ(28),
    DUAL_TRUE_EQ(29),
    STEREO_TRUE_EQ(30),
    DUAL_DE_ESSER(31),
    STEREO_DE_ESSER(32),
    STEREO_XTEC_EQ1(33),
    DUAL_XTEC_EQ1(34),
    STEREO_XTEC_EQ5(35),
    DUAL_XTEC_EQ5(36),
    WAVE_DESIGNER(37),
    PRECISION_LIMITER(38),
    COMBINATOR(39),
    DUAL_COMBINATOR(40),
    FAIR_COMP(41),
    MS_FAIR_COMP(42),
    DUAL_FAIR_COMP(43),
    LEISURE_COMP(44),
    DUAL_LEISURE_COMP(45),
    ULTIMO_COMP(46),
    DUAL_ULTIMO_COMP(47),
    DUAL_ENHANCER(48),
    STEREO_ENHANCER(49),
    DUAL_EXCITER(50),
    STEREO_EXCITER(51),
    STEREO_IMAGER(52),
    EDISON_EX1(53),
    SOUND_MAXER(54),
    DUAL_GUITAR_AMP(55),
    STEREO_GUITAR_AMP(56),
    DUAL_TUBE_STAGE(57),
    STEREO_TUBE_STAGE(58),
    DUAL_PITCH_SHIFTER(59),
    STEREO_PITCH(60);


    /**
     * Code carried by the constant. fromCode returns the first constant whose code matches, so the
     * codes must stay unique.
     */
    private final int value;
    private static final EnumEntries<EffectType> lookup = EnumEntriesKt.enumEntries(values());

    EffectType(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    /**
     * Holds the static-style lookup, reached through the Companion field. The public constructor
     * taking a DefaultConstructorMarker only forwards to the private one.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}

        // Returns null when no type has the given code.
        public final EffectType fromCode(int code) {
            // values() returns a new array on each call, so each lookup copies the array and then
            // scans up to 61 entries. For example, code 10 stops at STEREO_DELAY on the eleventh
            // step, while code 61 or -1 checks every entry and ends at null.
            EffectType[] types = EffectType.values();
            int length = types.length;
            EffectType type;
            for(int i = 0; i < length; ++i) {
                type = types[i];
                if (type.getCode() == code) {
                    return type;
                }
            }
            type = null;
            return type;
        }
    }

    /**
     * Single shared instance, built when the enum class initialises.
     */
    public static final Companion Companion = new Companion(null);

}
