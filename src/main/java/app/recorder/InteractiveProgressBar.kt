/*
 * Renders a 60dp seek bar that reports its measured pixel width to the parent and turns taps and
 * horizontal drags into a clamped 0..1 fraction sent as PlayerEvent.Seek. Progress, eTime and
 * rTime come from viewModel.uiState, so the bar redraws whenever the view model publishes a new
 * state. Gestures depend on width, which is set only after layout. Two stacked fill layers are
 * drawn from progress, with a center divider line on top and two timecode labels on top of that.
 */
package app.recorder

import androidx.compose.foundation.background
import androidx.compose.foundation.gestures.detectDragGestures
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.ui.helpers.formatTimecode
import com.pelvenix.mxmix.R
import app.player.ui.PlayerViewModel
import app.player.ui.PlayerEvent

@Composable
fun InteractiveProgressBar(
    modifier: Modifier = Modifier,
    viewModel: PlayerViewModel = viewModel(),
    onProgressWidthChanged: (Float) -> Unit,  // Callback to pass the width to the parent
) {
    // Pixel width of the bar, set after each layout pass and used as the divisor that turns
    // pointer x positions into fractions.
    var width by remember { mutableFloatStateOf(0f) }
    val onEvent = viewModel::onEvent
    val state by viewModel.uiState
    // UI
    Box(
        modifier = modifier
            .fillMaxWidth()
            .height(60.dp)
            .background(color = Color.Black)
            .onGloballyPositioned {
                // Width in pixels, not dp, so the gesture handlers can divide pointer offsets,
                // which are also pixels, by it directly.
                width = it.size.width.toFloat()
                onProgressWidthChanged(width)
            }
        // Tap to change progress
            .pointerInput(Unit) {
                // A tap maps its x position to a fraction of the width. For example, a tap at x =
                // 270 on a 1080 px bar seeks to 0.25; clamping keeps out-of-bounds points within
                // 0..1.
                detectTapGestures { offset ->
                    val progress = (offset.x / width).coerceIn(0f, 1f)
                    onEvent(PlayerEvent.Seek(progress))
                }
            }
        // Drag to change progress
            .pointerInput(Unit) {
                // A drag is relative: each movement adds dragAmount.x / width to the progress last
                // published in uiState. For example, progress 0.5 plus a 54 px move on 1080 px
                // gives 0.55. Reading state inside the lambda goes through the delegate, so it
                // sees the current value even though pointerInput is keyed on Unit.
                detectDragGestures { change, dragAmount ->
                    change.consume()
                    val progress = (state.progress + dragAmount.x / width).coerceIn(0f, 1f)
                    onEvent(PlayerEvent.Seek(progress))
                }
            }
    ) {
        // Box children are stacked in order, so the darker track drawn next covers this bright
        // fill except for its last 0.01 of width. At progress 0.4, the bright layer spans 0.4, the
        // dark one 0.39, which leaves a bright sliver at the playhead.
        Box(
            modifier = Modifier
                .fillMaxWidth(state.progress)
                .fillMaxHeight()
                .background(color = Color(0xffffb819))
        )
        // Progress track
        Box(
            modifier = Modifier
                .fillMaxWidth(computeDelta(state.progress))
                .fillMaxHeight()
                .background(color = Color(0xffb78a32))
        )
        // Declared after the fills so the 1dp line is drawn across both of them at the vertical
        // center.
        Divider(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.Center)
                .height(1.dp),
            color = Color(0xff1c1c1c),
        )
        // SpaceBetween pushes the two labels to opposite ends, inset 8dp, and the extra 3dp top
        // padding shifts them below center.
        Row(modifier = Modifier
            .fillMaxWidth()
            .padding(horizontal = 8.dp)
            .align(Alignment.CenterStart)
            .padding(top = 3.dp),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Left label on a black background showing formatTimecode of eTime.
            Box(
                modifier = Modifier
                    .background(color = Color.Black, shape = RoundedCornerShape(4.dp))
                    .width(116.dp)
                    .height(26.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = formatTimecode(state.eTime),
                    modifier = Modifier.padding(horizontal = 6.dp),
                    fontSize = 14.sp,
                    color = colorResource(R.color.recorder_type_selected_color),
                    fontWeight = FontWeight.Bold,
                )
            }
            // Right label on a grey background showing formatTimecode of rTime.
            Box(
                modifier = Modifier
                    .background(color = Color(0xff333333), shape = RoundedCornerShape(4.dp))
                    .width(116.dp)
                    .height(26.dp),
                contentAlignment = Alignment.Center
            ) {
                Text(
                    text = formatTimecode(state.rTime),
                    modifier = Modifier.padding(horizontal = 6.dp),
                    fontSize = 14.sp,
                    color = Color.White,
                    fontWeight = FontWeight.Bold,
                )
            }
        }
    }
}

// ===== Logic ===== //
fun computeDelta(delta: Float, value : Double = 0.01): Float {
    // Zero or negative progress gives an empty track, so fillMaxWidth never gets a negative
    // fraction.
    if (delta <= 0f) return 0f
    // The subtraction is done in Double; for example, 0.4 gives about 0.39.
    val newDelta = delta - value
    // Results below zero are floored. For example, 0.005 becomes -0.005, which becomes 0.
    return newDelta.coerceAtLeast(0.0).toFloat()
}
