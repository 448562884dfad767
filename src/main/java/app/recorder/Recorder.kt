/*
 * Builds the Compose screens of the console's recorder. A root composable hands the console to two
 * view models and hosts three popups. A USB tape-recorder tab is driven by MixerViewModel and its
 * RecorderState, and an SD-card tab by PlayerViewModel and its uiState. Data flows one way:
 * composables read state from the view models and from the console's media adapters, and each user
 * action goes back as a PlaybackEvent or PlayerEvent through onEvent. Popup visibility lives in
 * MutableState flags that the root passes to the top bar and to each popup's dismiss action. The
 * tab contents need a console set on their view model first, since they return early or show empty
 * lists without it.
 */
package app.recorder

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.detectHorizontalDragGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.SideEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.zIndex
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.compose.ui.window.Popup
import androidx.compose.ui.window.PopupProperties
import androidx.lifecycle.viewmodel.compose.viewModel
import app.dialog.ConfirmationDialog
import app.dialog.InfoDialog
import app.mixer4.MixerChannelBase
import app.player.ui.PanelState
import app.player.ui.PlayerEvent
import app.player.ui.PlayerViewModel
import app.ui.helpers.formatTimecode
import app.ui.helpers.isRackConsole
import com.pelvenix.mxmix.R
import components.meter.VerticalMeter
import java.util.Locale

/**
 * Root of the recorder tab. A top bar switches between tab 0, the USB tape recorder
 * (MixerViewModel, console.media) and tab 1, the SD-card recorder (PlayerViewModel,
 * console.media.urec); its buttons open the SD settings, routing-preset and playback popups.
 * Both view models come from the fragment's ViewModelStore, so every composable below that asks
 * for viewModel() gets the same instances.
 */
@Composable
fun RecorderUI(console: MixerChannelBase) {
    val viewModel: PlayerViewModel = viewModel()
    val mixerViewModel: MixerViewModel = viewModel()
    // Each attach adds listeners, so a view model is attached once per console. It runs before
    // the first frame so that the tab contents find the console on their first composition.
    remember(console) {
        // Identity is compared, not equality, so only the very same object counts as attached. A
        // new console instance re-attaches because remember is keyed on it. The block returns
        // console only to give remember a value.
        if (viewModel.getConsole() !== console) viewModel.attachConsole(console)
        if (mixerViewModel.console !== console) mixerViewModel.setConsole(console)
        console
    }
    // The three flags start closed and survive recomposition. The top bar receives all three to
    // open popups, and each popup's dismiss action receives its own flag.
    val settingsOpen = remember { mutableStateOf(false) }
    val routingOpen = remember { mutableStateOf(false) }
    val playbackOpen = remember { mutableStateOf(false) }
    // Track selection is possible only while a USB stick is mounted.
    val trackSelection = remember { mutableStateOf(TrackSelection()) }
    val recorderState by mixerViewModel.consoleState
    // SideEffect runs after every successful composition, so the flag follows isUSBMounted once
    // that composition is applied. An equal new TrackSelection is not a change under the default
    // equality policy, so rewriting it causes no extra recomposition.
    SideEffect { trackSelection.value = TrackSelection(recorderState.isUSBMounted) }

    // Both content holders are built once per PlayerViewModel and keep the MutableState objects
    // themselves, not their values, so they can read later flag and selection changes without
    // being rebuilt.
    val topBar = remember(viewModel) { ToggleRowContent(viewModel, settingsOpen, routingOpen, playbackOpen) }
    val body = remember(viewModel) { RecorderPaddingContent(viewModel, trackSelection) }
    // Scaffold hands its inner padding to the body so the tab content starts below the top bar.
    Scaffold(topBar = { topBar() }, backgroundColor = Color.Black) { padding -> body(padding) }

    // uiState is read here only for the current selections of the two option popups; reading it
    // makes RecorderUI recompose on each uiState change.
    val state by viewModel.uiState
    // The settings popup reads uiState from the view model itself, so it is given no selected
    // values here.
    if (settingsOpen.value) {
        SdCardSettingsPopup(remember { DisableFirstFlagAction(settingsOpen) }, viewModel)
    }
    // Both option popups reuse OptionsPopup: the picked list index is the event argument, and
    // URECrout or URECPlayb marks the current row. For example, picking AUTOMATIC sends
    // SetRouting(2).
    if (routingOpen.value) {
        OptionsPopup("ROUTING PRESET", ROUTING_PRESETS, state.URECrout,
            { viewModel.onEvent(PlayerEvent.SetRouting(it)) }, remember { DisableSecondFlagAction(routingOpen) })
    }
    if (playbackOpen.value) {
        OptionsPopup("PLAYBACK FROM", PLAYBACK_SOURCES, state.URECPlayb,
            { viewModel.onEvent(PlayerEvent.SetPlaybackMode(it)) }, remember { DisableThirdFlagAction(playbackOpen) })
    }
}

/** Whether the USB track list of tab 0 takes input. */
data class TrackSelection(val isEnabled: Boolean = true)

// State accessors used by the recorder's lambda classes.
fun getSelectedIndex(state: MutableState<Int>): Int = state.value
fun setSelectedIndex(state: MutableState<Int>, index: Int) { state.value = index }
fun getTrackState(state: MutableState<RecorderState>): RecorderState = state.value
fun getTrackSelection(state: MutableState<TrackSelection>): TrackSelection = state.value
/**
 * The three open setters differ only in name. Each writes the flag RecorderUI reads to decide
 * whether its popup is composed, so writing false removes that popup on the next composition.
 */
fun setSettingsOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }
fun setRoutingOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }
fun setPlaybackOpen(state: MutableState<Boolean>, open: Boolean) { state.value = open }

/**
 * List positions are the values exchanged with the view model. An entry's index is what its radio
 * row sends, and what URECrout, URECPlayb, URECtracks or usbMode must hold for that row to show
 * checked.
 */
private val ROUTING_PRESETS = listOf("RECORDING", "PLAYBACK", "AUTOMATIC")
private val PLAYBACK_SOURCES = listOf("SD CARD", "USB-INTERFACE")
private val RECORD_TRACKS = listOf("32-CH", "16-CH", "8-CH")
/**
 * Six formats indexed 0 to 5 by usbMode; a value outside that range checks no row.
 */
private val USB_FORMATS = listOf("32 IN / 32 OUT", "16 IN / 16 OUT", "32 IN / 8 OUT", "8 IN / 32 OUT", "8 IN / 8 OUT", "2 IN / 2 OUT")
/**
 * Shared fills: PANEL for panels and popups, CELL for buttons and option cells, DARK for the
 * time-left strip.
 */
private val PANEL = Color(0xFF1C1C1C)
private val CELL = Color(0xFF333333)
private val DARK = Color(0xFF202020)

/**
 * Tab buttons (USB RECORDER, and SD RECORDER on consoles with a card recorder) and, on the SD tab,
 * the ROUTING, PLAYBACK and settings buttons.
 */
@Composable
fun RecorderTopBar(
    viewModel: PlayerViewModel,
    onRecorderOpen: () -> Unit,
    onPlayerOpen: () -> Unit,
    onLibraryOpen: () -> Unit,
) {
    val state by viewModel.uiState
    // The card adapters exist only when the console model has the card recorder.
    val hasCard = viewModel.getConsole()?.media?.urec?.sessionMax != null
    // Without the card recorder only one tab is drawn, so a click can only send SelectTab(0).
    val tabs = if (hasCard) listOf("USB RECORDER", "SD RECORDER") else listOf("USB RECORDER")
    Row(
        Modifier.fillMaxWidth().height(52.dp).background(PANEL).padding(horizontal = 8.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        TabButtons(tabs, state.selectedTabButton) { viewModel.onEvent(PlayerEvent.SelectTab(it)) }
        // The weighted spacer pushes the SD buttons to the right end of the bar.
        Spacer(Modifier.weight(1f))
        // These buttons appear only while tab 1 is selected. ROUTING calls onPlayerOpen, PLAYBACK
        // calls onLibraryOpen and the settings icon calls onRecorderOpen, so callers must pass the
        // openers in that order.
        if (state.selectedTabButton == 1) {
            BarButton("ROUTING", onPlayerOpen)
            BarButton("PLAYBACK", onLibraryOpen)
            IconWord(R.drawable.settings, "SETTINGS", Color.White, Modifier.padding(start = 8.dp).clickable(onClick = onRecorderOpen))
        }
    }
}

@Composable
private fun BarButton(label: String, onClick: () -> Unit) {
    // Modifier order matters here. The first 4 dp padding is a gap outside the grey pill, and
    // clickable covers only the pill. The last padding is space inside the pill around the label.
    Text(
        label,
        Modifier.padding(horizontal = 4.dp).background(CELL, RoundedCornerShape(4.dp)).clickable(onClick = onClick)
            .padding(horizontal = 12.dp, vertical = 6.dp),
        color = Color.White, fontSize = 14.sp,
    )
}

/** Pill tab bar; the selected tab is filled with the recorder colour. */
@Composable
fun TabButtons(tabs: List<String>, selected: Int, onTabSelected: (Int) -> Unit) {
    // The 3 dp padding inside the black pill leaves a rim around the tab cells.
    Row(Modifier.background(Color.Black, RoundedCornerShape(20.dp)).padding(3.dp)) {
        // The list index is the tab number sent back, so the tab order must match the numbering of
        // selectedTabButton.
        tabs.forEachIndexed { index, tab ->
            val isSelected = index == selected
            Text(
                tab,
                Modifier
                    .background(if (isSelected) colorResource(R.color.recorder_type_selected_color) else Color.Transparent, RoundedCornerShape(20.dp))
                    .clickable { onTabSelected(index) }
                    .padding(horizontal = 16.dp, vertical = 6.dp),
                color = if (isSelected) Color.Black else Color.White, fontSize = 14.sp, fontWeight = FontWeight.Bold,
            )
        }
    }
}

// ───────────────────────────── Tab 0: USB tape recorder ─────────────────────────────

/**
 * USB tape recorder: the stick's folder/file list, the tape transport with the current file and
 * times, and the record section (stereo meter, L/R trims, sources and tap positions).
 */
@Composable
fun RecorderTabContent() {
    // Nothing is drawn until a console has been set on MixerViewModel; RecorderUI sets it in its
    // remember block before the Scaffold content composes.
    val mixerViewModel: MixerViewModel = viewModel()
    val console = mixerViewModel.console ?: return
    // The state holder itself is kept as well as its value, because the rack rows are given the
    // holder rather than a snapshot.
    val trackState = mixerViewModel.consoleState
    val state by trackState
    val onEvent = mixerViewModel::onEvent
    val rack = isRackConsole(console)
    Row(Modifier.fillMaxSize().padding(8.dp), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
        // Files and folders
        Column(Modifier.weight(0.4f).fillMaxHeight().background(PANEL).padding(6.dp)) {
            Text(
                if (rack) "USB" else "USB ${state.currentPath}", Modifier.padding(bottom = 6.dp),
                color = Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
            )
            // The row count comes from selectedIndexState, clamped to the entries the console
            // holds. A count of 12 with 8 USB entries gives rows 0 to 7, and no media gives no
            // rows.
            val count = mixerViewModel.selectedIndexState.intValue.coerceIn(0, console.media?.usbEntries?.size ?: 0)
            val ids = (0 until count).toList()
            // selectedState starts at -1, so no rack row begins selected.
            val selectedState = remember { mutableStateOf(-1) }
            // Rack (X32) rows keep a selection and send it along (RecordSelect's strokeSelectionX32);
            // the others send the index alone and mark the file that is loaded.
            val rackRows = remember(ids, console) { LazyItemContent(ids, console, onEvent, selectedState, trackState) }
            // Non-rack rows are rebuilt on each composition from the entries' names. A row counts
            // as playing when its name equals currentTrackName, and its duration is left blank.
            val rows = LazyItemListContent(ids.map {
                val name = console.media.usbEntries[it].nameAdapter.get() as String
                TrackItemData(it, name, "", name == state.currentTrackName)
            }, onEvent)
            LazyColumn(Modifier.fillMaxSize()) {
                // The parent row is offered only on non-rack consoles and only below the root,
                // where currentPath is not empty.
                if (!rack && state.currentPath.isNotEmpty()) {
                    // index -1 opens the parent folder
                    item { TrackItem(Modifier.clickable { onEvent(PlaybackEvent.RecordSelect(-1)) }, 0, "[..]", "") }
                }
                // The LazyItemScope and the row index are passed to whichever builder serves this
                // console type.
                items(ids.size) { if (rack) rackRows(this, it) else rows(this, it) }
            }
        }
        // Tape transport
        Column(Modifier.weight(0.3f).fillMaxHeight().background(PANEL).padding(8.dp), horizontalAlignment = Alignment.CenterHorizontally) {
            Text(state.currentTrackName, color = Color.White, fontSize = 16.sp, maxLines = 2, overflow = TextOverflow.Ellipsis)
            Spacer(Modifier.height(8.dp))
            // hms pads each part to two digits, so 1 h 5 min 9 s reads 01:05:09. The remaining
            // time below it gets a leading minus.
            Text(hms(state.elapsedHours, state.elapsedMins, state.elapsedSeconds), color = colorResource(R.color.recorder_type_selected_color), fontSize = 28.sp, fontFamily = FontFamily.Monospace)
            Text("-" + hms(state.remainingHours, state.remainingMins, state.remainingSeconds), color = Color.Gray, fontSize = 16.sp, fontFamily = FontFamily.Monospace)
            Spacer(Modifier.height(12.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                // REW lights while playerState is 6 and FF while it is 5. Play and pause are
                // tinted from isPlaying and isPaused instead.
                TextButton("REW", state.playerState == 6) { onEvent(PlaybackEvent.Rewind) }
                ControlButton(R.drawable.sd_play, "Play", if (state.isPlaying) colorResource(R.color.recorder_type_selected_color) else Color.White) { onEvent(PlaybackEvent.PlayTrack) }
                ControlButton(R.drawable.ic_record_pausel, "Pause", if (state.isPaused) colorResource(R.color.recorder_type_selected_color) else Color.White) { onEvent(PlaybackEvent.PauseTrack) }
                TextButton("FF", state.playerState == 5) { onEvent(PlaybackEvent.FastForward) }
            }
            Spacer(Modifier.height(6.dp))
            Row(horizontalArrangement = Arrangement.spacedBy(6.dp)) {
                ControlButton(R.drawable.sd_stop, "Stop", Color.White) { onEvent(PlaybackEvent.StopTrack) }
                // Record pause shows red at playerState 3 and Record at playerState 4; any other
                // state leaves both white.
                ControlButton(R.drawable.ic_record_pausel, "Record pause", if (state.playerState == 3) Color.Red else Color.White) { onEvent(PlaybackEvent.PauseRecord) }
                ControlButton(R.drawable.sd_record_active, "Record", if (state.playerState == 4) Color.Red else Color.White) { onEvent(PlaybackEvent.Record) }
            }
            Spacer(Modifier.height(12.dp))
            Row(verticalAlignment = Alignment.CenterVertically) {
                Text("PLAY ALL", color = Color.White, fontSize = 14.sp)
                Spacer(Modifier.width(8.dp))
                // PLAY ALL sends 0 for off and 1 for on. Exactly one of the two buttons is lit,
                // chosen by playAllTracks.
                TextButton("OFF", !state.playAllTracks) { onEvent(PlaybackEvent.PlayAllTrackEvent(0)) }
                Spacer(Modifier.width(4.dp))
                TextButton("ON", state.playAllTracks) { onEvent(PlaybackEvent.PlayAllTrackEvent(1)) }
            }
        }
        // Record section
        Row(Modifier.weight(0.3f).fillMaxHeight().background(PANEL).padding(8.dp)) {
            // usbMeterA/B: playback L/R, usbMeterC/D: record L/R
            MeterWithTitle("PLAY", mixerViewModel.volumeLeftState, mixerViewModel.volumeRightState, Modifier.weight(0.25f))
            MeterWithTitle("REC", mixerViewModel.monitorLevelLeftState, mixerViewModel.monitorLevelRightState, Modifier.weight(0.25f))
            // Each side gets its trim, its ready-made dB text, its source index and its tap index
            // from RecorderState.
            Column(Modifier.weight(0.5f), verticalArrangement = Arrangement.spacedBy(6.dp)) {
                RecordSide("L", state.recTrimL, state.recTrimLDisplayLabel, state.recL, state.posL, mixerViewModel, onEvent)
                RecordSide("R", state.recTrimR, state.recTrimRDisplayLabel, state.recR, state.posR, mixerViewModel, onEvent)
            }
        }
    }
    // RecorderPopups composes nothing unless a source or tap flag in RecorderState is set.
    RecorderPopups(mixerViewModel, state, onEvent)
}

@Composable
private fun MeterWithTitle(title: String, left: kotlinx.coroutines.flow.StateFlow<Float>, right: kotlinx.coroutines.flow.StateFlow<Float>, modifier: Modifier) {
    Column(modifier.fillMaxHeight(), horizontalAlignment = Alignment.CenterHorizontally) {
        Text(title, color = Color.White, fontSize = 12.sp)
        // The flows themselves are handed to VerticalMeter, not their current values, so level
        // changes do not recompose this column.
        VerticalMeter(left, right, Modifier.fillMaxWidth().weight(1f))
    }
}

/**
 * Locale.US keeps ASCII digits whatever the device locale; values over 99 simply print wider.
 */
private fun hms(h: Long, m: Long, s: Long) = String.format(Locale.US, "%02d:%02d:%02d", h, m, s)

/** One record input: trim knob with its dB label, source and tap-position buttons. */
@Composable
private fun RecordSide(
    side: String, trim: Float, trimLabel: String, source: Int, position: Int,
    mixerViewModel: MixerViewModel, onEvent: (PlaybackEvent) -> Unit,
) {
    // Both label lists are fetched again each time a side composes; source and position are
    // indices into them.
    val labels = mixerViewModel.buildChannelLabels()
    val positions = mixerViewModel.getSourceLabels()
    Row(verticalAlignment = Alignment.CenterVertically) {
        // level starts at the first trim value seen. The handler is chosen once per onEvent by the
        // side name: only "L" selects the left handler, and any other side gets the right one.
        val level = remember { mutableFloatStateOf(trim) }
        val onLevel = remember(onEvent) { if (side == "L") LeftLevelChanged(level, onEvent) else RightLevelChanged(level, onEvent) }
        TrimKnob(trim, onLevel)
        Column(Modifier.padding(start = 6.dp)) {
            Text("REC $side", color = Color.White, fontSize = 13.sp)
            Text(trimLabel, color = Color.Gray, fontSize = 12.sp)
        }
    }
    // getOrElse turns an out-of-range index, such as -1, into "-". These buttons only ask the view
    // model to open this side's list; the choice itself is made in RecorderPopups.
    TextButton(labels.getOrElse(source) { "-" }, false) { onEvent(PlaybackEvent.SourcePopupClick(side)) }
    TextButton(positions.getOrElse(position) { "-" }, false) { onEvent(PlaybackEvent.EqPopupClick(side)) }
}

/** Knob over 270 degrees; a horizontal drag turns it (RotationDragHandler reports the fraction). */
@Composable
private fun TrimKnob(value: Float, onChange: (Float) -> Unit) {
    // angle is the knob's rotation in degrees: a trim of 0.5 gives 135 and full trim gives 270.
    val angle = remember { mutableFloatStateOf(value * 270f) }
    // After each composition the latest value is copied into angle, so trims changed from the
    // console move the knob just as drags do.
    SideEffect { angle.floatValue = value * 270f }
    // The handler is rebuilt when onChange changes. pointerInput is keyed on it, so the drag
    // detector restarts with the new handler instead of keeping the old one.
    val handler = remember(onChange) { RotationDragHandler(270, onChange, angle) }
    Box(
        Modifier.size(56.dp).background(CELL, RoundedCornerShape(28.dp))
            .pointerInput(handler) { detectHorizontalDragGestures(onHorizontalDrag = handler) },
        contentAlignment = Alignment.Center,
    ) {
        // The label maps the 0..1 trim to dB as value * 30 - 6: 0 shows -6.0, 0.5 shows 9.0 and 1
        // shows 24.0.
        Text(String.format(Locale.US, "%.1f", value * 30f - 6f), color = Color.White, fontSize = 12.sp)
    }
}

/** Source and tap-position lists of the record inputs, opened by the buttons of RecordSide. */
@Composable
private fun RecorderPopups(mixerViewModel: MixerViewModel, state: RecorderState, onEvent: (PlaybackEvent) -> Unit) {
    // One dismiss action serves both source popups and is rebuilt only when onEvent changes.
    val dismiss = remember(onEvent) { EmitReset(onEvent) }
    // If both source flags are set, L wins. The tap popup is checked separately, so a source popup
    // and a tap popup can be open at the same time.
    val sourceSide = when { state.selectedSourceLPopUp -> "L"; state.selectedSourceRPopUp -> "R"; else -> null }
    if (sourceSide != null) {
        // title is only handed to ChannelSelectionHandler; nothing in this composable reads it.
        val title = remember { mutableStateOf("") }
        // The handler is kept per side, so switching from L to R builds a new one that knows the
        // side.
        val onPick = remember(sourceSide) { ChannelSelectionHandler(mixerViewModel, sourceSide, title, onEvent) }
        // A rack console's source list leads with "OFF", which takes a row of its own.
        ListPopup("REC SOURCE $sourceSide", mixerViewModel.buildChannelLabels(), mixerViewModel.isLiveConsole(), if (sourceSide == "L") state.recL else state.recR, onPick, dismiss)
    }
    val eqSide = when { state.selectedEQLPopUp -> "L"; state.selectedEQRPopUp -> "R"; else -> null }
    if (eqSide != null) {
        // The holder carries the current tap labels; its element is also the option list the tap
        // popup shows.
        val holder = kotlin.jvm.internal.Ref.ObjectRef<List<String>>().apply { element = mixerViewModel.getSourceLabels() }
        val onPick = remember(eqSide) { OptionSelectedHandler(holder, eqSide, onEvent) }
        // firstAlone is false here, so every tap label sits in a two-column row. Dismissing uses
        // EmitResetOnOption rather than the source popups' EmitReset.
        ListPopup("TAP $eqSide", holder.element, false, if (eqSide == "L") state.posL else state.posR, onPick, remember(onEvent) { EmitResetOnOption(onEvent) })
    }
}

/**
 * Centered popup with a two-column option list (ItemsIndexedContent); with firstAlone the first
 * option takes a row of its own (ItemContent) and the pairs start at index 1.
 */
@Composable
private fun ListPopup(title: String, options: List<String>, firstAlone: Boolean, selected: Int, onPick: (Int) -> Unit, onDismiss: () -> Unit) {
    // focusable = true lets the popup take back-key input, and with the default properties
    // onDismiss runs on back or on a tap outside.
    Popup(alignment = Alignment.Center, onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
        Column(Modifier.width(420.dp).height(420.dp).background(PANEL).border(1.dp, CELL).padding(8.dp)) {
            Text(title, Modifier.padding(bottom = 8.dp), color = Color.White, fontSize = 16.sp)
            // selectedState starts at the selected index and is shared by both row builders.
            val selectedState = remember { mutableIntStateOf(selected) }
            // With options OFF, 1, 2, 3 and firstAlone, OFF gets its own row and the pairs are [1,
            // 2] and [3]. Without firstAlone the same list pairs as [OFF, 1] and [2, 3].
            val rows = (if (firstAlone) options.drop(1) else options).chunked(2)
            // Both builders are rebuilt when the options or the selected index change.
            val first = remember(options, selected) { ItemContent(options.take(1), selectedState, selected, onPick) }
            val pairs = remember(options, selected) { ItemsIndexedContent(rows, selected, selectedState, firstAlone, onPick) }
            LazyColumn {
                // The lone first row is added only with firstAlone and at least one option, ahead
                // of the pairs.
                if (firstAlone && options.isNotEmpty()) item { first(this) }
                items(rows.size) { pairs(this, it) }
            }
        }
    }
}

/** Two selectable option cells; rightIndex -1 leaves the right cell empty. */
@Composable
fun TwoItemRow(
    leftIndex: Int, leftLabel: String?, rightIndex: Int, rightLabel: String?,
    selectedIndex: Int, onItemClick: (Int) -> Unit,
) {
    // Both cells take weight 1, so a pair splits the row evenly. A Spacer of the same weight keeps
    // a lone left cell at half width instead of stretching it.
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp), horizontalArrangement = Arrangement.spacedBy(4.dp)) {
        OptionCell(leftIndex, leftLabel, selectedIndex, onItemClick)
        if (rightIndex >= 0) OptionCell(rightIndex, rightLabel, selectedIndex, onItemClick) else Spacer(Modifier.weight(1f))
    }
}

/** One selectable option row. */
@Composable
fun SingleItemRow(itemIndex: Int, label: String, selectedIndex: Int, onItemClick: (Int) -> Unit) {
    Row(Modifier.fillMaxWidth().padding(vertical = 2.dp)) {
        // Through the RowScope weight, the single cell fills the whole row.
        OptionCell(itemIndex, label, selectedIndex, onItemClick)
    }
}

@Composable
private fun RowScope.OptionCell(index: Int, label: String?, selectedIndex: Int, onItemClick: (Int) -> Unit) {
    // A cell is highlighted when its own index equals selectedIndex, so callers must number cells
    // the same way as the selection. A null label shows as empty text.
    val selected = index == selectedIndex
    Text(
        label ?: "",
        Modifier.weight(1f).height(40.dp)
            .background(if (selected) colorResource(R.color.recorder_type_selected_color) else CELL, RoundedCornerShape(4.dp))
            .clickable { onItemClick(index) }.padding(horizontal = 8.dp, vertical = 10.dp),
        color = if (selected) Color.Black else Color.White, fontSize = 14.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}

/** One USB entry: number box, name and duration; selected and playing rows are framed. */
@Composable
fun TrackItem(
    modifier: Modifier = Modifier, index: Int, dirName: String, duration: String,
    isSelected: Boolean = false, isPlaying: Boolean = false,
) {
    val accent = colorResource(R.color.recorder_type_selected_color)
    // Selected rows get the translucent fill and the accent box. A row that is only playing keeps
    // the dark fill but gets the accent border.
    Row(
        modifier.fillMaxWidth().height(42.dp)
            .background(if (isSelected) colorResource(R.color.recorder_type_alpha_selected_color) else Color(0xFF111111))
            .border(1.dp, if (isSelected || isPlaying) accent else Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(40.dp).fillMaxHeight().background(if (isSelected) accent else Color.Black), contentAlignment = Alignment.Center) {
            // The box shows index + 1, so entry 0 is numbered 1.
            Text((index + 1).toString(), color = if (isSelected) Color.Black else Color.White, fontSize = 14.sp)
        }
        Text(dirName, Modifier.weight(1f).padding(start = 10.dp), color = Color.White, maxLines = 1, overflow = TextOverflow.Ellipsis)
        Text(duration, Modifier.padding(end = 14.dp), color = Color.Gray)
    }
}

@Composable
private fun TextButton(label: String, active: Boolean, onClick: () -> Unit) {
    Text(
        label,
        Modifier.background(if (active) colorResource(R.color.recorder_type_selected_color) else CELL, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick).padding(horizontal = 10.dp, vertical = 8.dp),
        color = if (active) Color.Black else Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis,
    )
}

/** Transport button: a tinted icon and its word on a dark square. */
@Composable
fun ControlButton(icon: Int, contentDesc: String, tint: Color, onIconClick: () -> Unit) {
    Box(Modifier.size(56.dp).background(CELL, RoundedCornerShape(4.dp)).clickable(onClick = onIconClick), contentAlignment = Alignment.Center) {
        // The word is the upper-cased description, so "pre marker" shows as PRE MARKER; the same
        // word is the image's content description.
        IconWord(icon, contentDesc.uppercase(Locale.US), tint)
    }
}

/** A tinted icon with its word under it, so that buttons whose art is a plain shape tell themselves apart. */
@Composable
fun IconWord(icon: Int, word: String, tint: Color, modifier: Modifier = Modifier) {
    Column(modifier, horizontalAlignment = Alignment.CenterHorizontally) {
        Image(painterResource(icon), word, Modifier.size(22.dp), colorFilter = ColorFilter.tint(tint))
        // maxLines 2 with a 10 sp line height lets two-word labels wrap inside the 56 dp button.
        Text(word, color = tint, fontSize = 9.sp, textAlign = TextAlign.Center, lineHeight = 10.sp, maxLines = 2)
    }
}

/** Digit pair in the DS-Digi font with a unit, as in the tape timecode row; the value keeps the width of "99". */
@Composable
fun TimeSegment(value: String, unit: String) {
    val digits = TextStyle(fontSize = 36.sp, fontFamily = FontFamily(Font(R.font.ds_digi, FontWeight.Normal)))
    // The box width is "99" measured at the style's 36 sp. The value is drawn with an explicit 32
    // sp, which takes precedence over the style's size. So any two digits fit, and the unit stays
    // in place as the digits change.
    val width = with(LocalDensity.current) { rememberTextMeasurer().measure("99", digits).size.width.toDp() }
    Row {
        // End alignment puts a single digit against the unit. Both texts align by baseline, so the
        // smaller unit sits on the digits' line.
        Text(value, Modifier.width(width).alignByBaseline().padding(end = 2.dp), color = Color.Red, fontSize = 32.sp, textAlign = TextAlign.End, style = digits)
        Text(unit, Modifier.alignByBaseline(), color = Color.Gray, fontSize = 16.sp, fontWeight = FontWeight.Bold)
    }
}

// ───────────────────────────── Tab 1: SD-card recorder ─────────────────────────────

/**
 * SD-card recorder: card header with the A/B switch, then sessions, the player (tape picture,
 * progress bar, transport and record time left) and markers of the chosen card.
 */
@Composable
fun SdCardContent(modifier: Modifier) {
    val viewModel: PlayerViewModel = viewModel()
    Column(modifier.fillMaxSize().background(Color.Black).padding(4.dp)) {
        RowWithIconText(Modifier, painterResource(R.drawable.sd_card_default), viewModel)
        // The weights add up to 1, with the player column about twice as wide as each side list.
        Row(Modifier.fillMaxSize().padding(top = 4.dp)) {
            SessionView(Modifier.weight(0.245f), viewModel)
            PlayerControlsView(Modifier.weight(0.51f), viewModel)
            MarkerView(Modifier.weight(0.245f), viewModel)
        }
    }
}

/** Header: SD icon, "SD CARD 1"/"SD CARD 2" and the card switch. */
@Composable
fun RowWithIconText(modifier: Modifier, icon: androidx.compose.ui.graphics.painter.Painter, viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    Row(modifier.fillMaxWidth().height(36.dp).background(PANEL).padding(horizontal = 8.dp), verticalAlignment = Alignment.CenterVertically) {
        Icon(icon, "", Modifier.size(24.dp), tint = Color.White)
        // selectedSD 0 is labelled card 1, and any other value card 2.
        Text(if (state.selectedSD == 0) "SD CARD 1" else "SD CARD 2", Modifier.padding(4.dp), color = Color.White, fontSize = 16.sp)
        Spacer(Modifier.weight(1f))
        ABSwitch(Modifier, viewModel)
    }
}

/** Card buttons "1" and "2": select the card and show its full panel. */
@Composable
fun ABSwitch(modifier: Modifier, viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    Row(modifier.background(Color(0xFF1C1C1C), RoundedCornerShape(2.dp)).padding(2.dp)) {
        // The list position is the card number. Index 0 is button "1" and card A's full panel;
        // index 1 is button "2" and card B's.
        listOf("1", "2").forEachIndexed { card, label ->
            val selected = state.selectedSD == card
            Row(
                Modifier.background(if (selected) colorResource(R.color.recorder_type_selected_color) else Color.Black)
                    .clickable {
                        viewModel.onEvent(PlayerEvent.SelectSd(card))
                        // After SelectSd is sent, the click also writes playerPanelState straight
                        // into the view model's state. It copies the current value so the other
                        // fields stay as they are.
                        viewModel.getState().value = viewModel.getState().value.copy(
                            playerPanelState = if (card == 0) PanelState.SHOW_FULL_PANEL_A else PanelState.SHOW_FULL_PANEL_B,
                        )
                    }.padding(horizontal = 10.dp, vertical = 2.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Icon(painterResource(R.drawable.sd_card_default), "", Modifier.size(18.dp), tint = if (selected) Color.Black else Color.Gray)
                Text(label, color = if (selected) Color.Black else Color.Gray, fontSize = 16.sp)
            }
        }
    }
}

/** "SESSIONS": the card's sessions, newest first; the current one is framed. */
@Composable
fun SessionView(modifier: Modifier, viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    // Null slots are dropped before take(sessionMax), so sessionMax counts present sessions. A
    // missing console or card recorder gives an empty list.
    val slots = viewModel.getConsole()?.media?.urec?.sessions?.filterNotNull()?.take(state.sessionMax) ?: emptyList()
    Column(modifier.fillMaxHeight().padding(horizontal = 4.dp).background(colorResource(R.color.screenBackGround))) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp, horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Text("SESSIONS", Modifier.weight(1f), color = Color.White, fontSize = 14.sp)
            Icon(painterResource(R.drawable.icon_edit), "edit", Modifier.size(24.dp), tint = Color.White)
        }
        // Reversing puts the last session in the list at the top.
        val shown = slots.reversed()
        LazyColumn(Modifier.fillMaxSize()) {
            itemsIndexed(shown) { i, slot ->
                // Rows are numbered from the end: with 5 sessions the top row is session 5.
                val number = shown.size - i
                // The number box shows the slot's own index + 1, while the click and the framing
                // use the position-derived number.
                SessionItem(
                    Modifier.clickable { viewModel.onEvent(PlayerEvent.SelectSession(number)) },
                    slot.index + 1, slot.nameAdapter.get() as String, state.sessionPos == number,
                )
            }
        }
    }
}

/** One session row: 2-digit number and the session name; the current session is framed. */
@Composable
fun SessionItem(modifier: Modifier, number: Int, name: String, isSelected: Boolean) {
    val accent = colorResource(R.color.recorder_type_selected_color)
    Row(
        modifier.fillMaxWidth().padding(vertical = 2.dp).height(42.dp)
            .background(if (isSelected) colorResource(R.color.recorder_type_alpha_selected_color) else Color(0xFF111111))
            .border(BorderStroke(1.dp, if (isSelected) accent else Color.Transparent)),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(40.dp).fillMaxHeight().background(if (isSelected) accent else Color.Black), contentAlignment = Alignment.Center) {
            // Two-digit padding: 3 shows 03, 12 shows 12.
            Text(String.format(Locale.US, "%02d", number), color = if (isSelected) Color.Black else Color.White, fontSize = 14.sp)
        }
        Text(name, Modifier.padding(start = 10.dp), color = Color.White, fontSize = 13.sp, maxLines = 1, overflow = TextOverflow.Ellipsis)
    }
}

/** "MARKERS": update and delete the selected marker; a row click selects (and locates) a marker. */
@Composable
fun MarkerView(modifier: Modifier, viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    // As with sessions, null slots are dropped before markerMax limits the list.
    val slots = viewModel.getConsole()?.media?.urec?.markers?.filterNotNull()?.take(state.markerMax) ?: emptyList()
    Column(modifier.fillMaxHeight().padding(horizontal = 4.dp).background(colorResource(R.color.screenBackGround))) {
        Row(Modifier.fillMaxWidth().padding(vertical = 6.dp, horizontal = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            // UPDATE and DELETE act on markerPos, the 1-based position of the selected marker.
            IconWord(R.drawable.icon_update_active, "UPDATE", Color.White,
                Modifier.clickable { viewModel.onEvent(PlayerEvent.UpdateMarker(state.markerPos)) })
            Text("MARKERS", Modifier.weight(1f).padding(horizontal = 6.dp), color = Color.White, fontSize = 14.sp, textAlign = TextAlign.Center)
            IconWord(R.drawable.icon_delete_active, "DELETE", Color.White,
                Modifier.clickable { viewModel.onEvent(PlayerEvent.DeleteMarker(state.markerPos)) })
        }
        LazyColumn(Modifier.fillMaxSize()) {
            // Markers are numbered from 1 in list order. A click sends i + 1, and a row is framed
            // when markerPos equals i + 1, so a markerPos of 0 frames none. The stored time is
            // read as an Int and formatted by formatTimecode.
            itemsIndexed(slots) { i, slot ->
                markerItem(
                    Modifier.clickable { viewModel.onEvent(PlayerEvent.SelectMarker(i + 1)) },
                    i + 1, formatTimecode(slot.timeAdapter.get() as Int), i == state.markerPos - 1,
                )
            }
        }
    }
}

/** One marker row: "M07" number box and the marker's timecode, then a divider. */
@Composable
fun markerItem(modifier: Modifier, index: Int, time: String, isSelected: Boolean) {
    val accent = colorResource(R.color.recorder_type_selected_color)
    Row(
        modifier.fillMaxWidth().height(42.dp)
            .background(if (isSelected) colorResource(R.color.recorder_type_alpha_selected_color) else Color(0xFF111111))
            .border(1.dp, if (isSelected) accent else Color.Transparent),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(Modifier.width(40.dp).fillMaxHeight().background(if (isSelected) accent else Color.Black), contentAlignment = Alignment.Center) {
            Text(String.format(Locale.US, "M%02d", index), color = if (isSelected) Color.Black else Color.White, fontSize = 14.sp)
        }
        Text(time, Modifier.weight(1f).padding(end = 14.dp), color = Color.White, fontSize = 13.sp, textAlign = TextAlign.End)
    }
    // A transparent 2 dp divider leaves a gap under each row.
    Divider(color = Color.Transparent, thickness = 2.dp)
}

/**
 * Player column: format and session badge, tape picture, progress bar with the marker positions,
 * transport buttons and the record time left of the chosen card.
 */
@Composable
fun PlayerControlsView(modifier: Modifier, viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    // sessionPos is 1-based: 3 reads sessions[2]. A position of 0, or one past the list, gives
    // null, which shows as empty text.
    val session = viewModel.getConsole()?.media?.urec?.sessions?.getOrNull(state.sessionPos - 1)?.nameAdapter?.get() as String?
    Column(modifier.fillMaxHeight().padding(horizontal = 4.dp)) {
        Row(Modifier.fillMaxWidth().background(CELL).padding(4.dp), verticalAlignment = Alignment.CenterVertically) {
            // A sample rate of 1 is 44.1 kHz, any other value 48 kHz.
            val format = (if (state.srate == 1) "44.1 kHz" else "48 kHz") + " " + state.tracks + " CH"
            // With srate 1 and 32 tracks the badge reads 44.1 kHz 32 CH.
            Text(format, Modifier.background(Color.Black, RoundedCornerShape(4.dp)).padding(4.dp), color = Color.White, fontSize = 12.sp)
            Text(session ?: "", Modifier.padding(start = 8.dp), color = Color.White, fontSize = 14.sp, maxLines = 1)
        }
        TapePanelView(Modifier.fillMaxWidth().weight(1f), viewModel)
        // barWidth is shared by the marker bar and the progress bar. The marker bar composes first
        // but needs the bar's width, so the progress bar reports it through its callback, and that
        // write recomposes the column with the new value. Until the first report it is 0.
        var barWidth by remember { mutableStateOf(0f) }
        MarkerViewBar(viewModel, barWidth)
        InteractiveProgressBar(Modifier, viewModel) { barWidth = it }
        Spacer(Modifier.height(4.dp))
        RecorderControls(viewModel)
        RecordingTimeLeftPanel(viewModel)
    }
}

/**
 * Numbered marker pins over the progress bar at time / (eTime + rTime), kept inside the bar; the
 * selected marker is tinted and drawn above the others. A pin takes no action.
 */
@Composable
fun MarkerViewBar(viewModel: PlayerViewModel, barWidth: Float) {
    val state by viewModel.uiState
    val markers = viewModel.getConsole()?.media?.urec?.markers?.filterNotNull()?.take(state.markerMax) ?: emptyList()
    // total is the whole take, elapsed plus remaining. When it is 0 no pins are drawn, which also
    // avoids dividing by zero.
    val total = (state.eTime + state.rTime).toFloat()
    // The pin width in pixels is used both to centre a pin on its time and to keep it inside the
    // bar.
    val pin = with(LocalDensity.current) { 30.dp.toPx() }
    Box(Modifier.fillMaxWidth().height(30.dp)) {
        if (total > 0f) markers.forEachIndexed { i, m ->
            val selected = i == state.markerPos - 1
            // A marker at 30 of a 120 total on a 400 px bar with a 30 px pin lands at 30/120*400 -
            // 15 = 85. A marker at 0 would be -15 and is clamped to 0; one at the end is held at
            // 370. A bar narrower than a pin puts every pin at 0.
            val x = ((m.timeAdapter.get() as Int) / total * barWidth - pin / 2).coerceIn(0f, (barWidth - pin).coerceAtLeast(0f))
            Box(Modifier.offset { IntOffset(x.toInt(), 0) }.clickable { NoOpAction.INSTANCE.noOp() }.zIndex(if (selected) 1f else 0f)) {
                Image(
                    painterResource(R.drawable.markerdefault), "Marker", Modifier.size(30.dp),
                    colorFilter = ColorFilter.tint(if (selected) colorResource(R.color.recorder_type_selected_color) else Color.White),
                )
                // The pin's number is i + 1, drawn in black over the tinted image.
                Text((i + 1).toString(), Modifier.align(Alignment.TopCenter).padding(top = 2.dp), color = Color.Black, fontSize = 12.sp, fontWeight = FontWeight.Bold)
            }
        }
    }
}

/** Play/pause, stop, previous/next marker, add marker and record (transport 0 stop, 1 pause, 2 play, 3 record). */
@Composable
fun RecorderControls(viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    val onEvent = viewModel::onEvent
    val accent = colorResource(R.color.recorder_type_selected_color)
    // playerState 2 is playing, and then the first button shows the pause icon and sends Pause;
    // otherwise it shows the play icon and sends Play. It is accented in states 1 and 2.
    val playing = state.playerState == 2
    Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.SpaceEvenly) {
        ControlButton(if (playing) R.drawable.ic_record_pausel else R.drawable.sd_play, "Play", if (playing || state.playerState == 1) accent else Color.White) {
            onEvent(if (playing) PlayerEvent.Pause else PlayerEvent.Play)
        }
        ControlButton(R.drawable.sd_stop, "Stop", Color.White) { onEvent(PlayerEvent.Stop) }
        ControlButton(R.drawable.sd_prev_marker, "pre marker", Color.White) { onEvent(PlayerEvent.SelectPrevious) }
        ControlButton(R.drawable.next_marker, "next marker", Color.White) { onEvent(PlayerEvent.SelectNext) }
        // AddMarker is sent with markerMax + 1, one past the limit that caps the marker lists.
        ControlButton(R.drawable.add_marker_, "add marker", Color.White) { onEvent(PlayerEvent.AddMarker(state.markerMax + 1)) }
        // Record turns red only at playerState 3.
        ControlButton(R.drawable.sd_record_active, "Record", if (state.playerState == 3) Color.Red else Color.White) { onEvent(PlayerEvent.Record) }
    }
}

/** "REC TIME LEFT" of the chosen card, from its info text (sd1Info / sd2Info). */
@Composable
fun RecordingTimeLeftPanel(viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    // selectedSD 0 shows sd1Info and any other value sd2Info. With empty info, only the card tag
    // is drawn.
    val info = if (state.selectedSD == 0) state.sd1Info else state.sd2Info
    Row(Modifier.fillMaxWidth().padding(4.dp).background(DARK).padding(6.dp), verticalAlignment = Alignment.CenterVertically) {
        Text(if (state.selectedSD == 0) "SD 1" else "SD 2", Modifier.border(1.dp, Color.Gray, RoundedCornerShape(2.dp)).padding(4.dp), color = Color.Gray, fontSize = 10.sp)
        if (info.isNotEmpty()) {
            Text("REC TIME LEFT:   ", Modifier.padding(start = 8.dp), color = colorResource(R.color.greyTextColor), fontSize = 16.sp)
            Text(info, color = colorResource(R.color.greyTextColor), fontSize = 16.sp)
        }
    }
}

// ───────────────────────────── Popups ─────────────────────────────

/** Small popup with one radio list (routing preset or playback source); DONE closes it. */
@Composable
fun OptionsPopup(title: String, options: List<String>, selected: Int, onSelect: (Int) -> Unit, onDismiss: () -> Unit) {
    // The popup hangs from the top centre, 90 px down; IntOffset is in pixels, not dp. A pick only
    // calls onSelect, and the popup stays open until DONE, back or an outside tap calls onDismiss.
    Popup(alignment = Alignment.TopCenter, offset = IntOffset(0, 90), onDismissRequest = onDismiss, properties = PopupProperties(focusable = true)) {
        Column(Modifier.width(320.dp).background(PANEL).padding(12.dp)) {
            PopupTitle(title, onDismiss)
            RadioGroup(null, null, options, selected, onSelect)
        }
    }
}

/**
 * "SD RECORDER SETTINGS": USB-INTERFACE format, SD RECORD tracks, ROUTING PRESET and PLAYBACK FROM
 * lists, then the card selector with FORMAT (confirmation, then the erase progress dialog).
 */
@Composable
fun SdCardSettingsPopup(onDismiss: () -> Unit, viewModel: PlayerViewModel) {
    val state by viewModel.uiState
    val onEvent = viewModel::onEvent
    val screenWidth = LocalConfiguration.current.screenWidthDp
    // horizontal offset that centres the 800dp wide popup
    val offsetX = with(LocalDensity.current) { ((screenWidth - 800).coerceAtLeast(0) / 2).dp.roundToPx() }
    // formatCard holds the card awaiting format, or -1 for none. confirm shows the question and
    // erasing shows the progress dialog. All three are remembered inside this popup, so they are
    // lost when RecorderUI stops composing it.
    var formatCard by remember { mutableStateOf(-1) }
    var confirm by remember { mutableStateOf(false) }
    var erasing by remember { mutableStateOf(false) }
    // The empty onDismissRequest ignores outside taps and back, so only DONE closes the settings.
    Popup(offset = IntOffset(offsetX, 90), onDismissRequest = {}, properties = PopupProperties(focusable = true)) {
        Column(Modifier.width(800.dp).background(PANEL).padding(12.dp)) {
            PopupTitle("SD RECORDER SETTINGS", onDismiss)
            Row(Modifier.fillMaxWidth().padding(top = 8.dp), horizontalArrangement = Arrangement.spacedBy(12.dp)) {
                // Each list sends its index through its own event and shows the state field that
                // event sets.
                RadioGroup(Modifier.weight(1f), "USB-INTERFACE", USB_FORMATS, state.usbMode) { onEvent(PlayerEvent.SetUsbMode(it)) }
                RadioGroup(Modifier.weight(1f), "SD RECORD", RECORD_TRACKS, state.URECtracks) { onEvent(PlayerEvent.SetTracks(it)) }
                RadioGroup(Modifier.weight(1f), "ROUTING PRESET", ROUTING_PRESETS, state.URECrout) { onEvent(PlayerEvent.SetRouting(it)) }
                RadioGroup(Modifier.weight(1f), "PLAYBACK FROM", PLAYBACK_SOURCES, state.URECPlayb) { onEvent(PlayerEvent.SetPlaybackMode(it)) }
            }
            Divider(Modifier.padding(vertical = 10.dp), color = CELL)
            Row(horizontalArrangement = Arrangement.spacedBy(12.dp), verticalAlignment = Alignment.CenterVertically) {
                listOf("SD CARD 1", "SD CARD 2").forEachIndexed { card, label ->
                    val cardState = if (card == 0) state.sd1State else state.sd2State
                    Column(horizontalAlignment = Alignment.CenterHorizontally) {
                        // Selecting a card here sends only SelectSd; unlike ABSwitch, it leaves
                        // playerPanelState as it is.
                        SdCardButton(label, state.selectedSD == card) { onEvent(PlayerEvent.SelectSd(card)) }
                        Text(if (card == 0) state.sd1Info else state.sd2Info, color = Color.Gray, fontSize = 12.sp)
                        Box(Modifier.alpha(if (cardState == 0) 0.5f else 1f)) {
                            SdCardButton("FORMAT", false) { if (cardState != 0) { formatCard = card; confirm = true } }
                        }
                    }
                }
            }
        }
    }
    // The dialogs are composed after the Popup, outside it, and the question needs both confirm
    // and a chosen card.
    if (confirm && formatCard >= 0) {
        // Yes closes the question, opens the erase dialog, then sends SelectSd for the chosen card
        // before StartSdCommand, so the command follows that selection. No clears both the
        // question and the card.
        ConfirmationDialog(
            "Format SD CARD " + (formatCard + 1),
            "Are you sure want to Format SD Card " + (formatCard + 1),
            onNo = { confirm = false; formatCard = -1 },
            onYes = {
                confirm = false
                erasing = true
                onEvent(PlayerEvent.SelectSd(formatCard))
                onEvent(PlayerEvent.StartSdCommand)
            },
        )
    }
    if (erasing) {
        // formatCard 0 is titled SD CARD A and any other value SD CARD B.
        InfoDialog(title = "SD CARD " + (if (formatCard == 0) "A" else "B"), message = "Erasing SD Card", viewModel = viewModel)
    }
}

@Composable
private fun PopupTitle(title: String, onDone: () -> Unit) {
    // The title takes the width left beside DONE and is centred within it, not across the whole
    // popup.
    Row(Modifier.fillMaxWidth(), verticalAlignment = Alignment.CenterVertically) {
        Text(title, Modifier.weight(1f).padding(vertical = 10.dp), color = Color(0xFF838383), fontSize = 20.sp, textAlign = TextAlign.Center)
        // The whole DONE row, icon and word, is the click target.
        Row(Modifier.clickable(onClick = onDone).padding(end = 4.dp), verticalAlignment = Alignment.CenterVertically) {
            Image(painterResource(R.drawable.check), "Check Icon", Modifier.size(24.dp))
            Text("DONE", Modifier.padding(start = 4.dp), color = Color.White, fontSize = 16.sp)
        }
    }
}

/** Header and one radio row per option; the row at index selected is checked. */
@Composable
private fun RadioGroup(modifier: Modifier?, header: String?, options: List<String>, selected: Int, onSelect: (Int) -> Unit) {
    // A null modifier or header gives a plain column with no heading, which is how OptionsPopup
    // uses it.
    Column(modifier ?: Modifier) {
        if (header != null) Text(header, Modifier.padding(bottom = 6.dp), color = Color.Gray, fontSize = 14.sp)
        // A selected index outside the options checks no row. A click sends the row's index, so
        // the third row sends 2.
        options.forEachIndexed { i, option -> CustomRadioButton(option, i == selected) { onSelect(i) } }
    }
}

@Composable
fun CustomRadioButton(label: String, selected: Boolean, onClick: () -> Unit) {
    // The row fills the width and is clickable along its full length, not only on the image.
    Row(Modifier.fillMaxWidth().clickable(onClick = onClick).padding(vertical = 4.dp), verticalAlignment = Alignment.CenterVertically) {
        // The check image marks the chosen row and the black circle the others.
        Image(painterResource(if (selected) R.drawable.check else R.drawable.black_circle), "Radio Button", Modifier.size(20.dp))
        Text(label, Modifier.padding(start = 8.dp), color = Color.White, fontSize = 14.sp)
    }
}

/** 120x45 card button; the selected one is filled with the recorder colour. */
@Composable
fun SdCardButton(label: String, selected: Boolean, onClick: () -> Unit) {
    // The fixed 120x45 size makes the card and FORMAT buttons line up in their columns.
    Box(
        Modifier.width(120.dp).height(45.dp)
            .background(if (selected) colorResource(R.color.recorder_type_selected_color) else CELL, RoundedCornerShape(4.dp))
            .clickable(onClick = onClick),
        contentAlignment = Alignment.Center,
    ) {
        Text(label, color = if (selected) Color.Black else Color.White, fontSize = 14.sp)
    }
}
