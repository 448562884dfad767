package app.routing.matrix

import android.graphics.Paint
import android.graphics.Typeface
import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.drawIntoCanvas
import androidx.compose.ui.graphics.nativeCanvas
import androidx.compose.ui.unit.sp
import java.util.Locale

private val LineColor = Color(0xFF202020)

/**
 * Section title (Kotlin form of the compiled CustomViewWithLines2.java): value upper-cased in bold
 * 15 sp grey (#ABABAB), centred, with a 6 px line from each side up to 10 px before the text and a
 * 9 px line running 50 px down at both edges.
 */
@Composable
fun drawWithLines(modifier: Modifier = Modifier, value: String = "") {
    Box(modifier) {
        Canvas(Modifier.fillMaxSize()) {
            val centerX = size.width / 2f
            val centerY = size.height / 2f
            val label = value.uppercase(Locale.ROOT)
            val paint = Paint().apply {
                isAntiAlias = true
                textSize = 15.sp.toPx()
                color = android.graphics.Color.parseColor("#ABABAB")
                typeface = Typeface.create(Typeface.DEFAULT, Typeface.BOLD)
                textAlign = Paint.Align.CENTER
            }
            val halfText = paint.measureText(label) / 2f
            // baseline that centres the glyph box on centerY
            val textY = centerY + (paint.descent() - paint.ascent()) / 2f - paint.descent()
            drawLine(LineColor, Offset(0f, centerY), Offset(centerX - (halfText + 10f), centerY), 6f)
            drawLine(LineColor, Offset(centerX + halfText + 10f, centerY), Offset(size.width, centerY), 6f)
            drawLine(LineColor, Offset(0f, centerY), Offset(0f, centerY + 50f), 9f)
            drawLine(LineColor, Offset(size.width, centerY), Offset(size.width, centerY + 50f), 9f)
            // text after the lines, so it stays on top
            drawIntoCanvas { it.nativeCanvas.drawText(label, centerX, textY, paint) }
        }
    }
}
