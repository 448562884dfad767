/*
 * Groups a raw list of channels with a layer name as a value object; only the name has a getter.
 * equals and hashCode combine the list's own equality with the name.
 */
package app.mixer;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class LayerDetails {

    @NotNull
    private final List channels;

    @NotNull
    private final String layerName;

    public LayerDetails(@NotNull List channels, @NotNull String layerName) {
        Intrinsics.checkNotNullParameter(channels, "channels");
        Intrinsics.checkNotNullParameter(layerName, "layerName");
        // The caller's list is stored as given, not copied, so later changes to that list also
        // change this object's equals and hashCode results.
        this.channels = channels;
        this.layerName = layerName;
    }

    @NotNull
    public final String getLayerName() {
        return this.layerName;
    }

    public boolean equals(@Nullable Object other) {
        if (this == other) return true;
        if (!(other instanceof LayerDetails)) return false;
        LayerDetails layerDetails = (LayerDetails) other;
        return Intrinsics.areEqual(this.channels, layerDetails.channels) && Intrinsics.areEqual(this.layerName, layerDetails.layerName);
    }

    public int hashCode() {
        // For example, an empty list contributes its hash of 1, so the result is 31 plus the name
        // hash.
        return (this.channels.hashCode() * 31) + this.layerName.hashCode();
    }

    @NotNull
    public String toString() {
        List channels = this.channels;
        String layerName = this.layerName;
        return "LayerDetails(channels=" + channels + ", layerName=" + layerName + ")";
    }
}
