/*
 * Renders a stereo level meter in Compose from two flows of dB levels. Each level is collected as
 * state, turned by dbToFaderPosition into one of sixteen fixed heights, and handed to a
 * MeterCanvas that lights every segment whose centre lies at or below that height. The scale text
 * beside the columns is laid out by weights of its own and does not read the marker table.
 */
package components.meter

import androidx.compose.foundation.Canvas
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Rect
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawscope.clipRect
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import kotlinx.coroutines.flow.StateFlow
import kotlin.math.abs
import kotlin.math.roundToInt

/**
 * Stereo segmented level meter (the recorder's USB meters): a dB scale from CLIP to -60 and two
 * columns of levelCount segments, green for the lower half, yellow, then red. The flows carry dB
 * levels, which dbToFaderPosition snaps to the nearest scale marker.
 */
@Composable
fun VerticalMeter(
    leftMeter: StateFlow<Float>,
    rightMeter: StateFlow<Float>,
    modifier: Modifier = Modifier,
    levelCount: Int = 16,
    showSegments: Boolean = true,
    showPeakIndicator: Boolean = true,
    baseColor: Color = Color.LightGray,
    peakColor: Color = Color(0xFF323232),
    segmentGap: Dp = 2.dp,
    shadow: Rect? = null,
) {
    // Each new value on either flow recomposes this function with the updated level; the scale
    // column gets weight 1 and each meter column 0.9 of the row.
    val left by leftMeter.collectAsState()
    val right by rightMeter.collectAsState()
    Row(modifier.fillMaxHeight().padding(10.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        Column(Modifier.weight(1f).fillMaxHeight()) { VerticalTextList() }
        Column(Modifier.weight(0.9f).fillMaxHeight()) {
            MeterCanvas(dbToFaderPosition(left), levelCount, showSegments, showPeakIndicator, baseColor, peakColor, segmentGap, shadow)
        }
        Column(Modifier.weight(0.9f).fillMaxHeight()) {
            MeterCanvas(dbToFaderPosition(right), levelCount, showSegments, showPeakIndicator, baseColor, peakColor, segmentGap, shadow)
        }
    }
}

/** The dB scale beside the meter; "-60" sits at the bottom after a 0.35 spacer. */
@Composable
fun VerticalTextList() {
    Column(Modifier.fillMaxHeight()) {
        Text("CLIP", color = Color.White, fontSize = 10.sp)
        for (label in listOf("-6", "-12", "-18", "-36")) {
            Text(label, Modifier.weight(1f).fillMaxWidth(), color = Color.White, fontSize = 10.sp)
        }
        Spacer(Modifier.weight(0.35f))
        Text("-60", Modifier.fillMaxWidth(), color = Color.White, fontSize = 10.sp)
    }
}

/**
 * Marker magnitudes in dB below full scale, loudest first; marker i maps to height 1 - i/16, so
 * the sixteen entries give heights 1 down to 0.0625, one segment apart on the default 16-segment
 * meter.
 */
private val MARKER_DB = floatArrayOf(0f, 1f, 2.6f, 4f, 5.5f, 8.5f, 12.5f, 15f, 20.5f, 24f, 27f, 33f, 36f, 48f, 64f, 76f)

/**
 * Snaps a dB level to the nearest meter marker and returns the marker's relative height (1 at
 * 0 dB, 0 below -76 dB).
 */
fun dbToFaderPosition(level: Float): Float {
    // Rounds to two decimals and flips the sign, so -10.3 dB becomes 10.3; any level above 0 dB
    // turns negative and snaps to the 0 marker.
    val magnitudeDb = -((level * 100).roundToInt() / 100f)
    if (magnitudeDb > 76f) return 0f
    var nearest = MARKER_DB[0]
    var minDiff = abs(nearest - magnitudeDb)
    for (i in 1..MARKER_DB.lastIndex) {
        val diff = abs(MARKER_DB[i] - magnitudeDb)
        // Only a strictly smaller distance replaces the pick, so a level halfway between markers,
        // such as 34.5 between 33 and 36, takes the louder one.
        if (minDiff > diff) { nearest = MARKER_DB[i]; minDiff = diff }
    }
    val markerIndex = MARKER_DB.indexOfFirst { it == nearest }
    // For 10.3 the nearest marker is 8.5 at index 5, giving 1 - 5/16 = 0.6875, which lights 11 of
    // 16 segments in MeterCanvas.
    return 1f - markerIndex / 16f
}

/**
 * One meter column, drawn bottom-up: segment i is lit when its centre (i + 0.5) / levelCount is at
 * or below position; unlit segments are dimmed in the colour of their band.
 */
@Composable
fun MeterCanvas(
    position: Float,
    levelCount: Int,
    showSegments: Boolean,
    showPeakIndicator: Boolean,
    baseColor: Color,
    peakColor: Color,
    segmentGap: Dp,
    shadow: Rect?,
) {
    // Rebuilt only when levelCount changes: 16 segments give 8 green, 7 yellow and 1 red; 10 give
    // 5, 4 and 0, so the top segment draws transparent when lit.
    val colorTable = remember(levelCount) {
        val low = (0.5 * levelCount).toInt()
        val medium = (0.44 * levelCount).toInt()
        val high = (levelCount * 0.07).toInt()
        Array(levelCount) { i ->
            when {
                i < low -> Color(0xFF86FA00)
                i < low + medium -> Color(0xFFFBE800)
                i < low + medium + high -> Color(0xFFD01D1B)
                else -> Color.Transparent
            }
        }
    }
    Canvas(Modifier.fillMaxWidth(0.75f).fillMaxHeight()) {
        val draw = {
            val width = size.width
            var height = size.height
            val gap = segmentGap.toPx()
            val segmentHeight = (height - (levelCount - 1) * gap) / levelCount
            val lowCount = (levelCount * 0.5).toInt()
            val mediumCount = (levelCount * 0.44).toInt()
            val highCount = (levelCount * 0.07).toInt()
            for (i in colorTable.indices) {
                val color = if ((i + 0.5f) / levelCount <= position) {
                    if (showSegments) colorTable[i] else baseColor
                } else {
                    var dim = Color(0xFF234600)
                    if (showSegments) {
                        // With showSegments off every unlit segment is dark green; with it on the
                        // yellow and red bands get their own dark shades, and segments past the
                        // red band stay dark green.
                        if (i in lowCount until lowCount + mediumCount) dim = Color(0xFF333300)
                        val mediumEnd = lowCount + mediumCount
                        if (i in mediumEnd until mediumEnd + highCount) dim = Color(0xFF330000)
                    }
                    dim
                }
                drawRect(color, Offset(0f, height - segmentHeight), Size(width, segmentHeight))
                // height tracks the top of the unfilled space, so segment 0 sits at the bottom and
                // each later one stacks one gap above the last.
                height -= segmentHeight + gap
            }
        }
        // A non-null shadow limits drawing to that rectangle, given in the canvas's pixel
        // coordinates.
        if (shadow != null) clipRect(shadow.left, shadow.top, shadow.right, shadow.bottom) { draw() } else draw()
    }
}
