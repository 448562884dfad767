/*
 * Defines the closed set of actions the recorder screen can emit: nine carry one int position,
 * OnProgressChange carries a float, and eight are data-free singletons. Every subclass is final
 * with value equality, so two actions built from the same value compare equal. The class is sealed
 * with no permits clause, so only the classes nested in this file may extend it, and a pattern
 * switch over ViewAction can cover every case.
 */
package app.player.ui;

public abstract sealed class ViewAction {

    /**
     * Private, so even apart from sealing, only classes nested here can call it and extend
     * ViewAction.
     */
    private ViewAction() {}

    /**
     * Carries one int position with no range check, so negative or oversized values are stored as
     * given.
     */
    public final static class RoutingClick extends ViewAction{
        private final int position;

        public RoutingClick(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof RoutingClick)) {
                return false;
            }
            // instanceof acts as an exact type check because the class is final, so a RoutingClick
            // never equals another action type holding the same position.
            return position == ((RoutingClick) other).position;
        }

        @Override
        public int hashCode() {
            // The hash is the position itself, so RoutingClick(3) and TracksClick(3) share hash 3
            // but stay unequal; hashed collections still tell them apart through equals.
            return position;
        }

        @Override
        public String toString() {
            return "RoutingClick(position=" + position + ")";
        }
    }

    /**
     * Same shape as RoutingClick: one int, with instances equal when their positions match.
     */
    public final static class SelectedSession extends ViewAction{
        private final int position;

        public SelectedSession(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedSession)) {
                return false;
            }
            return position == ((SelectedSession) other).position;
        }

        @Override
        public int hashCode() {
            // Hash equals the position, so it collides with every other int action holding the
            // same value.
            return position;
        }

        @Override
        public String toString() {
            return "SelectedSession(position=" + position + ")";
        }
    }

    /**
     * Wraps an int position for a card selection, compared and hashed exactly like the other int
     * actions.
     */
    public final static class SelectSDCard extends ViewAction{
        private final int position;

        public SelectSDCard(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectSDCard)) {
                return false;
            }
            return position == ((SelectSDCard) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "SelectSDCard(position=" + position + ")";
        }
    }

    /**
     * Int action for the tracks control; only its type distinguishes it from the routing, playback
     * and USB mode actions.
     */
    public final static class TracksClick extends ViewAction{
        private final int position;

        public TracksClick(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof TracksClick)) {
                return false;
            }
            return position == ((TracksClick) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "TracksClick(position=" + position + ")";
        }
    }

    /**
     * Int action for playback; its equals rejects a TracksClick or RoutingClick with the same
     * position.
     */
    public final static class PlaybackClick extends ViewAction{
        private final int position;

        public PlaybackClick(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof PlaybackClick)) {
                return false;
            }
            return position == ((PlaybackClick) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "PlaybackClick(position=" + position + ")";
        }
    }

    /**
     * Int action for the USB mode choice; its toString prints as USBModeClick(position=N).
     */
    public final static class USBModeClick extends ViewAction{
        private final int position;

        public USBModeClick(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof USBModeClick)) {
                return false;
            }
            return position == ((USBModeClick) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "USBModeClick(position=" + position + ")";
        }
    }

    /**
     * The three marker actions share this same int payload and differ only in type, so a handler
     * must branch on the class, not the value.
     */
    public final static class SelectedMarker extends ViewAction{
        private final int position;

        public SelectedMarker(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof SelectedMarker)) {
                return false;
            }
            return position == ((SelectedMarker) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "SelectedMarker(position=" + position + ")";
        }
    }

    /**
     * Marker update carrying an int position; it equals another UpdateMarker only when the
     * positions match.
     */
    public final static class UpdateMarker extends ViewAction{
        private final int position;

        public UpdateMarker(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof UpdateMarker)) {
                return false;
            }
            return position == ((UpdateMarker) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "UpdateMarker(position=" + position + ")";
        }
    }

    /**
     * Marker deletion carrying an int position; it is never equal to a SelectedMarker with the
     * same value.
     */
    public final static class DeleteMarker extends ViewAction{
        private final int position;

        public DeleteMarker(int position) {
            this.position = position;
        }

        public int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof DeleteMarker)) {
                return false;
            }
            return position == ((DeleteMarker) other).position;
        }

        @Override
        public int hashCode() {
            return position;
        }

        @Override
        public String toString() {
            return "DeleteMarker(position=" + position + ")";
        }
    }

    /**
     * Carries a float progress with no clamping, so any float, including NaN or a negative value,
     * is accepted.
     */
    public final static class OnProgressChange extends ViewAction{
        private final float progress;

        public OnProgressChange(float progress) {
            this.progress = progress;
        }

        public float getProgress() {
            return progress;
        }

        @Override
        public boolean equals(Object other) {
            if (this == other) {
                return true;
            }
            if (!(other instanceof OnProgressChange)) {
                return false;
            }
            // Float.compare makes NaN equal to NaN and 0.0f unequal to -0.0f, unlike the ==
            // operator.
            return Float.compare(progress, ((OnProgressChange) other).progress) == 0;
        }

        @Override
        public int hashCode() {
            // floatToIntBits follows the same rule as Float.compare, keeping hashCode consistent
            // with equals.
            return Float.floatToIntBits(progress);
        }

        @Override
        public String toString() {
            return "OnProgressChange(progress=" + progress + ")";
        }
    }


    /**
     * Data-free action. The private constructor leaves INSTANCE as the only object, so callers use
     * FormatCard.INSTANCE.
     */
    public final static class FormatCard extends ViewAction{
        public final static FormatCard INSTANCE = new FormatCard();

        private FormatCard() {}

        @Override
        public boolean equals(Object other) {
            // Accepting any FormatCard gives the same result as identity, since only INSTANCE
            // exists.
            return this == other || other instanceof FormatCard;
        }

        @Override
        public int hashCode() {
            // A fixed constant is a valid hash because every FormatCard equals every other.
            return 1764673722;
        }

        @Override
        public String toString() {
            // Prints the bare name with no parentheses, as there is no field to show.
            return "FormatCard";
        }
    }


    /**
     * Data-free singleton like FormatCard; reach it through PlaySession.INSTANCE.
     */
    public final static class PlaySession extends ViewAction{
        public final static PlaySession INSTANCE = new PlaySession();

        private PlaySession() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PlaySession;
        }

        @Override
        public int hashCode() {
            return -1153680881;
        }

        @Override
        public String toString() {
            return "PlaySession";
        }
    }

    /**
     * Singleton with no payload, equal only to itself and hashed to a fixed constant.
     */
    public final static class PauseSession extends ViewAction{
        public final static PauseSession INSTANCE = new PauseSession();

        private PauseSession() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PauseSession;
        }

        @Override
        public int hashCode() {
            return 1616850963;
        }

        @Override
        public String toString() {
            return "PauseSession";
        }
    }

    /**
     * Singleton with no payload, built once when the class loads.
     */
    public final static class StopSession extends ViewAction{
        public final static StopSession INSTANCE = new StopSession();

        private StopSession() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof StopSession;
        }

        @Override
        public int hashCode() {
            return -1861658239;
        }

        @Override
        public String toString() {
            return "StopSession";
        }
    }


    /**
     * Unlike the marker actions above, it carries no position, so there is one shared instance.
     */
    public final static class AddMarker extends ViewAction{
        public final static AddMarker INSTANCE = new AddMarker();

        private AddMarker() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof AddMarker;
        }

        @Override
        public int hashCode() {
            return 689313992;
        }

        @Override
        public String toString() {
            return "AddMarker";
        }
    }

    /**
     * Singleton with no payload; a step to a neighbouring marker has no index in the action
     * itself.
     */
    public final static class PreviousMarker extends ViewAction{
        public final static PreviousMarker INSTANCE = new PreviousMarker();

        private PreviousMarker() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof PreviousMarker;
        }

        @Override
        public int hashCode() {
            return 621271460;
        }

        @Override
        public String toString() {
            return "PreviousMarker";
        }
    }

    /**
     * Counterpart of PreviousMarker, also a data-free singleton.
     */
    public final static class NextMarker extends ViewAction{
        public final static NextMarker INSTANCE = new NextMarker();

        private NextMarker() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof NextMarker;
        }

        @Override
        public int hashCode() {
            return -11960800;
        }

        @Override
        public String toString() {
            return "NextMarker";
        }
    }

    /**
     * Last data-free singleton; like the others, its toString is just its name.
     */
    public final static class StartRecord extends ViewAction{
        public final static StartRecord INSTANCE = new StartRecord();

        private StartRecord() {}

        @Override
        public boolean equals(Object other) {
            return this == other || other instanceof StartRecord;
        }

        @Override
        public int hashCode() {
            return -175982432;
        }

        @Override
        public String toString() {
            return "StartRecord";
        }
    }
}
