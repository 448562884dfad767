/*
 * A custom Android mixer channel strip. It inflates a layout that holds a vertical fader, a pan
 * control, solo and mute buttons, level meters, a gain LED, an icon and a coloured label, and it
 * reads its XML attributes to decide what is visible. Values flow in through setters such as
 * setFaderAdapter, setMuteState, setSoloState, setPanAdapter, setChannelIcon and
 * setColorInformation. Each setter updates the widgets and keeps the DataAdapter it was given.
 * User input flows back out through those adapters' setValue(…, this), from the ChannelFader
 * callbacks and the button listeners. Each setter must run before the matching control is used,
 * because most adapters are lateinit, and setX32 must come before setColorInformation for the
 * label style to match.
 */
package com.pelvenix.mxmix.core.ui

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import ui.channel.ChannelColorAdapter
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.utils.BusPanViewV2
import com.pelvenix.mxmix.utils.ChannelFader
import app.ui.helpers.dpToPx
import app.ui.helpers.setGone
import app.ui.helpers.setVisible
import app.callback.FreezeListener
import app.mixer4.MeterLabel
import app.parameter.DataAdapter
import app.parameter.TextDataAdapter
import app.range.StepRounder
import app.resources.Styleables
import java.util.Locale

/**
 * Implements ChannelFader.FaderListener, so the inner fader reports press, release, tap and value
 * changes back to this strip once initView has registered it with setDelegate.
 */
class ChannelFaderView : LinearLayout, ChannelFader.FaderListener {

    /**
     * These flags are filled from XML attributes in initView and decide the starting visibility of
     * their views. The defaults here are replaced by the typedArray defaults whenever initView
     * runs.
     */
    private var showChannelIcon = true
    private var showSolo = true
    private var showMute = true
    /**
     * When true, mute reacts only to a long press. Otherwise it reacts only to a normal click,
     * because exactly one listener is installed.
     */
    private var muteLongPress = false;
    /**
     * Public, but initView sets it from the attributes. Changing it later does not show or hide
     * the right meter on its own; call showRightMeterStrip or hideRightMeterStrip for that.
     */
    var showRightMeter = false
    private var holdVisible = false

    /**
     * Set by updateInvert from the colour value and the x32 mode.
     */
    private var invertSelected = false
    /**
     * Nullable, so toggleSolo and onValueChanged do nothing until setSoloState or setFaderAdapter
     * supplies an adapter.
     */
    private var soloAdapter: DataAdapter<*>? = null
    private var faderAdapter: DataAdapter<*>? = null
    private lateinit var gainLedLayout: ConstraintLayout

    /**
     * These adapters are lateinit. Reading one before its setter runs throws
     * UninitializedPropertyAccessException; for example, tapping mute before setMuteState has run
     * does this.
     */
    private lateinit var panAdapter: DataAdapter<*>
    private lateinit var muteAdapter: DataAdapter<*>
    private lateinit var colorAdapter: DataAdapter<*>
    private lateinit var fallbackDataAdapter: TextDataAdapter
    private lateinit var panConverter: StepRounder
    private lateinit var iconAdapter: DataAdapter<*>

    var colorList: List<MeterLabel>? = null
    /**
     * Stays at -1 until updateInvert first runs, then holds the colour index with any offset above
     * 8 removed.
     */
    var selectedColorPos = -1

    /**
     * Told to freeze while the fader is held and to unfreeze when it is released.
     */
    var globalFreezeListener: FreezeListener? = null

    /**
     * refreshColor pushes the selection into channelColorAdapter only while this dialog is
     * showing, so channelColorAdapter must be initialised by then.
     */
    var channelConfigDialog: AlertDialog? = null
    lateinit var channelColorList: RecyclerView
    lateinit var channelColorAdapter: ChannelColorAdapter


    /**
     * Assigned from outside. refreshColor checks isInitialized before it calls updateInvert, so
     * leaving it unset is allowed.
     */
    lateinit var invert: TextView

    lateinit var leftLinkIcon: TextView
    lateinit var rightLinkIcon: TextView

    /**
     * Turns a drawable name into the numeric icon index and writes it to iconAdapter. An unknown
     * name returns without writing anything. iconAdapter must already be set by setChannelIcon.
     */
    private fun setIconForChannel(icon: String) {

        when (icon) {
            "ic_wind_guit_acoustic_black" -> iconAdapter.setValue(23, this)
            "ic_wind_guit_electrlp_black" -> iconAdapter.setValue(20, this)
            "transparent" -> iconAdapter.setValue(1, this)
            "ic_percussions_congas_black" -> iconAdapter.setValue(14, this)
            "ic_mic_vocal_condenser_small_right_black" -> iconAdapter.setValue(49, this)
            "ic_keyboards_wurlitzer_black" -> iconAdapter.setValue(29, this)
            "ic_percussions_drum_fullset_black" -> iconAdapter.setValue(11, this)
            "ic_drum_toms_high_black" -> iconAdapter.setValue(6, this)
            "ic_drum_hihat_black" -> iconAdapter.setValue(10, this)
            "ic_special_inear_monitor_black" -> iconAdapter.setValue(53, this)
            "ic_amp_speakers_floor_monitor_c_black" -> iconAdapter.setValue(63, this)
            "ic_percussions_drum_snare_slim_b" -> iconAdapter.setValue(5, this)
            "ic_keyboards_electro_piano_black" -> iconAdapter.setValue(30, this)
            "generic_mixbus_black" -> iconAdapter.setValue(71, this)
            "ic_specialauxl_black" -> iconAdapter.setValue(58, this)
            "ic_mic_vocal_mic_wired_black" -> iconAdapter.setValue(50, this)
            "ic_amp_speakers_electric_halfstack_black" -> iconAdapter.setValue(25, this)
            "ic_amp_speakers_speaker_pole_mounted_black" -> iconAdapter.setValue(67, this)
            "generic_xlr_black" -> iconAdapter.setValue(54, this)
            "ic_ic_mic_vocal_vox_male_black" -> iconAdapter.setValue(41, this)
            "ic_special_recorder_black" -> iconAdapter.setValue(60, this)
            "ic_amp_speakers_electric_combo_black" -> iconAdapter.setValue(24, this)
            "ic_mic_vocal_speech_podium_black" -> iconAdapter.setValue(52, this)
            "ic_drum_snare_slim_t_black" -> iconAdapter.setValue(4, this)
            "ic_specialjackjnputl_black" -> iconAdapter.setValue(56, this)
            "ic_wind_guit_electric_v_black" -> iconAdapter.setValue(22, this)
            "ic_special_outboard_equipment_black" -> iconAdapter.setValue(68, this)
            "ic_mic_vocal_vox_female_black" -> iconAdapter.setValue(42, this)
            "ic_amp_speakers_speaker_ceiling_mounted_right_black" -> iconAdapter.setValue(65, this)
            "ic_keyboards_deepmind_black" -> iconAdapter.setValue(32, this)
            "generic_effects_black" -> iconAdapter.setValue(61, this)
            "ic_specialjackinputr_black" -> iconAdapter.setValue(57, this)
            "ic_amp_speakers_speaker_ceiling_mounted_left_black" -> iconAdapter.setValue(64, this)
            "ic_amp_speakers_main_linearray_black" -> iconAdapter.setValue(66, this)
            "ic_amp_speakers_electric_fullstack_black" -> iconAdapter.setValue(26, this)
            "ic_keyboards_upright_piano_black" -> iconAdapter.setValue(28, this)
            "ic_percussions_bongos_black" -> iconAdapter.setValue(13, this)
            "ic_vibes_black" -> iconAdapter.setValue(16, this)
            "ic_drum_toms_floor_black" -> iconAdapter.setValue(8, this)
            "ic_special_talkback_b_black" -> iconAdapter.setValue(46, this)
            "ic_wind_violin_black" -> iconAdapter.setValue(39, this)
            "ic_wind_bass_upright_black" -> iconAdapter.setValue(19, this)
            "ic_cowbell_black" -> iconAdapter.setValue(12, this)
            "ic_mic_vocal_background_choir_black" -> iconAdapter.setValue(43, this)
            "ic_special_talkback_a_black" -> iconAdapter.setValue(45, this)
            "ic_wind_bass_electric1_black" -> iconAdapter.setValue(17, this)
            "ic_mic_vocal_condenser_large_black" -> iconAdapter.setValue(47, this)
            "ic_wind_saxsoprano_black" -> iconAdapter.setValue(38, this)
            "ic_special_audience_black" -> iconAdapter.setValue(44, this)
            "ic_wind_trombone_black" -> iconAdapter.setValue(36, this)
            "ic_wind_trumpet_black" -> iconAdapter.setValue(35, this)
            "ic_hihat_black" -> iconAdapter.setValue(9, this)
            "ic_keyboards_m1_black" -> iconAdapter.setValue(33, this)
            "generic_matrix_black" -> iconAdapter.setValue(72, this)
            "ic_wind_guit_electric_strat_black" -> iconAdapter.setValue(21, this)
            "generic_dca_black" -> iconAdapter.setValue(70, this)
            "ic_keyboards_grand_piano_black" -> iconAdapter.setValue(27, this)
            "ic_special_pcaudio_black" -> iconAdapter.setValue(62, this)
            "generic_input_jack_black" -> iconAdapter.setValue(55, this)
            "ic_keyboards_obx_black" -> iconAdapter.setValue(31, this)
            "generic_smiley_black" -> iconAdapter.setValue(74, this)
            "ic_drum_kickfront_black" -> iconAdapter.setValue(3, this)
            "ic_specialauxr_black" -> iconAdapter.setValue(59, this)
            "generic_matrix3_black" -> iconAdapter.setValue(73, this)
            "ic_wind_saxtenor_black" -> iconAdapter.setValue(37, this)
            "ic_wind_violoncello_black" -> iconAdapter.setValue(40, this)
            "ic_tambourine_black" -> iconAdapter.setValue(15, this)
            "ic_mic_vocal_condenser_small_black" -> iconAdapter.setValue(48, this)
            "ic_keyboards_synth_black" -> iconAdapter.setValue(34, this)
            "ic_drum_kick_black" -> iconAdapter.setValue(2, this)
            "ic_mic_vocal_mic_wireless_black" -> iconAdapter.setValue(51, this)
            "generic_group_black" -> iconAdapter.setValue(69, this)
            "ic_drum_toms_mid_black" -> iconAdapter.setValue(7, this)
            "ic_wind_bass_electric2_black" -> iconAdapter.setValue(18, this)
            else -> return
        }
    }

    /**
     * Returning true consumes the long press, so no click is also delivered for the same gesture.
     */
    private fun onMuteLongClick(channelView: ChannelFaderView, view: View): Boolean {

        channelView.toggleMute()

        return true
    }

    private fun onMuteClick(channelView: ChannelFaderView, view: View) {

        channelView.toggleMute()
    }

    /**
     * Flips the button and the adapter value separately. The adapter gets the negation of its own
     * current value, not the new button state, so the two stay in step only if setMuteState seeded
     * them to match. muteIndicator is not touched here. The adapter must hold a Boolean, or the
     * cast throws.
     */
    private fun toggleMute() {
        mute.isSelected = !mute.isSelected
        muteAdapter.setValue(!(muteAdapter.get() as Boolean), this)

    }

    /**
     * Only sets the text and keeps the fallback adapter.
     */
    fun setChannelLabel(index: Int, dataAdapterFallbackValue: TextDataAdapter, label: String) {
        channelName.text = label
        fallbackDataAdapter = dataAdapterFallbackValue
    }

    /**
     * Shows the state on both the button and the indicator and replaces the adapter. Nothing is
     * written back to the adapter, so feeding incoming state here causes no echo.
     */
    fun setMuteState(active: Boolean, adapter: DataAdapter<*>) {
        mute.isSelected = active
        muteIndicator.isSelected = active
        muteAdapter = adapter
    }

    /**
     * The pan view gets the adapter and the converter directly, and from then on it writes pan
     * changes itself.
     */
    fun setPanAdapter(value: Float, panAdapter: DataAdapter<*>, panConverter: StepRounder) {
        this.panConverter = panConverter
        channelBusPanView.setAdapter(panAdapter, panConverter)
        this.panAdapter = panAdapter

    }

    /**
     * Same pattern as setMuteState. The state is only displayed and the new adapter is kept for
     * toggleSolo.
     */
    fun setSoloState(active: Boolean, adapter: DataAdapter<*>) {
        solo.isSelected = active
        soloIndicator.isSelected = active
        soloAdapter = adapter

    }

    fun showChannelIcon() {
        channelIcon.visibility = View.VISIBLE
    }

    fun showMute() {
        mute.visibility = View.VISIBLE

    }

    fun showRightMeterStrip() {
        rightMeterStrip.visibility = View.VISIBLE
    }

    fun showSolo() {
        solo.visibility = View.VISIBLE
    }

    /**
     * Pairs with onTouchPressed and ends the freeze that the press started.
     */
    override fun onTouchReleased() {
        globalFreezeListener?.onFreeze(false)
        Log.d("FaderView", "FaderView stopped")
    }

    /**
     * Only logs; a tap has no other effect.
     */
    override fun onTapped() {

        Log.d("FaderView", "FaderView open")
    }

    /**
     * Signals freeze while a finger is on the fader, until onTouchReleased.
     */
    override fun onTouchPressed() {
        globalFreezeListener?.onFreeze(true)
    }

    /**
     * Forwards the fader's 0..1 progress unchanged. Any conversion is left to the adapter, and the
     * call is dropped while faderAdapter is null.
     */
    override fun onValueChanged(progress: Float) {
        Log.d("FaderView", "FaderViewChangedProgress: $progress")

        faderAdapter?.setValue(progress, this)
    }

    fun bindGlobalFreezeListener(listener: FreezeListener?) {
        globalFreezeListener = listener
    }

    /**
     * When off, the icon becomes INVISIBLE, so it keeps its layout space. The tint is still
     * switched so the icon has the right colour when it is shown again.
     */
    fun setEffects(enabled: Boolean) {
        if (enabled) {
            fxIcon.visibility = View.VISIBLE
            fxIcon.setColorFilter(ContextCompat.getColor(context, R.color.fxSelectedTint))
        } else {
            fxIcon.visibility = View.INVISIBLE
            fxIcon.setColorFilter(ContextCompat.getColor(context, R.color.fxTint))
        }
    }


    /**
     * Unlike toggleMute, this writes the button's new selected state to the adapter, so the
     * adapter always ends up matching the button. soloIndicator is not updated.
     */
    private fun toggleSolo() {
        solo.isSelected = !solo.isSelected

        soloAdapter?.setValue(solo.isSelected, this)
    }


    /**
     * Each of these view references is bound by findViewById in initView, right after the layout
     * is inflated.
     */
    private lateinit var channelIcon: ImageView
    private lateinit var fxIcon: ImageView
    private lateinit var phantomIcon: AppCompatTextView
    private lateinit var channelNumber: TextView
    private lateinit var channelName: TextView
    private lateinit var hold: TextView
    lateinit var channelBusPanView: BusPanViewV2
    private lateinit var channelFaderView: ChannelFader
    lateinit var solo: Button
    lateinit var mute: Button
    lateinit var muteIndicator: Button
    lateinit var soloIndicator: Button
    private lateinit var gainLedStrip: FaderLedStrip
    private lateinit var leftMeterStrip: FaderLedStrip
    private lateinit var rightMeterStrip: FaderLedStrip

    /**
     * Built with the view's context at construction time.
     */
    val dialog = Dialog(context)

    /**
     * Selects which colour-label rule setColorInformation applies and reverses the invert logic in
     * updateInvert. Only setX32 changes it.
     */
    private var x32 = false


    /**
     * INVISIBLE, not GONE, so the neighbouring views do not shift when the indicator turns off.
     */
    fun setPhantomVisible(enabled: Boolean) {
        if (enabled)
            phantomIcon.visibility = View.VISIBLE
        else
            phantomIcon.visibility = View.INVISIBLE
    }


    /**
     * Keeps the adapter for later writes and shows the drawable for the index. An index outside
     * the listed cases falls through the when, and the previous image stays.
     */
    fun setChannelIcon(index: Int, channelIconAdapter: DataAdapter<*>, value: Int) {


        iconAdapter = channelIconAdapter
        when (value) {
            5 -> channelIcon.setImageResource(R.drawable.ic_percussions_drum_snare_slim_b)
            11 -> channelIcon.setImageResource(R.drawable.ic_percussions_drum_fullset_black)
            57 -> channelIcon.setImageResource(R.drawable.ic_specialjackinputr_black)
            14 -> channelIcon.setImageResource(R.drawable.ic_percussions_congas_black)
            70 -> channelIcon.setImageResource(R.drawable.ic_generic_dca_black)
            65 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_speaker_ceiling_mounted_right_black)
            52 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_speech_podium_black)
            27 -> channelIcon.setImageResource(R.drawable.ic_keyboards_grand_piano_black)
            1 -> channelIcon.setImageResource(R.drawable.transparent)
            2 -> channelIcon.setImageResource(R.drawable.ic_drum_kick_black)
            37 -> channelIcon.setImageResource(R.drawable.ic_wind_saxtenor_black)
            50 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_mic_wired_black)
            36 -> channelIcon.setImageResource(R.drawable.ic_wind_trombone_black)
            23 -> channelIcon.setImageResource(R.drawable.ic_wind_guit_acoustic_black)
            9 -> channelIcon.setImageResource(R.drawable.ic_hihat_black)
            64 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_speaker_ceiling_mounted_left_black)
            32 -> channelIcon.setImageResource(R.drawable.ic_keyboards_deepmind_black)
            12 -> channelIcon.setImageResource(R.drawable.ic_cowbell_black)
            68 -> channelIcon.setImageResource(R.drawable.ic_special_outboard_equipment_black)
            25 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_electric_halfstack_black)
            30 -> channelIcon.setImageResource(R.drawable.ic_keyboards_electro_piano_black)
            21 -> channelIcon.setImageResource(R.drawable.ic_wind_guit_electric_strat_black)
            16 -> channelIcon.setImageResource(R.drawable.ic_vibes_black)
            33 -> channelIcon.setImageResource(R.drawable.ic_keyboards_m1_black)
            58 -> channelIcon.setImageResource(R.drawable.ic_specialauxl_black)
            7 -> channelIcon.setImageResource(R.drawable.ic_drum_toms_mid_black)
            67 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_speaker_pole_mounted_black)
            31 -> channelIcon.setImageResource(R.drawable.ic__keyboards_obx_black)
            73 -> channelIcon.setImageResource(R.drawable.ic_generic_matrix3_black)
            4 -> channelIcon.setImageResource(R.drawable.ic_drum_snare_fat_black)
            26 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_electric_fullstack_black)
            42 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_vox_female_black)
            54 -> channelIcon.setImageResource(R.drawable.ic_generic_xlr_black)
            43 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_background_choir_black)
            60 -> channelIcon.setImageResource(R.drawable.ic_special_recorder_black)
            53 -> channelIcon.setImageResource(R.drawable.ic_special_inear_monitor_black)
            62 -> channelIcon.setImageResource(R.drawable.ic_special_pcaudio_black)
            39 -> channelIcon.setImageResource(R.drawable.ic_wind_violin_black)
            8 -> channelIcon.setImageResource(R.drawable.ic_drum_toms_floor_black)
            69 -> channelIcon.setImageResource(R.drawable.ic_generic_group_black)
            19 -> channelIcon.setImageResource(R.drawable.ic_wind_bass_upright_black)
            45 -> channelIcon.setImageResource(R.drawable.ic_special_talkback_a_black)
            10 -> channelIcon.setImageResource(R.drawable.ic_drum_hihat_black)
            38 -> channelIcon.setImageResource(R.drawable.ic_wind_saxsoprano_black)
            59 -> channelIcon.setImageResource(R.drawable.ic_specialauxr_black)
            6 -> channelIcon.setImageResource(R.drawable.ic_drum_toms_high_black)
            74 -> channelIcon.setImageResource(R.drawable.ic_generic_smiley_black)
            34 -> channelIcon.setImageResource(R.drawable.ic_keyboards_synth_black)
            22 -> channelIcon.setImageResource(R.drawable.ic_wind_guit_electric_v_black)
            61 -> channelIcon.setImageResource(R.drawable.ic_generic_effects_black)
            24 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_electric_combo_black)
            3 -> channelIcon.setImageResource(R.drawable.ic_drum_kickfront_black)
            66 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_main_linearray_black)
            51 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_mic_wireless_black)
            46 -> channelIcon.setImageResource(R.drawable.ic_special_talkback_b_black)
            15 -> channelIcon.setImageResource(R.drawable.ic_tambourine_black)
            13 -> channelIcon.setImageResource(R.drawable.ic_percussions_bongos_black)
            49 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_condenser_small_right_black)
            17 -> channelIcon.setImageResource(R.drawable.ic_wind_bass_electric1_black)
            44 -> channelIcon.setImageResource(R.drawable.ic_special_audience_black)
            72 -> channelIcon.setImageResource(R.drawable.ic_generic_matrix_black)
            41 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_vox_male_black)
            71 -> channelIcon.setImageResource(R.drawable.ic_generic_mixbus_black)
            28 -> channelIcon.setImageResource(R.drawable.ic_keyboards_upright_piano_black)
            55 -> channelIcon.setImageResource(R.drawable.ic_generic_input_jack_black)
            40 -> channelIcon.setImageResource(R.drawable.ic_wind_violoncello_black)
            56 -> channelIcon.setImageResource(R.drawable.ic_specialjackjnputl_black)
            47 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_condenser_large_black)
            35 -> channelIcon.setImageResource(R.drawable.ic_wind_trumpet_black)
            18 -> channelIcon.setImageResource(R.drawable.ic_wind_bass_electric2_black)
            63 -> channelIcon.setImageResource(R.drawable.ic_amp_speakers_floor_monitor_c_black)
            20 -> channelIcon.setImageResource(R.drawable.ic_wind_guit_electric_lp_black)
            48 -> channelIcon.setImageResource(R.drawable.ic_mic_vocal_condenser_small_black)
            29 -> channelIcon.setImageResource(R.drawable.ic_keyboards_wurlitzer_black)
        }


    }

    /**
     * The two meter setters pass the value straight to their LED strip; scaling and clamping are
     * left to FaderLedStrip.
     */
    fun setRightMeter(value: Float) {
        rightMeterStrip.setProgress(value)
    }

    fun setLeftMeter(value: Float) {
        leftMeterStrip.setProgress(value)
    }

    /**
     * Despite the name, this colours the fader's marker, not the strip background.
     */
    fun setBgColor(color: Int) {
        channelFaderView.setMarkerColour(color)
    }

    fun setChannelNumber(name: String) {
        this.channelNumber.text = name
    }

    /**
     * Moves the fader to the value converted by dbConverter and then keeps the adapter that
     * onValueChanged writes to.
     */
    fun setFaderAdapter(value: Float, faderAdapter: DataAdapter<*>, dbConverter: StepRounder) {
        channelFaderView.setDisplayValue(value, dbConverter)
        this.faderAdapter = faderAdapter
    }

    /**
     * Returns this so the call can be chained after construction.
     */
    fun withFirstTime(value: Boolean): ChannelFaderView {
        channelFaderView.setFirstTime(value)
        return this
    }

    /**
     * Inflation must come first because every findViewById below depends on it. The attributes are
     * read after the views are bound because the show and hide calls touch those views.
     */
    private fun initView(attrs: AttributeSet?) {
        View.inflate(context, R.layout.layout_fader_view, this)

        channelIcon = findViewById(R.id.iv_channelIcon)
        fxIcon = findViewById(R.id.iv_fx)
        phantomIcon = findViewById(R.id.iv_phantom)
        channelNumber = findViewById(R.id.tv_channelName)
        // The label background is recoloured per strip, so each strip needs its own drawable state.
        channelNumber.background?.mutate()
        // Each of these two fields is bound to the ID with the other's name. setChannelNumber and
        // setChannelLabel write to whichever view the field holds.
        channelName = findViewById(R.id.tv_channelNumber)
        hold = findViewById(R.id.tv_hold)
        solo = findViewById(R.id.soloButton)
        // The solo listener is always installed, unlike mute, whose listener depends on
        // muteLongPress.
        solo.setOnClickListener { view -> onSoloClick(this, view) }
        mute = findViewById(R.id.muteButton)
        muteIndicator = findViewById(R.id.muteButtonIndicator)
        soloIndicator = findViewById(R.id.soloButtonIndicator)
        gainLedStrip = findViewById(R.id.gainLed)
        gainLedLayout = findViewById(R.id.gainLedLayout)
        leftMeterStrip = findViewById(R.id.ledStripL)
        rightMeterStrip = findViewById(R.id.ledStripR)
        channelBusPanView = findViewById<BusPanViewV2>(R.id.busPanView)
        leftLinkIcon = findViewById(R.id.iLeftLink)
        rightLinkIcon = findViewById(R.id.iRightLink)


        channelBusPanView.setPanning(true)
        // Double tap is turned off here and turned back on after the range and tap settings, so it
        // ends up enabled while a single tap stays disabled.
        channelBusPanView.setDoubleTapEnabled(false)
        channelBusPanView.setColors(
            ContextCompat.getColor(context, R.color.white),
            ContextCompat.getColor(context, R.color.black_light),
            ContextCompat.getColor(context, R.color.black)
        )
        // Sets the pan range to -1..1, with 0 as the midpoint between the bounds.
        setPanDefaults(0f, -1f, 1f)
        channelBusPanView.setTapEnabled(false)
        channelBusPanView.setDoubleTapEnabled(true)

        channelFaderView = findViewById(R.id.fader)
        // Registering this view as the delegate is what routes fader touches into onTouchPressed,
        // onValueChanged and the other callbacks.
        channelFaderView.setDelegate(this)
        channelFaderView.setThumbDrawable(R.drawable.fader_vertical_handle_black)
        // The fader works in 0..1. Mapping to level comes from the StepRounder given to
        // setFaderAdapter.
        channelFaderView.setRange(0f, 1f)
        channelFaderView.setSliderTrackColor(ContextCompat.getColor(context, R.color.white))


        // Each getBoolean index is a position in Styleables.faderViewAttrs, so those numbers must
        // follow that array's order. When the AttributeSet is null, every value falls back to the
        // default given here; for example, solo and the right meter start hidden.
        val typedArray = context.obtainStyledAttributes(attrs, Styleables.faderViewAttrs)
        showChannelIcon = typedArray.getBoolean(3, true)
        showMute = typedArray.getBoolean(4, true)
        showSolo = typedArray.getBoolean(6, false)
        showRightMeter = typedArray.getBoolean(5, false)
        muteLongPress = typedArray.getBoolean(1, false)
        holdVisible = typedArray.getBoolean(2, false)

// Apply Visibility
        if (showChannelIcon) showChannelIcon() else hideChannelIcon()

        if (showRightMeter) showRightMeterStrip() else hideRightMeterStrip()

        if (!showSolo) hideSolo() else showSolo()

        if (!showMute) hideMute() else showMute()

        // Only one listener is installed. With muteLongPress set, a short tap on mute does
        // nothing.
        if (muteLongPress) {
            mute.setOnLongClickListener { view -> onMuteLongClick(this, view) }
        } else {
            mute.setOnClickListener { view -> onMuteClick(this, view) }
        }

        if (holdVisible) hold.visibility = View.VISIBLE else hold.visibility = View.GONE

        // Returns the TypedArray to the system pool; it must not be read after this line.
        typedArray.recycle()


    }


    private fun onSoloClick(channelView: ChannelFaderView, view: View) {
        channelView.toggleSolo()
    }

    /**
     * GONE, not INVISIBLE, so the gain LED area takes no space.
     */
    fun hideGainLed() {
        gainLedLayout.visibility = View.GONE
    }

    /**
     * Sets the strip up as the main output fader (MixerFragment): the main bus has no gate and no
     * preamp, so the gain LED and the phantom indicator are hidden; the caller's setters fill the
     * rest.
     */
    fun initMainFader() {
        hideGainLed()
        setPhantomVisible(false)
    }

    /**
     * Uses the same 1..74 index table as setChannelIcon but returns the resource ID instead of
     * applying it. Any other index gives null, which callers must handle.
     */
    fun getIconResource(icon: Int): Int? {
        return when (icon) {
            1 -> R.drawable.transparent
            2 -> R.drawable.ic_drum_kick_black
            3 -> R.drawable.ic_drum_kickfront_black
            4 -> R.drawable.ic_drum_snare_fat_black
            5 -> R.drawable.ic_percussions_drum_snare_slim_b
            6 -> R.drawable.ic_drum_toms_high_black
            7 -> R.drawable.ic_drum_toms_mid_black
            8 -> R.drawable.ic_drum_toms_floor_black
            9 -> R.drawable.ic_hihat_black
            10 -> R.drawable.ic_drum_hihat_black
            11 -> R.drawable.ic_percussions_drum_fullset_black
            12 -> R.drawable.ic_cowbell_black
            13 -> R.drawable.ic_percussions_bongos_black
            14 -> R.drawable.ic_percussions_congas_black
            15 -> R.drawable.ic_tambourine_black
            16 -> R.drawable.ic_vibes_black
            17 -> R.drawable.ic_wind_bass_electric1_black
            18 -> R.drawable.ic_wind_bass_electric2_black
            19 -> R.drawable.ic_wind_bass_upright_black
            20 -> R.drawable.ic_wind_guit_electric_lp_black
            21 -> R.drawable.ic_wind_guit_electric_strat_black
            22 -> R.drawable.ic_wind_guit_electric_v_black
            23 -> R.drawable.ic_wind_guit_acoustic_black
            24 -> R.drawable.ic_amp_speakers_electric_combo_black
            25 -> R.drawable.ic_amp_speakers_electric_halfstack_black
            26 -> R.drawable.ic_amp_speakers_electric_fullstack_black
            27 -> R.drawable.ic_keyboards_grand_piano_black
            28 -> R.drawable.ic_keyboards_upright_piano_black
            29 -> R.drawable.ic_keyboards_wurlitzer_black
            30 -> R.drawable.ic_keyboards_electro_piano_black
            31 -> R.drawable.ic__keyboards_obx_black
            32 -> R.drawable.ic_keyboards_deepmind_black
            33 -> R.drawable.ic_keyboards_m1_black
            34 -> R.drawable.ic_keyboards_synth_black
            35 -> R.drawable.ic_wind_trumpet_black
            36 -> R.drawable.ic_wind_trombone_black
            37 -> R.drawable.ic_wind_saxtenor_black
            38 -> R.drawable.ic_wind_saxsoprano_black
            39 -> R.drawable.ic_wind_violin_black
            40 -> R.drawable.ic_wind_violoncello_black
            41 -> R.drawable.ic_mic_vocal_vox_male_black
            42 -> R.drawable.ic_mic_vocal_vox_female_black
            43 -> R.drawable.ic_mic_vocal_background_choir_black
            44 -> R.drawable.ic_special_audience_black
            45 -> R.drawable.ic_special_talkback_a_black
            46 -> R.drawable.ic_special_talkback_b_black
            47 -> R.drawable.ic_mic_vocal_condenser_large_black
            48 -> R.drawable.ic_mic_vocal_condenser_small_black
            49 -> R.drawable.ic_mic_vocal_condenser_small_right_black
            50 -> R.drawable.ic_mic_vocal_mic_wired_black
            51 -> R.drawable.ic_mic_vocal_mic_wireless_black
            52 -> R.drawable.ic_mic_vocal_speech_podium_black
            53 -> R.drawable.ic_special_inear_monitor_black
            54 -> R.drawable.ic_generic_xlr_black
            55 -> R.drawable.ic_generic_input_jack_black
            56 -> R.drawable.ic_specialjackjnputl_black
            57 -> R.drawable.ic_specialjackinputr_black
            58 -> R.drawable.ic_specialauxl_black
            59 -> R.drawable.ic_specialauxr_black
            60 -> R.drawable.ic_special_recorder_black
            61 -> R.drawable.ic_generic_effects_black
            62 -> R.drawable.ic_special_pcaudio_black
            63 -> R.drawable.ic_amp_speakers_floor_monitor_c_black
            64 -> R.drawable.ic_amp_speakers_speaker_ceiling_mounted_left_black
            65 -> R.drawable.ic_amp_speakers_speaker_ceiling_mounted_right_black
            66 -> R.drawable.ic_amp_speakers_main_linearray_black
            67 -> R.drawable.ic_amp_speakers_speaker_pole_mounted_black
            68 -> R.drawable.ic_special_outboard_equipment_black
            69 -> R.drawable.ic_generic_group_black
            70 -> R.drawable.ic_generic_dca_black
            71 -> R.drawable.ic_generic_mixbus_black
            72 -> R.drawable.ic_generic_matrix_black
            73 -> R.drawable.ic_generic_matrix3_black
            74 -> R.drawable.ic_generic_smiley_black
            else -> null
        }
    }

    /**
     * Used when the view is created in code. initView gets a null AttributeSet, so every flag
     * takes its typedArray default.
     */
    constructor(context: Context) : super(context) {
        initView(null)
    }

    /**
     * Used when the view is inflated from XML, so the layout's attributes set the visibility
     * flags.
     */
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs) {
        initView(attrs)
    }


    /**
     * Fixes the pan view's range at -1 to 1.
     */
    private fun setPanDefaults(
        defaultIndex: Float,
        minBounds: Float,
        maxBounds: Float
    ) {
        channelBusPanView.setRange(-1f, 1f)

    }


    /**
     * The icon, mute and solo hide calls use INVISIBLE and keep their space. hideRightMeterStrip
     * uses GONE and lets the layout close the gap.
     */
    fun hideChannelIcon() {
        channelIcon.visibility = View.INVISIBLE
    }

    fun hideMute() {
        mute.visibility = View.INVISIBLE
    }

    fun hideRightMeterStrip() {
        rightMeterStrip.visibility = View.GONE
    }

    fun hideSolo() {
        solo.visibility = View.INVISIBLE
    }

    /**
     * colorAdapter is assigned before refreshColor, which reads it. The label must have a
     * GradientDrawable background, or the casts throw. Marking the colour as inverted works the
     * other way round in x32 mode. With x32 off, text such as "Red Inv" gives a black fill with a
     * strokePaint border, while "Red" gives fill and border from fillPaint. With x32 on, those
     * results swap. A name containing "black" in the black-fill branch gets a black border. The
     * text colour always comes from strokePaint.
     */
    fun setColorInformation(index: Int, colorInformation: MeterLabel, adapter: DataAdapter<*>) {

        colorAdapter = adapter
        refreshColor()
        // Locale.ROOT keeps lowercase independent of the device locale. Otherwise, in a Turkish
        // locale "INV" would lowercase with a dotless i and fail the "inv" check.
        val locale = Locale.ROOT
        if (x32) {


            if (colorInformation.text.lowercase(locale)
                    .contains("inv")
            ) {
                (channelNumber.background as GradientDrawable).setColor(colorInformation.fillPaint.color)
                (channelNumber.background as GradientDrawable).setStroke(
                    dpToPx(2),
                    colorInformation.fillPaint.color
                )
            } else {
                (channelNumber.background as GradientDrawable).setColor(Color.BLACK)
                if (colorInformation.text.lowercase(locale).contains("black")) {
                    (channelNumber.background as GradientDrawable).setStroke(
                        dpToPx(2),
                        Color.BLACK
                    )
                } else {
                    (channelNumber.background as GradientDrawable).setStroke(
                        dpToPx(2),
                        colorInformation.strokePaint.color
                    )
                }
            }
            channelNumber.setTextColor(colorInformation.strokePaint.color)
        } else {
            if (colorInformation.text.lowercase(locale)
                    .contains("inv")
            ) {
                (channelNumber.background as GradientDrawable).setColor(Color.BLACK)
                if (colorInformation.text.lowercase(locale).contains("black")) {
                    (channelNumber.background as GradientDrawable).setStroke(
                        dpToPx(2),
                        Color.BLACK
                    )
                } else {
                    (channelNumber.background as GradientDrawable).setStroke(
                        dpToPx(2),
                        colorInformation.strokePaint.color
                    )
                }
            } else {
                (channelNumber.background as GradientDrawable).setColor(colorInformation.fillPaint.color)
                (channelNumber.background as GradientDrawable).setStroke(
                    dpToPx(2),
                    colorInformation.fillPaint.color
                )
            }
            channelNumber.setTextColor(colorInformation.strokePaint.color)
        }
    }

    /**
     * The adapter must hold an Int. Values above 8 are reduced modulo 8 before being shown as the
     * dialog selection; for example, 12 becomes 4, 16 becomes 0, and 8 stays 8.
     */
    private fun refreshColor() {
        var int = colorAdapter.get() as Int
        if (int > 8) {
            int %= 8
        }
        if (channelConfigDialog?.isShowing == true) {


            channelColorAdapter.setSelectedPosition(int)


            channelColorAdapter.notifyDataSetChanged()
        }

        // Updates the invert toggle only when one has been bound, so the strip works without the
        // colour dialog.
        if (this::invert.isInitialized) {
            updateInvert(invert)
        }

    }

    /**
     * A colour value above 8 marks the inverted variant. For value 12, selectedColorPos becomes 4
     * and the toggle is selected unless x32 is on. For value 5, selectedColorPos is 5 and the
     * toggle is selected only in x32 mode. The top compound drawable gets the accent tint when the
     * toggle shows as off and -1 when it shows as on.
     */
    fun updateInvert(
        invert: TextView
    ) {
        if ((colorAdapter.get() as Number).toInt() > 8) {
            invertSelected = !x32

            invert.isSelected = !x32
            selectedColorPos = (colorAdapter.get() as Number).toInt() - 8
            if (x32) {
                invert.compoundDrawables.getOrNull(1)?.setTint(-1)
            } else {
                // A fixed accent colour is parsed from a hex string; it is used for the unselected
                // invert state.
                val ISBW = Color.parseColor("#FFB819")

                invert.compoundDrawables.getOrNull(1)?.setTint(ISBW)
            }
        } else {

            invertSelected = x32

            invert.isSelected = invertSelected

            // This branch casts straight to Int, not Number, so a non-Int adapter value throws
            // here.
            val number = colorAdapter.get() as Int
            selectedColorPos = number
            if (x32) {
                val ISBW = Color.parseColor("#FFB819")

                invert.compoundDrawables.getOrNull(1)?.setTint(ISBW)
            } else {

                selectedColorPos = number

                invert.compoundDrawables.getOrNull(1)?.setTint(-1)
            }

        }

    }

    /**
     * Only stores the flag. The label and the invert toggle keep their current look until
     * setColorInformation or updateInvert runs again.
     */
    fun setX32(b: Boolean) {
        x32 = b
    }

    /**
     * A null argument leaves the current visibility unchanged. false uses GONE, so the pan area
     * collapses.
     */
    fun setPanVisibility(visible: Boolean?) {
        visible?.let {
            channelBusPanView.visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * Drives the gain LED strip, which initMainFader hides on the main output.
     */
    fun setGateValue(value: Float) {
        gainLedStrip.setProgress(value)
    }

    /**
     * Each link icon is shown or removed through the view helpers. setGone frees its space, so the
     * strip's width does not depend on linking.
     */
    fun setLeftLinkIconVisibility(visible: Boolean) {
        if (visible) {
            leftLinkIcon.setVisible()
        } else {
            leftLinkIcon.setGone()
        }
    }

    fun setRightLinkIconVisibility(visible: Boolean) {
        if (visible) {
            rightLinkIcon.setVisible()
        } else {
            rightLinkIcon.setGone()
        }
    }


}
