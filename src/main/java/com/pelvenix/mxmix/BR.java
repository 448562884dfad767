package com.pelvenix.mxmix;

/**
 * Ids of the variables the data-binding layouts declare (what the data binding compiler generates
 * as BR). _all stands for every variable at once; the bindings pass these ids to
 * notifyPropertyChanged and accept them in setVariable.
 */
public class BR {
    public static final int _all = 0;

    /** The layer item a preset is copied from or pasted to (fragment_preset_copy_paste). */
    public static final int presetItem = 1;

    /** The row position that picks the even/odd row colours (effects_presets_row). */
    public static final int slotIndex = 2;

    /** The preset details a row or dialog shows (effects_presets_row, preset_row_layout, fragment_preset_copy_paste). */
    public static final int presetDetails = 3;

    /** Whether the copy/paste targets are enabled (fragment_preset_copy_paste). */
    public static final int enabledFlag = 4;
}
