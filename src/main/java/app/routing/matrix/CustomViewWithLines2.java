/*
 * Draws an upper-cased text label centred in the drawing area, with horizontal rules on both sides
 * of the text and short vertical ticks at both ends. drawWithLines first folds flags for its two
 * parameters into $dirty. It skips all work when that mask shows no change and composer2.F()
 * agrees; otherwise it resolves defaults and hands s.i_2.a a draw lambda cached in the composer.
 * On exit it registers a restart lambda that calls drawWithLines again with the same modifier,
 * value and changed1.
 */
package app.routing.matrix;

import a1.h_2;

import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;

import androidx.compose.foundation.layout.i_2;
import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.d_2;

import b1.h0_2;
import b1.t0_2;
import b1.x1_2;

import db.l_2;

import eb.q_2;

import app.android.frameclock.b3_2;
import app.android.frameclock.i4_2;
import app.android.frameclock.k_2;
import app.android.frameclock.m_2;
import app.android.frameclock.p2_2;
import app.android.frameclock.p_2;
import app.android.frameclock.y_2;

import java.util.Locale;

import r1.z_2;

public abstract class CustomViewWithLines2 {

 public static final void drawWithLines(d_2 modifier, String value, m_2 composer, int changed, int changed1) {
  m_2 composer2 = composer.A(-466395089);
  // Bit 1 of changed1 marks modifier as defaulted and bit 2 marks value; a defaulted slot is
  // forced to 6 (or 48), which the skip test below reads the same as an unchanged argument.
  int modifierDefault = changed1 & 1;
  int $dirty;
  if (modifierDefault != 0) {
   $dirty = changed | 6;
  } else if ((changed & 14) == 0) {
   // Only when the caller left the low three bits empty does the slot get 4 or 2, depending on
   // composer2.Q(modifier).
   $dirty = (composer2.Q(modifier) ? 4 : 2) | changed;
  } else {
   $dirty = changed;
  }
  int valueDefault = changed1 & 2;
  if (valueDefault != 0) {
   $dirty |= 48;
  } else if ((changed & 112) == 0) {
   $dirty |= composer2.Q(value) ? 32 : 16;
  }
  // Mask 91 keeps the low two bits of each three-bit slot plus bit 64, and 18 needs them to read 2
  // and 16. For example, changed 0 with both Q checks false gives 2 | 16 = 18, so the body is
  // skipped when composer2.F() is true.
  if (($dirty & 91) == 18 && composer2.F()) {
   composer2.f();
  } else {
   // Defaults are substituted only after the skip test, so a skipped call leaves modifier and
   // value as passed.
   if (modifierDefault != 0) {
    modifier = d_2.a_5;
   }
   if (valueDefault != 0) {
    value = "";
   }
   if (p_2.H()) {
    p_2.Q(-466395089, $dirty, -1, "com.pelvenix.mxmix.screens.routing.common.CustomViewWithLines (CustomViewWithLines.kt:22)");
   }
   u0.b_2 center = u0.b_2.a.n();
   int unchanged = 0;
   z_2 measurePolicy = androidx.compose.foundation.layout.g_2.h(center, false);
   int compositeKeyHash = k_2.a(composer2, 0);
   y_2 localMap = composer2.t();
   d_2 materialized = androidx.compose.ui.c_2.e(composer2, modifier);
   t1.g_2.a_2 factory = t1.g_2.i;
   db.a_2 factory2 = factory.a();
   if (!(composer2.P() instanceof i0.g_2)) {
    k_2.c();
   }
   composer2.E();
   if (composer2.r()) {
    composer2.O(factory2);
   } else {
    composer2.x();
   }
   m_2 composer4 = i4_2.a(composer2);
   i4_2.c(composer4, measurePolicy, factory.c());
   i4_2.c(composer4, localMap, factory.e());
   db.p_2 updateBlock = factory.b();
   if (composer4.r() || !eb.p_2.b(composer4.i(), compositeKeyHash)) {
    composer4.D(compositeKeyHash);
    composer4.u(compositeKeyHash, updateBlock);
   }
   i4_2.c(composer4, materialized, factory.d());
   i_2 boxScope = i_2.a;
   d_2 modifier5 = t_2.e(d_2.a_5, 0.0f, 1, null);
   composer2.g(274015898);
   // The lambda captures value2, so it is rebuilt only when the value slot reads 32 or
   // composer2.i() returns the object from m_2.a.a(); otherwise the stored lambda is reused.
   int valueChanged = ($dirty & 112) == 32 ? 1 : unchanged;
   Object rememberedValue = composer2.i();
   if (valueChanged != 0 || rememberedValue == m_2.a.a()) {
    String value2 = value;
    // Draws the upper-cased label centred with lines to both sides and down at the edges
    final class DrawLinesLambda extends q_2 implements l_2 {
     DrawLinesLambda() {
      super(1);
     }

     public final void drawLines(d1.g_2 $this$Canvas) {
      eb.p_2.f($this$Canvas, "$this$Canvas");
      float canvasWidth = a1.m_2.j($this$Canvas.b());
      float canvasHeight = a1.m_2.h($this$Canvas.b());
      float centerX = canvasWidth / 2.0f;
      float centerY = canvasHeight / 2.0f;
      Paint paint = t0_2.a().K();
      paint.setAntiAlias(true);
      paint.setTextSize($this$Canvas.F0(l2.y_2.d(15)));
      paint.setColor(Color.parseColor("#ABABAB"));
      paint.setTypeface(Typeface.create(Typeface.DEFAULT, 1));
      paint.setTextAlign(Paint.Align.CENTER);
      // Upper-casing with Locale.ROOT keeps the result independent of the device language. The
      // same call before drawText yields the same string, so the measured width matches the drawn
      // text.
      String upperCase = value2.toUpperCase(Locale.ROOT);
      eb.p_2.e(upperCase, "toUpperCase(...)");
      float textWidth = paint.measureText(upperCase);
      // Puts the baseline so the glyph box is centred on centerY. With ascent -14 and descent 4,
      // textY = centerY + 9 - 4 = centerY + 5, so the box spans centerY - 9 to centerY + 9.
      float textY = (centerY + ((paint.descent() - paint.ascent()) / 2.0f)) - paint.descent();
      long color = x1_2.c(4280295456L);
      long from = h_2.a(0.0f, centerY);
      // The left rule stops 10 units short of the text's left edge. With width 300 and text width
      // 80, centerX is 150, this rule ends at 150 - 50 = 100 and the right rule starts at 200;
      // empty text leaves a 20-unit gap at the centre.
      d1.f_2.g(
              $this$Canvas,
              color,
              from,
              h_2.a(centerX - ((textWidth / 2.0f) + 10.0f), centerY),
              6.0f,
              0,
              null,
              0.0f,
              null,
              0,
              496,
              null
      );
      d1.f_2.g(
              $this$Canvas,
              x1_2.c(4280295456L),
              h_2.a(centerX + (10.0f + (textWidth / 2.0f)), centerY),
              h_2.a(canvasWidth, centerY),
              6.0f,
              0,
              null,
              0.0f,
              null,
              0,
              496,
              null
      );
      long color2 = x1_2.c(4280295456L);
      long from2 = h_2.a(0.0f, centerY);
      // The two end ticks run straight down 50 units from centerY at x 0 and at canvasWidth; they
      // pass 9.0f where the horizontal rules pass 6.0f.
      d1.f_2.g(
              $this$Canvas,
              color2,
              from2,
              h_2.a(0.0f, centerY + 50.0f),
              9.0f,
              0,
              null,
              0.0f,
              null,
              0,
              496,
              null
      );
      d1.f_2.g(
              $this$Canvas,
              x1_2.c(4280295456L),
              h_2.a(canvasWidth, centerY),
              h_2.a(canvasWidth, centerY + 50.0f),
              9.0f,
              0,
              null,
              0.0f,
              null,
              0,
              496,
              null
      );
      // The text goes through the android.graphics.Canvas from h0_2.d, since drawText takes the
      // android Paint configured above.
      Canvas canvas = h0_2.d($this$Canvas.c0().e());
      String label = value2.toUpperCase(Locale.ROOT);
      eb.p_2.e(label, "toUpperCase(...)");
      canvas.drawText(label, centerX, textY, paint);
     }

     @Override
     public Object k(Object drawScope) {
      drawLines((d1.g_2) drawScope);
      return qa.y_2.a;
     }
    }
    rememberedValue = new DrawLinesLambda();
    composer2.D(rememberedValue);
   }
   l_2 onDraw = (l_2) rememberedValue;
   composer2.K();
   s.i_2.a(modifier5, onDraw, composer2, 6);
   composer2.L();
   if (p_2.H()) {
    p_2.P();
   }
  }
  b3_2 endRestartGroup = composer2.T();
  if (endRestartGroup != null) {
   d_2 modifier6 = modifier;
   String value6 = value;
   final class RestartLambda extends q_2 implements db.p_2 {
    RestartLambda() {
     super(2);
    }

    public final void invoke(m_2 restartComposer, int i) {
     // Passes the modifier and value as resolved in this call, changed with bit 1 set run through
     // p2_2.a, and the original changed1, so defaulted slots resolve the same way again.
     CustomViewWithLines2.drawWithLines(modifier6, value6, restartComposer, p2_2.a(changed | 1), changed1);
    }

    @Override
    public Object i(Object p1, Object p2) {
     invoke((m_2) p1, ((Number) p2).intValue());
     return qa.y_2.a;
    }
   }
   endRestartGroup.a(new RestartLambda());
  }
 }
}
