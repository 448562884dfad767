/*
 * Immutable pair of a non-null name and an int value, with equals, hashCode and toString built
 * from both fields, so two instances with the same name and value act as the same map key or set
 * entry.
 */
package app.ui.helpers;

import kotlin.jvm.internal.Intrinsics;

public final class RtaSource {
    private final String name;
    private final int value;

    public RtaSource(String str, int i) {
        // A null name throws here, which lets equals and hashCode use name without a null check.
        Intrinsics.checkNotNullParameter(str, "name");
        this.name = str;
        this.value = i;
    }

    public final String getName() {
        return this.name;
    }

    public final int getValue() {
        return this.value;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof RtaSource)) {
            return false;
        }
        RtaSource rtaSource = (RtaSource) other;
        if (!Intrinsics.areEqual(this.name, rtaSource.name)) {
            return false;
        }
        return this.value == rtaSource.value;
    }

    public int hashCode() {
        // E.g. a name hash of 100 and value 7 give 100 * 31 + 7 = 3107; a large product wraps in
        // int arithmetic.
        return (this.name.hashCode() * 31) + this.value;
    }

    public String toString() {
        return "RTASource(name=" + this.name + ", value=" + this.value + ")";
    }
}
