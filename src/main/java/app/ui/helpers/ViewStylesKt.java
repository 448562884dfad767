/*
 * Styling helpers: setIconTint filters an icon with yellowTextColor when true or
 * disableButtonColor when false, and setTwoDigitText writes a number padded to two digits.
 */
package app.ui.helpers;

import android.widget.ImageView;
import android.widget.TextView;

import com.pelvenix.mxmix.R;

import androidx.core.content.ContextCompat;

import kotlin.jvm.internal.Intrinsics;

public abstract class ViewStylesKt {
   public static final void setIconTint(ImageView var0, boolean var1) {
      Intrinsics.checkNotNullParameter(var0, "view");
      var0.setColorFilter(var1 ? ContextCompat.getColor(var0.getContext(), R.color.yellowTextColor) : ContextCompat.getColor(var0.getContext(), R.color.disableButtonColor));
   }

   public static final void setTwoDigitText(TextView var0, int var1) {
      Intrinsics.checkNotNullParameter(var0, "view");
      String var2;
      // Pads single digits with a leading zero, e.g. 7 shows "07" and 12 shows "12".
      if (var1 <= 9) {
         var2 = "0" + var1;
      } else {
         var2 = String.valueOf(var1);
      }

      var0.setText(var2);
   }
}
