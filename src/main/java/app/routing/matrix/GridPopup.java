/*
 * Shows a list of options in a dialog, placed at fractions of the screen size. showGridPopup
 * resolves default fractions from changed2, then passes androidx.compose.ui.window.c_2.c the
 * dialog properties and DialogContentLambda wrapped by q0.c_2.b. Inside, the lambda reads the
 * screen size from the Configuration and turns the fractions into offsets for
 * PopupPositionDetails. It then hands AudioPlayerComponentKt.CustomGrid the list, selectedIndex
 * and the click callbacks, wrapped in GridPopupDismissAction and GridPopupItemAction objects
 * cached in the dialog composer. A restart lambda re-invokes showGridPopup with the resolved
 * fractions.
 */
package app.routing.matrix;

import android.content.res.Configuration;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;
import androidx.compose.ui.platform.p0_2;
import androidx.compose.ui.window.s_2;

import app.recorder.AudioPlayerComponentKt;
import app.recorder.PopupPositionDetails;

import b1.v1_2;

import com.pelvenix.mxmix.R;

import db.l_2;

import eb.p_2;
import eb.q_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.m_2;
import app.android.frameclock.p2_2;

import java.util.List;

import l2.i_2;

import qa.y_2;

public abstract class GridPopup {

 public static final void showGridPopup(List list, int selectedIndex, l_2 onItemSelected, db.a_2 onDismiss, float offsetXFraction, float offsetYFraction, m_2 composer, int changed, int changed2) {
  p_2.f(list, "options");
  p_2.f(onItemSelected, "onItemSelected");
  p_2.f(onDismiss, "onDismiss");
  m_2 composer2 = composer.A(838101557);
  // Bit 16 of changed2 selects the default x fraction 0.2 and bit 32 the y fraction 0.55;
  // otherwise the passed fractions are used as given.
  float widthRatio = (changed2 & 16) != 0 ? 0.2f : offsetXFraction;
  float heightRatio = (changed2 & 32) != 0 ? 0.55f : offsetYFraction;
  if (i0.p_2.H()) {
   i0.p_2.Q(838101557, changed, -1, "com.pelvenix.mxmix.screens.routing.common.GridPopup (GridPopup.kt:70)");
  }
  s_2 properties = new s_2(false, true, true, false, 9, null);
  // Final copies let DialogContentLambda and RestartLambda capture the resolved fractions.
  final float offsetX = widthRatio;
  final float offsetY = heightRatio;
  // Dimmed full-width backdrop that dismisses on click, with the option grid on top
  final class DialogContentLambda extends q_2 implements db.p_2 {
   DialogContentLambda() {
    super(2);
   }

   public final void invoke(m_2 dialogComposer, int i) {
    if ((i & 11) == 2 && dialogComposer.F()) {
     dialogComposer.f();
    } else {
     if (i0.p_2.H()) {
      i0.p_2.Q(-1866907278, i, -1, "com.pelvenix.mxmix.screens.routing.common.GridPopup.<anonymous> (GridPopup.kt:77)");
     }
     final PopupPositionDetails popupPosition = new PopupPositionDetails(0.0f, 0.0f, 0.0f, 7, null);
     // Fractions become offsets in dp: on a 400 by 800 dp screen the defaults give 400 * 0.2 = 80
     // and 800 * 0.55 = 440, each run through i_2.f before being stored.
     int screenWidthDp = ((Configuration) dialogComposer.N(p0_2.f())).screenWidthDp;
     int screenHeightDp = ((Configuration) dialogComposer.N(p0_2.f())).screenHeightDp;
     popupPosition.setOffsetX(i_2.f(screenWidthDp * offsetX));
     popupPosition.setOffsetY(i_2.f(screenHeightDp * offsetY));
     popupPosition.setMaxSize(1.0f);
     d_2 modifier = androidx.compose.foundation.a_2.b(t_2.e(d_2.a_5, 0.0f, 1, null), v1_2.m(w1.c_2.a(R.color.black, dialogComposer, 6), 0.5f, 0.0f, 0.0f, 0.0f, 14, null), null, 2, null);
     dialogComposer.g(-1298928962);
     // The dismiss wrapper is rebuilt only when dialogComposer.n(onDismiss) is true or the stored
     // object matches m_2.a.a(); otherwise the same GridPopupDismissAction instance is reused.
     boolean $dirty2 = dialogComposer.n(onDismiss);
     final db.a_2 onDismiss2 = onDismiss;
     Object rememberedValue = dialogComposer.i();
     if ($dirty2 || rememberedValue == m_2.a.a()) {
      rememberedValue = new GridPopupDismissAction(onDismiss2);
      dialogComposer.D(rememberedValue);
     }
     db.a_2 dismissAction = (db.a_2) rememberedValue;
     dialogComposer.K();
     androidx.compose.foundation.layout.g_2.a(androidx.compose.foundation.c_2.d(modifier, false, null, null, dismissAction, 7, null), dialogComposer, 0);
     dialogComposer.g(-1298928802);
     // The item wrapper follows the same caching rule, keyed on onItemSelected.
     boolean $dirty3 = dialogComposer.n(onItemSelected);
     final l_2 onItemSelected2 = onItemSelected;
     Object rememberedValue2 = dialogComposer.i();
     if ($dirty3 || rememberedValue2 == m_2.a.a()) {
      rememberedValue2 = new GridPopupItemAction(onItemSelected2);
      dialogComposer.D(rememberedValue2);
     }
     l_2 itemAction = (l_2) rememberedValue2;
     dialogComposer.K();
     AudioPlayerComponentKt.CustomGrid(popupPosition, list, itemAction, selectedIndex, false, dialogComposer, 24648);
     if (i0.p_2.H()) {
      i0.p_2.P();
     }
    }
   }

   @Override
   public Object i(Object p1, Object p2) {
    invoke((m_2) p1, ((Number) p2).intValue());
    return y_2.a;
   }
  }
  // The key -1866907278 given to q0.c_2.b is the same one traced inside DialogContentLambda.
  androidx.compose.ui.window.c_2.c(null, 0L, null, properties, q0.c_2.b(composer2, -1866907278, true, new DialogContentLambda()), composer2, 27648, 7);
  if (i0.p_2.H()) {
   i0.p_2.P();
  }
  b3_2 endRestartGroup = composer2.T();
  if (endRestartGroup != null) {
   final class RestartLambda extends q_2 implements db.p_2 {
    RestartLambda() {
     super(2);
    }

    public final void invoke(m_2 restartComposer, int i) {
     // The call passes the already resolved offsetX and offsetY while changed2 still carries the
     // default bits, so a defaulted fraction resolves again to the same 0.2 or 0.55.
     GridPopup.showGridPopup(list, selectedIndex, onItemSelected, onDismiss, offsetX, offsetY, restartComposer, p2_2.a(changed | 1), changed2);
    }

    @Override
    public Object i(Object p1, Object p2) {
     invoke((m_2) p1, ((Number) p2).intValue());
     return y_2.a;
    }
   }
   endRestartGroup.a(new RestartLambda());
  }
 }
}
