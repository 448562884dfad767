package app.mixer4;

/**
 * Where each kind of strip sits in the console's channel array, plus the counts of the meters and
 * routing outputs. A console model fills the fields in its createLayout; fields it does not set stay
 * 0. Each start is an array index, each count a number of strips.
 */
public class ChannelRange {
   // input channels
   public int channelStart;
   public int channelCount;
   // aux inputs / USB return
   public int auxStart;
   public int auxCount;
   public int fxReturnStart;
   public int fxReturnCount;
   public int busStart;
   public int busCount;
   // FX send strips (XR consoles only)
   public int fxSendStart;
   public int fxSendCount;
   public int matrixStart;
   public int matrixCount;
   // main LR strip and the mono strip
   public int mainIndex;
   public int mainOutCount;
   public int monoIndex;
   public int dcaStart;
   public int dcaCount;
   // meter blob sizes
   public int busMeterCount;
   public int auxMeterCount;
   public int tapeMeterCount;
   // routing outputs
   public int usbInCount;
   public int usbOutCount;
   public int ultranetCount;
   public int sourceCount;
   public int stereoCount;
   public int stereoWidth;
   public int baseOffset;
   public int sendCount;
   public int headampCount;
   public int muteGroupCount;

   /**
    * Size of the channel array: one past the highest slot any strip group reaches. Groups that
    * are empty add nothing.
    */
   public int getTotalCount() {
      int total = end(channelStart, channelCount);
      total = Math.max(total, end(auxStart, auxCount));
      total = Math.max(total, end(fxReturnStart, fxReturnCount));
      total = Math.max(total, end(busStart, busCount));
      total = Math.max(total, end(fxSendStart, fxSendCount));
      total = Math.max(total, end(matrixStart, matrixCount));
      total = Math.max(total, end(mainIndex, mainOutCount));
      total = Math.max(total, end(dcaStart, dcaCount));
      return total;
   }

   private static int end(int start, int count) {
      return count > 0 ? start + count : 0;
   }
}
