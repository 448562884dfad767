/*
 * Draws a tape-deck panel from the player's UI state: two reel images, a transport backdrop, a
 * state icon, a total-time label and a timecode row. `PlayerViewModel.uiState` drives everything,
 * and its `playerState` code picks the icon, the tint and whether the reels spin. A coroutine
 * started by `LaunchedEffect` keeps moving a `progress` angle while the reels should turn.
 * `animateFloatAsState` then eases the drawn rotation toward that angle, so both reels turn
 * together.
 */
package app.recorder

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.core.LinearEasing
import androidx.compose.ui.Alignment
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.material3.Text
import androidx.lifecycle.viewmodel.compose.viewModel
import androidx.constraintlayout.compose.ConstraintLayout
import kotlinx.coroutines.delay
import kotlin.math.abs
import com.pelvenix.mxmix.R
import app.ui.helpers.formatDuration
import app.ui.helpers.formatTimecode
import app.player.ui.PlayerViewModel

@Composable
fun TapePanelView(
    modifier: Modifier,
    viewModel: PlayerViewModel = viewModel()
) {
    val recorderState by viewModel.uiState
    val onEvent = viewModel::onEvent

    var progress by remember { mutableStateOf(0f) }
    // the reels turn in player states 2 and 3
    val isRecording =
        recorderState.playerState == 2 || recorderState.playerState == 3

    val tapeSpeed = 3000
    val factor = 2.5f
    val direction = -1f
    // With these constants the tween length is 3000 / 2.5 = 1200 ms.
    val duration = (tapeSpeed / abs(factor)).toInt()

    // Each change of `progress` starts a new linear tween toward the latest target, so the ticking
    // target produces a continuous rotation.
    val animatedProgress by animateFloatAsState(
        targetValue = progress,
        animationSpec = if (isRecording)
            tween(durationMillis = duration, easing = LinearEasing)
        else tween(durationMillis = 0) // no animation if stopped
    )

    // The effect restarts whenever `isRecording` flips, and restarting cancels the previous loop.
    // Inside the loop, `isRecording` is the value captured at launch, so only that cancellation
    // stops the loop.
    LaunchedEffect(isRecording, factor, direction) {
        if (isRecording)
            // When spinning starts, the target jumps by one full turn (-1 × 360 = -360°), so the
            // reels visibly spin up right away.
            progress += direction * 360f
        while (isRecording) {
            // Each tick moves the target by -2.5°. At roughly 8 ms per tick, that is about 125
            // ticks and about -312° per second. The negative sign turns the reels
            // counter-clockwise.
            progress += factor * direction
            delay(8)
        }
    }

    // Inside this block, `duration` names the constraint reference below and shadows the tween
    // length above.
    ConstraintLayout(
        modifier = modifier
    ) {
        // Create global references
        val (
            leftWheel,
            leftWheelIcon,
            rightWheelIcon,
            centerIcon,
            duration,
            outputText
        ) = createRefs()


        Image(
            painterResource(R.drawable.tape_transport),
            contentDescription = "Left Wheel comp",
            modifier = Modifier.Companion
                .width(200.dp)
                .fillMaxSize(0.20f)
                .constrainAs(leftWheel) {
                    end.linkTo(parent.end, (-50).dp)
                    start.linkTo(parent.start)
                    top.linkTo(parent.top, 16.dp)
                    bottom.linkTo(parent.bottom)
                }

        )
        val wheelOffset = (45 * LocalDensity.current.density).dp
        Image(
            painterResource(R.drawable.tap_large_wheel_left),
            contentDescription = "Left Wheel",
            modifier = Modifier.Companion
                .padding(bottom = 5.dp)
                .size(80.dp)
                .rotate(animatedProgress)
                .constrainAs(leftWheelIcon) {
                    // The reels are anchored to the transport image, so moving that image moves
                    // them too.
                    end.linkTo(leftWheel.end, (-4).dp)
                    bottom.linkTo(leftWheel.bottom, 20.dp)
                }

        )
        Image(
            painterResource(R.drawable.tap_large_wheel_left),
            contentDescription = "Right Wheel",
            modifier = Modifier.Companion
                .size(80.dp)
                .rotate(animatedProgress)
                .constrainAs(rightWheelIcon) {
                    // This reel uses the same drawable and the same `animatedProgress` as the left
                    // reel, so the two always show the same angle.
                    start.linkTo(leftWheel.start, (-18).dp)
                    bottom.linkTo(leftWheel.bottom, 18.dp)
                }

        )
        // For example, state 2 gives the play icon with the selected colour, state 3 gives the
        // active-record icon in red, and state 0 gives the stop icon in white.
        val isActive = recorderState.playerState == 2 || recorderState.playerState == 1
        val isRecordingNow = recorderState.playerState == 3
        val icon = when (recorderState.playerState) {
            0 -> R.drawable.sd_stop
            1 -> R.drawable.ic_record_pausel
            3 -> R.drawable.sd_record_active
            else -> R.drawable.sd_play
        }
        val tint = if (isRecordingNow) Color.Red
        else if (isActive) colorResource(R.color.recorder_type_selected_color)
        else Color.White
        Image(
            painterResource(icon),
            contentDescription = "",
            modifier = Modifier.Companion
                .padding(0.dp)
                .size(60.dp)
                .constrainAs(centerIcon) {
                    top.linkTo(parent.top)
                    start.linkTo(parent.start)
                },
            colorFilter = ColorFilter.tint(tint)
        )


        // The total of `eTime` plus `rTime` is hidden while the state is 3.
        if (!isRecordingNow) {
            Text(
                text = formatDuration(
                    recorderState.eTime +
                            recorderState.rTime
                ),
                modifier = Modifier.Companion
                    .padding(end = 8.dp)
                    .constrainAs(duration) {
                        top.linkTo(centerIcon.bottom)
                        start.linkTo(parent.start)
                        end.linkTo(centerIcon.end)
                    }
                    .padding(end = 10.dp),
                color = Color.White,
                textAlign = TextAlign.Center,
                style = TextStyle(fontSize = 12.sp)
            )
        }
        // Output row
        Row(
            modifier = Modifier.Companion
                .padding(bottom = 6.dp)
                .background(Color.Black)
                .constrainAs(outputText) {
                    end.linkTo(parent.end)
                    bottom.linkTo(parent.bottom)
                    start.linkTo(parent.start)
                },
            horizontalArrangement = Arrangement.spacedBy(4.dp),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This reads `uiState.value` directly, which is the same source as `recorderState`.
            // The indexing below requires `formatTimecode` to return at least four colon-separated
            // fields, or it throws `IndexOutOfBoundsException`.
            val timeSegments = formatTimecode(viewModel.uiState.value.eTime)
                .split(":")
            TimeSegment(timeSegments[0], "h")
            TimeSegment(timeSegments[1], "m")
            TimeSegment(timeSegments[2], "s")
            TimeSegment(timeSegments[3], "")
        }
    }
}
