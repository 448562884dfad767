/*
 * Compose screen that renders the AES50 routing matrix for a console. A non-null console for which
 * isRackConsole returns false gets an empty screen. Otherwise the console is handed to the view
 * model once. Row labels, column groups and accent colors are then built and passed, with that
 * view model, to routingMatrixStyled.
 */
package routing.component.aes50

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.lifecycle.viewmodel.compose.viewModel
import app.routing.matrix.routingMatrixStyled
import app.ui.helpers.isRackConsole
import app.mixer4.MixerChannelBase

@Composable
fun AES50Screen(
    console: MixerChannelBase?,
    viewModel: AES50ViewModel = viewModel()
) {
    // A null console does not return here, so the matrix still renders with a null console set on
    // the view model.
    if (console != null && !isRackConsole(console)) {
        return
    }
    // Keyed on Unit, this runs once per entry into composition, so a later change of console
    // reaches the view model only after the screen leaves and re-enters composition.
    LaunchedEffect(Unit) {
        viewModel.setConsole(console)
    }

    // Twelve rows: six blocks of eight channels for port A, then six for port B, so each port
    // spans 48 channels.
    val rowLabels = listOf(
        // AES50-A  1–8 … 41–48
        "AES-A 1-8",
        "AES-A 9-16",
        "AES-A 17-24",
        "AES-A 25-32",
        "AES-A 33-40",
        "AES-A 41-48",
        // AES50-B  1–8 … 41–48
        "AES-B 1-8",
        "AES-B 9-16",
        "AES-B 17-24",
        "AES-B 25-32",
        "AES-B 33-40",
        "AES-B 41-48"
    )
    // Ten groups whose blocks add up to 4+6+6+4+2+2+1+1+6+4 = 36 columns.
    val columnGroups = listOf(
        "Local" to listOf("1-8", "9-16", "17-24", "25-32"),
        "AES50-A" to listOf("1-8", "9-16", "17-24", "25-32", "33-40", "41-48"),
        "AES50-B" to listOf("1-8", "9-16", "17-24", "25-32", "33-40", "41-48"),
        "Card" to listOf("1-8", "9-16", "17-24", "25-32"),
        "Out" to listOf("1-8", "9-16"),
        "Ultranet" to listOf("1-8", "9-16"),
        "Aux" to listOf("1-6/M"),
        "Auxin" to listOf("1-6/T"),
        "User Out" to listOf("1-8", "9-16", "17-24", "25-32", "33-40", "41-48"),
        "User In" to listOf("1-8", "9-16", "17-24", "25-32")
    )

    // Alternating color pairs, one per column group
    val rowAccentColors = listOf(
        Color(0xFF333333) to Color(0xFF202020), Color(0xFF2E343E) to Color(0xFF1B202B),
        Color(0xFF333333) to Color(0xFF202020), Color(0xFF2E343E) to Color(0xFF1B202B),
        Color(0xFF333333) to Color(0xFF202020), Color(0xFF2E343E) to Color(0xFF1B202B),
        Color(0xFF333333) to Color(0xFF202020), Color(0xFF2E343E) to Color(0xFF1B202B),
        Color(0xFF333333) to Color(0xFF202020), Color(0xFF2E343E) to Color(0xFF1B202B)
    )

    // Receives the same view model that setConsole was called on, and fills the full available
    // width and height.
    routingMatrixStyled(
        rowLabels = rowLabels,
        columnGroups = columnGroups,
        rowAccentColors = rowAccentColors,
        modifier = Modifier
            .fillMaxWidth()
            .fillMaxHeight(),
        viewModel = viewModel
    )
}
