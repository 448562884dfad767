/*
 * Pairs the two popup-visibility flags, REC and PLAY, as a value type with equality and hashing
 * over both. The masked constructor forces a flag to false when its bit is set, whatever argument
 * was given: bit 0 for REC and bit 1 for PLAY.
 */
package app.solvirel;

import kotlin.jvm.internal.DefaultConstructorMarker;

public final class SolviRelState {
    private final boolean recSolviRelState;
    private final boolean playSolviRelState;

    public SolviRelState(boolean recSolviRelState, boolean playSolviRelState) {
        this.recSolviRelState = recSolviRelState;
        this.playSolviRelState = playSolviRelState;
    }

    public final boolean getPlaySolviRelState() {
        return playSolviRelState;
    }

    public final boolean getRecSolviRelState() {
        return recSolviRelState;
    }

    /** Same as getRecSolviRelState: the REC aux-in popup is shown. */
    public final boolean isRecPopupOpen() {
        return recSolviRelState;
    }

    /** Same as getPlaySolviRelState: the PLAY aux-in popup is shown. */
    public final boolean isPlayPopupOpen() {
        return playSolviRelState;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof SolviRelState)) return false;
        SolviRelState other = (SolviRelState) o;
        if (recSolviRelState != other.recSolviRelState) return false;
        return playSolviRelState == other.playSolviRelState;
    }

    @Override
    public int hashCode() {
        // Boolean.hashCode gives 1231 for true and 1237 for false, so (true, false) hashes to 1231
        // * 31 + 1237 = 39398.
        return Boolean.hashCode(recSolviRelState) * 31 + Boolean.hashCode(playSolviRelState);
    }

    @Override
    public String toString() {
        return "SolviRelState(recSolviRelState=" + recSolviRelState +
                ", playSolviRelState=" + playSolviRelState + ")";
    }


    public SolviRelState(boolean recSolviRelState,
                           boolean playSolviRelState,
                           int mask,
                           DefaultConstructorMarker marker) {
        // With mask 2, as onEvent uses when the REC popup opens, (true, false) stays (true,
        // false), and any PLAY argument would become false.
        this(
                (mask & 1) != 0 ? false : recSolviRelState,
                (mask & 2) != 0 ? false : playSolviRelState
        );
    }
}
