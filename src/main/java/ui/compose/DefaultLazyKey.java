/*
 * Wraps an int index as a Parcelable key. Two keys are equal exactly when their indexes match, and
 * the hash is the index itself. Parceling writes and reads back only that int, so a key keeps its
 * equality across a save and restore.
 */
package ui.compose;

import android.os.Parcel;
import android.os.Parcelable;

final class DefaultLazyKey implements Parcelable {
    public static final Companion Companion = new Companion((eb.h_2) null);
    public static final Parcelable.Creator<DefaultLazyKey> CREATOR = new Parcelable.Creator<DefaultLazyKey>() {
        public DefaultLazyKey createFromParcel(Parcel parcel) {
            // Reads the single int that writeToParcel writes, so both sides must stay in step.
            return new DefaultLazyKey(parcel.readInt());
        }

        public DefaultLazyKey[] newArray(int i) {
            return new DefaultLazyKey[i];
        }
    };
    private final int index;

    public DefaultLazyKey(int index2) {
        this.index = index2;
    }

    public int describeContents() {
        return 0;
    }

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DefaultLazyKey)) {
            return false;
        }
        return this.index == ((DefaultLazyKey) obj).index;
    }

    public int hashCode() {
        // Key 3 hashes to 3, consistent with equals.
        return this.index;
    }

    public String toString() {
        return "DefaultLazyKey(index=" + this.index + ')';
    }

    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeInt(this.index);
    }

    public static final class Companion {
        private Companion() {
        }

        public Companion(eb.h_2 marker) {
            this();
        }
    }
}
