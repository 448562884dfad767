/*
 * Holds one immutable snapshot of the SD recorder screen: the panel layout, toolbar and enable
 * flags, session and marker positions, player state, two SD info strings with their states,
 * several int settings, a float progress and a formatting flag. All 27 fields are final, so a
 * change means building a new instance. The instance copy takes every value, the static copy keeps
 * the source's value for each argument flagged in a bit mask, and the masked constructor
 * substitutes fixed defaults the same way. equals, hashCode and toString each cover all 27 fields
 * in declaration order.
 */
package app.player.ui;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Two snapshots are equal only when all 27 fields match, so a copy that changes any one field
 * yields an unequal instance.
 */
public final class SDRecorderViewState {
    /**
     * Never null, because the primary constructor rejects null and the masked constructor
     * delegates to it. This field, enablePlayer, enableFolder, selectedSDCard and formattedSDCard
     * have no getter in this class and are read only by equals, hashCode, toString and the static
     * copy.
     */
    private final PanelState playerPanelState;
    private final boolean displaySdRecorderToolbarControl;
    private final boolean enablePlayer;
    private final boolean enableFolder;
    private final int selectedTabButton;
    private final int sessionMax;
    private final int sessionPos;
    private final int markerMax;
    private final int markerPos;
    /**
     * Defaults to -1 in the masked constructor, unlike the other int fields, which default to 0.
     */
    private final int playerState;
    /**
     * Non-null, checked in the constructor; the masked constructor's default is empty text.
     */
    private final String sd1Info;
    private final String sd2Info;
    private final int selectedSD;
    private final int rTime;
    private final int eTime;
    private final int srate;
    private final int selectedTrackCh;
    private final int URECtracks;
    private final int  URECPlayb;
    private final int URECrout;
    /**
     * Compared with Float.compare and hashed by its bit pattern, so NaN equals NaN and 0.0f
     * differs from -0.0f.
     */
    private final float progress;
    private final int usbMode;
    private final int selectedSDCard;
    private final int formattedSDCard;
    private final int sd1State;
    private final int sd2State;
    private final boolean isFormatting;

    /**
     * Rejects a null panel state, sd1Info or sd2Info before assigning anything, through Kotlin's
     * Intrinsics check, which throws an exception naming the parameter. The other 24 arguments are
     * stored as given with no range checks, so a position may exceed its max value.
     */
    public SDRecorderViewState(PanelState playerPanelState, boolean displaySdRecorderToolbarControl, boolean enablePlayer, boolean enableFolder, int selectedTabButton, int sessionMax, int sessionPos, int markerMax, int markerPos, int playerState, String sd1Info, String sd2Info, int selectedSD, int rTime, int eTime, int srate, int selectedTrackCh, int URECtracks, int URECPlayb, int URECrout, float progress, int usbMode, int selectedSDCard, int formattedSDCard, int sd1State, int sd2State, boolean isFormatting) {
        Intrinsics.checkNotNullParameter(playerPanelState, "playerPanelState");
        Intrinsics.checkNotNullParameter(sd1Info, "sd1Info");
        Intrinsics.checkNotNullParameter(sd2Info, "sd2Info");
        this.playerPanelState = playerPanelState;
        this.displaySdRecorderToolbarControl = displaySdRecorderToolbarControl;
        this.enablePlayer = enablePlayer;
        this.enableFolder = enableFolder;
        this.selectedTabButton = selectedTabButton;
        this.sessionMax = sessionMax;
        this.sessionPos = sessionPos;
        this.markerMax = markerMax;
        this.markerPos = markerPos;
        this.playerState = playerState;
        this.sd1Info = sd1Info;
        this.sd2Info = sd2Info;
        this.selectedSD = selectedSD;
        this.rTime = rTime;
        this.eTime = eTime;
        this.srate = srate;
        this.selectedTrackCh = selectedTrackCh;
        this.URECtracks = URECtracks;
        this.URECPlayb = URECPlayb;
        this.URECrout = URECrout;
        this.progress = progress;
        this.usbMode = usbMode;
        this.selectedSDCard = selectedSDCard;
        this.formattedSDCard = formattedSDCard;
        this.sd1State = sd1State;
        this.sd2State = sd2State;
        this.isFormatting = isFormatting;
    }

    public final boolean getDisplaySdRecorderToolbarControl() {
        return this.displaySdRecorderToolbarControl;
    }

    public final int getSelectedTabButton() {
        return this.selectedTabButton;
    }

    public final int getSessionMax() {
        return this.sessionMax;
    }

    public final int getSessionPos() {
        return this.sessionPos;
    }

    public final int getMarkerMax() {
        return this.markerMax;
    }

    public final int getMarkerPos() {
        return this.markerPos;
    }

    /**
     * Is -1 for a snapshot whose playerState was defaulted by the masked constructor.
     */
    public final int getPlayerState() {
        return this.playerState;
    }

    public final String getSd1Info() {
        return this.sd1Info;
    }

    public final String getSd2Info() {
        return this.sd2Info;
    }

    public final int getSelectedSD() {
        return this.selectedSD;
    }

    public final int getRTime() {
        return this.rTime;
    }

    public final int getETime() {
        return this.eTime;
    }

    public final int getSrate() {
        return this.srate;
    }

    public final int getSelectedTrackCh() {
        return this.selectedTrackCh;
    }

    public final int getURECtracks() {
        return this.URECtracks;
    }

    public final int getURECPlayb() {
        return this.URECPlayb;
    }

    public final int getURECrout() {
        return this.URECrout;
    }

    public final float getProgress() {
        return this.progress;
    }

    public final int getUsbMode() {
        return this.usbMode;
    }

    public final boolean isFormatting() {
        return this.isFormatting;
    }

    public final int getSd1State() {
        return this.sd1State;
    }

    public final int getSd2State() {
        return this.sd2State;
    }

    /**
     * Ignores this instance's fields entirely and builds a fresh snapshot from the 27 arguments.
     * To change one field, a caller must pass every other field's current value or use the static
     * copy with a mask.
     */
    public final SDRecorderViewState copy(PanelState playerPanelState, boolean displaySdRecorderToolbarControl, boolean enablePlayer, boolean enableFolder, int selectedTabButton, int sessionMax, int sessionPos, int markerMax, int markerPos, int playerState, String sd1Info, String sd2Info, int selectedSD, int rTime, int eTime, int srate, int selectedTrackCh, int URECtracks, int URECPlayb, int URECrout, float progress, int usbMode, int selectedSDCard, int formattedSDCard, int sd1State, int sd2State, boolean isFormatting) {
        Intrinsics.checkNotNullParameter(playerPanelState, "playerPanelState");
        Intrinsics.checkNotNullParameter(sd1Info, "sd1Info");
        Intrinsics.checkNotNullParameter(sd2Info, "sd2Info");
        return new SDRecorderViewState(playerPanelState, displaySdRecorderToolbarControl, enablePlayer, enableFolder, selectedTabButton, sessionMax, sessionPos, markerMax, markerPos, playerState, sd1Info, sd2Info, selectedSD, rTime, eTime, srate, selectedTrackCh, URECtracks, URECPlayb, URECrout, progress, usbMode, selectedSDCard, formattedSDCard, sd1State, sd2State, isFormatting);
    }

    // Each argument whose bit is set in mask is replaced by the current value of source.
    public static SDRecorderViewState copy(SDRecorderViewState source, PanelState playerPanelState, boolean displaySdRecorderToolbarControl, boolean enablePlayer, boolean enableFolder, int selectedTabButton, int sessionMax, int sessionPos, int markerMax, int markerPos, int playerState, String sd1Info, String sd2Info, int selectedSD, int rTime, int eTime, int srate, int selectedTrackCh, int URECtracks, int URECPlayb, int URECrout, float progress, int usbMode, int selectedSDCard, int formattedSDCard, int sd1State, int sd2State, boolean isFormatting, int mask, Object marker) {
        // Bit k, counting from 0, stands for the k-th parameter after source in declaration order,
        // so 1 is playerPanelState and 67108864 (2 to the 26th) is isFormatting. Example: to
        // change only sessionPos, pass mask 134217663, which is all 27 bits (134217727) minus 64.
        // Every other argument is then overwritten from source and may be any placeholder,
        // including null for the references.
        if ((mask & 1) != 0) {
            playerPanelState = source.playerPanelState;
        }
        if ((mask & 2) != 0) {
            displaySdRecorderToolbarControl = source.displaySdRecorderToolbarControl;
        }
        if ((mask & 4) != 0) {
            enablePlayer = source.enablePlayer;
        }
        if ((mask & 8) != 0) {
            enableFolder = source.enableFolder;
        }
        if ((mask & 16) != 0) {
            selectedTabButton = source.selectedTabButton;
        }
        if ((mask & 32) != 0) {
            sessionMax = source.sessionMax;
        }
        if ((mask & 64) != 0) {
            sessionPos = source.sessionPos;
        }
        if ((mask & 128) != 0) {
            markerMax = source.markerMax;
        }
        if ((mask & 256) != 0) {
            markerPos = source.markerPos;
        }
        if ((mask & 512) != 0) {
            playerState = source.playerState;
        }
        // A null sd1Info passed here gets through only when bit 1024 is set; otherwise the null
        // check in the instance copy throws.
        if ((mask & 1024) != 0) {
            sd1Info = source.sd1Info;
        }
        if ((mask & 2048) != 0) {
            sd2Info = source.sd2Info;
        }
        if ((mask & 4096) != 0) {
            selectedSD = source.selectedSD;
        }
        if ((mask & 8192) != 0) {
            rTime = source.rTime;
        }
        if ((mask & 16384) != 0) {
            eTime = source.eTime;
        }
        if ((mask & 32768) != 0) {
            srate = source.srate;
        }
        if ((mask & 65536) != 0) {
            selectedTrackCh = source.selectedTrackCh;
        }
        if ((mask & 131072) != 0) {
            URECtracks = source.URECtracks;
        }
        if ((mask & 262144) != 0) {
            URECPlayb = source.URECPlayb;
        }
        if ((mask & 524288) != 0) {
            URECrout = source.URECrout;
        }
        // Float values are taken over unchanged, including NaN or negative zero.
        if ((mask & 1048576) != 0) {
            progress = source.progress;
        }
        if ((mask & 2097152) != 0) {
            usbMode = source.usbMode;
        }
        if ((mask & 4194304) != 0) {
            selectedSDCard = source.selectedSDCard;
        }
        if ((mask & 8388608) != 0) {
            formattedSDCard = source.formattedSDCard;
        }
        if ((mask & 16777216) != 0) {
            sd1State = source.sd1State;
        }
        if ((mask & 33554432) != 0) {
            sd2State = source.sd2State;
        }
        if ((mask & 67108864) != 0) {
            isFormatting = source.isFormatting;
        }
        // Delegates to the instance copy on source, which ignores source's own fields, so the mask
        // is the only route by which source values reach the result. The marker argument is never
        // read.
        return source.copy(playerPanelState, displaySdRecorderToolbarControl, enablePlayer, enableFolder, selectedTabButton, sessionMax, sessionPos, markerMax, markerPos, playerState, sd1Info, sd2Info, selectedSD, rTime, eTime, srate, selectedTrackCh, URECtracks, URECPlayb, URECrout, progress, usbMode, selectedSDCard, formattedSDCard, sd1State, sd2State, isFormatting);
    }

    /**
     * Compares all 27 fields: the enum by reference, which is enough because each constant is a
     * single instance, the two strings through Intrinsics.areEqual, progress through
     * Float.compare, and the rest with ==.
     */
    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // instanceof also returns false for a null argument, so equals(null) is false without a
        // separate check.
        if (!(other instanceof SDRecorderViewState)) {
            return false;
        }
        SDRecorderViewState that = (SDRecorderViewState) other;
        return this.playerPanelState == that.playerPanelState
                && this.displaySdRecorderToolbarControl == that.displaySdRecorderToolbarControl
                && this.enablePlayer == that.enablePlayer
                && this.enableFolder == that.enableFolder
                && this.selectedTabButton == that.selectedTabButton
                && this.sessionMax == that.sessionMax
                && this.sessionPos == that.sessionPos
                && this.markerMax == that.markerMax
                && this.markerPos == that.markerPos
                && this.playerState == that.playerState
                && Intrinsics.areEqual(this.sd1Info, that.sd1Info)
                && Intrinsics.areEqual(this.sd2Info, that.sd2Info)
                && this.selectedSD == that.selectedSD
                && this.rTime == that.rTime
                && this.eTime == that.eTime
                && this.srate == that.srate
                && this.selectedTrackCh == that.selectedTrackCh
                && this.URECtracks == that.URECtracks
                && this.URECPlayb == that.URECPlayb
                && this.URECrout == that.URECrout
                && Float.compare(this.progress, that.progress) == 0
                && this.usbMode == that.usbMode
                && this.selectedSDCard == that.selectedSDCard
                && this.formattedSDCard == that.formattedSDCard
                && this.sd1State == that.sd1State
                && this.sd2State == that.sd2State
                && this.isFormatting == that.isFormatting;
    }

    @Override
    public int hashCode() {
        // Folds in each field with the usual multiply-by-31 step, letting int overflow wrap
        // around. The seed is the enum constant's identity hash, so hash values differ between
        // runs and must not be stored. Within one run, equal snapshots still hash alike because
        // they hold the same constant.
        int result = this.playerPanelState.hashCode();
        // Boolean.hashCode yields 1231 for true and 1237 for false.
        result = result * 31 + Boolean.hashCode(this.displaySdRecorderToolbarControl);
        result = result * 31 + Boolean.hashCode(this.enablePlayer);
        result = result * 31 + Boolean.hashCode(this.enableFolder);
        result = result * 31 + this.selectedTabButton;
        result = result * 31 + this.sessionMax;
        result = result * 31 + this.sessionPos;
        result = result * 31 + this.markerMax;
        result = result * 31 + this.markerPos;
        result = result * 31 + this.playerState;
        // No null guard is needed here because the constructor rejects a null sd1Info or sd2Info.
        result = result * 31 + this.sd1Info.hashCode();
        result = result * 31 + this.sd2Info.hashCode();
        result = result * 31 + this.selectedSD;
        result = result * 31 + this.rTime;
        result = result * 31 + this.eTime;
        result = result * 31 + this.srate;
        result = result * 31 + this.selectedTrackCh;
        result = result * 31 + this.URECtracks;
        result = result * 31 + this.URECPlayb;
        result = result * 31 + this.URECrout;
        // Uses the raw bit pattern so the hash agrees with Float.compare in equals: 0.0f and -0.0f
        // hash differently, and every NaN hashes alike.
        result = result * 31 + Float.floatToIntBits(this.progress);
        result = result * 31 + this.usbMode;
        result = result * 31 + this.selectedSDCard;
        result = result * 31 + this.formattedSDCard;
        result = result * 31 + this.sd1State;
        result = result * 31 + this.sd2State;
        result = result * 31 + Boolean.hashCode(this.isFormatting);
        return result;
    }

    /**
     * Lists every field in declaration order as name=value, with the info strings inserted
     * unquoted.
     */
    public String toString() {
        return "SDRecorderViewState(playerPanelState=" + this.playerPanelState + ", displaySdRecorderToolbarControl=" + this.displaySdRecorderToolbarControl + ", enablePlayer=" + this.enablePlayer + ", enableFolder=" + this.enableFolder + ", selectedTabButton=" + this.selectedTabButton + ", sessionMax=" + this.sessionMax + ", sessionPos=" + this.sessionPos + ", markerMax=" + this.markerMax + ", markerPos=" + this.markerPos + ", playerState=" + this.playerState + ", sd1Info=" + this.sd1Info + ", sd2Info=" + this.sd2Info + ", selectedSD=" + this.selectedSD + ", rTime=" + this.rTime + ", eTime=" + this.eTime + ", srate=" + this.srate + ", selectedTrackCh=" + this.selectedTrackCh + ", URECtracks=" + this.URECtracks + ", URECPlayb=" + this.URECPlayb + ", URECrout=" + this.URECrout + ", progress=" + this.progress + ", usbMode=" + this.usbMode + ", selectedSDCard=" + this.selectedSDCard + ", formattedSDCard=" + this.formattedSDCard + ", sd1State=" + this.sd1State + ", sd2State=" + this.sd2State + ", isFormatting=" + this.isFormatting + ")";
    }

    // Each argument whose bit is set in mask is replaced by its default value.
    public SDRecorderViewState(PanelState playerPanelState, boolean displaySdRecorderToolbarControl, boolean enablePlayer, boolean enableFolder, int selectedTabButton, int sessionMax, int sessionPos, int markerMax, int markerPos, int playerState, String sd1Info, String sd2Info, int selectedSD, int rTime, int eTime, int srate, int selectedTrackCh, int URECtracks, int URECPlayb, int URECrout, float progress, int usbMode, int selectedSDCard, int formattedSDCard, int sd1State, int sd2State, boolean isFormatting, int mask, DefaultConstructorMarker marker) {
        // Each flagged argument becomes its default: SHOW_FULL_PANEL_A for the panel, true for
        // enablePlayer, -1 for playerState, empty text for both info strings, 0.0F for progress,
        // and false or 0 for everything else. Example: mask 513 (bits 1 and 512) yields panel A
        // and playerState -1, whatever was passed for those two. Defaults are applied before
        // delegating, so a null panel or info string passes the primary constructor's check when
        // its bit is set. The marker only gives this constructor a distinct signature and is never
        // read.
        this((mask & 1) != 0 ? PanelState.SHOW_FULL_PANEL_A : playerPanelState,
                (mask & 2) != 0 ? false : displaySdRecorderToolbarControl,
                (mask & 4) != 0 ? true : enablePlayer,
                (mask & 8) != 0 ? false : enableFolder,
                (mask & 16) != 0 ? 0 : selectedTabButton,
                (mask & 32) != 0 ? 0 : sessionMax,
                (mask & 64) != 0 ? 0 : sessionPos,
                (mask & 128) != 0 ? 0 : markerMax,
                (mask & 256) != 0 ? 0 : markerPos,
                (mask & 512) != 0 ? -1 : playerState,
                (mask & 1024) != 0 ? "" : sd1Info,
                (mask & 2048) != 0 ? "" : sd2Info,
                (mask & 4096) != 0 ? 0 : selectedSD,
                (mask & 8192) != 0 ? 0 : rTime,
                (mask & 16384) != 0 ? 0 : eTime,
                (mask & 32768) != 0 ? 0 : srate,
                (mask & 65536) != 0 ? 0 : selectedTrackCh,
                (mask & 131072) != 0 ? 0 : URECtracks,
                (mask & 262144) != 0 ? 0 : URECPlayb,
                (mask & 524288) != 0 ? 0 : URECrout,
                (mask & 1048576) != 0 ? 0.0F : progress,
                (mask & 2097152) != 0 ? 0 : usbMode,
                (mask & 4194304) != 0 ? 0 : selectedSDCard,
                (mask & 8388608) != 0 ? 0 : formattedSDCard,
                (mask & 16777216) != 0 ? 0 : sd1State,
                (mask & 33554432) != 0 ? 0 : sd2State,
                (mask & 67108864) != 0 ? false : isFormatting);
    }
}
