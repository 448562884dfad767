/*
 * Defines the two decibel display ranges, with their entries cached in a Kotlin EnumEntries list.
 */
package com.pelvenix.mxmix.screens.eq;

import kotlin.enums.EnumEntries;
import kotlin.enums.EnumEntriesKt;

public enum DbRange {
    DB_30,
    DB_60;

    private static final EnumEntries<DbRange> ENTRIES = EnumEntriesKt.enumEntries(values());
}
