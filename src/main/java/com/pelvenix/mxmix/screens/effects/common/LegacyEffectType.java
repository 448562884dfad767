/*
 * Gives a second numbering to a subset of the effect kinds, with codes 0 to 33 in declaration
 * order. Names shared with EffectType carry different numbers here; for example, DUAL_GRAPHIC_EQ
 * is 0 here and 27 there. getCode exposes the number, and this Companion offers no reverse lookup.
 */
package com.pelvenix.mxmix.screens.effects.common;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;
import kotlin.jvm.internal.DefaultConstructorMarker;

public enum LegacyEffectType {

    DUAL_GRAPHIC_EQ(0),
    STEREO_GRAPHIC_EQ(1),
    DUAL_TRUE_EQ(2),
    STEREO_TRUE_EQ(3),
    DUAL_DE_ESSER(4),
    STEREO_DE_ESSER(5),
    STEREO_XTEC_EQ1(6),
    DUAL_XTEC_EQ1(7),
    STEREO_XTEC_EQ5(8),
    DUAL_XTEC_EQ5(9),
    WAVE_DESIGNER(10),
    PRECISION_LIMITER(11),
    FAIR_COMP(12),
    MS_FAIR_COMP(13),
    DUAL_FAIR_COMP(14),
    LEISURE_COMP(15),
    DUAL_LEISURE_COMP(16),
    ULTIMO_COMP(17),
    DUAL_ULTIMO_COMP(18),
    DUAL_ENHANCER(19),
    STEREO_ENHANCER(20),
    DUAL_EXCITER(21),
    STEREO_EXCITER(22),
    STEREO_IMAGER(23),
    EDISON_EX1(24),
    SOUND_MAXER(25),
    DUAL_GUITAR_AMP(26),
    STEREO_GUITAR_AMP(27),
    DUAL_TUBE_STAGE(28),
    STEREO_TUBE_STAGE(29),
    STEREO_PHASE(30),
    MOOD_FILTER(31),
    TREMOLO_PANNER(32),
    SUBOCTAVER(33);

    private final int value;

    LegacyEffectType(int value) {
        this.value = value;
    }

    public int getCode() {
        return value;
    }

    private static final EnumEntries<LegacyEffectType> lookup = EnumEntriesKt.enumEntries(values());

    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Shared Companion instance, created when the enum class initialises.
     */
    public static final Companion Companion = new Companion(null);
}
