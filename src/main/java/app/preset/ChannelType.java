/*
 * Holds a name with two lists, one of type icons and one of suggested names, as a value whose
 * equality, hash and text form are built from all three fields.
 */
package app.preset;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

public final class ChannelType {
    private final List typeIcons;
    private final String name;
    private final List suggestedNames;

    /**
     * Each argument must be non-null or the Kotlin check throws before any field is set. The two
     * lists are kept as the same references the caller passed, so later changes to them show
     * through the getters, equals and hashCode.
     */
    public ChannelType(String name, List typeIcons, List suggestedNames) {
        Intrinsics.checkNotNullParameter(name, "name");
        Intrinsics.checkNotNullParameter(typeIcons, "typeIcons");
        Intrinsics.checkNotNullParameter(suggestedNames, "suggestedNames");
        this.name = name;
        this.typeIcons = typeIcons;
        this.suggestedNames = suggestedNames;
    }

    public final List getSuggestedNames() {
        return this.suggestedNames;
    }

    public final String getName() {
        return this.name;
    }

    public final List getTypeIcons() {
        return this.typeIcons;
    }

    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ChannelType)) {
            return false;
        }
        ChannelType channelType = (ChannelType) other;
        // The lists compare with List.equals, so the same elements in a different order make two
        // instances unequal.
        return Intrinsics.areEqual(this.name, channelType.name) && Intrinsics.areEqual(this.typeIcons, channelType.typeIcons) && Intrinsics.areEqual(this.suggestedNames, channelType.suggestedNames);
    }

    public int hashCode() {
        return (((this.name.hashCode() * 31) + this.typeIcons.hashCode()) * 31) + this.suggestedNames.hashCode();
    }

    public String toString() {
        return "ChannelType(name=" + this.name + ", typeIcons=" + this.typeIcons + ", suggestedNames=" + this.suggestedNames + ")";
    }
}
