/*
 * Holds the routing popup state as an immutable value: which aux-in popup is open, the REC/PLAY
 * value, the popup's entry list, the two AES50 device strings, the two selected positions and a
 * packed anchor offset. Changes are made by building new instances. copy null-checks the four
 * object arguments and builds a fresh instance. copyDefault picks each field from either the
 * original or a new argument by bit mask. The masked constructor fills defaults by the opposite
 * reading of the same bits. equals, hashCode and toString all cover the same eight fields in the
 * same order.
 */
package app.solvirel;


import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import kotlin.collections.CollectionsKt;

/******************************************************************************************
 * MINUTE REMARKS:
 * - This is an immutable state model for the AUX IN popup.
 * - `copyDefault` handles partial updates.
 * - Defaults: both popups hidden, recPlayState = -1, aes50ADevices = "", aes50BDevices = "",
 *     positions = 0.
 *****************************************************************************************/
public final class RoutingState {

    private final SolviRelState solviRelState;   // popup visibility: rec/play
    private final int recPlayState;                  // -1 = none
    /**
     * Raw list of the popup's entry labels, which the view model fills from the equalizer labels;
     * getSolviRelList returns this same field.
     */
    private final List solviRelList;               // aux-in popup entries
    private final String aes50ADevices;
    private final String aes50BDevices;
    /**
     * Index chosen in the REC aux-in popup, copied in by the view model from the recAuxIn adapter;
     * it is 0 by default and is not range-checked here.
     */
    private final int recAuxInSelectedPosition;
    /**
     * Same as recAuxInSelectedPosition, but for the PLAY aux-in popup and its playAuxIn adapter.
     */
    private final int playAuxInSelectedPosition;
    private final long popupAnchorOffset;            // packed offset value

    /**
     * Stores its arguments as given, with no null checks; copy is where the object fields get
     * checked.
     */
    private RoutingState(
            SolviRelState solviRelState,
            int recPlayState,
            List solviRelList,
            String aes50ADevices,
            String aes50BDevices,
            int recAuxInSelectedPosition,
            int playAuxInSelectedPosition,
            long popupAnchorOffset
    ) {
        this.solviRelState = solviRelState;
        this.recPlayState = recPlayState;
        this.solviRelList = solviRelList;
        this.aes50ADevices = aes50ADevices;
        this.aes50BDevices = aes50BDevices;
        this.recAuxInSelectedPosition = recAuxInSelectedPosition;
        this.playAuxInSelectedPosition = playAuxInSelectedPosition;
        this.popupAnchorOffset = popupAnchorOffset;
    }

    /**
     * Ignores marker and forwards to the private constructor; copy and the masked constructor both
     * build instances through this one.
     */
    public RoutingState(
            SolviRelState solviRelState,
            int recPlayState,
            List solviRelList,
            String aes50ADevices,
            String aes50BDevices,
            int recAuxInSelectedPosition,
            int playAuxInSelectedPosition,
            long popupAnchorOffset,
            DefaultConstructorMarker marker
    ) {
        this(
                solviRelState,
                recPlayState,
                solviRelList,
                aes50ADevices,
                aes50BDevices,
                recAuxInSelectedPosition,
                playAuxInSelectedPosition,
                popupAnchorOffset
        );
    }

    // ---- Copy that keeps the original's value for every field whose mask bit is set ----
    public static RoutingState copyDefault(
            RoutingState original,
            SolviRelState solviRelState,
            int recPlayState,
            List solviRelList,
            String aes50ADevices,
            String aes50BDevices,
            int recAuxInSelectedPosition,
            int playAuxInSelectedPosition,
            long popupAnchorOffset,
            int maskUnused,
            Object marker
    ) {
        // Bit n of the mask belongs to the nth parameter after original, counting from 0. For
        // example, mask 253 (binary 11111101) has only bit 1 clear, so the result takes
        // recPlayState from the arguments and the other seven fields from original. Arguments
        // whose bit is set are ignored and may be null or 0. Object arguments whose bit is clear
        // must be non-null, because copy checks them. marker is not read.
        return original.copy(
                (maskUnused & 1) != 0 ? original.solviRelState : solviRelState,
                (maskUnused & 2) != 0 ? original.recPlayState : recPlayState,
                (maskUnused & 4) != 0 ? original.solviRelList : solviRelList,
                (maskUnused & 8) != 0 ? original.aes50ADevices : aes50ADevices,
                (maskUnused & 0x10) != 0 ? original.aes50BDevices : aes50BDevices,
                (maskUnused & 0x20) != 0 ? original.recAuxInSelectedPosition : recAuxInSelectedPosition,
                (maskUnused & 0x40) != 0 ? original.playAuxInSelectedPosition : playAuxInSelectedPosition,
                (maskUnused & 0x80) != 0 ? original.popupAnchorOffset : popupAnchorOffset
        );
    }

    /** Normal copy method with all parameters (non-nullable) */
    public RoutingState copy(
            SolviRelState solviRelState,
            int recPlayState,
            List solviRelList,
            String aes50ADevices,
            String aes50BDevices,
            int recAuxInSelectedPosition,
            int playAuxInSelectedPosition,
            long popupAnchorOffset
    ) {
        // Only the four object fields are checked. Each check throws, naming the parameter, when
        // its argument is null, so an instance built here never holds null in those fields.
        Intrinsics.checkNotNullParameter(solviRelState, "solviRelState");
        Intrinsics.checkNotNullParameter(solviRelList, "solviRelList");
        Intrinsics.checkNotNullParameter(aes50ADevices, "aes50ADevices");
        Intrinsics.checkNotNullParameter(aes50BDevices, "aes50BDevices");
        // The trailing null fills the marker parameter, which selects the public delegating
        // constructor rather than the masked one.
        return new RoutingState(
                solviRelState,
                recPlayState,
                solviRelList,
                aes50ADevices,
                aes50BDevices,
                recAuxInSelectedPosition,
                playAuxInSelectedPosition,
                popupAnchorOffset,
                null
        );
    }

    /** Constructor applying defaults for the fields whose mask bit is set. */
    public RoutingState(
            SolviRelState solviRelState, // bit 0
            int recPlayState,                // bit 1
            List solviRelList,         // bit 2
            String aes50ADevices,            // bit 3
            String aes50BDevices,            // bit 4
            int recAuxInSelectedPosition,    // bit 5
            int playAuxInSelectedPosition,   // bit 6
            long popupAnchorOffset,          // bit 7
            int maskUnused,
            DefaultConstructorMarker marker
    ) {
        // This works in the opposite sense to copyDefault: a set bit selects the default, not a
        // kept value, and 255 gives every default. The popup default passes mask 3 to
        // SolviRelState, so both flags are false.
        this(
                (maskUnused & 1) != 0 ? new SolviRelState(false, false, 3, null) : solviRelState,
                (maskUnused & 2) != 0 ? -1 : recPlayState,
                (maskUnused & 4) != 0 ? CollectionsKt.emptyList() : solviRelList,
                (maskUnused & 8) != 0 ? "" : aes50ADevices,
                (maskUnused & 16) != 0 ? "" : aes50BDevices,
                (maskUnused & 32) != 0 ? 0 : recAuxInSelectedPosition,
                (maskUnused & 64) != 0 ? 0 : playAuxInSelectedPosition,
                (maskUnused & 128) != 0 ? 0L : popupAnchorOffset,
                null
        );
    }

    // ---- Getters equivalent to Kotlin val accessors ----
    public SolviRelState getSolviRelState() { return solviRelState; }
    public int getRecPlayState() { return recPlayState; }
    /**
     * The raw list field is returned as List<String> with no element check, so its elements are
     * whatever was stored.
     */
    public List<String> getSolviRelList() { return solviRelList; }
    public String getAes50ADevices() { return aes50ADevices; }
    public String getAes50BDevices() { return aes50BDevices; }
    public int getRecAuxInSelectedPosition() { return recAuxInSelectedPosition; }
    public int getPlayAuxInSelectedPosition() { return playAuxInSelectedPosition; }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RoutingState)) return false;
        RoutingState that = (RoutingState) o;

        // popupAnchorOffset is a packed Compose Offset (x bits high, y bits low; Offset.Zero is
        // 0L): it is compared as a long, and hashed through Long.hashCode
        // below. Change both together so that equal states keep equal hashes.
        if (!Intrinsics.areEqual(solviRelState, that.solviRelState)) return false;
        // Primitive fields compare with != and object fields compare through Intrinsics.areEqual;
        // the method returns false at the first field that differs.
        if (recPlayState != that.recPlayState) return false;
        if (!Intrinsics.areEqual(solviRelList, that.solviRelList)) return false;
        if (!Intrinsics.areEqual(aes50ADevices, that.aes50ADevices)) return false;
        if (!Intrinsics.areEqual(aes50BDevices, that.aes50BDevices)) return false;
        if (recAuxInSelectedPosition != that.recAuxInSelectedPosition) return false;
        if (playAuxInSelectedPosition != that.playAuxInSelectedPosition) return false;
        if (popupAnchorOffset != that.popupAnchorOffset) return false;
        return true;
    }

    @Override
    public int hashCode() {
        // Folds the fields in the same order as equals, using multiplier 31. It calls hashCode on
        // the object fields directly, so it depends on them being non-null, which copy ensures.
        int result = solviRelState.hashCode();
        result = 31 * result + Integer.hashCode(recPlayState);
        result = 31 * result + solviRelList.hashCode();
        result = 31 * result + aes50ADevices.hashCode();
        result = 31 * result + aes50BDevices.hashCode();
        result = 31 * result + Integer.hashCode(recAuxInSelectedPosition);
        result = 31 * result + Integer.hashCode(playAuxInSelectedPosition);
        result = 31 * result + Long.hashCode(popupAnchorOffset);
        return result;
    }

    @Override
    public String toString() {
        // The packed offset is split back into two floats: the upper 32 bits become x and the
        // lower 32 bits become y. For the default 0L both halves are zero bits, so it prints
        // Offset(0.0, 0.0).
        return "RoutingState(" +
                "solviRelState=" + solviRelState +
                ", recPlayState=" + recPlayState +
                ", solviRelList=" + solviRelList +
                ", aes50ADevices=" + aes50ADevices +
                ", aes50BDevices=" + aes50BDevices +
                ", recAuxInSelectedPosition=" + recAuxInSelectedPosition +
                ", playAuxInSelectedPosition=" + playAuxInSelectedPosition +
                ", popupAnchorOffset=Offset(" + Float.intBitsToFloat((int) (popupAnchorOffset >>> 32)) + ", " + Float.intBitsToFloat((int) popupAnchorOffset) + ")" +
                ")";
    }
}
