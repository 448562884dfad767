/*
 * Immutable value pairing an int name with a duration string; equality, hashing and the text form
 * are all built from both fields.
 */
package app.recorder;

import eb.p_2;

public final class MarkerDetails {
    private final String duration;
    private final int name;

    public MarkerDetails(int name, String duration) {
        p_2.f(duration, "duration");
        this.name = name;
        this.duration = duration;
    }

    public final String getDuration() {
        return this.duration;
    }

    public final int getName() {
        return this.name;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        } else if (!(other instanceof MarkerDetails)) {
            return false;
        } else {
            MarkerDetails that = (MarkerDetails) other;
            // Name is compared first as a plain int; duration is only checked when the names
            // match.
            if (this.name != that.name) {
                return false;
            } else if (!p_2.b(this.duration, that.duration)) {
                return false;
            } else {
                return true;
            }
        }
    }

    @Override
    public int hashCode() {
        // Example: name 2 with duration "a" hashes to 2 * 31 + 97 = 159. Equal objects match on
        // both fields, so they always hash alike.
        return this.name * 31 + this.duration.hashCode();
    }

    @Override
    public String toString() {
        return "MarkerDetails(name=" + this.name + ", duration=" + this.duration + ")";
    }
}
