package com.pelvenix.mxmix.screens.effects.common

import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.PopupWindow
import android.widget.RadioButton
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import base.BaseFragment
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.ExpandableMenu
import com.pelvenix.mxmix.core.ui.SourceButton
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView
import com.pelvenix.mxmix.screens.effects.EffectsFragmentV2
import effects.rack.SoundMaxerFragment
import com.pelvenix.mxmix.screens.effects.ToggleButton
import com.pelvenix.mxmix.viewmodel.HomeActivityViewModel
import app.effects.binding.FxMainScreenBinding
import effectcopy.EffectCopyDialog
import effects.AmbienceReverbPreset
import effects.ChamberReverbPreset
import effects.ChorusChamberPreset
import effects.DelayChamberPreset
import effects.DelayChorusPreset
import effects.DelayFlangerPreset
import effects.DimensionChorusPreset
import effects.DualCombinatorPreset
import effects.DualDeEsser
import effects.DualEnhancer
import effects.DualFairCompressor
import effects.DualGate
import effects.DualGuitarAmp
import effects.DualLeisureCompressor
import effects.DualPitchShifter
import effects.DualTubeStage
import effects.DualUltimoCompressor
import effects.DualXtecEq1
import effects.DualXtecEq5
import effects.EdisonEx1
import effects.Exciter
import effects.FlangerChamber
import effects.GatedReverb
import effects.GraphicEq
import effects.HallReverbPreset
import effects.ModulationDelay
import effects.MoodFilter
import effects.PlateReverb
import effects.ReverseReverbPreset
import effects.RhythmDelayPreset
import effects.RichPlateReverbPreset
import effects.RoomReverbPreset
import effects.RotarySpeakerPreset
import effects.SoundMaxerPreset
import effects.SpringReverb
import effects.StereoChorusPreset
import effects.StereoCombinatorPreset
import effects.StereoDeEsser
import effects.StereoDelay
import effects.StereoEnhancer
import effects.StereoFairCompressor
import effects.StereoFlanger
import effects.StereoGuitarAmp
import effects.StereoImager
import effects.StereoLeisureCompressor
import effects.StereoLimiter
import effects.StereoPhaser
import effects.StereoPitchShifter
import effects.StereoTubeStage
import effects.StereoUltimoCompressor
import effects.StereoXtecEq1
import effects.StereoXtecEq5
import effects.Suboctaver
import effects.TremoloPanner
import effects.TripleTapDelay
import effects.VintageReverb
import effects.VintageRoomPreset
import effects.WaveDesignerPreset
import helpers.Debouncer
import helpers.getChildView
import helpers.getChildren
import helpers.getInsertSources
import helpers.interpolate
import helpers.isDecibelDisplayEnabled
import helpers.setGone
import helpers.setVisible
import ui.selection.ChoiceGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import mixer.BaseConsole
import app.params.Parameter
import app.parameter.ValueListener
import app.preset.EffectPresetDetails
import presets.PresetListDialog
import app.rack.RackEffect
import effects.rack.ChorusChamberFragment
import rackscreens.ChorusFragment
import effects.rack.CombinatorFragment
import rackscreens.DeEsserFragment
import effects.rack.DelayChamberFragment
import rackscreens.DelayChorusFragment
import rackscreens.DelayFragment
import rackscreens.DualGateFragment
import rackscreens.DualGraphicEqFragment
import rackscreens.DualTubeStageFragment
import effects.rack.DualUltimoCompressorFragment
import rackscreens.DualXtecEq1Fragment
import rackscreens.DualXtecEq5Fragment
import rackscreens.EdisonFragment
import rackscreens.EffectPickerDialog
import rackscreens.EnhancerFragment
import rackscreens.ExciterFragment
import rackscreens.FairCompressorFragment
import rackscreens.FlangerChamberFragment
import effects.rack.FlangerFragment
import rackscreens.GuitarAmpFragment
import effects.rack.HallReverbFragment
import effects.rack.LeisureCompressorFragment
import rackscreens.LimiterFragment
import effects.rack.ModulationDelayFragment
import rackscreens.PhaserFragment
import effects.rack.PitchShifterFragment
import app.ui.reverb.PlateReverbFragment
import effects.rack.PrecisionLimiterScreen
import effects.rack.ReverbFragment
import effects.rack.ReverseReverbFragment
import effects.rack.RotarySpeakerFragment
import rackscreens.StereoCombinatorFragment
import rackscreens.StereoGraphicEqFragment
import rackscreens.StereoGuitarAmpFragment
import effects.rack.StereoImagerFragment
import rackscreens.StereoLeisureCompressorFragment
import rackscreens.StereoXtecEq1Fragment
import rackscreens.StereoXtecEq5Fragment
import rackscreens.SuboctaverFragment
import effects.rack.TremoloFragment
import rackscreens.TubeStageFragment
import rackscreens.UltimoCompressorFragment
import effects.rack.VintageReverbFragment
import effects.rack.VintageRoomFragment
import rackscreens.WaveDesignerFragment
import effects.rack.GatedReverbFragment
import app.ui.reverb.RichPlateReverbFragment2
import app.ui.reverb.RoomReverbFragment
import reverbscreens.SpringReverbFragment
import sourcelist.SourceAdapter

class RackEffectFragment : BaseFragment(), PresetListDialog.PresetSelectListener {

    private lateinit var binding: FxMainScreenBinding
    private lateinit var backGroundWindow: PopupWindow
    private var isDualMode = false
    private var mixService: MixService? = null
    private var currentEffect: RackEffect? = null
    private var effectIndex = 0
    private var pageIndex = 0
    /**
     * -1 until newInstance sets it. The title shows slotIndex + 1.
     */
    private var slotIndex = -1
    private val viewModel by activityViewModels<HomeActivityViewModel>()
    private var insertPosA: ChoiceGroup? = null
    private var insertPosB: ChoiceGroup? = null
    /**
     * Debounce window in milliseconds for rebinds triggered by type changes.
     */
    private val debouncer = Debouncer(300L)
    /**
     * Sources last shown in the popup list, replaced on each source-button press.
     */
    private var effectList: List<Any?> = ArrayList()


    companion object {

        // effectIndex comes from the effect's channel, while slotIndex is taken as given. The two
        // can differ until the first next or previous move, which sets slotIndex to effectIndex.
        fun newInstance(
            mixService: MixService?,
            slotIndex: Int,
            rackEffect: RackEffect
        ): RackEffectFragment {
            val fragment = RackEffectFragment()
            fragment.setMixService(mixService)
            fragment.setSlotIndex(slotIndex)
            fragment.setCurrentEffect(rackEffect)
            fragment.effectIndex = rackEffect.channel
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FxMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * The knob listeners are attached in a coroutine after a 10 ms delay, so onStart returns
     * before they exist. onViewCreated has already set isDualMode by the time it runs.
     */
    override fun onStart() {
        super.onStart()
        lifecycleScope.launch {
            delay(10)
            getCurrentEffect()?.let {
                observeKnobs(it)
            }
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // The title is 1-based: slot 0 shows FX1.
        binding.txtTitle.text = "FX${slotIndex + 1} - CONFIGURATION"

        currentEffect?.let { effect ->
            bindEffect(effect)
        }
        hidePresetControls()
        binding.btnClose.setOnClickListener { onResetClick(it) }
        val title = currentEffect?.name ?: ""
        binding.effectTypeLayout.setSubHeaderText(title)
        // The type parameter of every effect slot calls onPageChanged with that slot's index, so a
        // type change anywhere reaches this fragment. isDualMode is fixed here from the display
        // mode.
        mixService?.let { service ->
            isDualMode = service.console.isDecibelDisplayEnabled()
            val length = service.console.dynamics.effects.size
            for (index in 0 until length) {
                val type = service.console.dynamics.effects[index].type
                if (type != null) {
                    type.addListener(ValueListener<Int?> { _, _, _ ->
                        onPageChanged(index)
                    }, false)
                }
            }
        }
        bindInputSources()
        updatePageCounter()
        updateCopyPasteVisibility()
        binding.ABSegment.setSelectedIndex(1)
        binding.ABSegment.setSegments(
            listOf("A", "B"),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_48dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented, R.color.text_segments,
            object : SegmentView.OnItemSelectedListener {
                override fun onItemSelected(index: Int, value: String) {
                    onSegmentSelected(index)
                }
            }
        )
        (binding.ABSegment.getChildView(0) as RadioButton).isChecked = true
        binding.effectTypeLayout.setClickListener(object : ExpandableMenu.ClickListener {
            override fun onClick() {
                showEffectList()
            }
        })

        binding.btnNext.setOnClickListener { onNextEffect(it) }
        binding.btnPrevious.setOnClickListener { onPreviousEffect(it) }
        binding.saveToPresets.setOnClickListener { onPresetsClick(it) }
        binding.presetTypeLayout.setClickListener(object : ExpandableMenu.ClickListener {
            override fun onClick() {
                val dialog =
                    PresetListDialog.newInstance(getSlotIndex(), false)
                dialog.setCallback(this@RackEffectFragment)
                dialog.show(childFragmentManager, "EffectsPresets")
            }
        })
    }

    /**
     * Clears the editing slot, the tap time and the page before closing. The parent must be an
     * EffectsFragmentV2, or the cast throws.
     */
    private fun onResetClick(view: View) {
        viewModel.setEditingSlot(-1)
        binding.tapTimeButton.clear()
        (parentFragment as EffectsFragmentV2).closeConfiguration()
        viewModel.setCurrentPage(-1)
    }


    /**
     * A preset without a name changes nothing. Otherwise the page returns to 0 and the header
     * shows the preset's name.
     */
    override fun onPresetSelected(effectPresetDetails: EffectPresetDetails) {
        val presetName = effectPresetDetails.name
        if (presetName != null) {
            pageIndex = 0
            binding.presetTypeLayout.setSubHeaderText(presetName)
        }
    }

    private fun bindClickListeners() {
        binding.btnCopy.setOnClickListener { onCopyClick(it) }
        binding.btnPaste.setOnClickListener { onPasteClick(it) }
    }

    /**
     * Does nothing when nothing has been copied or there is no service. Values are written to the
     * console effect at currentEffect's channel (0 when currentEffect is unset). The screen is
     * then rebuilt from currentEffect.
     */
    private fun onPasteClick(v: View) {
        if (viewModel.getCopiedEffect() == null) return
        val sourceEffect = viewModel.getCopiedEffect()
        if (sourceEffect == null) return
        val service = mixService ?: return
        val pos = currentEffect?.channel ?: 0
        val targetEffect = service.console.dynamics?.effects?.get(pos)
        // The loaded effect screen is cleared up front; bindEffect at the end of the paste builds
        // it again.
        binding.effectLoadingContainer.removeAllViews()
        val total = viewModel.getCopiedEffect()?.paramCount ?: 0
        // Which half of the parameters gets pasted depends on the chosen copy mode
        val (start, end) = if (currentEffect?.isBypassed() == true) {
            // total / 2 rounds down. With 64 parameters, CopyA pastes 0..31 and CopyB pastes
            // 32..63. With 5, CopyA pastes 0..1 and CopyB pastes 2..4. Any other mode pastes
            // everything.
            when (viewModel.getCopyMode()) {
                EffectCopyDialog.CopyMode.CopyA -> 0 to total / 2
                EffectCopyDialog.CopyMode.CopyB -> total / 2 to total
                EffectCopyDialog.CopyMode.CopyAB -> 0 to total
                else -> 0 to total
            }
        } else {
            // When the current effect is not bypassed, the stored copy mode is not consulted and
            // every parameter is pasted.
            0 to total
        }

        // The type is written before any parameter, so the target slot already holds the copied
        // effect's type when its parameters are set. A null targetEffect skips both the type and
        // the parameters.
        if (targetEffect != null) {
            targetEffect.type?.setValue(
                viewModel.getCopiedEffect()?.typeId,
                service
            )
        }
        val sourceParams = viewModel.getCopiedEffect()?.params
        lifecycleScope.launch {
            val targetParams = targetEffect?.params
            if (sourceParams != null && targetParams != null) {
                for (i in start until end) {
                    // Indices past the end of either list are skipped, so pasting between effects
                    // with different parameter counts writes only the overlapping range.
                    if (i < sourceParams.size && i < targetParams.size) {
                        targetParams[i].setValue(sourceParams[i].get(), service)
                    }
                }
            }
            currentEffect?.let { bindEffect(it) }
        }
    }

    /**
     * The copy-mode dialog appears only for a bypassed effect. Otherwise the effect is stored and
     * the view model keeps whatever mode was chosen last. onPasteClick reads that mode only when
     * its own current effect is bypassed.
     */
    private fun onCopyClick(v: View) {
        viewModel.setCopiedEffect(currentEffect)
        if (currentEffect?.isBypassed() == true) {
            EffectCopyDialog { mode -> viewModel.setCopyMode(mode) }
                .show(
                    childFragmentManager, "effectcopypaste"
                )
        }
    }


    /**
     * A bypassed effect shows the A/B segment; any other shows the fixed A/B layout. The method
     * then refreshes sources, the edit button and tap time, and swaps the child screen by the
     * effect's class. The first matching branch of the when wins. When the fragment is not added,
     * only the header views change and no transaction is made.
     */
    private fun bindEffect(effect: RackEffect) {
        if (!effect.isBypassed()) {
            binding.ABSegment.setGone()
            binding.staticABLayout.setVisible()
        } else {
            binding.ABSegment.setVisible()
            binding.staticABLayout.setGone()
        }

        bindInputSources()
        updateCopyPasteVisibility()
        bindTapTime()
        // bindInputSources, updateCopyPasteVisibility and bindTapTime above read currentEffect,
        // which is assigned only here.
        this.currentEffect = effect
        binding.txtTitle.text = "FX${effect.channel + 1} - CONFIGURATION"
        binding.effectTypeLayout.setSubHeaderText(effect.name)

        if (isAdded) {
            childFragmentManager.beginTransaction().apply {
                when (effect) {

                    is RichPlateReverbPreset -> {
                        replace(
                            R.id.effectLoadingContainer,
                            RichPlateReverbFragment2.newInstance(effect),
                            RichPlateReverbFragment2::class.java.simpleName
                        )
                    }

                    is HallReverbPreset -> {
                        // Hall and ambience screens always open on page 0. Plate, vintage and
                        // vintage-room screens open on the current pageIndex.
                        replace(
                            R.id.effectLoadingContainer,
                            HallReverbFragment.newInstance(slotIndex, effect, 0),
                            HallReverbFragment::class.java.simpleName
                        )
                    }

                    is AmbienceReverbPreset -> {
                        replace(
                            R.id.effectLoadingContainer,
                            ReverbFragment.newInstance(slotIndex, effect, 0),
                            ReverbFragment::class.java.simpleName
                        )
                    }

                    is ChamberReverbPreset -> {
                        // The screen is replaced only when nothing is attached under its tag, or
                        // when the attached one's t0() returns false. Otherwise the existing
                        // instance stays and the transaction commits with no operation.
                        val curr =
                            childFragmentManager.findFragmentByTag(PrecisionLimiterScreen::class.java.simpleName)
                        val existing = curr as? PrecisionLimiterScreen
                        if (existing == null || !existing.t0()) {
                            replace(
                                R.id.effectLoadingContainer,
                                PrecisionLimiterScreen.newInstance(slotIndex, effect),
                                PrecisionLimiterScreen::class.java.simpleName
                            )
                        }
                    }

                    is PlateReverb -> replace(
                        R.id.effectLoadingContainer,
                        PlateReverbFragment.newInstance(slotIndex, effect, pageIndex),
                        PlateReverbFragment::class.java.simpleName
                    )

                    is VintageReverb -> replace(
                        R.id.effectLoadingContainer,
                        VintageReverbFragment.newInstance(slotIndex, effect, pageIndex),
                        VintageReverbFragment::class.java.simpleName
                    )

                    is RoomReverbPreset -> replace(
                        R.id.effectLoadingContainer,
                        RoomReverbFragment.newInstance(effect),
                        RoomReverbFragment::class.java.simpleName
                    )

                    is ReverseReverbPreset -> replace(
                        R.id.effectLoadingContainer,
                        ReverseReverbFragment.newInstance(effect),
                        ReverseReverbFragment::class.java.simpleName
                    )

                    is VintageRoomPreset -> {
                        // Same rule as the chamber branch: an attached instance whose t0() returns
                        // true is kept.
                        val curr =
                            childFragmentManager.findFragmentByTag(VintageRoomFragment::class.java.simpleName)
                        val existing = curr as? VintageRoomFragment
                        if (existing == null || !existing.t0()) {
                            replace(
                                R.id.effectLoadingContainer,
                                VintageRoomFragment.newInstance(slotIndex, effect, pageIndex),
                                VintageRoomFragment::class.java.simpleName
                            )
                        }
                    }

                    is GraphicEq -> {
                        // The screen is picked by display name. A GraphicEq whose name matches
                        // none of these four adds no operation, so the container keeps its current
                        // child.
                        when {
                            effect.name?.contentEquals("Dual GEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                DualGraphicEqFragment.newInstance(effect),
                                DualGraphicEqFragment::class.java.simpleName
                            )

                            effect.name?.contentEquals("Dual TruEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                DualGraphicEqFragment.newInstance(effect),
                                DualGraphicEqFragment::class.java.simpleName
                            )

                            effect.name?.contentEquals("Stereo TruEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                StereoGraphicEqFragment.newInstance(effect),
                                StereoGraphicEqFragment::class.java.simpleName
                            )

                            effect.name?.contentEquals("Stereo GEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                StereoGraphicEqFragment.newInstance(effect),
                                StereoGraphicEqFragment::class.java.simpleName
                            )
                        }
                    }

                    is GatedReverb -> replace(
                        R.id.effectLoadingContainer,
                        GatedReverbFragment.newInstance(effect),
                        GatedReverbFragment::class.java.simpleName
                    )

                    is StereoXtecEq1 -> replace(
                        R.id.effectLoadingContainer,
                        StereoXtecEq1Fragment.newInstance(effect),
                        StereoXtecEq1Fragment::class.java.simpleName
                    )

                    is StereoXtecEq5 -> replace(
                        R.id.effectLoadingContainer,
                        StereoXtecEq5Fragment.newInstance(effect),
                        StereoXtecEq5Fragment::class.java.simpleName
                    )

                    is DualXtecEq1 -> replace(
                        R.id.effectLoadingContainer,
                        DualXtecEq1Fragment.newInstance(effect),
                        DualXtecEq1Fragment::class.java.simpleName
                    )

                    is DualDeEsser, is StereoDeEsser -> replace(
                        R.id.effectLoadingContainer,
                        DeEsserFragment.newInstance(effect),
                        DeEsserFragment::class.java.simpleName
                    )

                    is DualXtecEq5 -> replace(
                        R.id.effectLoadingContainer,
                        DualXtecEq5Fragment.newInstance(effect),
                        DualXtecEq5Fragment::class.java.simpleName
                    )

                    is StereoDelay, is TripleTapDelay, is RhythmDelayPreset -> replace(
                        R.id.effectLoadingContainer,
                        DelayFragment.newInstance(effect),
                        DelayFragment::class.java.simpleName
                    )

                    is DualPitchShifter, is StereoPitchShifter -> replace(
                        R.id.effectLoadingContainer,
                        PitchShifterFragment.newInstance(effect),
                        PitchShifterFragment::class.java.simpleName
                    )

                    is StereoChorusPreset, is DimensionChorusPreset -> replace(
                        R.id.effectLoadingContainer,
                        ChorusFragment.newInstance(effect),
                        ChorusFragment::class.java.simpleName
                    )

                    is StereoFlanger, is DelayFlangerPreset -> replace(
                        R.id.effectLoadingContainer,
                        FlangerFragment.newInstance(effect),
                        FlangerFragment::class.java.simpleName
                    )

                    is StereoPhaser, is MoodFilter -> replace(
                        R.id.effectLoadingContainer,
                        PhaserFragment.newInstance(effect),
                        PhaserFragment::class.java.simpleName
                    )

                    is SpringReverb -> replace(
                        R.id.effectLoadingContainer,
                        SpringReverbFragment.newInstance(effect),
                        SpringReverbFragment::class.java.simpleName
                    )

                    is DualEnhancer, is StereoEnhancer -> replace(
                        R.id.effectLoadingContainer,
                        EnhancerFragment.newInstance(effect),
                        EnhancerFragment::class.java.simpleName
                    )

                    is StereoImager -> replace(
                        R.id.effectLoadingContainer,
                        StereoImagerFragment.newInstance(effect),
                        StereoImagerFragment::class.java.simpleName
                    )

                    is Suboctaver -> replace(
                        R.id.effectLoadingContainer,
                        SuboctaverFragment.newInstance(effect),
                        SuboctaverFragment::class.java.simpleName
                    )

                    is TremoloPanner -> replace(
                        R.id.effectLoadingContainer,
                        TremoloFragment.newInstance(effect),
                        TremoloFragment::class.java.simpleName
                    )

                    is Exciter -> replace(
                        R.id.effectLoadingContainer,
                        ExciterFragment.newInstance(effect),
                        ExciterFragment::class.java.simpleName
                    )

                    is WaveDesignerPreset -> replace(
                        R.id.effectLoadingContainer,
                        WaveDesignerFragment.newInstance(effect),
                        WaveDesignerFragment::class.java.simpleName
                    )

                    is DualGuitarAmp -> replace(
                        R.id.effectLoadingContainer,
                        GuitarAmpFragment.newInstance(effect),
                        GuitarAmpFragment::class.java.simpleName
                    )

                    is StereoTubeStage -> replace(
                        R.id.effectLoadingContainer,
                        TubeStageFragment.newInstance(effect),
                        TubeStageFragment::class.java.simpleName
                    )

                    is StereoLimiter -> replace(
                        R.id.effectLoadingContainer,
                        LimiterFragment.newInstance(effect),
                        LimiterFragment::class.java.simpleName
                    )

                    is DualFairCompressor, is StereoFairCompressor -> replace(
                        R.id.effectLoadingContainer,
                        FairCompressorFragment.newInstance(effect),
                        FairCompressorFragment::class.java.simpleName
                    )

                    is StereoUltimoCompressor -> replace(
                        R.id.effectLoadingContainer,
                        UltimoCompressorFragment.newInstance(effect),
                        UltimoCompressorFragment::class.java.simpleName
                    )

                    is EdisonEx1 -> replace(
                        R.id.effectLoadingContainer,
                        EdisonFragment.newInstance(effect),
                        EdisonFragment::class.java.simpleName
                    )

                    is SoundMaxerPreset -> replace(
                        R.id.effectLoadingContainer,
                        SoundMaxerFragment.newInstance(effect),
                        SoundMaxerFragment::class.java.simpleName
                    )

                    is DualCombinatorPreset -> replace(
                        R.id.effectLoadingContainer,
                        CombinatorFragment.newInstance(effect),
                        CombinatorFragment::class.java.simpleName
                    )

                    is StereoCombinatorPreset -> replace(
                        R.id.effectLoadingContainer,
                        StereoCombinatorFragment.newInstance(effect),
                        StereoCombinatorFragment::class.java.simpleName
                    )

                    is DualLeisureCompressor -> replace(
                        R.id.effectLoadingContainer,
                        LeisureCompressorFragment.newInstance(effect),
                        LeisureCompressorFragment::class.java.simpleName
                    )

                    is StereoLeisureCompressor -> replace(
                        R.id.effectLoadingContainer,
                        StereoLeisureCompressorFragment.newInstance(effect),
                        StereoLeisureCompressorFragment::class.java.simpleName
                    )

                    is ChorusChamberPreset -> replace(
                        R.id.effectLoadingContainer,
                        ChorusChamberFragment.newInstance(effect),
                        ChorusChamberFragment::class.java.simpleName
                    )

                    is DelayChamberPreset -> replace(
                        R.id.effectLoadingContainer,
                        DelayChamberFragment.newInstance(effect),
                        DelayChamberFragment::class.java.simpleName
                    )

                    is FlangerChamber -> replace(
                        R.id.effectLoadingContainer,
                        FlangerChamberFragment.newInstance(effect),
                        FlangerChamberFragment::class.java.simpleName
                    )

                    is DelayChorusPreset -> replace(
                        R.id.effectLoadingContainer,
                        DelayChorusFragment.newInstance(effect),
                        DelayChorusFragment::class.java.simpleName
                    )

                    is RotarySpeakerPreset -> replace(
                        R.id.effectLoadingContainer,
                        RotarySpeakerFragment.newInstance(effect),
                        RotarySpeakerFragment::class.java.simpleName
                    )

                    is ModulationDelay -> replace(
                        R.id.effectLoadingContainer,
                        ModulationDelayFragment.newInstance(effect),
                        ModulationDelayFragment::class.java.simpleName
                    )

                    is DualTubeStage -> replace(
                        R.id.effectLoadingContainer,
                        DualTubeStageFragment.newInstance(effect),
                        DualTubeStageFragment::class.java.simpleName
                    )

                    is StereoGuitarAmp -> replace(
                        R.id.effectLoadingContainer,
                        StereoGuitarAmpFragment.newInstance(effect),
                        StereoGuitarAmpFragment::class.java.simpleName
                    )

                    is DualUltimoCompressor -> replace(
                        R.id.effectLoadingContainer,
                        DualUltimoCompressorFragment.newInstance(effect),
                        DualUltimoCompressorFragment::class.java.simpleName
                    )

                    is DualGate -> replace(
                        R.id.effectLoadingContainer,
                        DualGateFragment.newInstance(effect),
                        DualGateFragment::class.java.simpleName
                    )

                    else -> binding.effectLoadingContainer.removeAllViews()
                }
            }.commit()
        }
    }


    /**
     * Each insert handler flips the Boolean at the given channel index. The A and B insert
     * handlers flip insert.on, and the mute handlers flip the channel's own on. The as Boolean
     * cast throws on null.
     */
    private fun onInsertAClick(
        service: BaseConsole,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentState = service.channels[insertChannelIndex].insert.on.get() as Boolean
        service.channels[insertChannelIndex].insert.on.setValue(!currentState, fragment)
    }

    private fun onInsertBClick(
        service: BaseConsole,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentState = service.channels[insertChannelIndex].insert.on.get() as Boolean
        service.channels[insertChannelIndex].insert.on.setValue(!currentState, fragment)
    }

    private fun toggleInsertAMute(
        service: BaseConsole,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentMute = service.channels[insertChannelIndex].on.get() as Boolean
        service.channels[insertChannelIndex].on.setValue(!currentMute, fragment)
    }

    private fun toggleInsertBMute(
        service: BaseConsole,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentMute = service.channels[insertChannelIndex].on.get() as Boolean
        service.channels[insertChannelIndex].on.setValue(!currentMute, fragment)
    }

    /**
     * A null selection is read as 0, and -1 means no insert, so the press does nothing. The as
     * Boolean cast throws if the on value is null.
     */
    private fun toggleInsertA(ffsProxy: ChoiceGroup, thisApply: MixService, v: View) {
        val channelIndex = (ffsProxy.get() as Int?) ?: 0
        if (channelIndex == -1) return
        val channel = thisApply.console.channels[channelIndex]
        val parameter = channel.insert.on
        val currentValue = parameter.get() as Boolean
        parameter.setValue(!currentValue, thisApply)
    }

    private fun toggleInsertB(ffsProxy: ChoiceGroup, thisApply: MixService, v: View) {
        val channelIndex = (ffsProxy.get() as Int?) ?: 0
        if (channelIndex == -1) return
        val channel = thisApply.console.channels[channelIndex]
        val parameter = channel.insert.on
        val currentValue = parameter.get() as Boolean
        parameter.setValue(!currentValue, thisApply)
    }

    private fun toggleEffectMute(rackEffect: RackEffect, thisApply: MixService, v: View) {
        val parameter = rackEffect.fxOn
        val currentValue = parameter.get() as Boolean
        parameter.setValue(!currentValue, thisApply)
    }

    /**
     * Wires both source buttons and both insert buttons for the current effect. In decibel mode,
     * an effect with sourceA uses the dual-insert binding; any other follows the insert position
     * of every channel. Outside decibel mode, a per-side ChoiceGroup drives the buttons. Returns
     * early when there is no service, and in either mode when currentEffect is null.
     */
    private fun bindInputSources() {
        val service = mixService ?: return
        val sourceAListener = object : SourceButton.ClickListener {
            override fun onClick() {
                val effect = getCurrentEffect()
                if (effect != null) {
                    val sources = if (service.console.isDecibelDisplayEnabled()) {
                        val insertA = unmapChannelIndex(getInsertIndex(effect.channel, 0))
                        effect.getInsertSources(service.console, insertA, 0)
                    } else {
                        effect.getChildren(service.console)
                    }
                    effectList = sources
                    showBackgroundOverlay()
                    showSendToBusPopup(effectList, "A")
                }
            }
        }
        val sourceBListener = object : SourceButton.ClickListener {
            override fun onClick() {
                val effect = getCurrentEffect()
                if (effect != null) {
                    val sources = if (service.console.isDecibelDisplayEnabled()) {
                        val insertB = unmapChannelIndex(getInsertIndex(effect.channel, 1))
                        effect.getInsertSources(service.console, insertB, 1)
                    } else {
                        effect.getChildren(service.console)
                    }
                    effectList = sources
                    showBackgroundOverlay()
                    showSendToBusPopup(effectList, "B")
                }
            }
        }
        binding.inputMainSourceOne.setClickListener(sourceAListener)
        binding.inputMainSourceTwo.setClickListener(sourceBListener)
        insertPosA?.unbind()
        insertPosB?.unbind()
        if (service.console.isDecibelDisplayEnabled()) {
            val effect = currentEffect ?: return
            if (effect.sourceA != null) {
                val console = service.console
                val offset = console.config.fx.returnOffset
                // The effect's two return channels are offset + channel * 2 and the one after it,
                // so channel 1 uses offset + 2 and offset + 3.
                bindDualInserts(console, effect, effect.channel * 2 + offset, offset + effect.channel * 2 + 1)
                val insertA = unmapChannelIndex(getInsertIndex(effect.channel, 0))
                val insertB = unmapChannelIndex(getInsertIndex(effect.channel, 1))
                binding.inputMainSourceOne.bind(
                    effect.sourceA,
                    effect.getInsertSources(service.console, insertA, 0),
                    service.console.isDecibelDisplayEnabled(),
                    effect.channel
                )
                binding.inputMainSourceTwo.bind(
                    effect.sourceB,
                    effect.getInsertSources(service.console, insertB, 1),
                    service.console.isDecibelDisplayEnabled(),
                    effect.channel
                )
            } else {
                val currentService = mixService
                if (currentService != null) {
                    val channels = currentService.console?.channels
                    if (channels != null) {
                        // Re-read the insert sources whenever any channel's insert position moves
                        for (ch in channels) {
                            val insert = ch.insert
                            if (insert != null) {
                                // These listeners are added on every call, and bindInputSources
                                // runs again on each bindEffect.
                                insert.position.addListener(ValueListener<Int?> { _, _, _ ->
                                    bindSourcesAndInserts(currentService.console, effect)
                                }, false)
                            }
                        }
                        bindSourcesAndInserts(currentService.console, effect)
                    }
                }
            }
        } else {
            val effect = currentEffect ?: return
            // Side A is 0 and side B is 1 in every ChoiceGroup and getInsertIndex call.
            insertPosA = ChoiceGroup(mixService?.console, effect.channel, 0)
            insertPosB = ChoiceGroup(mixService?.console, effect.channel, 1)
            insertPosA?.let { posA ->
                val selected = posA.get() as Int?
                if (selected != -1) {
                    // -1 means no insert is selected, and the button then keeps whatever parameter
                    // it already had. A null selection is read as channel 0.
                    binding.insertOnButtonA.setParameter(service.console.channels[selected ?: 0].insert.on)
                }
                // The listener is run once by hand, so the button shows the current state before
                // any change arrives; it is registered afterwards.
                InsertButtonListener(posA, binding.insertOnButtonA).onValueChanged(posA.get() as Int?, null, null)
                posA.addListener(InsertButtonListener(posA, binding.insertOnButtonA), false)
                binding.insertOnButtonA.setOnClickListener { toggleInsertA(posA, service, it) }
            }
            insertPosB?.let { posB ->
                val selected = posB.get() as Int?
                if (selected != -1) {
                    binding.insertOnButtonB.setParameter(service.console.channels[selected ?: 0].insert.on)
                }
                InsertButtonListener(posB, binding.insertOnButtonB).onValueChanged(posB.get() as Int?, null, null)
                posB.addListener(InsertButtonListener(posB, binding.insertOnButtonB), false)
                binding.insertOnButtonB.setOnClickListener { toggleInsertB(posB, service, it) }
            }
            binding.inputMainSourceOne.bind(
                insertPosA,
                effect.getChildren(service.console),
                channel = effect.channel
            )
            binding.inputMainSourceTwo.bind(
                insertPosB,
                effect.getChildren(service.console),
                channel = effect.channel
            )
            binding.effectOnButton.visibility = View.VISIBLE
            binding.effectOnButton.setParameter(effect.fxOn)
            binding.effectOnButton.setOnClickListener { toggleEffectMute(effect, service, it) }
            // Outside decibel mode, insert-button visibility also depends on fxOn. Toggling the
            // effect therefore re-evaluates both buttons through newly built ChoiceGroups.
            effect.fxOn.addListener(ValueListener<Boolean?> { _, _, _ ->
                val posA = ChoiceGroup(mixService?.console, effect.channel, 0)
                val posB = ChoiceGroup(mixService?.console, effect.channel, 1)
                InsertButtonListener(posA, binding.insertOnButtonA).onValueChanged(posA.get() as Int?, null, null)
                InsertButtonListener(posB, binding.insertOnButtonB).onValueChanged(posB.get() as Int?, null, null)
            }, false)
        }
    }


    /**
     * Shows the source list in a focusable popup anchored to the second source button, 120 px to
     * the left. Touches outside the popup dismiss it. The highlighted row comes from
     * getInsertPosition.
     */
    private fun showSendToBusPopup(sourceList: List<Any?>, side: String) {
        val popupView =
            (context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater).inflate(
                R.layout.send_to_bus,
                null
            )
        val popupWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT,
            true
        )
        popupWindow.showAsDropDown(binding.inputMainSourceTwo, -120, 0, Gravity.TOP)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val rvSourceList = popupView.findViewById<RecyclerView>(R.id.rv_sendList)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        // The first row spans both grid columns; every later row takes one column, so sources sit
        // two to a line below it.
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        rvSourceList.layoutManager = layoutManager
        currentEffect?.let { effect ->
            val currentId = getInsertPosition(effect, side)
            mixService?.let { service ->
                rvSourceList.adapter = SourceAdapter(
                    requireContext(),
                    sourceList,
                    currentId,
                    object : SourceAdapter.OnSourceClickListener {
                        // Row 0 is the full-width "none" row, so position - 1 turns it back into
                        // -1 and turns row n into selection n - 1. mapChannelIndex then converts
                        // the selection to a console channel. In decibel mode with sourceA
                        // present, the row position is written to the source as is, with no shift.
                        override fun onSourceClick(position: Int) {
                            val console = getMixService()?.console
                            if (console != null && console.isDecibelDisplayEnabled()) {
                                if (effect.sourceA != null) {
                                    (if (side == "A") effect.sourceA else effect.sourceB)
                                        .setValue(position, this)
                                } else {
                                    ChoiceGroup(
                                        getMixService()?.console,
                                        effect.channel,
                                        if (side != "A") 1 else 0
                                    )
                                        .setSelection(mapChannelIndex(position - 1), this)
                                }
                            } else {
                                ChoiceGroup(
                                    getMixService()?.console,
                                    effect.channel,
                                    if (side != "A") 1 else 0
                                )
                                    .setSelection(mapChannelIndex(position - 1), this)
                            }

                            rvSourceList.adapter?.notifyDataSetChanged()
                            popupWindow.dismiss()
                        }
                    }
                )
            }
        }
        // Closing the list also closes the dimming overlay. backGroundWindow is lateinit, so
        // showBackgroundOverlay must run before this popup is shown, as both source-button
        // listeners do.
        popupWindow.setOnDismissListener {
           dismissBackground()
        }
    }

    private fun dismissBackground() {
       backGroundWindow.dismiss()
    }


    private fun onPresetsClick(v: View) {
        val dialog = PresetListDialog.newInstance(slotIndex, true)
        dialog.setCallback(this)
        dialog.show(childFragmentManager, "EffectsPresets")

    }

    /**
     * Calls pass through the 300 ms debouncer. A rebind happens only when the changed index is the
     * effect on screen, and the effect is then read fresh from the console.
     */
    private fun onPageChanged(index: Int) {
        debouncer.debounce {
            if (index == effectIndex) {
                mixService?.console?.dynamics?.effects?.get(index)?.let { bindEffect(it) }
            }
        }

    }


    /**
     * Stops at the last slot; with no console effects the bound is -1 and nothing moves. A move
     * also sets slotIndex to the new index, resets the page here to 0 and in the view model to -1,
     * and clears the container before rebinding.
     */
    private fun onNextEffect(v: View) {
        if (effectIndex < (mixService?.console?.dynamics?.effects?.size ?: 0) - 1) {
            effectIndex++
            slotIndex = effectIndex
            val effects = mixService?.console?.dynamics?.effects?.toList()
            if (effects != null) {
                currentEffect = effects[effectIndex]
                pageIndex = 0
                viewModel.setCurrentPage(-1)

                updatePageCounter()
                binding.effectLoadingContainer.removeAllViews()
                currentEffect?.let {
                    bindEffect(it)
                }
            }

        }
    }

    /**
     * Stops at index 0; otherwise it does the same as onNextEffect in the other direction.
     */
    private fun onPreviousEffect(v: View) {
        if (effectIndex > 0) {
            effectIndex--
            slotIndex = effectIndex
            val effects = mixService?.console?.dynamics?.effects?.toList()
            if (effects != null) {
                currentEffect = effects[effectIndex]
                pageIndex = 0
                viewModel.setCurrentPage(-1)
                updatePageCounter()
                binding.effectLoadingContainer.removeAllViews()

                currentEffect?.let {
                    bindEffect(it)
                }
            }

        }
    }


    /**
     * Full-screen overlay shown behind the source list. It is kept in backGroundWindow so the
     * list's dismiss listener can close it. The fragment needs a context, since a null service
     * result makes the cast throw.
     */
    private fun showBackgroundOverlay() {
        val inflater = context?.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        val popupView = inflater.inflate(R.layout.background_overlay, null)

        backGroundWindow = PopupWindow(
            popupView,
            ViewGroup.LayoutParams.MATCH_PARENT,
            ViewGroup.LayoutParams.MATCH_PARENT,
            true
        )

        backGroundWindow.showAsDropDown(binding.inputMainSourceOne, 80, 0, 0)
        backGroundWindow.isOutsideTouchable = true
    }


    /**
     * An empty list is used when the view model returns none. The dialog opens only when both
     * currentEffect and the service exist.
     */
    private fun showEffectList() {
        var list: List<RackEffect> = ArrayList()
        val effects = viewModel.getEffectList(mixService, currentEffect)
        if (effects != null) {
            list = effects
        }

        currentEffect?.channel?.let { channel ->
            mixService?.let { service ->
                val dialog = EffectPickerDialog.newInstance(list, channel, service.console)
                dialog.show(childFragmentManager, "list")
            }
        }
    }

    /**
     * Each effect owns four consecutive meter parameters, channel * 4 to channel * 4 + 3, so
     * channel 2 uses 8..11. Dual mode reads alsaVex and the other mode reads primaryFx. Both sets
     * feed the same four meters and view-model slots 0..3.
     */
    private fun observeKnobs(effect: RackEffect) {
        if (isDualMode) {
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4)?.setListener { v, _, _ ->
                onFirstRackKnobChanged(v)
            }
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4 + 1)
                ?.setListener { v, _, _ ->
                    onSecondRackKnobChanged(v)
                }
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4 + 2)
                ?.setListener { v, _, _ ->
                    onThirdRackKnobChanged(v)
                }
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4 + 3)
                ?.setListener { v, _, _ ->
                    onFourthRackKnobChanged(v)
                }

        } else {
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4)?.setListener { v, _, _ ->
                onFirstKnobChanged(v)
            }
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4 + 1)
                ?.setListener { v, _, _ ->
                    onSecondKnobChanged(v)
                }
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4 + 2)
                ?.setListener { v, _, _ ->
                    onThirdKnobChanged(v)
                }
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4 + 3)
                ?.setListener { v, _, _ ->
                    onFourthKnobChanged(v)
                }
        }
    }


    /**
     * Clears the tap-time binding and the loaded effect screen without touching the selected slot.
     */
    fun clearRackViews() {
        binding.tapTimeButton.clear()
        binding.effectLoadingContainer.removeAllViews()
    }

    fun setMixService(mixService: MixService?) {
        this.mixService = mixService
    }

    fun setSlotIndex(slotIndex: Int) {
        this.slotIndex = slotIndex
    }

    fun setCurrentEffect(currentEffect: RackEffect?) {
        this.currentEffect = currentEffect
    }

    /**
     * value!! throws if the parameter reports null. The meter receives the value passed through
     * interpolate with the bounds -60..0 and 0..1, while the view model receives the raw level.
     * The seven handlers below repeat this for their own meter and slot.
     */
    private fun onFirstKnobChanged(value: Float?) {
        val level = value!!
        val progress = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterOne.setProgress(progress)
        viewModel.setFxLevel(level, 0)

    }

    private fun onSecondKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterTwo.setProgress(p)
        viewModel.setFxLevel(level, 1)
    }

    private fun onThirdKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterThree.setProgress(p)
        viewModel.setFxLevel(level, 2)
    }

    private fun onFourthKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterFour.setProgress(p)
        viewModel.setFxLevel(level, 3)
    }


    private fun onFirstRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterOne.setProgress(p)
        viewModel.setFxLevel(level, 0)
    }

    private fun onSecondRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterTwo.setProgress(p)
        viewModel.setFxLevel(level, 1)
    }

    private fun onThirdRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterThree.setProgress(p)
        viewModel.setFxLevel(level, 2)
    }

    private fun onFourthRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.levelMeterFour.setProgress(p)
        viewModel.setFxLevel(level, 3)
    }

    /**
     * Binds one side the way bindSourcesAndInserts does, with the extra true flag. channels is
     * indexed by the raw id, and an id that unmaps to -1 hides the button.
     */
    private fun bindInsertButton(service: BaseConsole, effect: RackEffect, position: Int) {

        if (position == 0) {
            val rawInsertId =
                getInsertIndex(effect.channel, 0)
            val channelIndex = unmapChannelIndex(rawInsertId)
            if (channelIndex == -1) {
                binding.insertOnButtonA.visibility = View.INVISIBLE
            } else {
                binding.insertOnButtonA.visibility = View.VISIBLE
                binding.insertOnButtonA.reset()
                binding.insertOnButtonA.bind(
                    service.channels[rawInsertId].insert.on,
                    effect.channel, true
                )
                binding.insertOnButtonA.setOnClickListener { v ->
                    onInsertAClick(
                        service,
                        rawInsertId,
                        this,
                        v
                    )
                }
            }
        } else {
            val rawInsertId =
                getInsertIndex(effect.channel, 1)
            val channelIndex = unmapChannelIndex(rawInsertId)
            if (channelIndex == -1) {
                binding.insertOnButtonB.visibility = View.INVISIBLE
            } else {
                binding.insertOnButtonB.visibility = View.VISIBLE
                binding.insertOnButtonB.reset()
                binding.insertOnButtonB.bind(
                    service.channels[rawInsertId].insert.on,
                    effect.channel, true
                )
                binding.insertOnButtonB.setOnClickListener { v ->
                    onInsertBClick(
                        service,
                        rawInsertId,
                        this,
                        v
                    )
                }

            }
        }
    }

    /**
     * Binds each source button to that side's unmapped channel index, wrapped in a throwaway
     * Parameter. Binds each insert button to the insert on-switch of the raw channel. A side with
     * no insert (-1) gets an invisible button and no click handler is set.
     */
    private fun bindSourcesAndInserts(
        service: BaseConsole,
        effect: RackEffect
    ) {
        val rawA = getInsertIndex(effect.channel, 0)
        val rawB = getInsertIndex(effect.channel, 1)
        val chA = unmapChannelIndex(rawA)
        val chB = unmapChannelIndex(rawB)

        binding.inputMainSourceOne.bind(
            Parameter("", chA),
            effect.getChildren(service),
            channel = effect.channel
        )

        binding.inputMainSourceTwo.bind(
            Parameter("", chB),
            effect.getChildren(service),
            channel = effect.channel
        )

        if (chA == -1) {
            binding.insertOnButtonA.visibility = View.INVISIBLE
        } else {
            binding.insertOnButtonA.visibility = View.VISIBLE
            binding.insertOnButtonA.reset()

            binding.insertOnButtonA.bind(
                service.channels[rawA].insert.on,
                effect.channel
            )
            binding.insertOnButtonA.setOnClickListener { v -> onInsertAClick(service, rawA, this, v) }
        }

        // B insert as above, using rawB/chB
        if (chB == -1) {
            binding.insertOnButtonB.visibility = View.INVISIBLE
        } else {
            binding.insertOnButtonB.visibility = View.VISIBLE
            binding.insertOnButtonB.reset()
            binding.insertOnButtonB.bind(
                service.channels[rawB].insert.on,
                effect.channel
            )
            binding.insertOnButtonB.setOnClickListener { v -> onInsertBClick(service, rawB, this, v) }
        }
    }

    /**
     * Applies both sources' current values first, then follows later changes. indexA and indexB
     * are the return-channel indices computed by the caller.
     */
    private fun bindDualInserts(console: BaseConsole, effect: RackEffect, indexA: Int, indexB: Int) {
        updateInsertA(effect.sourceA.get() as Int?, console, effect, indexA)
        updateInsertB(effect.sourceB.get() as Int?, console, effect, indexB)
        effect.sourceA.addListener(ValueListener<Int?> { value, _, _ ->
            updateInsertA(value, console, effect, indexA)
        }, false)
        effect.sourceB.addListener(ValueListener<Int?> { value, _, _ ->
            updateInsertB(value, console, effect, indexB)
        }, false)
    }

    /**
     * Looks for the channel whose insert position equals this slot side's id, channel * 2 + side +
     * 1. Channel 0 side A is 1, and channel 2 side B is 6. Returns that channel's info.index for
     * the first match in channel order. Returns -1 when there is no service or no channel carries
     * the id.
     */
    fun getInsertIndex(channel: Int, side: Int): Int {
        val targetId = (channel * 2) + side + 1
        val service = mixService ?: return -1
        for (i in 0 until service.console.channels.size) {
            val ch = service.console.channels[i]
            val insert = ch.insert ?: continue
            val id = insert.position.get() as Int?
            if (id != null && id == targetId) {
                return ch.info.index
            }
        }
        return -1
    }


    fun getMixService(): MixService? = mixService
    fun getSlotIndex(): Int = slotIndex
    fun getCurrentEffect(): RackEffect? = currentEffect


    /**
     * Returns the row the source list marks as current. In decibel mode with sourceA present, the
     * source value is returned as stored, and null gives 0. Otherwise the ChoiceGroup selection is
     * shifted up by one, so "none" (-1) lands on row 0 and selection 4 on row 5. In decibel mode
     * that shifted value also goes through unmapChannelIndex. The cast to Number throws if the
     * group holds null.
     */
    private fun getInsertPosition(effect: RackEffect, sideTag: String): Int {
        if (mixService?.console?.isDecibelDisplayEnabled() == true) {
            if (effect.sourceA != null) {
                return if (sideTag == "A") {
                    (effect.sourceA?.get() as Int?) ?: 0
                } else {
                    (effect.sourceB?.get() as Int?) ?: 0
                }
            }
            return unmapChannelIndex(
                (ChoiceGroup(mixService?.console, effect.channel, if (sideTag != "A") 1 else 0)
                    .get() as Number).toInt() + 1
            )
        }
        return (if (sideTag == "A")
            (ChoiceGroup(mixService?.console, effect.channel, 0)
                .get() as Number).toInt()
        else
            (ChoiceGroup(mixService?.console, effect.channel, 1)
                .get() as Number).toInt()) + 1
    }


    /**
     * Repaints one insert button when its ChoiceGroup selection changes. It resets the colour and
     * rebinds the group's on-parameter. It then hides the button when the selection is -1, using
     * INVISIBLE so the layout keeps its space. Outside decibel mode, the button is also hidden
     * while the effect's fxOn is not true.
     */
    inner class InsertButtonListener(
        wrapper: ChoiceGroup,
        insertButton: ToggleButton
    ) : ValueListener<Int?> {
        private var wrapper: ChoiceGroup? = wrapper
        private var insertButton: ToggleButton? = insertButton

        override fun onValueChanged(value: Int?, proxy: Any?, source: Any?) {
            val onParameter = wrapper?.getOnParameter()
            // Returns before touching the button when the fragment has no context.
            val context = context ?: return
            insertButton?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.muteDisabledColor
                )
            )
            insertButton?.reset()
            insertButton?.setParameter(onParameter)
            val console = getMixService()?.console
            if (console != null && console.isDecibelDisplayEnabled()) {
                insertButton?.visibility = if (value != -1) View.VISIBLE else View.INVISIBLE
            } else {
                insertButton?.let {
                    val isVisible = value != -1 && getCurrentEffect()?.fxOn?.get() == true
                    it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }


    /**
     * A null pageCount counts as 1, and one page or fewer hides the counter. A tap cycles 1-based:
     * with 3 pages it shows 1/3, 2/3, 3/3 and then wraps to 1/3. Each new page is published to the
     * view model.
     */
    private fun updatePageCounter() {

        val totalPages = currentEffect?.pageCount ?: 1
        if (totalPages <= 1) {
            binding.txtPageCount.setGone()

        } else {
            binding.txtPageCount.setVisible()
            binding.txtPageCount.text = "${pageIndex + 1}/${currentEffect?.pageCount?.toString() ?: "null"}"
            binding.txtPageCount.setOnClickListener {
                if (pageIndex < totalPages - 1) pageIndex++ else pageIndex = 0
                binding.txtPageCount.text =
                    "${pageIndex + 1}/${currentEffect?.pageCount?.toString() ?: "null"}"
                viewModel.setCurrentPage(pageIndex)
            }
        }
    }

    /**
     * Only ever shows the preset controls, and only in decibel mode; in the other mode they keep
     * their layout visibility.
     */
    private fun hidePresetControls() {
        if (mixService?.console?.isDecibelDisplayEnabled() == true) {
            binding.presetTypeLayout.setVisible()
            binding.saveToPresets.setVisible()
        }
    }


    /**
     * The edit button is shown only for an editable effect. Pressing it asks the view model to
     * show details.
     */
    private fun updateCopyPasteVisibility() {
        if (currentEffect?.isEditable() == true) {
            binding.btnEdit.visibility = View.VISIBLE

        } else {
            binding.btnEdit.visibility = View.GONE
        }
        binding.btnEdit.setOnClickListener { onResetPressed(it) }
    }

    private fun onResetPressed(v: View) {
        viewModel.setShowDetails(true)

    }

    /**
     * When several parameters are tap-time, the last one wins. With none, the layout is gone and
     * the button keeps its old binding. The callback uses the index captured here but reads the
     * formatter from getCurrentEffect() at call time.
     */
    fun bindTapTime() {
        var tapIndex = -1
        val count = currentEffect?.paramInfos?.size ?: 0
        var hasTapTime = false
        for (i in 0 until count) {
            val info = currentEffect?.paramInfos?.get(i)
            if (info != null && info.isTapTime) {
                tapIndex = i
                hasTapTime = true
            }
        }
        binding.tapTimeLayout.visibility = if (hasTapTime) View.VISIBLE else View.GONE
        if (tapIndex != -1) {
            binding.tapTimeButton.clear()
            val effect = currentEffect
            val param = effect?.params?.get(tapIndex)
            val info = effect?.paramInfos?.get(tapIndex)
            binding.tapTimeButton.bind(param, info) { value: Float ->
                binding.txtTapValue.text =
                    getCurrentEffect()?.paramInfos?.get(tapIndex)?.getFormatter()?.format(value)
            }
        }
    }

    /**
     * A source value of 0 falls back to the insert-position binding for side A. Any other value,
     * null included, binds the button to the on switch of channel rawA and makes a press toggle
     * it.
     */
    private fun updateInsertA(
        value: Int?,
        service: BaseConsole,
        rackEffect: RackEffect,
        rawA: Int
    ) {
        if (value == 0) {
            bindInsertButton(
                service,
                rackEffect,
                0
            )
        } else {
            binding.insertOnButtonA.visibility = View.VISIBLE
            binding.insertOnButtonA.reset()
            binding.insertOnButtonA.bind(
                service.channels[rawA].on,
                rackEffect.channel, false
            )
            binding.insertOnButtonA.setOnClickListener { v -> toggleInsertAMute(service, rawA, this, v) }
        }

    }

    /**
     * Side B counterpart of updateInsertA.
     */
    private fun updateInsertB(
        value: Int?,
        service: BaseConsole,
        rackEffect: RackEffect,
        rawB: Int
    ) {
        if (value == 0) {
            bindInsertButton(
                service,
                rackEffect,
                1
            )
        } else {
            binding.insertOnButtonB.visibility = View.VISIBLE
            binding.insertOnButtonB.reset()
            binding.insertOnButtonB.bind(
                service.channels[rawB].on,
                rackEffect.channel, false
            )
            binding.insertOnButtonB.setOnClickListener { v -> toggleInsertBMute(service, rawB, this, v) }
        }
    }

    /**
     * The segment index doubles as the page index: A is 0 and B is 1.
     */
    private fun onSegmentSelected(position: Int) {
        pageIndex = position
        viewModel.setCurrentPage(pageIndex)
    }


    /**
     * Converts a list-based channel index into the console's channel number. In decibel-display
     * mode, 32..56 move up by 16, so 40 becomes 56. In the other mode, 16..21 move up by 5 (16
     * becomes 21) and 22 becomes 31. Every other value, including -1, passes through unchanged.
     */
    private fun mapChannelIndex(raw: Int): Int {
        return if (mixService?.console?.isDecibelDisplayEnabled() == true) {
            when (raw) {
                in 32..56 -> raw + 16
                else -> raw
            }
        } else {
            when (raw) {
                in 16..21 -> raw + 5
                22 -> 31
                else -> raw
            }
        }
    }

    /**
     * Shifts 48..72 back down by 16 (56 becomes 40) in either display mode, so it undoes only the
     * decibel-mode branch of mapChannelIndex. Values produced by the other mode's 16..22 shift
     * come back as they are.
     */
    private fun unmapChannelIndex(mapped: Int): Int {
        return when (mapped) {
            in 48..72 -> mapped - 16
            else -> mapped
        }
    }



}
