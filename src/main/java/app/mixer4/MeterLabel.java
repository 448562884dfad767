/*
 * Holds one label: its text, a column and row, and the fill and stroke Paint objects, all given to
 * the constructor.
 */
package app.mixer4;

import android.graphics.Paint;

public class MeterLabel {
   public int column;
   public Paint fillPaint;
   public int row;
   public Paint strokePaint;
   public String text;

   public MeterLabel(String text, int column, int row, Paint fillPaint, Paint strokePaint) {
      this.column = column;
      this.row = row;
      this.text = text;
      this.fillPaint = fillPaint;
      this.strokePaint = strokePaint;
   }
}
