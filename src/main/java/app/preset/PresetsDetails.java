/*
 * Carries one row of a preset list: its serial number, whether a radio button shows, selection and
 * refresh marks, name, flag data, and data and type codes. Each isFlagN accessor reads one bit of
 * the flag data through a BitFlagParam and returns false when there is no flag data. The icon and
 * row visibility methods are thin names over those bits and over hasData. Unlike the effect row,
 * selection can be changed in place through setPresetSelected. equals and hashCode cover all eight
 * fields, including that mutable one.
 */
package app.preset;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import app.parameter.DataAdapter;
import app.mixer.params.BitFlagParam;

public final class PresetsDetails {
    /**
     * This is the source of every bit flag; when it is null, every isFlagN and icon method returns
     * false.
     */
    private final DataAdapter flags;
    private final Integer hasData;
    private boolean isPresetSelected;
    private final String presetName;
    private boolean refreshList;
    private int serialNumber;
    private boolean showRadioButton;
    private final Integer type;

    public PresetsDetails(int serialNumber, boolean showRadioButton, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList) {
        this.serialNumber = serialNumber;
        this.showRadioButton = showRadioButton;
        this.isPresetSelected = isPresetSelected;
        this.presetName = presetName;
        this.flags = flags;
        this.hasData = hasData;
        this.type = type;
        this.refreshList = refreshList;
    }

    // Uses the default value for every argument whose bit is set in mask; serialNumber has no default.
    public PresetsDetails(int serialNumber, boolean showRadioButton, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList, int mask, DefaultConstructorMarker marker) {
        // Bit 64 is tested in the inverted form (== 0 picks the argument), but it keeps the same
        // rule as the other bits: a set bit yields null. Every default here is false or null, so
        // mask 254 (bits 2 through 128) gives a row with only serialNumber set.
        this(serialNumber, (mask & 2) != 0 ? false : showRadioButton, (mask & 4) != 0 ? false : isPresetSelected, (mask & 8) != 0 ? null : presetName, (mask & 16) != 0 ? null : flags, (mask & 32) != 0 ? null : hasData, (mask & 64) == 0 ? type : null, (mask & 128) != 0 ? false : refreshList);
    }

    public static PresetsDetails copy$default(PresetsDetails presetsDetails, int serialNumber, boolean showRadioButton, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList, int mask, Object unused) {
        // A set bit keeps this row's current value and a clear bit takes the argument, with bit 1
        // covering serialNumber. Mask 254 yields a copy whose serial number is the one passed in
        // and whose other fields match this row.
        return presetsDetails.copy((mask & 1) != 0 ? presetsDetails.serialNumber : serialNumber, (mask & 2) != 0 ? presetsDetails.showRadioButton : showRadioButton, (mask & 4) != 0 ? presetsDetails.isPresetSelected : isPresetSelected, (mask & 8) != 0 ? presetsDetails.presetName : presetName, (mask & 16) != 0 ? presetsDetails.flags : flags, (mask & 32) != 0 ? presetsDetails.hasData : hasData, (mask & 64) != 0 ? presetsDetails.type : type, (mask & 128) != 0 ? presetsDetails.refreshList : refreshList);
    }

    public final PresetsDetails copy(int serialNumber, boolean showRadioButton, boolean isPresetSelected, String presetName, DataAdapter flags, Integer hasData, Integer type, boolean refreshList) {
        return new PresetsDetails(serialNumber, showRadioButton, isPresetSelected, presetName, flags, hasData, type, refreshList);
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof PresetsDetails)) {
            return false;
        }
        PresetsDetails presetsDetails = (PresetsDetails) other;
        // Primitives are checked first, then the nullable fields by null-safe areEqual.
        // showRadioButton and refreshList count too, so rows that differ only in those display
        // marks are unequal.
        return this.serialNumber == presetsDetails.serialNumber && this.showRadioButton == presetsDetails.showRadioButton && this.isPresetSelected == presetsDetails.isPresetSelected && Intrinsics.areEqual(this.presetName, presetsDetails.presetName) && Intrinsics.areEqual(this.flags, presetsDetails.flags) && Intrinsics.areEqual(this.hasData, presetsDetails.hasData) && Intrinsics.areEqual(this.type, presetsDetails.type) && this.refreshList == presetsDetails.refreshList;
    }

    public int hashCode() {
        // Follows the same field order as equals. For example, serialNumber 3 with the radio shown
        // and not selected starts at ((3*31+1231)*31+1237)*31 = 1310711.
        int base = ((((Integer.hashCode(this.serialNumber) * 31) + Boolean.hashCode(this.showRadioButton)) * 31) + Boolean.hashCode(this.isPresetSelected)) * 31;
        String presetName = this.presetName;
        int withPresetName = (base + (presetName == null ? 0 : presetName.hashCode())) * 31;
        DataAdapter dataAdapter = this.flags;
        int withFlags = (withPresetName + (dataAdapter == null ? 0 : dataAdapter.hashCode())) * 31;
        Integer hasData = this.hasData;
        int withHasData = (withFlags + (hasData == null ? 0 : hasData.hashCode())) * 31;
        Integer type = this.type;
        // Null fields add 0, and refreshList enters last without a further multiply, closing the
        // chain.
        return ((withHasData + (type != null ? type.hashCode() : 0)) * 31) + Boolean.hashCode(this.refreshList);
    }

    public String toString() {
        return "PresetsDetails(serialNumber=" + this.serialNumber + ", showRadioButton=" + this.showRadioButton + ", isPresetSelected=" + this.isPresetSelected + ", presetName=" + this.presetName + ", flags=" + this.flags + ", hasData=" + this.hasData + ", type=" + this.type + ", refreshList=" + this.refreshList + ")";
    }

    public final int getSerialNumber() {
        return this.serialNumber;
    }

    public final boolean getShowRadioButton() {
        return this.showRadioButton;
    }

    public final boolean isPresetSelected() {
        return this.isPresetSelected;
    }

    /**
     * isPresetSelected is part of equals and hashCode, so this call changes the results of both
     * for this row.
     */
    public final void setPresetSelected(boolean isPresetSelected) {
        this.isPresetSelected = isPresetSelected;
    }

    public final String getPresetName() {
        return this.presetName;
    }

    public final boolean isRefreshList() {
        return this.refreshList;
    }

    public final boolean isFlag0() {
        // A fresh BitFlagParam over the same adapter is built on every call, and nothing is cached
        // in this class.
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 0).get();
            // A null from get() makes this check throw instead of reading as false; only a missing
            // adapter returns false.
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag1() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 1).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag2() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 2).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag3() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 3).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag4() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 4).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag5() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 5).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    /**
     * This is the same read as isFlag0 with bit index 8. Each isFlagN differs only in the index
     * passed to BitFlagParam.
     */
    public final boolean isFlag8() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 8).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag9() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 9).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag10() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 10).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag11() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 11).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag12() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 12).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    public final boolean isFlag13() {
        DataAdapter dataAdapter = this.flags;
        if (dataAdapter != null) {
            Boolean flag = new BitFlagParam(dataAdapter, 13).get();
            Intrinsics.checkNotNull(flag);
            return flag.booleanValue();
        }
        return false;
    }

    /*
     * The preset row (EffectSlotRowBinding) shows six section icons, left, right, top, bottom, one
     * and two: an icon shows when the preset holds that section (flag bits 0..5) and is tinted when
     * the section is chosen (flag bits 8..13). The divider row shows for a slot that holds data.
     */
    public final boolean isRowViewVisible() {
        // The null test comes first, so intValue never runs on null. Null or any code other than
        // 1, such as 0 or 2, gives false.
        return hasData != null && hasData.intValue() == 1;
    }

    /**
     * Each icon maps its visible and tinted states onto bit n and bit n + 8; the left icon, for
     * example, uses bit 0 to show and bit 8 to tint. The two bits are read independently, so a
     * tint bit can be set while its icon is hidden.
     */
    public final boolean isIconLeftVisible() { return isFlag0(); }

    public final boolean isIconRightVisible() { return isFlag1(); }

    public final boolean isIconTopVisible() { return isFlag2(); }

    public final boolean isIconBottomVisible() { return isFlag3(); }

    public final boolean isIconOneVisible() { return isFlag4(); }

    public final boolean isIconTwoVisible() { return isFlag5(); }

    public final boolean isIconLeftTinted() { return isFlag8(); }

    public final boolean isIconRightTinted() { return isFlag9(); }

    public final boolean isIconTopTinted() { return isFlag10(); }

    public final boolean isIconBottomTinted() { return isFlag11(); }

    public final boolean isIconOneTinted() { return isFlag12(); }

    public final boolean isIconTwoTinted() { return isFlag13(); }

    /**
     * This returns the stored reference, the same adapter that every isFlagN method wraps.
     */
    public final DataAdapter getFlags() {
        return this.flags;
    }

    public final Integer getHasData() {
        return this.hasData;
    }

    /**
     * The type code is boxed and may be null, in which case it adds 0 to the hash and matches only
     * another null in equals.
     */
    public final Integer getType() {
        return this.type;
    }
}
