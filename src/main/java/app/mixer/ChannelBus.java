/*
 * Pairs a bus id and name with a text value, where only the value can change after construction.
 * equals, hashCode and toString cover all three fields.
 */
package app.mixer;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class ChannelBus {
    private final int id;

    @NotNull
    private String name;

    @NotNull
    private String value;

    public ChannelBus(int id, @NotNull String name, @NotNull String value) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(value, "value");
        this.id = id;
        this.name = name;
        this.value = value;
    }

    public final int getId() {
        return this.id;
    }

    @NotNull
    public final String getName() {
        return this.name;
    }

    @NotNull
    public final String getValue() {
        return this.value;
    }

    /**
     * Changing value changes hashCode and equals, so a ChannelBus must not be altered while it is
     * a key in a hash map or a member of a hash set, or later lookups miss it.
     */
    public final void setValue(@NotNull String value) {
        // Rejects null by throwing, which keeps value non-null for hashCode and equals.
        Intrinsics.checkNotNullParameter(value, "<set-?>");
        this.value = value;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof ChannelBus)) return false;
        ChannelBus other2 = (ChannelBus) other;
        if (this.id != other2.id) return false;
        if (!Intrinsics.areEqual(this.name, other2.name)) return false;
        return Intrinsics.areEqual(this.value, other2.value);
    }

    @Override
    public int hashCode() {
        return (((this.id * 31) + this.name.hashCode()) * 31) + this.value.hashCode();
    }

    @Override
    @NotNull
    public String toString() {
        int id = this.id;
        String name = this.name;
        String value = this.value;
        return "ChannelBus(id=" + id + ", name=" + name + ", value=" + value + ")";
    }
}
