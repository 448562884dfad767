/*
 * Builds a Compose routing screen for a console: a routing matrix on top, then Rec/Play aux-in
 * remap selectors with a grid popup, then two cards that list the devices on AES50-A and AES50-B.
 * Each composable gets SolviRelViewModel through the default viewModel(), so by default they all
 * read one state flow and send events to one onEvent. InputsScreen calls setSettings once on first
 * composition, and the children then re-render as state changes. Clicking a selector sends
 * SolviRelClick, and the popup flags in state decide whether InputSection shows GridPopup. A
 * selection or a dismissal goes back as an event, and the device cards decode letter strings from
 * state into model labels.
 */
package app.routing.inputs

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.lifecycle.viewmodel.compose.viewModel
import app.mixer4.MixerChannelBase
import app.routing.matrix.GridPopup
import app.routing.matrix.routingMatrixStyled
import app.recorder.TabButtonsWithIcon
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import app.routing.SolviRelType
import app.solvirel.SolviRelViewModel
import app.solvirel.SolviRelEvent as RoutingEvent

/**
 * Top-level screen. It shows content only when mixerChannel is null or isRackConsole accepts it.
 * For any other channel it emits no UI and setSettings is never called.
 */
@Composable
fun InputsScreen(
    mixerChannel: MixerChannelBase?,
    viewModel: SolviRelViewModel = viewModel()
) {
    if (mixerChannel == null || isRackConsole(mixerChannel)) {
        // Keying on Unit means a later change of mixerChannel does not rerun setSettings while
        // this branch stays composed. If the branch leaves composition and comes back, the effect
        // starts again.
        LaunchedEffect(Unit) {
            viewModel.setSettings(mixerChannel) // Call it here once when the composable is first created
        }
        val state by viewModel.state.collectAsState()
        val onEvent = viewModel::onEvent

        // The matrix takes 41.5% of the height and the lower panel fills the rest. rowAccentColors
        // holds ten pairs that alternate between two shade pairs, which matches the ten column
        // groups in count.
        Column(modifier = Modifier.fillMaxSize()) {
            // Routing matrix
            routingMatrixStyled(
                rowLabels = listOf("1-8", "9-16", "17-24", "25-32"),
                columnGroups = listOf(
                    "Local" to listOf("1-8", "9-16", "17-24", "25-32"),
                    "AES50-A" to listOf(
                        "1-8",
                        "9-16",
                        "17-24",
                        "25-32",
                        "33-40",
                        "41-48"
                    ),
                    "AES50-B" to listOf(
                        "1-8",
                        "9-16",
                        "17-24",
                        "25-32",
                        "33-40",
                        "41-48"
                    ),
                    "Card" to listOf("1-8", "9-16", "17-24", "25-32"),
                    "Out" to listOf("1-8","9-16"),
                    "Ultranet" to listOf("1-8", "9-16"),
                    "Aux" to listOf("1-6/M"),
                    "Auxin" to listOf("1-6/T"),
                    "User Out" to listOf("1-8","9-16","17-24","25-32"
                        ,"33-40","41-48"),
                    "User In" to listOf("1-8","9-16","17-24","25-32")
                ),
                rowAccentColors = listOf(
                    Color(0xFF333333) to Color(0xFF202020),
                    Color(0xFF2E343E) to Color(0xFF1B202B),
                    Color(0xFF333333) to Color(0xFF202020),
                    Color(0xFF2E343E) to Color(0xFF1B202B),
                    Color(0xFF333333) to Color(0xFF202020),
                    Color(0xFF2E343E) to Color(0xFF1B202B),
                    Color(0xFF333333) to Color(0xFF202020),
                    Color(0xFF2E343E) to Color(0xFF1B202B),
                    Color(0xFF333333) to Color(0xFF202020),
                    Color(0xFF2E343E) to Color(0xFF1B202B)
                ),
                modifier = Modifier
                    .fillMaxWidth()
                    .fillMaxHeight(.415f),
                viewModel = viewModel
            )
            // The lower panel stacks, in order, the INPUTS heading, the Rec/Play selectors, the
            // CONNECTED DEVICES heading and the two device cards.
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .background(Color(0xFF222222))
                    .padding(16.dp)
            ) {
                // --- SECTION HEADING 1: INPUTS ---
                Text(
                    text = "INPUTS",
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(bottom = 8.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color.White
                )

                // --- INPUT SECTION (Rec/Play) ---
                InputSection()

                // --- SECTION HEADING 2: CONNECTED DEVICES ---
                Text(
                    text = "CONNECTED DEVICES",
                    fontWeight = FontWeight.Bold,
                    modifier = Modifier
                        .padding(top = 8.dp, bottom = 16.dp)
                        .align(Alignment.CenterHorizontally),
                    color = Color.White
                )

                // --- DEVICE CARDS ROW (AES50-A & AES50-B) ---
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(Color(0xFF202020)),
                    horizontalArrangement = Arrangement.spacedBy(16.dp)
                ) {
                    // No subtitle or detail is passed here, so this card draws no badge Surface.
                    DeviceCardGrid(title = "AES50-A", modifier = Modifier
                        .weight(1f)
                        .padding(start = 10.dp, end = 10.dp)
                    )

                    // Both subtitle and detail are non-null, so DeviceCardGrid draws its black
                    // badge Surface. That Surface has empty content, so neither string is rendered
                    // as text.
                    DeviceCardGrid(
                        title = "AES50-B",
                        subtitle = "EFFECT",
                        detail = "STEREO GQ",
                        modifier = Modifier
                            .weight(1f)
                            .padding(start = 10.dp, end = 10.dp)
                    )
                }
            }
        }
    }
}

/**
 * The default viewModel() comes from the same ViewModelStoreOwner as InputsScreen's, so both read
 * and send events to one SolviRelViewModel.
 */
@Composable
fun InputSection(viewModel: SolviRelViewModel = viewModel()) {
    val state by viewModel.state.collectAsState()
    val onEvent = viewModel::onEvent
    // 0.35f becomes the right-hand popup offset whenever either popup is open.
    val itemHeight = 0.35f

    // The popup offsets are chosen by the open flag. REC gives (0.28, 0.35), PLAY gives (0.6,
    // 0.35), and neither gives (0.5, 0.5). REC is tested first, so it wins if both flags are set.
    // The pair is passed positionally as the last two arguments of showGridPopup.
    val (leftHorizontalOffset, rightHorizontalOffset) = when {
        state.solviRelState.isRecPopupOpen -> 0.28f to itemHeight
        state.solviRelState.isPlayPopupOpen -> 0.6f to itemHeight
        else -> .5f to .5f
    }

    // The row is centred and holds the REC selector, the tab switcher and the PLAY selector. Each
    // selector receives its own stored position from state, so the two show independent entries of
    // solviRelList.
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // REC row
        DropDownOne(popupType = SolviRelType.REC, index = state.recAuxInSelectedPosition)
        // Tab Switcher
        TabButtonsWithIcon(
            items = listOf(
                "REC" to painterResource(id = R.drawable.routing_rec_icon),
                "PLAY" to painterResource(id = R.drawable.routing_play_icon)
            ),
            onTabSelected = { onEvent(RoutingEvent.RecPlayTabClick(it)) }  // Use the index from the tab click
        )

        // PLAY row
        DropDownOne(popupType = SolviRelType.PLAY, index = state.playAuxInSelectedPosition)
    }

    // Render grid popup if any solviRelState is open
    if (state.solviRelState.isPlayPopupOpen || state.solviRelState.isRecPopupOpen) {
        // The popup highlights the stored position of whichever row opened it. It uses the play
        // position when the play popup is open and the rec position otherwise.
        val playPopupOpen = state.solviRelState.isPlayPopupOpen
        val offsetIndex = if (playPopupOpen) state.playAuxInSelectedPosition else state.recAuxInSelectedPosition
        // Show the grid popup for the open row
        GridPopup.showGridPopup(
            items = state.solviRelList,
            selectedIndex = offsetIndex,
            onItemSelected = { index -> onEvent(RoutingEvent.PopupItemSelected(index)) },
            onDismiss = { onEvent(RoutingEvent.DismissPopupClick.instance) },
            leftHorizontalOffset,
            rightHorizontalOffset
        )
    }
}


/**
 * Shares the screen's SolviRelViewModel through the default viewModel(). index selects which
 * entry of solviRelList is shown.
 */
@Composable
fun DropDownOne(viewModel: SolviRelViewModel = viewModel(), popupType: Int, index: Int = 0) {
    // Only solviRelList is read from state here. The entry to display comes from the index
    // parameter.
    val state by viewModel.state.collectAsState()
    val onEvent = viewModel::onEvent
    Row(
        modifier = Modifier
            .padding(start = 10.dp, end = 10.dp)
            .background(Color.Black)
            .clickable {
                // popupType is either SolviRelType.REC or SolviRelType.PLAY, so the event tells
                // the view model which row was tapped.
                onEvent(RoutingEvent.SolviRelClick(popupType))
            },
        verticalAlignment = Alignment.CenterVertically
    ) {
        // Both rows use the same play icon, tinted grey.
        Image(
            painter = painterResource(id = R.drawable.routing_play_icon),
            contentDescription = "play",
            modifier = Modifier.padding(6.dp),
            colorFilter = ColorFilter.tint(Color(0xFF666666))
        )

        // wrapContentSize sizes the label column to its two texts, so longer entry names widen the
        // whole selector.
        Column(modifier = Modifier.wrapContentSize()) {
            Text(
                text = "AUX IN REMAP",
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.greyTextColor),
                fontSize = 10.sp
            )

            // With an empty list "--" is shown. Otherwise index must lie within solviRelList, or
            // the lookup throws.
            val selected =
                if (state.solviRelList.isEmpty()) "--" else state.solviRelList[index]

            // The chosen entry is drawn in the white text colour, just below the smaller grey
            // label.
            Text(
                text = selected,
                modifier = Modifier.padding(start = 4.dp),
                color = colorResource(id = R.color.whiteTextColor),
                fontSize = 11.sp
            )
        }

        // The trailing dots image sits on a dark background with 13dp padding on each side and
        // carries no click handler of its own. A tap on it still reaches the clickable Row.
        Image(
            painter = painterResource(id = R.drawable.action),
            contentDescription = "Dots",
            modifier = Modifier
                .padding(start = 13.dp, end = 13.dp)
                .background(Color(0xFF202020)),
            alignment = Alignment.Center
        )
    }
}

/**
 * Draws one bordered card. It shows a title, an optional badge, and a two-column grid of device
 * labels decoded from the AES50 string in state that matches the title.
 */
@Composable
fun DeviceCardGrid(
    title: String,
    subtitle: String? = null,
    detail: String? = null,
    modifier: Modifier,
    viewModel: SolviRelViewModel = viewModel()
) {
    val state by viewModel.state.collectAsState()

    Column(
        modifier = modifier
            .background(Color(0xFF202020), shape = RoundedCornerShape(2.dp))
            .border(2.dp, Color(0xFF444444), RoundedCornerShape(8.dp))
            .padding(12.dp)
    ) {
        // The title is drawn in amber. The half-width spacer pushes any badge to the right of it.
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(text = title, color = Color(0xFFFFB819), fontWeight = FontWeight.Bold)

            Spacer(modifier = Modifier.fillMaxWidth(.5f))

            // The badge appears only when both subtitle and detail are non-null. If either is
            // missing, the header shows just the title.
            if (subtitle != null && detail != null) {
                Surface(
                    modifier = Modifier.padding(start = 4.dp),
                    shape = RoundedCornerShape(4.dp),
                    color = Color.Black
                ) {}
            }
        }

        Spacer(modifier = Modifier.height(12.dp))

        // Map each device letter of the selected AES50 string to its model
        val rawString = if (title == "AES50-A") state.aes50ADevices else state.aes50BDevices
        // padEnd guarantees at least four characters, so take(4) always yields exactly four.
        // Spaces are then removed and letters with no table entry are dropped. As a result, at
        // most four devices appear. For example, "CN" becomes "CN  ", which maps to [X32, DL16].
        // "B?Y" becomes "B?Y ", which maps to [X32C, DL32].
        val deviceCodes = rawString
            .padEnd(10, ' ')
            .take(4)
            .filter { it != ' ' }
            .mapNotNull { deviceTypeByLetter[it] }
        // Two fixed columns, so four devices fill two rows.
        LazyVerticalGrid(
            columns = GridCells.Fixed(2),
            modifier = Modifier
                .fillMaxWidth()
                .fillMaxHeight(),
            horizontalArrangement = Arrangement.spacedBy(8.dp),
            verticalArrangement = Arrangement.spacedBy(8.dp)
        ) {
            // Grid items are keyed by position only. The list is rebuilt from state on each
            // recomposition.
            items(deviceCodes.size) { index ->
                DeviceGridItem(deviceType = deviceCodes[index])
            }
        }
    }
}

/**
 * Shows one model label centred in a box whose width is five times its height.
 */
@Composable
fun DeviceGridItem(deviceType: MixerModel) {
    Box(
        modifier = Modifier
            .aspectRatio(5f),
        contentAlignment = Alignment.Center
    ) {
        Text(text = deviceType.label, color = Color.White)
    }
}

/**
 * Lookup from a device letter to its MixerModel. Keys are case-sensitive: uppercase A to Z are all
 * mapped, but lowercase 'a' is the only lowercase key, so any other lowercase letter is dropped by
 * mapNotNull in DeviceCardGrid.
 */
private val deviceTypeByLetter = mapOf(
    'A' to MixerModel.S16,
    'B' to MixerModel.X32C,
    'C' to MixerModel.X32,
    'D' to MixerModel.DL251,
    'E' to MixerModel.DL251HA,
    'F' to MixerModel.S16B,
    'G' to MixerModel.Z32,
    'H' to MixerModel.T8,
    'I' to MixerModel.X32P,
    'J' to MixerModel.X32RACK,
    'K' to MixerModel.X32CORE,
    'L' to MixerModel.M32,
    'M' to MixerModel.M32R,
    'N' to MixerModel.DL16,
    'O' to MixerModel.DL16B,
    'P' to MixerModel.SD16,
    'Q' to MixerModel.SD16B,
    'R' to MixerModel.SD8,
    'S' to MixerModel.SD8B,
    'T' to MixerModel.DL15X,
    'U' to MixerModel.DL15XHA,
    'V' to MixerModel.DL231,
    'W' to MixerModel.S32,
    'X' to MixerModel.S32B,
    'Y' to MixerModel.DL32,
    'Z' to MixerModel.DL32B,
    'a' to MixerModel.M32C,
)
