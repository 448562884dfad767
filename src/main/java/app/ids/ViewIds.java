/*
 * Holds three fixed integer view ids as public constants, assigned once in the static initializer.
 */
package app.ids;

public abstract class ViewIds {
   public static final int firstButtonId;
   public static final int secondButtonId;
   public static final int thirdButtonId;

   static {
      firstButtonId = 2131362465;
      secondButtonId = 2131363395;
      thirdButtonId = 2131363769;
   }
}
