/*
 * Value types for playback and recording actions, all subclasses of one abstract base. Actions
 * without arguments are single shared instances whose equals accepts any instance of the same
 * class and whose hashCode is a fixed constant. Actions with data compare every field and combine
 * the field hashes with the factor 31. Equality never crosses subclasses, so two kinds that carry
 * identical fields stay unequal. String fields are null-checked when an event is built.
 */
package app.recorder;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Base for every playback event; it declares no fields or abstract methods, so each subclass
 * defines its own data and value methods.
 */
public abstract class PlaybackEvent {
    /**
     * Subclasses call super(null), which reaches the private constructor through this overload;
     * the marker argument is never read.
     */
    public PlaybackEvent(DefaultConstructorMarker marker) {
        this();
    }

    private PlaybackEvent() {}

    public static final class EqPopupClick extends PlaybackEvent {
        private final String identifier;

        public EqPopupClick(String identifier) {
            super(null);
            // Rejects a null identifier with an exception naming the parameter, so equals and
            // hashCode can use the field without null checks.
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            this.identifier = identifier;
        }

        public final String getIdentifier() {
            return this.identifier;
        }

        /**
         * Checks identity first, then type, then the identifier through Intrinsics.areEqual, which
         * tolerates null.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof EqPopupClick)) {
                return false;
            }
            EqPopupClick that = (EqPopupClick) other;
            if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Equal identifiers give equal hashes, keeping the equals contract; a SourcePopupClick
            // with the same identifier hashes the same but is not equal.
            return this.identifier.hashCode();
        }

        /**
         * Prints the identifier as is, e.g. an identifier of eq1 gives
         * EqPopupClick(identifier=eq1).
         */
        public String toString() {
            return "EqPopupClick(identifier=" + this.identifier + ")";
        }
    }

    /**
     * Same shape as EqPopupClick but a separate type, so code can tell the two popup requests
     * apart by class.
     */
    public static final class SourcePopupClick extends PlaybackEvent {
        private final String identifier;

        public SourcePopupClick(String identifier) {
            super(null);
            // Same null rule as EqPopupClick.
            Intrinsics.checkNotNullParameter(identifier, "identifier");
            this.identifier = identifier;
        }

        public final String getIdentifier() {
            return this.identifier;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            // A matching EqPopupClick fails this check, so the two popup kinds never compare
            // equal, even with the same identifier.
            if (!(other instanceof SourcePopupClick)) {
                return false;
            }
            SourcePopupClick that = (SourcePopupClick) other;
            if (!Intrinsics.areEqual(this.identifier, that.identifier)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            return this.identifier.hashCode();
        }

        public String toString() {
            return "SourcePopupClick(identifier=" + this.identifier + ")";
        }
    }

    public static final class DismissPopupClick extends PlaybackEvent {
        /**
         * The constructor is private, so this is the only instance; equals still accepts any
         * DismissPopupClick and hashCode is a constant, so it behaves as a plain value in sets and
         * maps.
         */
        public static final DismissPopupClick INSTANCE = new DismissPopupClick();

        private DismissPopupClick() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DismissPopupClick)) {
                return false;
            }
            DismissPopupClick dismissPopupClick = (DismissPopupClick) other;
            return true;
        }

        public int hashCode() {
            return 1920268864;
        }

        public String toString() {
            return "DismissPopupClick";
        }
    }

    /**
     * Holds a position and two strings; all three define the value.
     */
    public static final class SelectedSourceChannel extends PlaybackEvent {
        /**
         * Only position and lRSelection have getters; text still takes part in equals, hashCode
         * and toString.
         */
        private final String lRSelection;
        private final int position;
        private final String text;

        public SelectedSourceChannel(int position, String text, String lRSelection) {
            // Both strings are null-checked; position is any int, with no range check.
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(lRSelection, "lRSelection");
            this.position = position;
            this.text = text;
            this.lRSelection = lRSelection;
        }

        public final String getLRSelection() {
            return this.lRSelection;
        }

        public final int getPosition() {
            return this.position;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedSourceChannel)) {
                return false;
            }
            SelectedSourceChannel that = (SelectedSourceChannel) other;
            // Fields are compared cheapest first: the int, then the two strings.
            if (this.position != that.position) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lRSelection, that.lRSelection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: position 2, text hash 10 and lRSelection hash 5 give (2*31+10)*31+5 = 2237;
            // int overflow simply wraps.
            return (((this.position * 31) + this.text.hashCode()) * 31) + this.lRSelection.hashCode();
        }

        public String toString() {
            // An empty text still prints as text= with nothing after it.
            return "SelectedSourceChannel(position=" + this.position + ", text=" + this.text + ", lRSelection=" + this.lRSelection + ")";
        }
    }

    /**
     * Same fields and rules as SelectedSourceChannel, but the instanceof test keeps the two kinds
     * unequal.
     */
    public static final class SelectedPreEQ extends PlaybackEvent {
        private final String lRSelection;
        private final int position;
        private final String text;

        public SelectedPreEQ(int position, String text, String lRSelection) {
            super(null);
            Intrinsics.checkNotNullParameter(text, "text");
            Intrinsics.checkNotNullParameter(lRSelection, "lRSelection");
            this.position = position;
            this.text = text;
            this.lRSelection = lRSelection;
        }

        public final String getLRSelection() {
            return this.lRSelection;
        }

        public final int getPosition() {
            return this.position;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedPreEQ)) {
                return false;
            }
            SelectedPreEQ that = (SelectedPreEQ) other;
            if (this.position != that.position) {
                return false;
            }
            if (!Intrinsics.areEqual(this.text, that.text)) {
                return false;
            }
            if (!Intrinsics.areEqual(this.lRSelection, that.lRSelection)) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Same formula as SelectedSourceChannel, so a SelectedPreEQ and a
            // SelectedSourceChannel with equal fields hash alike while equals keeps them apart.
            return (((this.position * 31) + this.text.hashCode()) * 31) + this.lRSelection.hashCode();
        }

        public String toString() {
            return "SelectedPreEQ(position=" + this.position + ", text=" + this.text + ", lRSelection=" + this.lRSelection + ")";
        }
    }

    public static final class RecTrimDragEvent extends PlaybackEvent {
        private String selectedChannel;
        private float value;

        /**
         * Rejects a null selectedChannel; any float, including NaN and infinities, is accepted.
         */
        public RecTrimDragEvent(String selectedChannel, float value) {
            super(null);
            Intrinsics.checkNotNullParameter(selectedChannel, "selectedChannel");
            this.selectedChannel = selectedChannel;
            this.value = value;
        }

        public final String getSelectedChannel() {
            return this.selectedChannel;
        }

        public final float getValue() {
            return this.value;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecTrimDragEvent)) {
                return false;
            }
            RecTrimDragEvent that = (RecTrimDragEvent) other;
            if (!Intrinsics.areEqual(this.selectedChannel, that.selectedChannel)) {
                return false;
            }
            // Float.compare treats any two NaN values as equal and 0.0f as unequal to -0.0f,
            // unlike ==.
            if (Float.compare(this.value, that.value) != 0) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // floatToIntBits follows the same rule: all NaNs share one bit pattern, while 0.0f and
            // -0.0f give 0 and Integer.MIN_VALUE, so equal events hash alike.
            return (this.selectedChannel.hashCode() * 31) + Float.floatToIntBits(this.value);
        }

        public String toString() {
            return "RecTrimDragEvent(selectedChannel=" + this.selectedChannel + ", value=" + this.value + ")";
        }
    }

    public static final class FastForward extends PlaybackEvent {
        /**
         * Single shared instance; like the other events without arguments, its equals only checks
         * the class.
         */
        public static final FastForward INSTANCE = new FastForward();

        private FastForward() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof FastForward)) {
                return false;
            }
            FastForward fastForward = (FastForward) other;
            return true;
        }

        public int hashCode() {
            return -1065714141;
        }

        public String toString() {
            return "FastForward";
        }
    }

    public static final class Rewind extends PlaybackEvent {
        /**
         * Rewind mirrors FastForward: one instance, class-only equality and its own fixed hash.
         */
        public static final Rewind INSTANCE = new Rewind();

        private Rewind() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Rewind)) {
                return false;
            }
            Rewind rewind = (Rewind) other;
            return true;
        }

        public int hashCode() {
            return -332189407;
        }

        public String toString() {
            return "Rewind";
        }
    }

    /**
     * Holds a selected index and a second int that defaults to -1.
     */
    public static final class RecordSelect extends PlaybackEvent {
        private final int selectedIndex;
        /**
         * Has no getter; it only affects equals, hashCode and toString.
         */
        private final int strokeSelectionX32;

        public RecordSelect(int selectedIndex, int strokeSelectionX32) {
            super(null);
            this.selectedIndex = selectedIndex;
            this.strokeSelectionX32 = strokeSelectionX32;
        }

        // Default-argument constructor: bit 2 of the mask means strokeSelectionX32 was omitted (-1)
        public RecordSelect(int selectedIndex, int strokeSelectionX32, int mask, DefaultConstructorMarker marker) {
            // Example: a mask of 2 gives RecordSelect(index, -1) whatever second value is passed,
            // while a mask of 0 keeps the value given.
            this(selectedIndex, (mask & 2) != 0 ? -1 : strokeSelectionX32);
        }

        public final int getSelectedIndex() {
            return this.selectedIndex;
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RecordSelect)) {
                return false;
            }
            RecordSelect that = (RecordSelect) other;
            // Both ints must match, so RecordSelect(3) built with the default and RecordSelect(3,
            // 0) are unequal.
            if (this.selectedIndex != that.selectedIndex) {
                return false;
            }
            if (this.strokeSelectionX32 != that.strokeSelectionX32) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // Example: selectedIndex 3 with -1 hashes to 3*31-1 = 92; pairs such as (1, 0) and (0,
            // 31) share hash 31, but equals still separates them.
            return (this.selectedIndex * 31) + this.strokeSelectionX32;
        }

        public String toString() {
            return "RecordSelect(selectedIndex=" + this.selectedIndex + ", strokeSelectionX32=" + this.strokeSelectionX32 + ")";
        }
    }

    public static final class StopTrack extends PlaybackEvent {
        public static final StopTrack INSTANCE = new StopTrack();

        private StopTrack() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof StopTrack)) {
                return false;
            }
            StopTrack stopTrack = (StopTrack) other;
            return true;
        }

        public int hashCode() {
            // A fixed constant rather than the identity hash, so the value is the same in every
            // run.
            return -418266045;
        }

        public String toString() {
            return "StopTrack";
        }
    }

    public static final class PauseTrack extends PlaybackEvent {
        /**
         * PauseTrack and StopTrack are separate classes with one instance each, so a stop never
         * equals a pause.
         */
        public static final PauseTrack INSTANCE = new PauseTrack();

        private PauseTrack() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PauseTrack)) {
                return false;
            }
            PauseTrack pauseTrack = (PauseTrack) other;
            return true;
        }

        public int hashCode() {
            return 1184056923;
        }

        public String toString() {
            return "PauseTrack";
        }
    }

    /**
     * PauseRecord and Record are separate singletons, and the instanceof check means equals never
     * treats one as the other.
     */
    public static final class PauseRecord extends PlaybackEvent {
        public static final PauseRecord INSTANCE = new PauseRecord();

        private PauseRecord() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PauseRecord)) {
                return false;
            }
            PauseRecord pauseRecord = (PauseRecord) other;
            return true;
        }

        public int hashCode() {
            return -2018133695;
        }

        public String toString() {
            return "PauseRecord";
        }
    }

    public static final class Record extends PlaybackEvent {
        public static final Record INSTANCE = new Record();

        private Record() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof Record)) {
                return false;
            }
            Record record = (Record) other;
            return true;
        }

        public int hashCode() {
            return -332779337;
        }

        public String toString() {
            return "Record";
        }
    }

    /**
     * Carries only a selected index; compare with PlayTrack, which carries none.
     */
    public static final class PlayAllTrackEvent extends PlaybackEvent {
        private final int selectedIndex;

        /**
         * No range check: negative or out-of-range indexes are stored as given.
         */
        public PlayAllTrackEvent(int selectedIndex) {
            super(null);
            this.selectedIndex = selectedIndex;
        }

        public final int getSelectedIndex() {
            return this.selectedIndex;
        }

        /**
         * Equal exactly when the selected indexes match.
         */
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayAllTrackEvent)) {
                return false;
            }
            PlayAllTrackEvent that = (PlayAllTrackEvent) other;
            if (this.selectedIndex != that.selectedIndex) {
                return false;
            }
            return true;
        }

        public int hashCode() {
            // The hash is the index itself, e.g. PlayAllTrackEvent(4) hashes to 4.
            return this.selectedIndex;
        }

        public String toString() {
            return "PlayAllTrackEvent(selectedIndex=" + this.selectedIndex + ")";
        }
    }

    public static final class PlayTrack extends PlaybackEvent {
        /**
         * Distinct from PlayAllTrackEvent: it carries no index and has only this one instance.
         */
        public static final PlayTrack INSTANCE = new PlayTrack();

        private PlayTrack() {
            super(null);
        }

        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlayTrack)) {
                return false;
            }
            PlayTrack playTrack = (PlayTrack) other;
            return true;
        }

        public int hashCode() {
            return 369061969;
        }

        public String toString() {
            return "PlayTrack";
        }
    }
}
