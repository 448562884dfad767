/*
 * Reports whether any switch selected by a bit mask is active; bit i selects switches[i], and
 * invert flips each switch before testing.
 */
package mixer.config;

import app.parameter.DataAdapter;

public abstract class MuteUtils {
   public static boolean isAnyMuted(DataAdapter maskParam, DataAdapter[] switches, boolean invert) {
      int mask = (Integer)maskParam.get();

      for(int index = 0; index < switches.length; ++index) {
         boolean active = (Boolean)switches[index].get();
         if (invert) {
            active = !active;
         }

         // E.g. mask 5 tests only indices 0 and 2; the first hit returns true.
         if ((mask & 1 << index) != 0 && active) {
            return true;
         }
      }

      return false;
   }
}
