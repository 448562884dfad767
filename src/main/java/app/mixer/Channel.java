/*
 * Holds one mixer channel's settings as an immutable value: id, name, solo and phantom flags, bus
 * pan, a MeterLabel colour and a fader level, all fixed by the constructor. Equality, hashing and
 * the text form are built from all seven fields, so two instances made from the same arguments are
 * interchangeable as map keys or set members.
 */
package app.mixer;

import app.mixer4.MeterLabel;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class Channel {
    private final int id;

    @NotNull
    private final String name;
    private final boolean solo;
    private final boolean phantom;
    private final float busPanValue;

    @NotNull
    private final MeterLabel channelColor;
    private final float faderValue;

    /**
     * Throws at once when name or channelColor is null, so equals, hashCode and toString can use
     * both without null checks.
     */
    public Channel(int id, @NotNull String name, boolean solo, boolean phantom, float busPanValue, @NotNull MeterLabel channelColor, float faderValue) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(channelColor, "channelColor");
        this.id = id;
        this.name = name;
        this.solo = solo;
        this.phantom = phantom;
        this.busPanValue = busPanValue;
        this.channelColor = channelColor;
        this.faderValue = faderValue;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof Channel)) return false;
        Channel other2 = (Channel) other;
        if (this.id != other2.id) return false;
        if (!Intrinsics.areEqual(this.name, other2.name)) return false;
        if (this.solo != other2.solo) return false;
        if (this.phantom != other2.phantom) return false;
        // Float.compare is used rather than ==, so NaN equals NaN and 0.0f differs from -0.0f;
        // this matches the bit-based floatToIntBits in hashCode, keeping the hashes of equal
        // objects equal.
        if (Float.compare(this.busPanValue, other2.busPanValue) != 0) return false;
        if (!Intrinsics.areEqual(this.channelColor, other2.channelColor)) return false;
        return Float.compare(this.faderValue, other2.faderValue) == 0;
    }

    @Override
    public int hashCode() {
        // Folds the fields left to right with multiplier 31 and lets int overflow wrap; for
        // example, id 2 gives 62 before the name hash is added.
        return (((((((((((this.id * 31) + this.name.hashCode()) * 31) + Boolean.hashCode(this.solo)) * 31) + Boolean.hashCode(this.phantom)) * 31) + Float.floatToIntBits(this.busPanValue)) * 31) + this.channelColor.hashCode()) * 31) + Float.floatToIntBits(this.faderValue);
    }

    @Override
    @NotNull
    public String toString() {
        int id = this.id;
        String name = this.name;
        boolean solo = this.solo;
        boolean phantom = this.phantom;
        float busPanValue = this.busPanValue;
        MeterLabel meterLabel = this.channelColor;
        float faderValue = this.faderValue;
        return "Channel(id=" + id + ", name=" + name + ", solo=" + solo + ", phantom=" + phantom + ", busPanValue=" + busPanValue + ", channelColor=" + meterLabel + ", faderValue=" + faderValue + ")";
    }
}
