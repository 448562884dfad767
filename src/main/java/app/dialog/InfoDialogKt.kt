/*
 * Shows a modal dialog with a title and a message while the view model reports that formatting is
 * under way. A remembered loading flag starts true and is cleared when uiState.isFormatting
 * becomes false or when the dialog is dismissed. Once cleared, the flag stays false for the life
 * of this composition, so the dialog does not come back. Inside, a ConstraintLayout stacks the
 * title, a divider and a fixed-height message box.
 */
package app.dialog

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.lifecycle.viewmodel.compose.viewModel

import app.player.ui.PlayerViewModel

@Composable
fun InfoDialog(
    modifier: Modifier = Modifier,
    title: String,
    message: String,
    viewModel: PlayerViewModel = viewModel()
) {

    val uiState by viewModel.uiState
    val onEvent = viewModel::onEvent
    var loading by remember { mutableStateOf(true) }

    // close the dialog once formatting has finished
    LaunchedEffect(uiState.isFormatting) {
        if (!uiState.isFormatting) {
            loading = false
        }
    }
    if (loading)
    // Clicks outside the dialog are ignored, but any other dismiss request, such as a back press,
    // also clears loading.
    Dialog(onDismissRequest = { loading = false }, DialogProperties(dismissOnClickOutside = false)) {

        ConstraintLayout(
            modifier
                .width(300.dp)
                .wrapContentHeight()
                .background(Color(0xFF1C1C1C))) {

            // The message Surface is placed below the divider.
            val (tvTitle, mDivider, tvMessage, mLoading, mFooter) = createRefs()

            Text(
                title, modifier = modifier
                    .constrainAs(tvTitle) {
                        // Linking both start and end to the parent centres the title horizontally.
                        start.linkTo(parent.start)
                        end.linkTo(parent.end)
                    }
                    .padding(vertical = 12.dp)
                    .fillMaxWidth()
                    .wrapContentHeight(),
                fontSize = 18.sp,
                fontWeight = FontWeight.Bold,
                textAlign = TextAlign.Center,
                color = Color(0xFF838383),
            )

            Divider(
                modifier = modifier
                    .constrainAs(mDivider) {
                        // Only the top is constrained, so the divider sits directly under the
                        // title.
                        top.linkTo(tvTitle.bottom)
                    },
                color = Color.Gray,
                thickness = 4.dp
            )

            // Built from a fresh Modifier rather than the caller's, so the passed modifier does
            // not affect its full width or its 100 dp height.
            Surface(
                modifier = Modifier
                    .fillMaxWidth()
                    .height(100.dp)
                    .constrainAs(tvMessage) {
                        top.linkTo(mDivider.bottom)
                    },
                color = Color(0xFF333333)
            ) {
                Text(
                    message, modifier = modifier
                        .padding(vertical = 12.dp)
                        .fillMaxWidth()
                        .wrapContentHeight(),
                    fontSize = 18.sp,
                    fontWeight = FontWeight.Bold,
                    textAlign = TextAlign.Center,
                    color = Color(0xFF838383),
                )
            }
        }
    }
}
