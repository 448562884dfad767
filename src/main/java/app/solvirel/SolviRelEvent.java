/*
 * Models the four UI events that SolviRelViewModel.onEvent dispatches on: a REC/PLAY tab click
 * with a tab position, a popup-open click with a popup type, a dismiss with no data, and a popup
 * item selection with a position. Each nested type calls super(null), which lands on the marker
 * constructor at the end of the class and from there reaches the private constructor.
 */
package app.solvirel;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Events passed to SolviRelViewModel.onEvent. Each subclass that carries a field has value
 * equality over that one field.
 */
public abstract class SolviRelEvent {

    private SolviRelEvent() {}

    public static final class SolviRelClick extends SolviRelEvent {
        /**
         * onEvent compares this against the REC and PLAY popup types from PlayerEvent; any other
         * value changes nothing.
         */
        private final int popupType;

        public SolviRelClick(int popupType) {
            super(null);
            this.popupType = popupType;
        }

        public final int getPopupType() {
            return popupType;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof SolviRelClick)) return false;
            SolviRelClick other = (SolviRelClick) o;
            return popupType == other.popupType;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(popupType);
        }

        @Override
        public String toString() {
            return "SolviRelClick(popupType=" + popupType + ")";
        }
    }

    public static final class DismissPopupClick extends SolviRelEvent {
        /**
         * Single shared instance; onEvent also sends it to itself after handling an item
         * selection.
         */
        public static final DismissPopupClick instance = new DismissPopupClick();
        private DismissPopupClick() {
            super(null);
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof DismissPopupClick)) return false;
            // DismissPopupClick has no fields, so any two instances are equal.
            return true;
        }

        @Override
        public int hashCode() {
            // A fixed hash stays consistent with equals, because every instance is equal to every
            // other.
            return -1110338079;
        }

        @Override
        public String toString() {
            return "DismissPopupClick";
        }
    }

    /**
     * onEvent passes position to the REC or PLAY aux-in adapter unchanged, with no range
     * check.
     */
    public static final class PopupItemSelected extends SolviRelEvent {
        private final int position;

        public PopupItemSelected(int position) {
            super(null);
            this.position = position;
        }

        public final int getPosition() {
            return position;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof PopupItemSelected)) return false;
            PopupItemSelected other = (PopupItemSelected) o;
            return position == other.position;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(position);
        }

        @Override
        public String toString() {
            return "PopupItemSelected(position=" + position + ")";
        }
    }

    /**
     * onEvent maps tab position 0 to REC/PLAY value 0, and every other position, including
     * negatives, to 1.
     */
    public static final class RecPlayTabClick extends SolviRelEvent {
        private final int tabPosition;

        public RecPlayTabClick(int tabPosition) {
            super(null);
            this.tabPosition = tabPosition;
        }

        public final int getTabPosition() {
            return tabPosition;
        }

        @Override
        public boolean equals(Object o) {
            if (this == o) return true;
            if (!(o instanceof RecPlayTabClick)) return false;
            RecPlayTabClick other = (RecPlayTabClick) o;
            return tabPosition == other.tabPosition;
        }

        @Override
        public int hashCode() {
            return Integer.hashCode(tabPosition);
        }

        @Override
        public String toString() {
            return "RecPlayTabClick(tabPosition=" + tabPosition + ")";
        }
    }

    /**
     * The marker is ignored; this constructor is the one the nested types reach with super(null).
     */
    public SolviRelEvent(DefaultConstructorMarker marker) {
        this();
    }
}
