/*
 * Supplies fixed label, icon and routing-code lists for the mixer screens, plus small helpers for
 * colours, pixel sizes, value mapping, time and pan text, soft-keyboard control, margins and
 * themed dialogs. Everything is top-level and stateless except savedColors, which splitColors
 * fills and getFirstHalfColors reads, so those two must be called in that order. List positions
 * carry meaning: many lists put an OFF, SELF, "Selected Ch" or transparent entry at index 0, so a
 * control's index can be used directly as a list position. getChannelGroups assembles the icon
 * lists and the Context-resolved label lists into ChannelType entries. The three dialog builders
 * share one shape: drop the title feature, clear the window background, inflate a layout, and wire
 * buttons whose handlers run an optional callback and then dismiss.
 */
package app.ui.helpers

import android.app.Dialog
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.graphics.text.LineBreaker
import android.os.Build
import android.preference.PreferenceManager
import android.util.Log
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.Window
import android.view.inputmethod.InputMethodManager
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.widget.AppCompatEditText
import app.mixer4.MixerChannelBase
import app.preset.ChannelType
import com.pelvenix.mxmix.R
import java.util.BitSet
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

//region Data Builder Functions

// Controls
fun getInputLabels(): List<String> = listOf(
    "OFF", "IN 01", "IN 02", "IN 03", "IN 04", "IN 05", "IN 06", "IN 07", "IN 08",
    "IN 09", "IN 10", "IN 11", "IN 12", "IN 13", "IN 14", "IN 15", "IN 16", "IN 17",
    "IN 18", "IN 19", "IN 20", "IN 21", "IN 22", "IN 23", "IN 24", "IN 25", "IN 26",
    "IN 27", "IN 28", "IN 29", "IN 30", "IN 31", "IN 32",
    "Aux 1", "Aux 2", "Aux 3", "Aux 4", "Aux 5", "Aux 6",
    "USB L", "USB R",
    "Fx 1L", "Fx 1R", "Fx 2L", "Fx 2R", "Fx 3L", "Fx 3R", "Fx 4L", "Fx 4R",
    "Bus 01", "Bus 02", "Bus 03", "Bus 04", "Bus 05", "Bus 06", "Bus 07", "Bus 08",
    "Bus 09", "Bus 10", "Bus 11", "Bus 12", "Bus 13", "Bus 14", "Bus 15", "Bus 16")

/**
 * Sixteen INP entries, two LINE entries and a trailing OFF, so index 18 means off here, whereas
 * getInputLabels puts OFF at index 0 and IN n at index n.
 */
fun getInputChannelLabels(): List<String> = listOf(
    "INP 01", "INP 02", "INP 03", "INP 04", "INP 05", "INP 06", "INP 07", "INP 08",
    "INP 09", "INP 10", "INP 11", "INP 12", "INP 13", "INP 14", "INP 15", "INP 16",
    "LINE 17", "LINE 18", "OFF"
)

/**
 * SELF is at index 0 and CH n at index n; the 65 entries run 32 channels, eight Aux, eight Fx
 * return sides and sixteen buses, in that order.
 */
fun getSendSourceLabels(): List<String> = listOf(
    "SELF",
    "CH 01", "CH 02", "CH 03", "CH 04", "CH 05", "CH 06", "CH 07", "CH 08",
    "CH 09", "CH 10", "CH 11", "CH 12", "CH 13", "CH 14", "CH 15", "CH 16",
    "CH 17", "CH 18", "CH 19", "CH 20", "CH 21", "CH 22", "CH 23", "CH 24",
    "CH 25", "CH 26", "CH 27", "CH 28", "CH 29", "CH 30", "CH 31", "CH 32",
    "Aux 1", "Aux 2", "Aux 3", "Aux 4", "Aux 5", "Aux 6", "Aux 7", "Aux 8",
    "Fx Rtn 1L", "Fx Rtn 1R", "Fx Rtn 2L", "Fx Rtn 2R", "Fx Rtn 3L", "Fx Rtn 3R", "Fx Rtn 4L", "Fx Rtn 4R",
    "Bus 01", "Bus 02", "Bus 03", "Bus 04", "Bus 05", "Bus 06", "Bus 07", "Bus 08",
    "Bus 09", "Bus 10", "Bus 11", "Bus 12", "Bus 13", "Bus 14", "Bus 15", "Bus 16"
)

/**
 * Nine pairs covering the same 18 channels that getUsbChannels lists singly: the pair at
 * zero-based index i holds channels 2i+1 and 2i+2, e.g. index 4 is USB 09/10.
 */
fun getUsbStereoPairs(): List<String> = listOf(
    "USB 01/02", "USB 03/04", "USB 05/06", "USB 07/08",
    "USB 09/10", "USB 11/12", "USB 13/14", "USB 15/16", "USB 17/18"
)

fun getUsbChannels(): List<String> = listOf(
    "USB 01", "USB 02", "USB 03", "USB 04",
    "USB 05", "USB 06", "USB 07", "USB 08",
    "USB 09", "USB 10", "USB 11", "USB 12",
    "USB 13", "USB 14", "USB 15", "USB 16",
    "USB 17", "USB 18"
)


/**
 * Shorter counterpart of getSendSourceLabels: SELF at index 0, sixteen channels, then six buses,
 * 23 entries in all.
 */
fun getSubChannelLabels(): List<String> = listOf(
    "SELF",
    "CH 01", "CH 02", "CH 03", "CH 04", "CH 05", "CH 06", "CH 07", "CH 08",
    "CH 09", "CH 10", "CH 11", "CH 12", "CH 13", "CH 14", "CH 15", "CH 16",
    "Bus 01", "Bus 02", "Bus 03", "Bus 04", "Bus 05", "Bus 06"
)

//RTA
fun getChannelSources(): List<RtaSource> = listOf(
    RtaSource("Selected Ch", -1),
    RtaSource("Ch 01", 0x00000000.toInt()),
    RtaSource("Ch 02", 0x00000001.toInt()),
    RtaSource("Ch 03", 0x00000002.toInt()),
    RtaSource("Ch 04", 0x00000003.toInt()),
    RtaSource("Ch 05", 0x00000004.toInt()),
    RtaSource("Ch 06", 0x00000005.toInt()),
    RtaSource("Ch 07", 0x00000006.toInt()),
    RtaSource("Ch 08", 0x00000007.toInt()),
    RtaSource("Ch 09", 0x00000008.toInt()),
    RtaSource("Ch 10", 0x00000009.toInt()),
    RtaSource("Ch 11", 0x00000000A.toInt()),
    RtaSource("Ch 12", 0x00000000B.toInt()),
    RtaSource("Ch 13", 0x00000000C.toInt()),
    RtaSource("Ch 14", 0x00000000D.toInt()),
    RtaSource("Ch 15", 0x00000000E.toInt()),
    RtaSource("Ch 16", 0x00000000F.toInt()),
    RtaSource("Aux", 0x00000010.toInt()),
    RtaSource("FX 1", 0x00000011.toInt()),
    RtaSource("FX 2", 0x00000012.toInt()),
    RtaSource("FX 3", 0x00000013.toInt()),
    RtaSource("FX 4", 0x00000014.toInt()),
    RtaSource("Bus 1", 0x00000015.toInt()),
    RtaSource("Bus 2", 0x00000016.toInt()),
    RtaSource("Bus 3", 0x00000017.toInt()),
    RtaSource("Bus 4", 0x00000018.toInt()),
    RtaSource("Bus 5", 0x00000019.toInt()),
    RtaSource("Bus 6", 0x0000001a.toInt()),
    RtaSource("Send 1", 0x0000001b.toInt()),
    RtaSource("Send 2", 0x0000001c.toInt()),
    RtaSource("Send 3", 0x0000001d.toInt()),
    RtaSource("Send 4", 0x0000001e.toInt()),
    RtaSource("Main LR", 0x0000001f.toInt()),
    RtaSource("Monitor", 0x00000020.toInt()),
)

/**
 * "Selected Ch" carries -1, and every later entry's code equals its list position (Monitor is 1,
 * Ch 01 is 2, Mono is 0x49 at index 73), whereas in getChannelSources the code is one less than
 * the position (Ch 01 at index 1 has code 0).
 */
fun getChannelOutputs(): List<RtaSource> = listOf(
    RtaSource("Selected Ch", -1),
    RtaSource("Monitor", 0x00000001.toInt()),
    RtaSource("Ch 01", 0x00000002.toInt()),
    RtaSource("Ch 02", 0x00000003.toInt()),
    RtaSource("Ch 03", 0x00000004.toInt()),
    RtaSource("Ch 04", 0x00000005.toInt()),
    RtaSource("Ch 05", 0x00000006.toInt()),
    RtaSource("Ch 06", 0x00000007.toInt()),
    RtaSource("Ch 07", 0x00000008.toInt()),
    RtaSource("Ch 08", 0x00000009.toInt()),
    RtaSource("Ch 09", 0x00000000A.toInt()),
    RtaSource("Ch 10", 0x00000000B.toInt()),
    RtaSource("Ch 11", 0x00000000C.toInt()),
    RtaSource("Ch 12", 0x00000000D.toInt()),
    RtaSource("Ch 13", 0x00000000E.toInt()),
    RtaSource("Ch 14", 0x00000000F.toInt()),
    RtaSource("Ch 15", 0x00000010.toInt()),
    RtaSource("Ch 16", 0x00000011.toInt()),
    RtaSource("Ch 17", 0x00000012.toInt()),
    RtaSource("Ch 18", 0x00000013.toInt()),
    RtaSource("Ch 19", 0x00000014.toInt()),
    RtaSource("Ch 20", 0x00000015.toInt()),
    RtaSource("Ch 21", 0x00000016.toInt()),
    RtaSource("Ch 22", 0x00000017.toInt()),
    RtaSource("Ch 23", 0x00000018.toInt()),
    RtaSource("Ch 24", 0x00000019.toInt()),
    RtaSource("Ch 25", 0x0000001a.toInt()),
    RtaSource("Ch 26", 0x0000001b.toInt()),
    RtaSource("Ch 27", 0x0000001c.toInt()),
    RtaSource("Ch 28", 0x0000001d.toInt()),
    RtaSource("Ch 29", 0x0000001e.toInt()),
    RtaSource("Ch 30", 0x0000001f.toInt()),
    RtaSource("Ch 31", 0x00000020.toInt()),
    RtaSource("Ch 32", 0x00000021.toInt()),
    RtaSource("Aux 1", 0x00000022.toInt()),
    RtaSource("Aux 2", 0x00000023.toInt()),
    RtaSource("Aux 3", 0x00000024.toInt()),
    RtaSource("Aux 4", 0x00000025.toInt()),
    RtaSource("Aux 5", 0x00000026.toInt()),
    RtaSource("Aux 6", 0x00000027.toInt()),
    RtaSource("Aux 7", 0x00000028.toInt()),
    RtaSource("Aux 8", 0x00000029.toInt()),
    RtaSource("FX 1L", 0x0000002a.toInt()),
    RtaSource("FX 1R", 0x0000002b.toInt()),
    RtaSource("FX 2L", 0x0000002c.toInt()),
    RtaSource("FX 2R", 0x0000002d.toInt()),
    RtaSource("FX 3L", 0x0000002e.toInt()),
    RtaSource("FX 3R", 0x0000002f.toInt()),
    RtaSource("FX 4L", 0x00000030.toInt()),
    RtaSource("FX 4R", 0x00000031.toInt()),
    RtaSource("Bus 1", 0x00000032.toInt()),
    RtaSource("Bus 2", 0x00000033.toInt()),
    RtaSource("Bus 3", 0x00000034.toInt()),
    RtaSource("Bus 4", 0x00000035.toInt()),
    RtaSource("Bus 5", 0x00000036.toInt()),
    RtaSource("Bus 6", 0x00000037.toInt()),
    RtaSource("Bus 7", 0x00000038.toInt()),
    RtaSource("Bus 8", 0x00000039.toInt()),
    RtaSource("Bus 9", 0x0000003A.toInt()),
    RtaSource("Bus 10", 0x0000003B.toInt()),
    RtaSource("Bus 11", 0x0000003C.toInt()),
    RtaSource("Bus 12", 0x0000003D.toInt()),
    RtaSource("Bus 13", 0x0000003E.toInt()),
    RtaSource("Bus 14", 0x0000003F.toInt()),
    RtaSource("Bus 15", 0x00000040.toInt()),
    RtaSource("Bus 16", 0x00000041.toInt()),
    RtaSource("Matrix 1", 0x00000042.toInt()),
    RtaSource("Matrix 2", 0x00000043.toInt()),
    RtaSource("Matrix 3", 0x00000044.toInt()),
    RtaSource("Matrix 4", 0x00000045.toInt()),
    RtaSource("Matrix 5", 0x00000046.toInt()),
    RtaSource("Matrix 6", 0x00000047.toInt()),
    RtaSource("Main", 0x00000048.toInt()),
    RtaSource("Mono", 0x00000049.toInt()),
)

/**
 * Six fixed strings; nothing is read from the Context receiver.
 */
fun Context.getMeterPoints(): List<String> = listOf(
    "Input", "Pre EQ", "Post EQ",
    "Pre Fader", "Post Fader", "Sub Group"
)

fun getPresetActions(): List<String> = listOf("Load", "Save", "Rename", "Delete")

/**
 * Index 0 is the transparent drawable here and in every icon list below, so position 0 shows a
 * blank icon.
 */
fun getGenericIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.generic_smiley_black,
    R.drawable.generic_mixbus_black,
    R.drawable.generic_matrix3_black,
    R.drawable.generic_matrix_black,
    R.drawable.generic_group_black,
    R.drawable.generic_effects_black,
    R.drawable.generic_dca_black,
    R.drawable.generic_input_jack_black,
    R.drawable.generic_xlr_black
)

/**
 * Every entry is looked up through getString on each call, so the texts follow the Context's
 * current resources and locale; the list has 40 entries against the ten Generic icons it is
 * grouped with.
 */
fun Context.getSourceLabels(): List<String> = listOf(
    getString(R.string.synth_bd),
    getString(R.string.input),
    getString(R.string.xlr_input),
    getString(R.string.mic_input),
    getString(R.string.jack),
    getString(R.string.jack_l_r),
    getString(R.string.jack_r),
    getString(R.string.aux_in_l),
    getString(R.string.aux_in_r),
    getString(R.string.recorder),
    getString(R.string.tape),
    getString(R.string.track_2),
    getString(R.string.playback),
    getString(R.string.pb),
    getString(R.string.effects),
    getString(R.string.fx),
    getString(R.string.pc),
    getString(R.string.sound_card),
    getString(R.string.outbroard),
    getString(R.string.external),
    getString(R.string.subgroup),
    getString(R.string.dca_group),
    getString(R.string.bus),
    getString(R.string.mix_bus),
    getString(R.string.aux_bus),
    getString(R.string.monitor_bus),
    getString(R.string.effects_bus),
    getString(R.string.matrix_bus),
    getString(R.string.record_matrix),
    getString(R.string.zone_matrix),
    getString(R.string.broacast),
    getString(R.string.thomas),
    getString(R.string.martin),
    getString(R.string.joerg),
    getString(R.string.axel),
    getString(R.string.ian),
    getString(R.string.jan),
    getString(R.string.lisa),
    getString(R.string.shirley),
    getString(R.string.jerry)
)

/**
 * Four filter entries followed by five Q entries; getEqBandLabel shortens the Q entries to their
 * number.
 */
fun getEqLabels(): List<String> = listOf(
    "LC 6", "LC 12", "HC 6", "HC 12", "Q 1.0", "Q 2.0", "Q 3.0", "Q 5.0", "Q 10.0"
)

fun getEqTypes(context: Context): List<String> = listOf("LCut", "LShv", "PEQ", "VEQ", "HShv", "HCut")
fun getDynamicsModes(context: Context): List<String> = listOf("Comp", "Exp")
fun Context.getGateModes(): List<String> = listOf("EXP 2", "EXP 3", "EXP 4", "Gate", "Duck")
fun Context.getPhaseModes(): List<String> = listOf("OFF", "X", "Y")

fun Context.getLoudspeakerLabels(): List<String> = listOf(
    getString(R.string.wedge_c),
    getString(R.string.center),
    getString(R.string.monitor),
    getString(R.string.wedge_l),
    getString(R.string.floor_l),
    getString(R.string.wedge_r),
    getString(R.string.floor_r),
    getString(R.string.main_array),
    getString(R.string.main_pa),
    getString(R.string.side_fill),
    getString(R.string.center_array),
    getString(R.string.cluster),
    getString(R.string.delay_tower),
)

fun Context.getAmpLabels(): List<String> = listOf(
    getString(R.string.amp_stack),
    getString(R.string.half_stack),
    getString(R.string.amp_head),
    getString(R.string.full_stack),
    getString(R.string.combo),
    getString(R.string.guitar_amp)
)

fun Context.getMicLabels(): List<String> = listOf(
    getString(R.string.overhd_l),
    getString(R.string.overhd_r),
    getString(R.string.vocals),
    getString(R.string.male_vox),
    getString(R.string.female_vox),
    getString(R.string.speech),
    getString(R.string.choir),
    getString(R.string.backing),
    getString(R.string.crowd),
    getString(R.string.audience),
    getString(R.string.ambience),
    getString(R.string.tb),
    getString(R.string.talkback_a),
    getString(R.string.talkback_b),
    getString(R.string.condmic),
    getString(R.string.cardioid),
    getString(R.string.small_cond),
    getString(R.string.omni),
    getString(R.string.large_cond),
    getString(R.string.fig_8),
    getString(R.string.mic),
    getString(R.string.dynamic_mic),
    getString(R.string.wireless_mic),
    getString(R.string.rf),
    getString(R.string.podium_mic),
    getString(R.string.beltpack)
)

fun Context.getPercussionLabels(): List<String> = listOf(
    getString(R.string.bd),
    getString(R.string.kick_drum),
    getString(R.string.bass_drum),
    getString(R.string.snare_drum),
    getString(R.string.fat_snare),
    getString(R.string.piccolo_sd),
    getString(R.string.tom),
    getString(R.string.high_tom),
    getString(R.string.mid_tom),
    getString(R.string.low_tom),
    getString(R.string.floor_tom),
    getString(R.string.hihat_hats),
    getString(R.string.cowbell),
    getString(R.string.bongo),
    getString(R.string.conga),
    getString(R.string.tambourine),
    getString(R.string.vibes)
)

fun Context.getKeyboardLabels(): List<String> = listOf(
    getString(R.string.piano),
    getString(R.string.grand_piano),
    getString(R.string.jazz_piano),
    getString(R.string.upright_piano),
    getString(R.string.electric_piano),
    getString(R.string.e_piano),
    getString(R.string.keys_synth),
    getString(R.string.fm_synth),
    getString(R.string.ob_synth),
    getString(R.string.jp_synth),
    getString(R.string.m_synth),
    getString(R.string.keyboard)
)

fun Context.getStringLabels(): List<String> = listOf(
    getString(R.string.bass),
    getString(R.string.rock_bass),
    getString(R.string.electric_bass),
    getString(R.string.jazz_bass),
    getString(R.string.slap_bass),
    getString(R.string.upright),
    getString(R.string.double_bass),
    getString(R.string.gtr),
    getString(R.string.st_guitar),
    getString(R.string.funk_guitar),
    getString(R.string.lp_guitar),
    getString(R.string.jazz_guitar),
    getString(R.string.v_guitar),
    getString(R.string.rock_guitar),
    getString(R.string.metal_guitar),
    getString(R.string.ac),
    getString(R.string.acoustic_gtr),
    getString(R.string.strumming),
    getString(R.string.finger_style),
    getString(R.string.trumpet),
    getString(R.string.brass_solo),
    getString(R.string.trombone),
    getString(R.string.sax_tenor_sax),
    getString(R.string.tenor_sax_solo_alto_sax),
    getString(R.string.sax_solo_alto_sax),
    getString(R.string.alto_sax),
    getString(R.string.violin_viola),
    getString(R.string.viola),
    getString(R.string.cello),
    getString(R.string.violoncello)
)

fun getAmpIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.ic_amp_speakers_electric_combo_black,
    R.drawable.ic_amp_speakers_electric_fullstack_black,
    R.drawable.ic_amp_speakers_electric_halfstack_black
)

fun getSpecialIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.ic_special_audience_black,
    R.drawable.ic_special_inear_monitor_black,
    R.drawable.ic_special_talkback_a_black,
    R.drawable.ic_special_talkback_b_black
)

fun getMicIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.ic_mic_vocal_vox_male_black,
    R.drawable.ic_mic_vocal_vox_female_black,
    R.drawable.ic_mic_vocal_background_choir_black,
    R.drawable.ic_mic_vocal_speech_podium_black,
    R.drawable.ic_mic_vocal_condenser_small_black,
    R.drawable.ic_mic_vocal_mic_wireless_black,
    R.drawable.ic_mic_vocal_mic_wired_black,
    R.drawable.ic_mic_vocal_condenser_large_black
)

fun getPercussionIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.ic_drum_kick_black,
    R.drawable.ic_drum_kickfront_black,
    R.drawable.ic_percussions_drum_snare_slim_b,
    R.drawable.ic_drum_snare_slim_t_black,
    R.drawable.ic_drum_hihat_black,
    R.drawable.ic_mic_vocal_mic_wireless_black,
    R.drawable.ic_drum_toms_high_black,
    R.drawable.ic_drum_toms_mid_black,
    R.drawable.ic_percussions_drum_fullset_black,
    R.drawable.ic_cowbell_black,
    R.drawable.ic_tambourine_black,
    R.drawable.ic_percussions_bongos_black,
    R.drawable.ic_percussions_congas_black,
    R.drawable.ic_vibes_black
)

fun getKeyboardIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.ic_keyboards_grand_piano_black,
    R.drawable.ic_keyboards_upright_piano_black,
    R.drawable.ic_keyboards_deepmind_black,
    R.drawable.ic_keyboards_m1_black,
    R.drawable.ic__keyboards_obx_black,
    R.drawable.ic_keyboards_synth_black,
    R.drawable.ic_keyboards_wurlitzer_black,
    R.drawable.ic_keyboards_electro_piano_black,
    R.drawable.ic_wind_saxsoprano_black,
    R.drawable.ic_wind_saxtenor_black,
    R.drawable.ic_wind_trombone_black,
    R.drawable.ic_wind_trumpet_black,
    R.drawable.ic_percussions_congas_black,
    R.drawable.ic_vibes_black
)

fun getStringIcons(): List<Int> = listOf(
    R.drawable.transparent,
    R.drawable.ic_wind_bass_electric1_black,
    R.drawable.ic_wind_bass_electric2_black,
    R.drawable.ic_wind_guit_acoustic_black,
    R.drawable.ic_wind_guit_electric_lp_black,
    R.drawable.ic_wind_guit_electric_strat_black,
    R.drawable.ic_wind_guit_electric_v_black,
    R.drawable.ic_wind_violin_black,
    R.drawable.ic_wind_violoncello_black,
    R.drawable.ic_wind_saxsoprano_black,
    R.drawable.ic_wind_saxtenor_black,
    R.drawable.ic_wind_trombone_black,
    R.drawable.ic_wind_trumpet_black,
    R.drawable.ic_percussions_congas_black,
    R.drawable.ic_vibes_black
)

/**
 * Builds seven groups, each pairing a title with an icon list and a label list; the two lists are
 * built independently and differ in length (9 mic icons against 26 mic labels), so a position in
 * one does not address the other. The Keyboards and String & Wind icon lists end with the same six
 * drawables, and Loud Speakers takes its icons from getSpecialIcons.
 */
fun Context.getChannelGroups(): List<ChannelType> = listOf(
    ChannelType(
        "Generic",
        getGenericIcons(),
        getSourceLabels()
    ),
    ChannelType(
        "Mic & Vocal",
        getMicIcons(), getMicLabels()
    ),
    ChannelType(
        "Percussions",
        getPercussionIcons(), getPercussionLabels()
    ),
    ChannelType(
        "String & Wind",
        getStringIcons(),
        getStringLabels()
    ),
    ChannelType(
        "Keyboards",
        getKeyboardIcons(), getKeyboardLabels()
    ),
    ChannelType(
        "Amplifiers",
        getAmpIcons(), getAmpLabels()
    ),
    ChannelType(
        "Loud Speakers",
        getSpecialIcons(),
        getLoudspeakerLabels()
    )

)

//endregion

//region Utility Functions
fun clampToByte(value: Int): Int = min(max(value, 0), 255)

/**
 * Multiplies the red, green and blue bytes by factor, truncating and clamping each to 0..255,
 * while the top byte is carried over untouched; e.g. 0xFF808080 with factor 1.5 gives 0xFFC0C0C0,
 * and with factor 2.5 every colour byte saturates at 255.
 */
fun scaleColor(color: Int, factor: Double): Int {
    // shr on a negative ARGB Int sign-extends, but the and 0xFF mask keeps only the wanted byte,
    // so alpha bits never leak into the channel value.
    val red = clampToByte((((color shr 16) and 0xFF) * factor).toInt())
    val green = clampToByte((((color shr 8) and 0xFF) * factor).toInt())
    val blue = clampToByte(((color and 0xFF) * factor).toInt())

    // 0xFFFFFF.inv() is the Int 0xFF000000, so only the input's alpha byte survives before the
    // scaled bytes are or-ed back into place.
    return (color and 0xFFFFFF.inv()) or (red shl 16) or (green shl 8) or blue
}

/**
 * Converts dp to px with the system display density and rounds to nearest, while dpToPx truncates:
 * 3 dp at density 2.625 is 7.875 px, giving 8 here and 7 there. Resources.getSystem() ignores any
 * density override a particular Context might carry.
 */
fun scaleToDisplay(baseSize: Int): Int {
    return (baseSize * Resources.getSystem().displayMetrics.density).roundToInt()
}

// Low 32 bits of the first word, or 0 for an empty set
fun BitSet.bitSetToInt(): Int = toLongArray().getOrNull(0)?.toInt() ?: 0

/**
 * Returns minValue below the range and maxValue above it; if minValue exceeds maxValue the result
 * is always minValue.
 */
fun clamp(value: Float, minValue: Float, maxValue: Float): Float = max(minValue, min(value, maxValue))

// Linearly maps value from [inMin, inMax] onto [outMin, outMax]
fun interpolate(inMin: Float, inMax: Float, outMin: Float, outMax: Float, value: Float): Float =
    outMin + (outMax - outMin) / (inMax - inMin) * (value - inMin)

/**
 * Splits a capacity string into its "N GB" part and a time part, e.g. "32 GB - 1h, 20m, 5s" yields
 * ("32 GB", "1h 20m 5s"); input such as " - 2h, 5m, 9s" becomes "0 GB - 2h, 5m, 9s" and yields ("0
 * GB", "2h 5m 9s"). find scans anywhere in the string, so leading text before the match is
 * ignored.
 */
fun parseMemoryInfo(input: String): Pair<String, String> {
    // Ensure standard format when "gb" is missing
    val standardizedInput = if (!input.contains("gb", ignoreCase = true)) "0 GB$input" else input

    // Regular expression to match memory format
    val regex = Regex("""(\d+\sGB)(?:\s*-\s*(\d+h),\s*(\d+m),\s*(\d+s))?""")

    // Use regex to match the input string
    val matchResult = regex.find(standardizedInput)

    // The time part is optional in the pattern; when it does not match, the three groups come back
    // as empty strings, so the second value is just two spaces.
    return if (matchResult != null) {
        val (totalMemory, h, m, s) = matchResult.destructured
        // Joins the hour, minute and second groups with single spaces, dropping the commas of the
        // source text.
        val remainingTime = "$h $m $s"
        Pair(totalMemory, remainingTime)
    } else {
        // Return "Invalid format" for both total memory and remaining time if parsing fails
        Pair("Invalid format", "Invalid format")
    }
}

/**
 * Focuses the view, then shows the soft keyboard at once if the window already has focus;
 * otherwise it waits for the first window-focus gain. The listener removes itself after firing, so
 * later focus changes never reopen the keyboard.
 */
fun View.requestKeyboard() {
    requestFocus()
    when {
        hasWindowFocus() -> postShowKeyboardIfFocused(this)
        else -> viewTreeObserver.addOnWindowFocusChangeListener(object : ViewTreeObserver.OnWindowFocusChangeListener {
            override fun onWindowFocusChanged(hasFocus: Boolean) {
                if (hasFocus) {
                    postShowKeyboardIfFocused(this@requestKeyboard)
                    // Removing inside the callback makes the listener one-shot; it runs only on a
                    // gain of focus, so a focus loss leaves it registered.
                    viewTreeObserver.removeOnWindowFocusChangeListener(this)
                }
            }
        })
    }
}

/**
 * Proceeds only if the view still holds the focus asked for in requestKeyboard; post defers the
 * request until the current UI-thread message has finished.
 */
private fun postShowKeyboardIfFocused(view: View) {
    if (view.isFocused) {
        view.post { showKeyboard(view) }
    }
}

/**
 * SHOW_IMPLICIT marks the request as not explicitly made by the user, so the input method may
 * decline to show.
 */
private fun showKeyboard(view: View) {
    val imm = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
}

// region Configuration Check Functions
fun isLargeScreen(context: Context): Boolean {
    // Infix and binds tighter than >=, so the size bits are masked out first and both LARGE and
    // XLARGE layouts return true.
    return context.resources.configuration.screenLayout and
            Configuration.SCREENLAYOUT_SIZE_MASK >= Configuration.SCREENLAYOUT_SIZE_LARGE
}

fun isDecibelDisplayEnabled(context: Context): Boolean {
    // Reads the default shared preferences on each call, so a changed value is seen the next time
    // without any caching here.
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    return preferences.getBoolean("DISPLAY_DECIBEL", true) // Default is true
}

fun isFinerSliderEnabled(context: Context): Boolean {
    val preferences = PreferenceManager.getDefaultSharedPreferences(context)
    return preferences.getBoolean("FINER_SLIDER", false) // Default is false
}
//endregion

//region String Manipulation Functions
fun getEqBandLabel(index: Int): String {
    // Throws IndexOutOfBoundsException outside 0..8; Q entries lose their "Q " prefix and the
    // others come back whole, e.g. "Q 2.0" gives "2.0" and "LC 12" stays "LC 12".
    val customName = getEqLabels()[index]
    val customLabel = customName
    return if (customLabel.contains("Q")) customLabel.split(" ")[1] else getEqLabels()[index]
}

/**
 * Drops the first two characters when either of the last two is a digit, otherwise returns "2";
 * e.g. "HC12" gives "12" and "PEQ" gives "2". input.last() throws on an empty string, and for a
 * single character the penultimate lookup is null.
 */
fun getSlopeOrder(input: String): String {
    val penultimateChar = input.getOrNull(input.length - 2)
    val lastChar = input.last()
    return when {
        lastChar.isDigit() || (penultimateChar != null && penultimateChar.isDigit()) -> input.drop(2)
        else -> "2"
    }
}
//endregion

//region Value Mapping Functions
fun mapCurveValue(value: Float): Float {
    // Maps a 0..1 control position to one of 19 stepped values, each about 1.26 times the
    // previous; branches sharing a boundary resolve to the first listed, so 0.5 gives 1.59, and
    // anything above 0.97 falls to 16. The Float is widened to Double first, so 0.33f becomes
    // 0.33000001… and lands in the 1.0 step, not 0.79.
    return when (value.toDouble()) {
        in 0.0..0.04 -> 0.25f
        in 0.04..0.1 -> 0.31f
        in 0.1..0.15 -> 0.4f
        in 0.15..0.22 -> 0.5f
        in 0.22..0.27 -> 0.63f
        in 0.27..0.33 -> 0.79f
        in 0.33..0.38 -> 1f
        in 0.38..0.44 -> 1.26f
        in 0.44..0.5 -> 1.59f
        in 0.5..0.54 -> 2f
        in 0.54..0.61 -> 2.52f
        in 0.61..0.66 -> 3.17f
        in 0.66..0.72 -> 4f
        in 0.72..0.77 -> 5.04f
        in 0.77..0.83 -> 6.35f
        in 0.83..0.88 -> 8f
        in 0.88..0.94 -> 10.08f
        in 0.94..0.97 -> 12.7f
        else -> 16f
    }
}

/**
 * Index 0 gives 0 ms, indexes 1 to 11 give 20 + 5 × index (4 gives 40), and every other input,
 * negatives included, gives 80, which matches the formula at 12.
 */
fun indexToMillis(progress: Int): Int {
    return when (progress) {
        0 -> 0
        1 -> 25
        2 -> 30
        3 -> 35
        4 -> 40
        5 -> 45
        6 -> 50
        7 -> 55
        8 -> 60
        9 -> 65
        10 -> 70
        11 -> 75
        else -> 80
    }
}
//endregion

//region Number Conversion Functions
fun Number.dp(): Float =
    TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP, this.toFloat(),
        Resources.getSystem().displayMetrics
    )

/**
 * Same conversion as Number.dp but truncated to Int: 10 dp at density 2.625 gives 26.
 */
fun dpToPx(value: Int): Int {
    return (value * Resources.getSystem().displayMetrics.density).toInt()
}
//endregion

//region Formatting Functions
fun formatTimecode(milliseconds: Int): String {
    // Splits milliseconds into hours, minutes, seconds and a final two-digit field, e.g. 3723456
    // gives "01:02:03:45"; hours do not wrap, so 100 h or more prints three digits.
    val hours = milliseconds / (1000 * 60 * 60)
    val minutes = (milliseconds % (1000 * 60 * 60)) / (1000 * 60)
    val seconds = (milliseconds % (1000 * 60)) / 1000
    val frames = (milliseconds % 1000) / 10 // hundredths of a second
    // Locale.US keeps ASCII digits whatever the device locale.
    return String.format(Locale.US,"%02d:%02d:%02d:%02d", hours, minutes, seconds, frames)
}

/**
 * Drops the sub-second remainder and shows hours only when non-zero: 3725000 gives "01h 02m 05s",
 * 125000 gives "02m 05s".
 */
fun formatDuration(milliseconds: Int): String {
    val totalSeconds = milliseconds / 1000
    val hours = totalSeconds / 3600
    val minutes = (totalSeconds % 3600) / 60
    val seconds = totalSeconds % 60

    return if (hours > 0) {
        String.format(Locale.US,"%02dh %02dm %02ds", hours, minutes, seconds)
    } else {
        String.format(Locale.US,"%02dm %02ds", minutes, seconds)
    }
}

/**
 * Rounds to one decimal with Math.round, which takes halves upward: 0.05 becomes 0.1 right, while
 * -0.05 and -0.04 both round to 0 and print as centre. The sign selects the left, right or centre
 * format resource, and only the magnitude is passed in.
 */
fun formatPan(value: Float, context: Context): String {
    val roundedValue = Math.round(value * 10) / 10f
    return when {
        // The format strings come from resources, so their placeholders must accept a float
        // argument; Locale.US fixes the decimal separator to a dot.
        roundedValue < 0 -> String.format(Locale.US,context.getString(R.string.panLeftFormattedString), abs(roundedValue))
        roundedValue > 0 -> String.format(Locale.US,context.getString(R.string.panRightFormattedString),
            abs(roundedValue)
        )
        else -> String.format(Locale.US,context.getString(R.string.panCenterFormattedString), 0f)
    }
}
//endregion

//region View Function
fun splitColors(colors: List<Int>) {
    // Stores a mutable copy of colors in the file-level savedColors, replacing whatever an earlier
    // call stored.
    savedColors = colors.toMutableList()

    val totalCount = savedColors.size
    val midPoint = (totalCount + 1) / 2
    savedColors.subList(0, midPoint)
    savedColors.subList(midPoint, totalCount)
}

/**
 * Starts empty, so getFirstHalfColors returns an empty list until splitColors has run.
 */
private var savedColors: List<Int> = mutableListOf()
/**
 * The midpoint rounds up, so an odd count gives the extra element to the first half: 5 colours
 * give 3, 4 give 2. subList returns a view over savedColors, not a copy.
 */
fun getFirstHalfColors(): List<Int> {
    val totalCount = savedColors.size
    val midPoint = (totalCount + 1) / 2
    return savedColors.subList(0, midPoint)
}
// Extension functions
fun View.setVisible() { visibility = View.VISIBLE }
/**
 * INVISIBLE keeps the view's space in layout, whereas setGone removes it from layout altogether.
 */
fun View.setInvisible() { visibility = View.INVISIBLE }

fun View.setGone() { visibility = View.GONE }
/**
 * layoutParams must be ViewGroup.MarginLayoutParams or a subclass, otherwise the cast throws; the
 * other three margins are kept, and reassigning layoutParams requests a new layout pass.
 */
fun View.setMarginBottom(marginBottom: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, params.topMargin, params.rightMargin, marginBottom)
    layoutParams = params
}

/**
 * Same pattern as setMarginBottom, changing only the top margin.
 */
fun View.setMarginTop(marginTop: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(params.leftMargin, marginTop, params.rightMargin, params.bottomMargin)
    layoutParams = params
}

/**
 * Same pattern as setMarginBottom, changing only the left margin.
 */
fun View.setMarginLeft(marginLeft: Int) {
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(marginLeft, params.topMargin, params.rightMargin, params.bottomMargin)
    layoutParams = params
}
/**
 * Also sets left, top and right padding to 0, not only the bottom.
 */
fun View.setPaddingBottom(paddingBottom: Int) {
    setPadding(0, 0, 0, paddingBottom)
}


/**
 * True for any suffix containing "32", which also covers every suffix containing "32RACK".
 */
fun isRackConsole(console: MixerChannelBase): Boolean {
    return console.suffix.contains("32") || console.suffix.contains("32RACK")
}

fun forEachView(views: List<View>, action: (View) -> Unit) { views.forEach(action) }

//Dialogs
fun View.hideKeyboard(context: Context) {
    // The passed context only reaches the input method service; the window token comes from this
    // view.
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    // Flag 0 places no restriction, so the keyboard hides however it was opened.
    imm.hideSoftInputFromWindow(windowToken,0)
}

/**
 * Runs the optional callback before dismissing, so the callback still sees the dialog open; a null
 * callback only dismisses.
 */
private fun onPositiveClicked(onClick: (() -> Unit)?, dialog: Dialog, view: View) {
    onClick?.invoke()
    dialog.dismiss()
}

private fun onNegativeClicked(onClick: (() -> Unit)?, dialog: Dialog, view: View) {
    onClick?.invoke()
    dialog.dismiss()
}

/**
 * Two-button message dialog; a button whose text is null is hidden, and with setCancelable(true)
 * the back key can still close a dialog that has no buttons.
 */
fun showCustomDialog(
    context: Context,
    title: String,
    message: String,
    negativeText: String? = null,
    positiveText: String? = null,
    onNegativeClick: (() -> Unit)? = null,
    onPositiveClick: (() -> Unit)? = null
) {
    Dialog(context, R.style.CustomDialogTheme).apply {
        // requestFeature must come before setContentView; Android throws once content has been
        // added.
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        // Replaces the theme's window background with a transparent one, so only the inflated
        // layout is drawn.
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setContentView(R.layout.dialog_custom_layout)

        val titleTextView = findViewById<TextView>(R.id.title).apply { text = title }
        val descriptionTextView = findViewById<TextView>(R.id.description).apply { text = message }
        val positiveButton = findViewById<TextView>(R.id.positiveButton)
        val negativeButton = findViewById<TextView>(R.id.negativeButton)

        // let returns Unit for non-null text, so the elvis branch, which hides the button, runs
        // only when the text is null.
        positiveText?.let { positiveButton.text = it } ?: positiveButton.setGone()
        negativeText?.let { negativeButton.text = it } ?: negativeButton.setGone()

        // Each handler receives this dialog so it can dismiss it after the callback.
        positiveButton.setOnClickListener { onPositiveClicked(onPositiveClick, this, it) }
        negativeButton.setOnClickListener { onNegativeClicked(onNegativeClick, this, it) }

        // Dialog.show can throw, e.g. WindowManager.BadTokenException once the Context's window is
        // gone; the exception is only logged and the dialog does not appear.
        try {
            show()
        } catch (e: Exception) {
            Log.d("Exception", "showCustomDialog: ${e.localizedMessage}")
        }
    }
}

/**
 * Reads the edit field's content at click time and passes it to onConfirm before dismissing.
 */
private fun onEditConfirmed(onConfirm: ((String) -> Unit)?, dialogDescription: AppCompatEditText, dialog: Dialog, view: View) {
    onConfirm?.invoke(dialogDescription.text.toString())
    dialog.dismiss()
}

/**
 * Same order as onPositiveClicked: callback first, then dismiss.
 */
private fun onCancelClicked(onClick: (() -> Unit)?, dialog: Dialog, view: View) {
    onClick?.invoke()
    dialog.dismiss()
}

/**
 * Built like showCustomDialog but with an edit field; hint and text replace the layout's defaults
 * only when non-null, and show() here has no exception guard.
 */
fun Context.showEditTextDialog(
    title: String,
    hint: String? = null,
    text: String? = null,
    positiveText: String? = null,
    negativeText: String? = null,
    onConfirm: ((String) -> Unit)? = null,
    onCancel: (() -> Unit)? = null
) {
    Dialog(this, R.style.CustomDialogTheme).apply {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setContentView(R.layout.dialog_with_edittext_layout)

        val titleTextView = findViewById<TextView>(R.id.title)
        val descriptionEditTextView = findViewById<AppCompatEditText>(R.id.EditTextName)

        val positiveButton = findViewById<TextView>(R.id.positiveButton)
        val negativeButton = findViewById<TextView>(R.id.negativeButton)

        titleTextView.text = title
        hint?.let { descriptionEditTextView.hint = hint }
        text?.let { descriptionEditTextView.setText(text) }
        positiveText?.let { positiveButton.text = it } ?: positiveButton.setGone()
        negativeText?.let { negativeButton.text = it } ?: negativeButton.setGone()

        // The field is read when the button is pressed, so the user's edits are what onConfirm
        // receives.
        positiveButton.setOnClickListener { onEditConfirmed(onConfirm, descriptionEditTextView, this, it) }
        negativeButton.setOnClickListener { onCancelClicked(onCancel, this, it) }

        show()
    }
}

/**
 * Single-button variant: ctx is the Android Context, the String named context fills the
 * description, and header fills the phaseTitle view.
 */
fun showSingleButtonDialog(
    ctx: Context,
    title: String,
    header: String,
    context: String,
    buttonText: String? = null,
    onPositiveClick: (() -> Unit)? = null
) {
    Dialog(ctx, R.style.CustomDialogTheme).apply {
        window?.requestFeature(Window.FEATURE_NO_TITLE)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        setCancelable(true)
        setContentView(R.layout.dialog_custom_layout_single_button)

        val titleTextView = findViewById<TextView>(R.id.title)
        val descriptionTextView = findViewById<TextView>(R.id.description)
        val positiveButton = findViewById<TextView>(R.id.positiveButton)
        val phaseTitleTextView = findViewById<TextView>(R.id.phaseTitle)

        // justificationMode exists from API 26, hence the version check; older devices keep the
        // default alignment.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            descriptionTextView.justificationMode = LineBreaker.JUSTIFICATION_MODE_INTER_WORD
        }

        titleTextView.text = title
        descriptionTextView.text = context

        buttonText?.let { positiveButton.text = it } ?: positiveButton.setGone()
        phaseTitleTextView.text = header
        // The header view is only ever made visible here, never hidden, so an empty header leaves
        // whatever visibility the layout declares.
        if (header.isNotEmpty()) phaseTitleTextView.setVisible()

        positiveButton.setOnClickListener { onOkClicked(onPositiveClick, this, it) }

        show()
    }
}

/**
 * Same callback-then-dismiss order as the other button handlers.
 */
private fun onOkClicked(onClick: (() -> Unit)?, dialog: Dialog, view: View) {
    onClick?.invoke()
    dialog.dismiss()
}
//endregion

fun Context.showToast(message: String) {
    // Toast.makeText needs a thread with a Looper, normally the main thread.
    Toast.makeText(this, message, Toast.LENGTH_SHORT).show()
}
//endregion
