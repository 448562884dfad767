/*
 * Holds one track entry as an immutable value: its position, directory name, duration text and
 * selection flag. Equality, hash and string form all cover these four fields.
 */
package app.recorder;

import kotlin.jvm.internal.Intrinsics;

public final class TrackItemData {
    private final String dirName;
    private final String duration;
    private final int index;
    private final boolean isSelected;

    /**
     * dirName and duration are checked for null here and throw if missing, so hashCode can call
     * them directly; index accepts any int, negatives included.
     */
    public TrackItemData(int index, String dirName, String duration, boolean isSelected) {
        Intrinsics.checkNotNullParameter(dirName, "dirName");
        Intrinsics.checkNotNullParameter(duration, "duration");
        this.index = index;
        this.dirName = dirName;
        this.duration = duration;
        this.isSelected = isSelected;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof TrackItemData)) {
            return false;
        }
        TrackItemData trackItemData = (TrackItemData) other;
        return this.index == trackItemData.index && Intrinsics.areEqual(this.dirName, trackItemData.dirName) && Intrinsics.areEqual(this.duration, trackItemData.duration) && this.isSelected == trackItemData.isSelected;
    }

    public final String getDirName() {
        return this.dirName;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getIndex() {
        return this.index;
    }

    @Override
    public int hashCode() {
        // Combines the same four fields that equals compares, with multiplier 31, so equal objects
        // always hash equally; for example, index 1 contributes 31 before the string hashes are
        // added.
        return (((((this.index * 31) + this.dirName.hashCode()) * 31) + this.duration.hashCode()) * 31) + Boolean.hashCode(this.isSelected);
    }

    public final boolean isSelected() {
        return this.isSelected;
    }

    @Override
    public String toString() {
        return "TrackItemData(index=" + this.index + ", dirName=" + this.dirName + ", duration=" + this.duration + ", isSelected=" + this.isSelected + ")";
    }
}
