/*
 * Bundles thirty values describing a recorder screen into one value object: a USB mount flag, a
 * player state with play, pause and stop flags, a track name and path, elapsed and remaining time
 * split into hours, minutes and seconds, left and right trim values with their labels, speed and
 * rotation factors, an optional error, left and right rec and pos integers, four popup flags and
 * dirPos. New states come from copy, which builds a fresh instance from all thirty arguments, or
 * from copy$default, which uses a bit mask to choose, value by value, between the argument and the
 * source's current value. The masked constructor makes the same per-value choice against fixed
 * defaults. equals, hashCode and toString cover every field in declaration order, so states with
 * equal contents compare equal and hash alike. No method shown changes a state after construction.
 */
package app.recorder;

import eb.h_2;
import eb.p_2;

public final class RecorderState {
   private final boolean isUSBMounted;
   /**
    * Kept as a raw int and compared directly. The masked constructor defaults it to -1.
    */
   private final int playerState;
   private final boolean isPlaying;
   private final boolean isPaused;
   /**
    * isPlaying, isPaused and isStopped are independent flags. Nothing here keeps them mutually
    * exclusive, and the masked defaults give false, false and true.
    */
   private final boolean isStopped;
   private final String currentTrackName;
   private final String currentPath;
   /**
    * Elapsed time is stored as three separate longs and never normalised. 0h 75m 0s is kept as
    * given and is not equal to 1h 15m 0s.
    */
   private final long elapsedHours;
   private final long elapsedMins;
   private final long elapsedSeconds;
   /**
    * Remaining time follows the same three-part rule as elapsed time, with each part defaulting to
    * 0.
    */
   private final long remainingHours;
   private final long remainingMins;
   private final long remainingSeconds;
   /**
    * Each trim float and its label field are set independently; no label is derived from its
    * float. The masked defaults are 0.0F with the label "0.0".
    */
   private final float recTrimL;
   private final String recTrimLDisplayLabel;
   private final float recTrimR;
   private final String recTrimRDisplayLabel;
   private final boolean playAllTracks;
   /**
    * Defaults to 1.0F in the masked constructor, while rotationDirectionFactor below defaults to
    * -1.0F.
    */
   private final float speedFactor;
   private final float rotationDirectionFactor;
   /**
    * The only reference field that may be null: it defaults to null, and hashCode maps null to 0.
    */
   private final Exception error;
   /**
    * recL, recR, posL and posR are plain ints defaulting to 0 and are hashed by their raw value.
    */
   private final int recL;
   private final int recR;
   private final int posL;
   private final int posR;
   /**
    * The four popup flags default to false and take part in equals, hashCode and toString like
    * every other field.
    */
   private boolean selectedSourceLPopUp;
   private boolean selectedSourceRPopUp;
   private boolean selectedEQLPopUp;
   private boolean selectedEQRPopUp;
   /**
    * The last value in every parameter list, so it owns the highest mask bit, 536870912 (1 << 29).
    */
   private final int dirPos;

   // Copies source; every value whose bit is set in mask is taken from source instead of the argument.
   public static RecorderState copy$default(RecorderState source, boolean isUSBMounted, int playerState, boolean isPlaying, boolean isPaused, boolean isStopped, String currentTrackName, String currentPath, long elapsedHours, long elapsedMins, long elapsedSeconds, long remainingHours, long remainingMins, long remainingSeconds, float recTrimL, String recTrimLDisplayLabel, float recTrimR, String recTrimRDisplayLabel, boolean playAllTracks, float speedFactor, float rotationDirectionFactor, Exception error, int recL, int recR, int posL, int posR, boolean selectedSourceLPopUp, boolean selectedSourceRPopUp, boolean selectedEQLPopUp, boolean selectedEQRPopUp, int dirPos, int mask, Object marker) {
      // Bit n of mask belongs to the nth parameter after source, counting from 0. Bit 0 (1) is
      // isUSBMounted and bit 29 (536870912) is dirPos. For example, mask 34 (2 | 32) keeps the
      // source's playerState and currentTrackName and takes the other 28 values from the
      // arguments.
      boolean newIsUSBMounted;
      if ((mask & 1) != 0) {
         newIsUSBMounted = source.isUSBMounted;
      } else {
         newIsUSBMounted = isUSBMounted;
      }

      int newPlayerState;
      if ((mask & 2) != 0) {
         newPlayerState = source.playerState;
      } else {
         newPlayerState = playerState;
      }

      boolean newIsPlaying;
      if ((mask & 4) != 0) {
         newIsPlaying = source.isPlaying;
      } else {
         newIsPlaying = isPlaying;
      }

      boolean newIsPaused;
      if ((mask & 8) != 0) {
         newIsPaused = source.isPaused;
      } else {
         newIsPaused = isPaused;
      }

      boolean newIsStopped;
      if ((mask & 16) != 0) {
         newIsStopped = source.isStopped;
      } else {
         newIsStopped = isStopped;
      }

      // When bit 32 is set the currentTrackName argument is discarded; otherwise it is forwarded
      // to copy and must be acceptable there.
      String newCurrentTrackName;
      if ((mask & 32) != 0) {
         newCurrentTrackName = source.currentTrackName;
      } else {
         newCurrentTrackName = currentTrackName;
      }

      String newCurrentPath;
      if ((mask & 64) != 0) {
         newCurrentPath = source.currentPath;
      } else {
         newCurrentPath = currentPath;
      }

      long newElapsedHours;
      if ((mask & 128) != 0) {
         newElapsedHours = source.elapsedHours;
      } else {
         newElapsedHours = elapsedHours;
      }

      long newElapsedMins;
      if ((mask & 256) != 0) {
         newElapsedMins = source.elapsedMins;
      } else {
         newElapsedMins = elapsedMins;
      }

      long newElapsedSeconds;
      if ((mask & 512) != 0) {
         newElapsedSeconds = source.elapsedSeconds;
      } else {
         newElapsedSeconds = elapsedSeconds;
      }

      long newRemainingHours;
      if ((mask & 1024) != 0) {
         newRemainingHours = source.remainingHours;
      } else {
         newRemainingHours = remainingHours;
      }

      long newRemainingMins;
      if ((mask & 2048) != 0) {
         newRemainingMins = source.remainingMins;
      } else {
         newRemainingMins = remainingMins;
      }

      long newRemainingSeconds;
      if ((mask & 4096) != 0) {
         newRemainingSeconds = source.remainingSeconds;
      } else {
         newRemainingSeconds = remainingSeconds;
      }

      // Float values are copied bit for bit, so a NaN or -0.0F in the source survives, and equals
      // tells them apart.
      float newRecTrimL;
      if ((mask & 8192) != 0) {
         newRecTrimL = source.recTrimL;
      } else {
         newRecTrimL = recTrimL;
      }

      String newRecTrimLDisplayLabel;
      if ((mask & 16384) != 0) {
         newRecTrimLDisplayLabel = source.recTrimLDisplayLabel;
      } else {
         newRecTrimLDisplayLabel = recTrimLDisplayLabel;
      }

      float newRecTrimR;
      if ((mask & 32768) != 0) {
         newRecTrimR = source.recTrimR;
      } else {
         newRecTrimR = recTrimR;
      }

      String newRecTrimRDisplayLabel;
      if ((mask & 65536) != 0) {
         newRecTrimRDisplayLabel = source.recTrimRDisplayLabel;
      } else {
         newRecTrimRDisplayLabel = recTrimRDisplayLabel;
      }

      boolean newPlayAllTracks;
      if ((mask & 131072) != 0) {
         newPlayAllTracks = source.playAllTracks;
      } else {
         newPlayAllTracks = playAllTracks;
      }

      float newSpeedFactor;
      if ((mask & 262144) != 0) {
         newSpeedFactor = source.speedFactor;
      } else {
         newSpeedFactor = speedFactor;
      }

      float newRotationDirectionFactor;
      if ((mask & 524288) != 0) {
         newRotationDirectionFactor = source.rotationDirectionFactor;
      } else {
         newRotationDirectionFactor = rotationDirectionFactor;
      }

      // A null error argument is forwarded as is when bit 1048576 is clear, which clears the error
      // in the result.
      Exception newError;
      if ((mask & 1048576) != 0) {
         newError = source.error;
      } else {
         newError = error;
      }

      int newRecL;
      if ((mask & 2097152) != 0) {
         newRecL = source.recL;
      } else {
         newRecL = recL;
      }

      int newRecR;
      if ((mask & 4194304) != 0) {
         newRecR = source.recR;
      } else {
         newRecR = recR;
      }

      int newPosL;
      if ((mask & 8388608) != 0) {
         newPosL = source.posL;
      } else {
         newPosL = posL;
      }

      int newPosR;
      if ((mask & 16777216) != 0) {
         newPosR = source.posR;
      } else {
         newPosR = posR;
      }

      boolean newSelectedSourceLPopUp;
      if ((mask & 33554432) != 0) {
         newSelectedSourceLPopUp = source.selectedSourceLPopUp;
      } else {
         newSelectedSourceLPopUp = selectedSourceLPopUp;
      }

      boolean newSelectedSourceRPopUp;
      if ((mask & 67108864) != 0) {
         newSelectedSourceRPopUp = source.selectedSourceRPopUp;
      } else {
         newSelectedSourceRPopUp = selectedSourceRPopUp;
      }

      boolean newSelectedEQLPopUp;
      if ((mask & 134217728) != 0) {
         newSelectedEQLPopUp = source.selectedEQLPopUp;
      } else {
         newSelectedEQLPopUp = selectedEQLPopUp;
      }

      boolean newSelectedEQRPopUp;
      if ((mask & 268435456) != 0) {
         newSelectedEQRPopUp = source.selectedEQRPopUp;
      } else {
         newSelectedEQRPopUp = selectedEQRPopUp;
      }

      int newDirPos;
      if ((mask & 536870912) != 0) {
         newDirPos = source.dirPos;
      } else {
         newDirPos = dirPos;
      }

      // The result is always a new instance built by source.copy, and source itself is left as it
      // was. With mask 0 every value comes from the arguments; with mask 1073741823 (all thirty
      // bits) the result equals source.
      return source.copy(newIsUSBMounted, newPlayerState, newIsPlaying, newIsPaused, newIsStopped, newCurrentTrackName, newCurrentPath, newElapsedHours, newElapsedMins, newElapsedSeconds, newRemainingHours, newRemainingMins, newRemainingSeconds, newRecTrimL, newRecTrimLDisplayLabel, newRecTrimR, newRecTrimRDisplayLabel, newPlayAllTracks, newSpeedFactor, newRotationDirectionFactor, newError, newRecL, newRecR, newPosL, newPosR, newSelectedSourceLPopUp, newSelectedSourceRPopUp, newSelectedEQLPopUp, newSelectedEQRPopUp, newDirPos);
   }

   public final boolean isPlaying() {
      return this.isPlaying;
   }

   public final boolean isStopped() {
      return this.isStopped;
   }

   public final boolean isUSBMounted() {
      return this.isUSBMounted;
   }

   /**
    * Builds the new state purely from its thirty arguments and reads no field of this. The four
    * String arguments go through p_2.f with their parameter names, the same step the constructor
    * repeats.
    */
   public final RecorderState copy(boolean isUSBMounted, int playerState, boolean isPlaying, boolean isPaused, boolean isStopped, String currentTrackName, String currentPath, long elapsedHours, long elapsedMins, long elapsedSeconds, long remainingHours, long remainingMins, long remainingSeconds, float recTrimL, String recTrimLDisplayLabel, float recTrimR, String recTrimRDisplayLabel, boolean playAllTracks, float speedFactor, float rotationDirectionFactor, Exception error, int recL, int recR, int posL, int posR, boolean selectedSourceLPopUp, boolean selectedSourceRPopUp, boolean selectedEQLPopUp, boolean selectedEQRPopUp, int dirPos) {
      p_2.f(currentTrackName, "currentTrackName");
      p_2.f(currentPath, "currentPath");
      p_2.f(recTrimLDisplayLabel, "recTrimLDisplayLabel");
      p_2.f(recTrimRDisplayLabel, "recTrimRDisplayLabel");
      return new RecorderState(isUSBMounted, playerState, isPlaying, isPaused, isStopped, currentTrackName, currentPath, elapsedHours, elapsedMins, elapsedSeconds, remainingHours, remainingMins, remainingSeconds, recTrimL, recTrimLDisplayLabel, recTrimR, recTrimRDisplayLabel, playAllTracks, speedFactor, rotationDirectionFactor, error, recL, recR, posL, posR, selectedSourceLPopUp, selectedSourceRPopUp, selectedEQLPopUp, selectedEQRPopUp, dirPos);
   }

   public final String getCurrentPath() {
      return this.currentPath;
   }

   public final String getCurrentTrackName() {
      return this.currentTrackName;
   }

   public final long getElapsedHours() {
      return this.elapsedHours;
   }

   /**
    * Checks the fields in declaration order and returns false at the first mismatch, so two states
    * are equal only when all thirty values match.
    */
   @Override
   public boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof RecorderState)) {
         return false;
      } else {
         RecorderState that = (RecorderState)other;
         if (this.isUSBMounted != that.isUSBMounted) {
            return false;
         } else if (this.playerState != that.playerState) {
            return false;
         } else if (this.isPlaying != that.isPlaying) {
            return false;
         } else if (this.isPaused != that.isPaused) {
            return false;
         } else if (this.isStopped != that.isStopped) {
            return false;
         } else if (!p_2.b(this.currentTrackName, that.currentTrackName)) {
            return false;
         } else if (!p_2.b(this.currentPath, that.currentPath)) {
            return false;
         } else if (this.elapsedHours != that.elapsedHours) {
            return false;
         } else if (this.elapsedMins != that.elapsedMins) {
            return false;
         } else if (this.elapsedSeconds != that.elapsedSeconds) {
            return false;
         } else if (this.remainingHours != that.remainingHours) {
            return false;
         } else if (this.remainingMins != that.remainingMins) {
            return false;
         } else if (this.remainingSeconds != that.remainingSeconds) {
            return false;
         } else if (Float.compare(this.recTrimL, that.recTrimL) != 0) {
            return false;
         } else if (!p_2.b(this.recTrimLDisplayLabel, that.recTrimLDisplayLabel)) {
            return false;
         } else if (Float.compare(this.recTrimR, that.recTrimR) != 0) {
            return false;
         } else if (!p_2.b(this.recTrimRDisplayLabel, that.recTrimRDisplayLabel)) {
            return false;
         } else if (this.playAllTracks != that.playAllTracks) {
            return false;
         } else if (Float.compare(this.speedFactor, that.speedFactor) != 0) {
            return false;
         } else if (Float.compare(this.rotationDirectionFactor, that.rotationDirectionFactor) != 0) {
            return false;
         } else if (!p_2.b(this.error, that.error)) {
            return false;
         } else if (this.recL != that.recL) {
            return false;
         } else if (this.recR != that.recR) {
            return false;
         } else if (this.posL != that.posL) {
            return false;
         } else if (this.posR != that.posR) {
            return false;
         } else if (this.selectedSourceLPopUp != that.selectedSourceLPopUp) {
            return false;
         } else if (this.selectedSourceRPopUp != that.selectedSourceRPopUp) {
            return false;
         } else if (this.selectedEQLPopUp != that.selectedEQLPopUp) {
            return false;
         } else if (this.selectedEQRPopUp != that.selectedEQRPopUp) {
            return false;
         } else {
            return this.dirPos == that.dirPos;
         }
      }
   }

   public final long getElapsedMins() {
      return this.elapsedMins;
   }

   public final long getElapsedSeconds() {
      return this.elapsedSeconds;
   }

   public final boolean isPlayAllTracks() {
      return this.playAllTracks;
   }

   @Override
   public int hashCode() {
      int usbMountedHash = Boolean.hashCode(this.isUSBMounted);
      int playerStateHash = this.playerState;
      int playingHash = Boolean.hashCode(this.isPlaying);
      int pausedHash = Boolean.hashCode(this.isPaused);
      int stoppedHash = Boolean.hashCode(this.isStopped);
      // The String fields are dereferenced directly, so a null in any of them would throw
      // NullPointerException here.
      int trackNameHash = this.currentTrackName.hashCode();
      int pathHash = this.currentPath.hashCode();
      int elapsedHoursHash = Long.hashCode(this.elapsedHours);
      int elapsedMinsHash = Long.hashCode(this.elapsedMins);
      int elapsedSecondsHash = Long.hashCode(this.elapsedSeconds);
      int remainingHoursHash = Long.hashCode(this.remainingHours);
      int remainingMinsHash = Long.hashCode(this.remainingMins);
      int remainingSecondsHash = Long.hashCode(this.remainingSeconds);
      // floatToIntBits is used so the float hashes agree with Float.compare in equals.
      int recTrimLHash = Float.floatToIntBits(this.recTrimL);
      int recTrimLLabelHash = this.recTrimLDisplayLabel.hashCode();
      int recTrimRHash = Float.floatToIntBits(this.recTrimR);
      int recTrimRLabelHash = this.recTrimRDisplayLabel.hashCode();
      int playAllTracksHash = Boolean.hashCode(this.playAllTracks);
      int speedFactorHash = Float.floatToIntBits(this.speedFactor);
      int rotationHash = Float.floatToIntBits(this.rotationDirectionFactor);
      Exception error = this.error;
      int errorHash;
      // A missing error contributes 0, so states that differ only in having no error still hash
      // consistently.
      if (error == null) {
         errorHash = 0;
      } else {
         errorHash = error.hashCode();
      }

      // The int fields recL, recR, posL, posR and dirPos are added raw, and the four popup flags
      // go through Boolean.hashCode.
      return ((((((((((((((((((((((((((((usbMountedHash * 31 + playerStateHash) * 31 + playingHash) * 31 + pausedHash) * 31 + stoppedHash) * 31 + trackNameHash) * 31 + pathHash) * 31 + elapsedHoursHash) * 31 + elapsedMinsHash) * 31 + elapsedSecondsHash) * 31 + remainingHoursHash) * 31 + remainingMinsHash) * 31 + remainingSecondsHash) * 31 + recTrimLHash) * 31 + recTrimLLabelHash) * 31 + recTrimRHash) * 31 + recTrimRLabelHash) * 31 + playAllTracksHash) * 31 + speedFactorHash) * 31 + rotationHash) * 31 + errorHash) * 31 + this.recL) * 31 + this.recR) * 31 + this.posL) * 31 + this.posR) * 31 + Boolean.hashCode(this.selectedSourceLPopUp)) * 31 + Boolean.hashCode(this.selectedSourceRPopUp)) * 31 + Boolean.hashCode(this.selectedEQLPopUp)) * 31 + Boolean.hashCode(this.selectedEQRPopUp)) * 31 + this.dirPos;
   }

   public final int getPlayerState() {
      return this.playerState;
   }

   public final int getPosL() {
      return this.posL;
   }

   public final int getPosR() {
      return this.posR;
   }

   public final int getRecL() {
      return this.recL;
   }

   public final int getRecR() {
      return this.recR;
   }

   public final float getRecTrimL() {
      return this.recTrimL;
   }

   public final String getRecTrimLDisplayLabel() {
      return this.recTrimLDisplayLabel;
   }

   public final float getRecTrimR() {
      return this.recTrimR;
   }

   public final String getRecTrimRDisplayLabel() {
      return this.recTrimRDisplayLabel;
   }

   public final long getRemainingHours() {
      return this.remainingHours;
   }

   public final long getRemainingMins() {
      return this.remainingMins;
   }

   public final long getRemainingSeconds() {
      return this.remainingSeconds;
   }

   @Override
   public String toString() {
      boolean isUSBMounted = this.isUSBMounted;
      int playerState = this.playerState;
      boolean isPlaying = this.isPlaying;
      boolean isPaused = this.isPaused;
      boolean isStopped = this.isStopped;
      String currentTrackName = this.currentTrackName;
      String currentPath = this.currentPath;
      long elapsedHours = this.elapsedHours;
      long elapsedMins = this.elapsedMins;
      long elapsedSeconds = this.elapsedSeconds;
      long remainingHours = this.remainingHours;
      long remainingMins = this.remainingMins;
      long remainingSeconds = this.remainingSeconds;
      float recTrimL = this.recTrimL;
      String recTrimLDisplayLabel = this.recTrimLDisplayLabel;
      float recTrimR = this.recTrimR;
      String recTrimRDisplayLabel = this.recTrimRDisplayLabel;
      boolean playAllTracks = this.playAllTracks;
      float speedFactor = this.speedFactor;
      float rotationDirectionFactor = this.rotationDirectionFactor;
      Exception error = this.error;
      int recL = this.recL;
      int recR = this.recR;
      int posL = this.posL;
      int posR = this.posR;
      boolean selectedSourceLPopUp = this.selectedSourceLPopUp;
      boolean selectedSourceRPopUp = this.selectedSourceRPopUp;
      boolean selectedEQLPopUp = this.selectedEQLPopUp;
      boolean selectedEQRPopUp = this.selectedEQRPopUp;
      int dirPos = this.dirPos;
      StringBuilder builder = new StringBuilder();
      StringBuilder result = builder.append("RecorderState(isUSBMounted=");
      result = result.append(isUSBMounted);
      result = result.append(", playerState=");
      result = result.append(playerState);
      result = result.append(", isPlaying=");
      result = result.append(isPlaying);
      result = result.append(", isPaused=");
      result = result.append(isPaused);
      result = result.append(", isStopped=");
      result = result.append(isStopped);
      result = result.append(", currentTrackName=");
      result = result.append(currentTrackName);
      result = result.append(", currentPath=");
      result = result.append(currentPath);
      result = result.append(", elapsedHours=");
      result = result.append(elapsedHours);
      result = result.append(", elapsedMins=");
      result = result.append(elapsedMins);
      result = result.append(", elapsedSeconds=");
      result = result.append(elapsedSeconds);
      result = result.append(", remainingHours=");
      result = result.append(remainingHours);
      result = result.append(", remainingMins=");
      result = result.append(remainingMins);
      result = result.append(", remainingSeconds=");
      result = result.append(remainingSeconds);
      result = result.append(", recTrimL=");
      result = result.append(recTrimL);
      result = result.append(", recTrimLDisplayLabel=");
      result = result.append(recTrimLDisplayLabel);
      result = result.append(", recTrimR=");
      result = result.append(recTrimR);
      result = result.append(", recTrimRDisplayLabel=");
      result = result.append(recTrimRDisplayLabel);
      result = result.append(", playAllTracks=");
      result = result.append(playAllTracks);
      result = result.append(", speedFactor=");
      result = result.append(speedFactor);
      result = result.append(", rotationDirectionFactor=");
      result = result.append(rotationDirectionFactor);
      result = result.append(", error=");
      // StringBuilder.append(Object) writes "null" when there is no error, so toString never fails
      // on that field.
      result = result.append(error);
      result = result.append(", recL=");
      result = result.append(recL);
      result = result.append(", recR=");
      result = result.append(recR);
      result = result.append(", posL=");
      result = result.append(posL);
      result = result.append(", posR=");
      result = result.append(posR);
      result = result.append(", selectedSourceLPopUp=");
      result = result.append(selectedSourceLPopUp);
      result = result.append(", selectedSourceRPopUp=");
      result = result.append(selectedSourceRPopUp);
      result = result.append(", selectedEQLPopUp=");
      result = result.append(selectedEQLPopUp);
      result = result.append(", selectedEQRPopUp=");
      result = result.append(selectedEQRPopUp);
      result = result.append(", dirPos=");
      result = result.append(dirPos);
      // A single closing parenthesis ends the text, and no separator follows the last pair.
      result = result.append(')');
      return result.toString();
   }

   public final boolean isSelectedEQLPopUp() {
      return this.selectedEQLPopUp;
   }

   public final boolean isSelectedEQRPopUp() {
      return this.selectedEQRPopUp;
   }

   public final boolean isSelectedSourceLPopUp() {
      return this.selectedSourceLPopUp;
   }

   public final boolean isSelectedSourceRPopUp() {
      return this.selectedSourceRPopUp;
   }

   public final float getSpeedFactor() {
      return this.speedFactor;
   }

   public final boolean isPaused() {
      return this.isPaused;
   }

   public RecorderState(boolean isUSBMounted, int playerState, boolean isPlaying, boolean isPaused, boolean isStopped, String currentTrackName, String currentPath, long elapsedHours, long elapsedMins, long elapsedSeconds, long remainingHours, long remainingMins, long remainingSeconds, float recTrimL, String recTrimLDisplayLabel, float recTrimR, String recTrimRDisplayLabel, boolean playAllTracks, float speedFactor, float rotationDirectionFactor, Exception error, int recL, int recR, int posL, int posR, boolean selectedSourceLPopUp, boolean selectedSourceRPopUp, boolean selectedEQLPopUp, boolean selectedEQRPopUp, int dirPos) {
      // The String arguments go through p_2.f before any field is assigned. Every value is then
      // stored exactly as passed, including a null error.
      super();
      p_2.f(currentTrackName, "currentTrackName");
      p_2.f(currentPath, "currentPath");
      p_2.f(recTrimLDisplayLabel, "recTrimLDisplayLabel");
      p_2.f(recTrimRDisplayLabel, "recTrimRDisplayLabel");
      this.isUSBMounted = isUSBMounted;
      this.playerState = playerState;
      this.isPlaying = isPlaying;
      this.isPaused = isPaused;
      this.isStopped = isStopped;
      this.currentTrackName = currentTrackName;
      this.currentPath = currentPath;
      this.elapsedHours = elapsedHours;
      this.elapsedMins = elapsedMins;
      this.elapsedSeconds = elapsedSeconds;
      this.remainingHours = remainingHours;
      this.remainingMins = remainingMins;
      this.remainingSeconds = remainingSeconds;
      this.recTrimL = recTrimL;
      this.recTrimLDisplayLabel = recTrimLDisplayLabel;
      this.recTrimR = recTrimR;
      this.recTrimRDisplayLabel = recTrimRDisplayLabel;
      this.playAllTracks = playAllTracks;
      this.speedFactor = speedFactor;
      this.rotationDirectionFactor = rotationDirectionFactor;
      this.error = error;
      this.recL = recL;
      this.recR = recR;
      this.posL = posL;
      this.posR = posR;
      this.selectedSourceLPopUp = selectedSourceLPopUp;
      this.selectedSourceRPopUp = selectedSourceRPopUp;
      this.selectedEQLPopUp = selectedEQLPopUp;
      this.selectedEQRPopUp = selectedEQRPopUp;
      this.dirPos = dirPos;
   }

   // Uses the default value for every parameter whose bit is set in mask.
   public RecorderState(boolean isUSBMounted, int playerState, boolean isPlaying, boolean isPaused, boolean isStopped, String currentTrackName, String currentPath, long elapsedHours, long elapsedMins, long elapsedSeconds, long remainingHours, long remainingMins, long remainingSeconds, float recTrimL, String recTrimLDisplayLabel, float recTrimR, String recTrimRDisplayLabel, boolean playAllTracks, float speedFactor, float rotationDirectionFactor, Exception error, int recL, int recR, int posL, int posR, boolean selectedSourceLPopUp, boolean selectedSourceRPopUp, boolean selectedEQLPopUp, boolean selectedEQRPopUp, int dirPos, int mask, h_2 marker) {
      // The defaults are: false for every flag except isStopped, which is true; -1 for
      // playerState; empty track name and path; zero for all times, trims and ints; "0.0" for both
      // trim labels; 1.0F for speedFactor; -1.0F for rotationDirectionFactor; and null for error.
      // Mask 16 replaces only isStopped with true, while mask 1073741823 yields a fully default
      // stopped state whatever arguments are passed.
      this((mask & 1) != 0 ? false : isUSBMounted,
            (mask & 2) != 0 ? -1 : playerState,
            (mask & 4) != 0 ? false : isPlaying,
            (mask & 8) != 0 ? false : isPaused,
            (mask & 16) != 0 ? true : isStopped,
            (mask & 32) != 0 ? "" : currentTrackName,
            (mask & 64) != 0 ? "" : currentPath,
            (mask & 128) != 0 ? 0L : elapsedHours,
            (mask & 256) != 0 ? 0L : elapsedMins,
            (mask & 512) != 0 ? 0L : elapsedSeconds,
            (mask & 1024) != 0 ? 0L : remainingHours,
            (mask & 2048) != 0 ? 0L : remainingMins,
            (mask & 4096) != 0 ? 0L : remainingSeconds,
            (mask & 8192) != 0 ? 0.0F : recTrimL,
            (mask & 16384) != 0 ? "0.0" : recTrimLDisplayLabel,
            (mask & 32768) != 0 ? 0.0F : recTrimR,
            (mask & 65536) != 0 ? "0.0" : recTrimRDisplayLabel,
            (mask & 131072) != 0 ? false : playAllTracks,
            (mask & 262144) != 0 ? 1.0F : speedFactor,
            (mask & 524288) != 0 ? -1.0F : rotationDirectionFactor,
            (mask & 1048576) != 0 ? null : error,
            (mask & 2097152) != 0 ? 0 : recL,
            (mask & 4194304) != 0 ? 0 : recR,
            (mask & 8388608) != 0 ? 0 : posL,
            (mask & 16777216) != 0 ? 0 : posR,
            (mask & 33554432) != 0 ? false : selectedSourceLPopUp,
            (mask & 67108864) != 0 ? false : selectedSourceRPopUp,
            (mask & 134217728) != 0 ? false : selectedEQLPopUp,
            (mask & 268435456) != 0 ? false : selectedEQRPopUp,
            (mask & 536870912) != 0 ? 0 : dirPos);
   }
}
