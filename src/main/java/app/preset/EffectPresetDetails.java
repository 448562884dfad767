/*
 * Carries one row of an effect preset list: its serial number, slot position, selection and
 * refresh marks, name, flag data, data and type codes, and effect type. Around it sit Kotlin-style
 * helpers: the masked constructor fills defaults, copy$default keeps chosen current values, and
 * copy builds the new instance. Changes are made by copying, since no setters exist. Equality and
 * hashing cover all nine fields, so two rows that differ only in refreshList are not equal.
 */
package app.preset;

import app.fx.EffectType;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.parameter.DataAdapter;

public final class EffectPresetDetails {
    private final EffectType effectType;
    /**
     * When bit 2 is set, the masked constructor makes this -1, the one default that is not zero,
     * false or null.
     */
    private final int fxPosition;
    private final Integer hasData;
    private boolean isPresetSelected;
    private final DataAdapter flags;
    private final String presetName;
    private boolean refreshList;
    private int serialNumber;
    private final Integer type;

    public EffectPresetDetails(int serialNumber, int fxPosition, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList, EffectType effectType) {
        this.serialNumber = serialNumber;
        this.fxPosition = fxPosition;
        this.isPresetSelected = isPresetSelected;
        this.presetName = presetName;
        this.flags = flags;
        this.hasData = hasData;
        this.type = type;
        this.refreshList = refreshList;
        this.effectType = effectType;
    }

    // Uses the default value for every argument whose bit is set in mask; serialNumber has no default.
    public EffectPresetDetails(int serialNumber, int fxPosition, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList, EffectType effectType, int mask, DefaultConstructorMarker marker) {
        // For example, mask 2 | 8 = 10 gives fxPosition -1 and presetName null, and every other
        // argument passes through. The marker argument is never read; it only keeps this signature
        // apart from the nine-argument one.
        this(serialNumber, (mask & 2) != 0 ? -1 : fxPosition, (mask & 4) != 0 ? false : isPresetSelected, (mask & 8) != 0 ? null : presetName, (mask & 16) != 0 ? null : flags, (mask & 32) != 0 ? null : hasData, (mask & 64) != 0 ? null : type, (mask & 128) != 0 ? false : refreshList, (mask & 256) != 0 ? null : effectType);
    }

    /**
     * This works the opposite way from the masked constructor: a set bit keeps this instance's
     * current value and a clear bit takes the argument, with bit 1 covering serialNumber. Mask 511
     * (all nine bits) returns an equal copy, while mask 510 replaces only serialNumber. The last
     * argument is not read.
     */
    public static EffectPresetDetails copy$default(EffectPresetDetails effectPresetDetails, int serialNumber, int fxPosition, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList, EffectType effectType, int mask, Object unused) {
        return effectPresetDetails.copy((mask & 1) != 0 ? effectPresetDetails.serialNumber : serialNumber, (mask & 2) != 0 ? effectPresetDetails.fxPosition : fxPosition, (mask & 4) != 0 ? effectPresetDetails.isPresetSelected : isPresetSelected, (mask & 8) != 0 ? effectPresetDetails.presetName : presetName, (mask & 16) != 0 ? effectPresetDetails.flags : flags, (mask & 32) != 0 ? effectPresetDetails.hasData : hasData, (mask & 64) != 0 ? effectPresetDetails.type : type, (mask & 128) != 0 ? effectPresetDetails.refreshList : refreshList, (mask & 256) != 0 ? effectPresetDetails.effectType : effectType);
    }

    public final EffectPresetDetails copy(int serialNumber, int fxPosition, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList, EffectType effectType) {
        return new EffectPresetDetails(serialNumber, fxPosition, isPresetSelected, presetName, flags, hasData, type, refreshList, effectType);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof EffectPresetDetails)) {
            return false;
        }
        EffectPresetDetails effectPresetDetails = (EffectPresetDetails) other;
        // Primitive fields compare with ==. The nullable ones go through Intrinsics.areEqual,
        // which treats two nulls as equal and otherwise calls equals on this side's value.
        return this.serialNumber == effectPresetDetails.serialNumber && this.fxPosition == effectPresetDetails.fxPosition && this.isPresetSelected == effectPresetDetails.isPresetSelected && Intrinsics.areEqual(this.presetName, effectPresetDetails.presetName) && Intrinsics.areEqual(this.flags, effectPresetDetails.flags) && Intrinsics.areEqual(this.hasData, effectPresetDetails.hasData) && Intrinsics.areEqual(this.type, effectPresetDetails.type) && this.refreshList == effectPresetDetails.refreshList && Intrinsics.areEqual(this.effectType, effectPresetDetails.effectType);
    }

    public int hashCode() {
        // A 31-multiplier chain in the same field order as equals. Integer.hashCode(int) is the
        // value itself and Boolean.hashCode gives 1231 or 1237, so serialNumber 1, fxPosition 0
        // and not selected start at ((1*31+0)*31+1237)*31 = 68138.
        int base = ((((Integer.hashCode(this.serialNumber) * 31) + Integer.hashCode(this.fxPosition)) * 31) + Boolean.hashCode(this.isPresetSelected)) * 31;
        String presetName = this.presetName;
        // Each nullable field adds 0 when null before the next multiply by 31.
        int withPresetName = (base + (presetName == null ? 0 : presetName.hashCode())) * 31;
        DataAdapter dataAdapter = this.flags;
        int withFlags = (withPresetName + (dataAdapter == null ? 0 : dataAdapter.hashCode())) * 31;
        Integer hasData = this.hasData;
        int withHasData = (withFlags + (hasData == null ? 0 : hasData.hashCode())) * 31;
        Integer type = this.type;
        // type and refreshList fold in one expression. Overflow just wraps, which changes only the
        // hash value.
        int withRefreshList = (((withHasData + (type == null ? 0 : type.hashCode())) * 31) + Boolean.hashCode(this.refreshList)) * 31;
        EffectType effectType = this.effectType;
        return withRefreshList + (effectType != null ? effectType.hashCode() : 0);
    }

    public String toString() {
        return "EffectPresetDetails(serialNumber=" + this.serialNumber + ", fxPosition=" + this.fxPosition + ", isPresetSelected=" + this.isPresetSelected + ", presetName=" + this.presetName + ", flags=" + this.flags + ", hasData=" + this.hasData + ", type=" + this.type + ", refreshList=" + this.refreshList + ", effectType=" + this.effectType + ")";
    }

    public final int getSerialNumber() {
        return this.serialNumber;
    }

    public final int getFxPosition() {
        return this.fxPosition;
    }

    public final boolean isPresetSelected() {
        return this.isPresetSelected;
    }

    public final String getPresetName() {
        return this.presetName;
    }

    public final EffectType getEffectType() {
        return this.effectType;
    }

    public final DataAdapter getFlags() {
        return this.flags;
    }

    public final Integer getHasData() {
        return this.hasData;
    }

    public final Integer getType() {
        return this.type;
    }

    public final boolean getRefreshList() {
        return this.refreshList;
    }
}
