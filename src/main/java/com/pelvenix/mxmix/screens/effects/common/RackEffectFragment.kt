/*
 * Hosts the configuration page for one console effect slot: it loads a child screen chosen by the
 * effect's runtime class, binds two source buttons and their insert switches to console
 * parameters, and drives four level meters. Shared state in currentEffect, effectIndex, slotIndex
 * and pageIndex is read and written by bindEffect, the arrow handlers, the page counter and the
 * copy, paste and preset actions. Console listeners sit in two BoundListeners groups and two
 * ChoiceGroup wrappers, and onDestroyView releases them. isRackConsole splits most bindings into a
 * rack branch and a ChoiceGroup branch. newInstance must set the service and effect before
 * onViewCreated reads them.
 */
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
import app.base.BaseFragment
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.ExpandableMenu
import com.pelvenix.mxmix.core.ui.SourceButton
import com.pelvenix.mxmix.core.ui.commoncontrol.SegmentView
import app.source.EffectsFragment
import effects.rack.SoundMaxerFragment
import com.pelvenix.mxmix.screens.effects.ToggleButton
import com.pelvenix.mxmix.viewmodel.HomeActivityViewModel
import app.effects.binding.FxMainScreenBinding
import dialogs.EffectCopyDialog
import effects.AmbienceReverb
import effects.ChamberReverb
import effects.ChorusChamberPreset
import effects.DelayChamberPreset
import effects.DelayChorusPreset
import effects.DelayFlangerPreset
import effects.DimensionChorusPreset
import effects.DualCombinatorPreset
import effects.DualDeEsser
import effects.DualEnhancer
import effects.DualFairCompressor
import effects.DualGuitarAmp
import effects.DualLeisureCompressor
import effects.DualPitchShifter
import effects.DualTubeStage
import effects.DualUltimoCompressor
import effects.DualXtecEq1
import effects.DualXtecEq5
import effects.EdisonEx1
import effects.DualExciter
import effects.StereoExciter
import effects.FlangerChamber
import effects.GatedReverb
import effects.GenericEffect
import effects.HallReverb
import effects.ModulationDelay
import effects.MoodFilter
import effects.PlateReverb
import effects.ReverseReverbPreset
import effects.RhythmDelayPreset
import effects.RichPlateReverbPreset
import effects.RoomReverbPreset
import effects.RotarySpeakerPreset
import effects.SoundMaxerPreset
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
import effects.PrecisionLimiter
import effects.MsFairCompressor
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
import app.ui.helpers.Debouncer
import app.ui.helpers.ViewExtensionsKt
import app.ui.helpers.interpolate
import app.ui.helpers.isRackConsole
import app.ui.helpers.setGone
import app.ui.helpers.setVisible
import ui.selection.ChoiceGroup
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import app.mixer4.MixerChannelBase
import app.parameter.DataAdapter
import app.parameter.BoundListeners
import app.parameter.ValueListener
import app.preset.EffectPresetDetails
import presets.PresetListDialog
import app.rack.RackEffect
import effects.rack.ChorusChamberFragment
import effects.rack.StereoChorusFragment
import effects.rack.DimensionalChorusScreen
import effects.rack.CombinatorFragment
import effects.rack.CombinatorEffectScreen
import effects.rack.DesserFragment
import effects.rack.DualDeEsserFragment
import effects.rack.DelayChamberFragment
import effects.rack.StereoDelayFragment
import effects.rack.ThreeTapDelayFragment
import effects.rack.RhythmDelayFragment
import effects.rack.DualTrueEqFragment
import effects.rack.DualUltimoCompressorFragment
import effects.rack.XTechEq1Fragment
import effects.rack.DualXtechEq5Fragment
import effects.rack.EdisonEffectFragment
import effects.rack.EffectPickerDialogFragment
import effects.rack.StereoDualEnhancerFragment
import effects.rack.StereoDualExciterFragment
import effects.rack.StereoFairCompressorFragment
import effects.rack.FlangerFragment2
import effects.rack.FlangerFragment
import effects.rack.DualGuitarAmpScreen
import effects.rack.HallReverbFragment
import effects.rack.LeisureCompressorFragment
import effects.rack.ModulationDelayFragment
import effects.rack.StereoPhaserFragment
import effects.rack.MoodFilterFragment
import effects.rack.PitchShifterFragment
import app.ui.reverb.PlateReverbFragment
import effects.rack.PrecisionLimiterScreen
import effects.rack.ReverbFragment
import effects.rack.ReverseReverbFragment
import effects.rack.RotarySpeakerFragment
import effects.rack.StereoTrueQFragment
import effects.rack.StereoImagerFragment
import effects.rack.StereoXTechEqFragment
import effects.rack.StereoEq5Fragment
import effects.rack.SuboctaverFragment
import effects.rack.TremoloFragment
import effects.rack.TubeStageScreen
import effects.rack.StereoFlangerFragment
import effects.rack.DualShiftPitcherFragment
import effects.rack.VintageReverbFragment
import effects.rack.VintageRoomFragment
import effects.rack.WaveDesignerFragment
import effects.rack.GatedReverbFragment
import app.ui.reverb.RichPlateReverbFragment2
import app.ui.reverb.RoomReverbFragment
import app.ui.reverb.RichPlateReverbFragment
import app.mixer.ui2.SourceAdapter

/**
 * Acts as the PresetListDialog callback for both preset dialogs it opens, so onPresetSelected
 * receives whichever preset the user picks.
 */
class RackEffectFragment : BaseFragment(), PresetListDialog.PresetSelectListener {

    /**
     * Assigned in onCreateView and used by every view update; it is lateinit, so reading it before
     * then throws.
     */
    private lateinit var binding: FxMainScreenBinding
    /**
     * Full-screen dim window created by showBackgroundOverlay and closed by dismissBackground when
     * the source popup is dismissed. Both source-button listeners call showBackgroundOverlay
     * before showSendToBusPopup, so the field is set by the time the dismiss listener runs.
     */
    private lateinit var backGroundWindow: PopupWindow
    /**
     * Copied from isRackConsole in onViewCreated. observeKnobs reads meters from alsaVex when it
     * is true and from primaryFx when it is false. onViewCreated runs before onStart, so the value
     * is set by the time onStart's coroutine calls observeKnobs.
     */
    private var isDualMode = false
    /**
     * Null until setMixService is called. Most handlers return early or skip their console work
     * when it is null.
     */
    private var mixService: MixService? = null
    /**
     * The effect being edited. bindEffect and the arrow handlers replace it. The meter listeners,
     * the tap time callback and the source-button listeners read it when they fire, so they follow
     * the latest effect.
     */
    private var currentEffect: RackEffect? = null
    /**
     * Position of the shown effect in console.dynamics.effects. It starts at the effect's channel
     * and moves by one with the arrows, within 0 until size. onPageChanged rebinds only for a
     * chain change at this index.
     */
    private var effectIndex = 0
    /**
     * Zero-based page of the current effect's screen. The page counter and the A/B segment set it,
     * and preset selection and effect moves reset it to 0. bindEffect passes it to the
     * VintageReverb and StereoDelay screens when it creates them.
     */
    private var pageIndex = 0
    /**
     * Holds -1 until setSlotIndex is called. onViewCreated shows it as FX(slotIndex + 1) until
     * bindEffect overwrites the header from the effect's channel. The arrows set it equal to
     * effectIndex, and the preset dialogs receive it.
     */
    private var slotIndex = -1
    /**
     * Activity-scoped, so the slot, tab, copied effect, copy mode, levels and visibility flag set
     * here are shared with other fragments of the same activity.
     */
    private val viewModel by activityViewModels<HomeActivityViewModel>()
    /**
     * Created only on the non-rack path of bindInputSources, one per side (0 for A, 1 for B).
     * Their listeners are cleared before each rebind and in onDestroyView.
     */
    private var insertPosA: ChoiceGroup? = null
    private var insertPosB: ChoiceGroup? = null
    /**
     * Built with 300L and used only by onPageChanged, which passes its rebind through debounce.
     */
    private val debouncer = Debouncer(300L)
    /**
     * Options built by the most recent source-button click and shown in the popup. unmapListIndex
     * derives row positions from its size, so it always reflects the last popup.
     */
    private var effectList: List<Any?> = ArrayList()
    /**
     * Take this page's listeners off the console parameters again: bindInputSources releases
     * sourceListeners before it binds anew, onDestroyView releases both.
     */
    private val sourceListeners = BoundListeners()
    /**
     * Holds one listener per console effect's chain parameter. They are added once in
     * onViewCreated and, unlike sourceListeners, released only in onDestroyView.
     */
    private val typeListeners = BoundListeners()


    companion object {

        // Builds the fragment through its setters. effectIndex starts at the effect's own channel,
        // which may differ from slotIndex; the arrow handlers later make the two equal.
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

    /**
     * Inflates without attaching to the container, since the fragment manager adds the root
     * itself, and keeps the binding for all later view work.
     */
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FxMainScreenBinding.inflate(inflater, container, false)
        return binding.root
    }


    /**
     * Meter listeners are registered after a 10 ms coroutine delay in lifecycleScope. This happens
     * on every start, not only the first.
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


    /**
     * Order matters here. bindEffect sets the header, sources and child screen before the console
     * loop. bindInputSources is then called again, and it releases whatever the earlier call
     * through bindEffect registered.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        bindClickListeners()
        // A fallback only: when there is a current effect, bindEffect just below replaces this
        // text using effect.channel + 1.
        binding.selectedChannelHeader.text = "FX${slotIndex + 1} - CONFIGURATION"

        currentEffect?.let { effect ->
            bindEffect(effect)
        }
        hidePresetControls()
        binding.doneLayout.setOnClickListener { onResetClick(it) }
        val title = currentEffect?.name ?: ""
        binding.typeLayout.setSubHeaderText(title)
        // isDualMode is set only here, after the first bindEffect. The loop adds one listener per
        // effect slot, so a console with 4 effects gets four. A chain change on slot 2 calls
        // onPageChanged(2), which rebinds only if effectIndex is 2. Slots whose chain is null get
        // no listener.
        mixService?.let { service ->
            isDualMode = isRackConsole(service.console)
            val length = service.console.dynamics.effects.size
            for (index in 0 until length) {
                val type = service.console.dynamics.effects[index].chain
                if (type != null) {
                    typeListeners.add(type, false, ValueListener<Int?> { _, _, _ ->
                        onPageChanged(index)
                    })
                }
            }
        }
        // Second bind of the sources in this method. It first releases the source listeners that
        // the bindEffect call above added.
        bindInputSources()
        updatePageCounter()
        updateCopyPasteVisibility()
        // The segment is labelled A and B. A selection passes its index, 0 or 1, to
        // onSegmentSelected as the page. After populate, the first radio button is checked, so A
        // appears selected.
        binding.ABSegment.selectIndex(1)
        binding.ABSegment.populate(
            listOf("A", "B"),
            R.drawable.black,
            resources.getDimension(R.dimen.gap_48dp).toInt(),
            resources.getDimension(R.dimen.gap_40dp).toInt(),
            R.drawable.btn_segmented, R.color.text_segments,
            object : SegmentView.OnSegmentSelectedListener {
                override fun onSegmentSelected(index: Int, value: String) {
                    onSegmentSelected(index)
                }
            }
        )
        (binding.ABSegment.getChildAt(0) as RadioButton).isChecked = true
        // Tapping the effect type header opens the effect picker that showEffectList builds.
        binding.typeLayout.setClickListener(object : ExpandableMenu.ClickListener {
            override fun onClick() {
                showEffectList()
            }
        })

        // The arrows step through the console's effects and rebind everything; see onNextEffect.
        binding.arrowRight.setOnClickListener { onNextEffect(it) }
        binding.arrowLeft.setOnClickListener { onPreviousEffect(it) }
        // The save button opens the preset dialog with its second argument true, and the preset
        // header opens it with false. Both report back to onPresetSelected.
        binding.saveToPresets.setOnClickListener { onPresetsClick(it) }
        binding.presetTypeLayout.setClickListener(object : ExpandableMenu.ClickListener {
            override fun onClick() {
                // this@RackEffectFragment is needed because inside the anonymous listener a plain
                // this refers to the ClickListener.
                val dialog =
                    PresetListDialog.newInstance(getSlotIndex(), false)
                dialog.setCallback(this@RackEffectFragment)
                dialog.show(childFragmentManager, "EffectsPresets")
            }
        })
    }

    /**
     * Clears the ChoiceGroup listeners and both listener groups before super, so later console
     * changes no longer call into this fragment's views.
     */
    override fun onDestroyView() {
        insertPosA?.clearListeners()
        insertPosB?.clearListeners()
        sourceListeners.release()
        typeListeners.release()
        super.onDestroyView()
    }

    /**
     * Clears the editing slot, the tap time and the page before closing. The parent must be an
     * EffectsFragment, or the cast throws.
     */
    private fun onResetClick(view: View) {
        viewModel.setSlot(-1)
        binding.tapTimeButton.clear()
        (parentFragment as EffectsFragment).removeEffectsFragment()
        viewModel.setTab(-1)
    }


    /**
     * A preset without a name changes nothing. Otherwise the page goes back to 0 and the preset
     * header shows the name. Neither the effect's parameters nor the page counter text are touched
     * here.
     */
    override fun onPresetSelected(effectPresetDetails: EffectPresetDetails) {
        val presetName = effectPresetDetails.presetName
        if (presetName != null) {
            pageIndex = 0
            binding.presetTypeLayout.setSubHeaderText(presetName)
        }
    }

    /**
     * Copy stores the current effect in the view model, and paste writes it back into the current
     * slot.
     */
    private fun bindClickListeners() {
        binding.copyImage.setOnClickListener { onCopyClick(it) }
        binding.pasteImage.setOnClickListener { onPasteClick(it) }
    }

    /**
     * Pastes the effect stored by onCopyClick into the console effect at the current channel. It
     * sets the target's chain to the stored effect's index, then copies slot values in [start,
     * end), taking the total from the stored effect's state. For a bypassed current effect the
     * copy mode picks the range: with total 10, CopyA copies 0..4, CopyB 5..9 and CopyAB 0..9;
     * with total 9, CopyA copies 0..3 and CopyB 4..8. Any other effect, or no mode, copies
     * everything.
     */
    private fun onPasteClick(v: View) {
        if (viewModel.getPreset() == null) return
        val sourceEffect = viewModel.getPreset()
        if (sourceEffect == null) return
        val service = mixService ?: return
        // With no current effect, the paste goes to console effect 0.
        val pos = currentEffect?.channel ?: 0
        val targetEffect = service.console.dynamics?.effects?.get(pos)
        // The child screen's views are removed before the values change. bindEffect at the end
        // runs a new transaction for the screen.
        binding.effectLoadingContainer.removeAllViews()
        val total = viewModel.getPreset()?.state ?: 0
        // Which half of the parameters gets pasted depends on the chosen copy mode
        val (start, end) = if (currentEffect?.isBypassed() == true) {
            when (viewModel.getSelection()) {
                EffectCopyDialog.CopyMode.CopyA -> 0 to total / 2
                EffectCopyDialog.CopyMode.CopyB -> total / 2 to total
                EffectCopyDialog.CopyMode.CopyAB -> 0 to total
                else -> 0 to total
            }
        } else {
            0 to total
        }

        // The chain is written before any slot values, with the service as the change source.
        if (targetEffect != null) {
            targetEffect.chain?.setValue(
                viewModel.getPreset()?.index,
                service
            )
        }
        val sourceParams = viewModel.getPreset()?.effectSlots
        lifecycleScope.launch {
            val targetParams = targetEffect?.effectSlots
            if (sourceParams != null && targetParams != null) {
                for (i in start until end) {
                    // Only indices present in both lists are copied. With 8 source slots, 6 target
                    // slots and a range of 0 until 8, indices 0..5 are written and 6..7 are
                    // skipped.
                    if (i < sourceParams.size && i < targetParams.size) {
                        targetParams[i].setValue(sourceParams[i].get(), service)
                    }
                }
            }
            // Rebinding refreshes the header, sources, page counter and tap time, and replaces the
            // child screen so it shows the pasted values.
            currentEffect?.let { bindEffect(it) }
        }
    }

    /**
     * The current effect is always stored as the clipboard. Only a bypassed effect asks for a copy
     * mode, and the dialog's choice goes to the view model for onPasteClick. For a non-bypassed
     * effect, paste copies the full range anyway.
     */
    private fun onCopyClick(v: View) {
        viewModel.setPreset(currentEffect)
        if (currentEffect?.isBypassed() == true) {
            EffectCopyDialog { mode -> viewModel.setSelection(mode) }
                .show(
                    childFragmentManager, "effectcopypaste"
                )
        }
    }


    /**
     * A bypassed effect shows the A/B segment; any other shows the fixed A/B layout. The method
     * then refreshes sources, the edit button, page counter and tap time, and swaps the child screen by the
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

        // currentEffect is updated before the helpers below because bindInputSources,
        // updateCopyPasteVisibility and bindPageSelector all read it.
        this.currentEffect = effect
        bindInputSources()
        updateCopyPasteVisibility()
        // Called here as well, so the counter and tap time match the new effect even before its
        // child screen loads.
        bindPageSelector()
        binding.selectedChannelHeader.text = "FX${effect.channel + 1} - CONFIGURATION"
        binding.typeLayout.setSubHeaderText(effect.name)

        if (isAdded) {
            // Every screen goes into effectLoadingContainer tagged with its class's simple name,
            // which lets the limiter and vintage room branches find an earlier instance. commit
            // schedules the transaction rather than running it at once.
            childFragmentManager.beginTransaction().apply {
                // An effect class with no branch only has the container's views removed directly,
                // and the transaction commits with nothing in it.
                when (effect) {

                    is RichPlateReverbPreset -> {
                        replace(
                            R.id.effectLoadingContainer,
                            RichPlateReverbFragment2.Companion.create(effect),
                            RichPlateReverbFragment2::class.java.simpleName
                        )
                    }

                    is HallReverb -> {
                        // The HallReverb and AmbienceReverb screens get the slot index and a fixed
                        // page 0, not pageIndex.
                        replace(
                            R.id.effectLoadingContainer,
                            HallReverbFragment.Companion.create(slotIndex, effect, 0),
                            HallReverbFragment::class.java.simpleName
                        )
                    }

                    is AmbienceReverb -> {
                        replace(
                            R.id.effectLoadingContainer,
                            ReverbFragment.factory.create(slotIndex, effect, 0),
                            ReverbFragment::class.java.simpleName
                        )
                    }

                    is ChamberReverb -> replace(
                        R.id.effectLoadingContainer,
                        RichPlateReverbFragment.Companion.newInstance(effect),
                        RichPlateReverbFragment::class.java.simpleName
                    )

                    is PrecisionLimiter -> {
                        // The screen is replaced only when nothing is attached under its tag, or
                        // when the attached one is not added. Otherwise the existing
                        // instance stays and the transaction commits with no operation.
                        val curr =
                            childFragmentManager.findFragmentByTag(PrecisionLimiterScreen::class.java.simpleName)
                        val existing = curr as? PrecisionLimiterScreen
                        if (existing == null || !existing.isAdded) {
                            replace(
                                R.id.effectLoadingContainer,
                                PrecisionLimiterScreen.Companion.create(slotIndex, effect),
                                PrecisionLimiterScreen::class.java.simpleName
                            )
                        }
                    }

                    is PlateReverb -> replace(
                        R.id.effectLoadingContainer,
                        PlateReverbFragment.Companion.newInstance(effect),
                        PlateReverbFragment::class.java.simpleName
                    )

                    is VintageReverb -> replace(
                        R.id.effectLoadingContainer,
                        VintageReverbFragment.newInstance(slotIndex, effect, pageIndex),
                        VintageReverbFragment::class.java.simpleName
                    )

                    is RoomReverbPreset -> replace(
                        R.id.effectLoadingContainer,
                        RoomReverbFragment.Companion.create(effect),
                        RoomReverbFragment::class.java.simpleName
                    )

                    is ReverseReverbPreset -> replace(
                        R.id.effectLoadingContainer,
                        ReverseReverbFragment.create(effect),
                        ReverseReverbFragment::class.java.simpleName
                    )

                    is VintageRoomPreset -> {
                        // Same rule as the limiter branch: an attached instance that is added is
                        // kept.
                        val curr =
                            childFragmentManager.findFragmentByTag(VintageRoomFragment::class.java.simpleName)
                        val existing = curr as? VintageRoomFragment
                        if (existing == null || !existing.isAdded) {
                            replace(
                                R.id.effectLoadingContainer,
                                VintageRoomFragment.create(effect),
                                VintageRoomFragment::class.java.simpleName
                            )
                        }
                    }

                    is GenericEffect -> {
                        // The screen is picked by display name. A GenericEffect whose name matches
                        // none of these four adds no operation, so the container keeps its current
                        // child.
                        when {
                            // contentEquals is an exact, case-sensitive match. "Dual GEQ" and
                            // "Dual TruEQ" both load DualTrueEqFragment, and the two stereo names
                            // below both load StereoTrueQFragment.
                            effect.name?.contentEquals("Dual GEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                DualTrueEqFragment.FACTORY.create(effect),
                                DualTrueEqFragment::class.java.simpleName
                            )

                            effect.name?.contentEquals("Dual TruEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                DualTrueEqFragment.FACTORY.create(effect),
                                DualTrueEqFragment::class.java.simpleName
                            )

                            effect.name?.contentEquals("Stereo TruEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                StereoTrueQFragment.factory.create(effect),
                                StereoTrueQFragment::class.java.simpleName
                            )

                            effect.name?.contentEquals("Stereo GEQ") == true -> replace(
                                R.id.effectLoadingContainer,
                                StereoTrueQFragment.factory.create(effect),
                                StereoTrueQFragment::class.java.simpleName
                            )
                        }
                    }

                    is GatedReverb -> replace(
                        R.id.effectLoadingContainer,
                        GatedReverbFragment.create(effect),
                        GatedReverbFragment::class.java.simpleName
                    )

                    is StereoXtecEq1 -> replace(
                        R.id.effectLoadingContainer,
                        StereoXTechEqFragment.Companion.create(effect),
                        StereoXTechEqFragment::class.java.simpleName
                    )

                    is StereoXtecEq5 -> replace(
                        R.id.effectLoadingContainer,
                        StereoEq5Fragment.FACTORY.create(effect),
                        StereoEq5Fragment::class.java.simpleName
                    )

                    is DualXtecEq1 -> replace(
                        R.id.effectLoadingContainer,
                        XTechEq1Fragment.Companion.create(effect),
                        XTechEq1Fragment::class.java.simpleName
                    )

                    is DualDeEsser -> replace(
                        R.id.effectLoadingContainer,
                        DualDeEsserFragment.newInstance(effect),
                        DualDeEsserFragment::class.java.simpleName
                    )

                    is StereoDeEsser -> replace(
                        R.id.effectLoadingContainer,
                        DesserFragment.create(effect),
                        DesserFragment::class.java.simpleName
                    )

                    is DualXtecEq5 -> replace(
                        R.id.effectLoadingContainer,
                        DualXtechEq5Fragment.factory.create(effect),
                        DualXtechEq5Fragment::class.java.simpleName
                    )

                    is StereoDelay -> replace(
                        R.id.effectLoadingContainer,
                        StereoDelayFragment.create(slotIndex, effect, pageIndex),
                        StereoDelayFragment::class.java.simpleName
                    )

                    is TripleTapDelay -> replace(
                        R.id.effectLoadingContainer,
                        ThreeTapDelayFragment.create(effect),
                        ThreeTapDelayFragment::class.java.simpleName
                    )

                    is RhythmDelayPreset -> replace(
                        R.id.effectLoadingContainer,
                        RhythmDelayFragment.newInstance(effect),
                        RhythmDelayFragment::class.java.simpleName
                    )

                    is DualPitchShifter -> replace(
                        R.id.effectLoadingContainer,
                        DualShiftPitcherFragment.create(effect),
                        DualShiftPitcherFragment::class.java.simpleName
                    )

                    is StereoPitchShifter -> replace(
                        R.id.effectLoadingContainer,
                        PitchShifterFragment.create(effect),
                        PitchShifterFragment::class.java.simpleName
                    )

                    is StereoChorusPreset -> replace(
                        R.id.effectLoadingContainer,
                        StereoChorusFragment.create(effect),
                        StereoChorusFragment::class.java.simpleName
                    )

                    is DimensionChorusPreset -> replace(
                        R.id.effectLoadingContainer,
                        DimensionalChorusScreen.Companion.create(effect),
                        DimensionalChorusScreen::class.java.simpleName
                    )

                    is StereoFlanger -> replace(
                        R.id.effectLoadingContainer,
                        StereoFlangerFragment.newInstance(effect),
                        StereoFlangerFragment::class.java.simpleName
                    )

                    is DelayFlangerPreset, is DelayChorusPreset -> replace(
                        R.id.effectLoadingContainer,
                        FlangerFragment.create(effect),
                        FlangerFragment::class.java.simpleName
                    )

                    is StereoPhaser -> replace(
                        R.id.effectLoadingContainer,
                        StereoPhaserFragment.newInstance(effect),
                        StereoPhaserFragment::class.java.simpleName
                    )

                    is MoodFilter -> replace(
                        R.id.effectLoadingContainer,
                        MoodFilterFragment.create(effect),
                        MoodFilterFragment::class.java.simpleName
                    )

                    is DualEnhancer, is StereoEnhancer -> replace(
                        R.id.effectLoadingContainer,
                        StereoDualEnhancerFragment.Companion.create(effect),
                        StereoDualEnhancerFragment::class.java.simpleName
                    )

                    is StereoImager -> replace(
                        R.id.effectLoadingContainer,
                        StereoImagerFragment.FACTORY.create(effect),
                        StereoImagerFragment::class.java.simpleName
                    )

                    is Suboctaver -> replace(
                        R.id.effectLoadingContainer,
                        SuboctaverFragment.create(effect),
                        SuboctaverFragment::class.java.simpleName
                    )

                    is TremoloPanner -> replace(
                        R.id.effectLoadingContainer,
                        TremoloFragment.newInstance(effect),
                        TremoloFragment::class.java.simpleName
                    )

                    is DualExciter, is StereoExciter -> replace(
                        R.id.effectLoadingContainer,
                        StereoDualExciterFragment.FACTORY.create(effect),
                        StereoDualExciterFragment::class.java.simpleName
                    )

                    is WaveDesignerPreset -> replace(
                        R.id.effectLoadingContainer,
                        WaveDesignerFragment.create(effect),
                        WaveDesignerFragment::class.java.simpleName
                    )

                    is DualGuitarAmp, is StereoGuitarAmp -> replace(
                        R.id.effectLoadingContainer,
                        DualGuitarAmpScreen.Companion.create(effect),
                        DualGuitarAmpScreen::class.java.simpleName
                    )

                    is StereoTubeStage, is DualTubeStage -> replace(
                        R.id.effectLoadingContainer,
                        TubeStageScreen.Companion.create(effect),
                        TubeStageScreen::class.java.simpleName
                    )

                    is DualFairCompressor, is StereoFairCompressor, is MsFairCompressor -> replace(
                        R.id.effectLoadingContainer,
                        StereoFairCompressorFragment.Companion.create(effect),
                        StereoFairCompressorFragment::class.java.simpleName
                    )

                    is StereoUltimoCompressor, is DualUltimoCompressor -> replace(
                        R.id.effectLoadingContainer,
                        DualUltimoCompressorFragment.COMPANION.newInstance(effect),
                        DualUltimoCompressorFragment::class.java.simpleName
                    )

                    is EdisonEx1 -> replace(
                        R.id.effectLoadingContainer,
                        EdisonEffectFragment.FACTORY.create(effect),
                        EdisonEffectFragment::class.java.simpleName
                    )

                    is SoundMaxerPreset -> replace(
                        R.id.effectLoadingContainer,
                        SoundMaxerFragment.create(effect),
                        SoundMaxerFragment::class.java.simpleName
                    )

                    is DualCombinatorPreset -> replace(
                        R.id.effectLoadingContainer,
                        CombinatorFragment.Companion.create(slotIndex, effect, 0),
                        CombinatorFragment::class.java.simpleName
                    )

                    is StereoCombinatorPreset -> replace(
                        R.id.effectLoadingContainer,
                        CombinatorEffectScreen.Companion.newInstance(slotIndex, effect, 0),
                        CombinatorEffectScreen::class.java.simpleName
                    )

                    is DualLeisureCompressor, is StereoLeisureCompressor -> replace(
                        R.id.effectLoadingContainer,
                        LeisureCompressorFragment.FACTORY.create(effect),
                        LeisureCompressorFragment::class.java.simpleName
                    )

                    is ChorusChamberPreset -> replace(
                        R.id.effectLoadingContainer,
                        ChorusChamberFragment.create(effect),
                        ChorusChamberFragment::class.java.simpleName
                    )

                    is DelayChamberPreset -> replace(
                        R.id.effectLoadingContainer,
                        DelayChamberFragment.create(effect),
                        DelayChamberFragment::class.java.simpleName
                    )

                    is FlangerChamber -> replace(
                        R.id.effectLoadingContainer,
                        FlangerFragment2.create(effect),
                        FlangerFragment2::class.java.simpleName
                    )

                    is RotarySpeakerPreset -> replace(
                        R.id.effectLoadingContainer,
                        RotarySpeakerFragment.newInstance(effect),
                        RotarySpeakerFragment::class.java.simpleName
                    )

                    is ModulationDelay -> replace(
                        R.id.effectLoadingContainer,
                        ModulationDelayFragment.create(effect),
                        ModulationDelayFragment::class.java.simpleName
                    )

                    else -> binding.effectLoadingContainer.removeAllViews()
                }
            }.commit()
        }
    }


    /**
     * Flips the insert on-switch of the given channel, with the fragment as the change source. The
     * value must be a non-null Boolean, or the cast throws. bindInsertButton and
     * bindSourcesAndInserts set this on button A.
     */
    private fun onInsertAClick(
        service: MixerChannelBase,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentState = service.channels[insertChannelIndex].insert.on.get() as Boolean
        service.channels[insertChannelIndex].insert.on.setValue(!currentState, fragment)
    }

    /**
     * Same flip as onInsertAClick; the same two methods wire it to button B.
     */
    private fun onInsertBClick(
        service: MixerChannelBase,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentState = service.channels[insertChannelIndex].insert.on.get() as Boolean
        service.channels[insertChannelIndex].insert.on.setValue(!currentState, fragment)
    }

    /**
     * Flips the channel's own on-switch rather than its insert switch. updateInsertA wires this
     * when the effect's output parameter is not 0.
     */
    private fun toggleInsertAMute(
        service: MixerChannelBase,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentMute = service.channels[insertChannelIndex].on.get() as Boolean
        service.channels[insertChannelIndex].on.setValue(!currentMute, fragment)
    }

    /**
     * B counterpart of toggleInsertAMute, wired by updateInsertB when the route parameter is not
     * 0.
     */
    private fun toggleInsertBMute(
        service: MixerChannelBase,
        insertChannelIndex: Int,
        fragment: RackEffectFragment,
        v: View
    ) {
        val currentMute = service.channels[insertChannelIndex].on.get() as Boolean
        service.channels[insertChannelIndex].on.setValue(!currentMute, fragment)
    }

    /**
     * Handles a non-rack click on insert button A; the channel comes from the ChoiceGroup's
     * selection at click time. A null selection falls back to channel 0, and -1 does nothing. For
     * example, selection 3 flips channels[3].insert.on with the service as the source.
     */
    private fun toggleInsertA(ffsProxy: ChoiceGroup, thisApply: MixService, v: View) {
        val channelIndex = (ffsProxy.get() as Int?) ?: 0
        if (channelIndex == -1) return
        val channel = thisApply.console.channels[channelIndex]
        val parameter = channel.insert.on
        val currentValue = parameter.get() as Boolean
        parameter.setValue(!currentValue, thisApply)
    }

    /**
     * Same as toggleInsertA, for side B.
     */
    private fun toggleInsertB(ffsProxy: ChoiceGroup, thisApply: MixService, v: View) {
        val channelIndex = (ffsProxy.get() as Int?) ?: 0
        if (channelIndex == -1) return
        val channel = thisApply.console.channels[channelIndex]
        val parameter = channel.insert.on
        val currentValue = parameter.get() as Boolean
        parameter.setValue(!currentValue, thisApply)
    }

    /**
     * Flips the effect's input parameter. It is bound to the XAir button on the non-rack path, and
     * a change there also re-evaluates the insert buttons' visibility.
     */
    private fun toggleEffectMute(rackEffect: RackEffect, thisApply: MixService, v: View) {
        val parameter = rackEffect.inputParam
        val currentValue = parameter.get() as Boolean
        parameter.setValue(!currentValue, thisApply)
    }

    /**
     * Binds sides A and B by one of three paths. On a rack console with an output parameter, they
     * follow outputParam and routeParam through bindDualInserts. On a rack console without one,
     * they follow the channels' insert positions through bindSourcesAndInserts. Otherwise each
     * side follows a ChoiceGroup, and the XAir button follows the effect's input. The
     * source-button click listeners are set first, so they exist even when no effect is bound.
     */
    private fun bindInputSources() {
        val service = mixService ?: return
        // Reads the effect at click time, so the listener stays correct after an effect switch. On
        // a rack console, the options use this side's insert index; elsewhere both extra arguments
        // are null. The overlay is shown before the popup, and dismissing the popup closes it.
        val sourceAListener = object : SourceButton.ClickListener {
            override fun onClick() {
                val effect = getCurrentEffect()
                if (effect != null) {
                    val sources = if (isRackConsole(service.console)) {
                        val insertA = getInsertIndex(effect.channel, 0)
                        ViewExtensionsKt.buildOptions(effect, service.console, insertA, 0)
                    } else {
                        ViewExtensionsKt.buildOptions(effect, service.console, null, null)
                    }
                    effectList = sources
                    showBackgroundOverlay()
                    showSendToBusPopup(effectList, "A")
                }
            }
        }
        // Same as the A listener, using side 1 and the tag "B".
        val sourceBListener = object : SourceButton.ClickListener {
            override fun onClick() {
                val effect = getCurrentEffect()
                if (effect != null) {
                    val sources = if (isRackConsole(service.console)) {
                        val insertB = getInsertIndex(effect.channel, 1)
                        ViewExtensionsKt.buildOptions(effect, service.console, insertB, 1)
                    } else {
                        ViewExtensionsKt.buildOptions(effect, service.console, null, null)
                    }
                    effectList = sources
                    showBackgroundOverlay()
                    showSendToBusPopup(effectList, "B")
                }
            }
        }
        binding.inputMainSourceOne.setClickListener(sourceAListener)
        binding.inputMainSourceTwo.setClickListener(sourceBListener)
        // Old bindings are dropped before new ones are added. bindEffect calls this on every
        // effect change, so each call starts with none of this page's source listeners.
        insertPosA?.clearListeners()
        insertPosB?.clearListeners()
        sourceListeners.release()
        if (isRackConsole(service.console)) {
            val effect = currentEffect ?: return
            if (effect.outputParam != null) {
                val console = service.console
                // The effect's two return channels sit side by side from fxReturnStart. With an
                // offset of 20, effect channel 1 uses 22 for A and 23 for B.
                val offset = console.layout.mixerConfig.fxReturnStart
                bindDualInserts(console, effect, effect.channel * 2 + offset, offset + effect.channel * 2 + 1)
                val insertA = getInsertIndex(effect.channel, 0)
                val insertB = getInsertIndex(effect.channel, 1)
                // Side A shows outputParam and side B shows routeParam, each with options built
                // for that side's insert index.
                binding.inputMainSourceOne.bindSources(
                    effect.outputParam,
                    ViewExtensionsKt.buildOptions(effect, service.console, insertA, 0),
                    isRackConsole(service.console),
                    effect.channel
                )
                binding.inputMainSourceTwo.bindSources(
                    effect.routeParam,
                    ViewExtensionsKt.buildOptions(effect, service.console, insertB, 1),
                    isRackConsole(service.console),
                    effect.channel
                )
                // Queued cleanup: the next release, from a rebind or onDestroyView, removes both
                // buttons as listeners of these parameters.
                sourceListeners.onRelease {
                    effect.outputParam.removeListener(binding.inputMainSourceOne)
                    effect.routeParam.removeListener(binding.inputMainSourceTwo)
                }
            } else {
                val currentService = mixService
                if (currentService != null) {
                    val channels = currentService.console?.channels
                    if (channels != null) {
                        // Re-read the insert sources whenever any channel's insert position moves
                        for (ch in channels) {
                            val insert = ch.insert
                            if (insert != null) {
                                // bindInputSources runs again on each bindEffect, and releases
                                // these before it adds new ones.
                                sourceListeners.add(insert.position, false, ValueListener<Int?> { _, _, _ ->
                                    bindSourcesAndInserts(currentService.console, effect)
                                })
                            }
                        }
                        // The initial bind; the listeners above rebind only on later position
                        // changes.
                        bindSourcesAndInserts(currentService.console, effect)
                    }
                }
            }
        } else {
            // Non-rack path: one ChoiceGroup per side, over the console and this effect's channel.
            val effect = currentEffect ?: return
            insertPosA = ChoiceGroup(mixService?.console, effect.channel, 0)
            insertPosB = ChoiceGroup(mixService?.console, effect.channel, 1)
            // If the selection is not -1, the button binds to the insert switch of the selected
            // channel, with null meaning channel 0. One listener instance is run by hand to set
            // colour, binding and visibility for the current value; a second instance is then
            // registered for changes.
            insertPosA?.let { posA ->
                val selected = posA.get() as Int?
                if (selected != -1) {
                    binding.insertOnButtonA.bindValue(service.console.channels[selected ?: 0].insert.on)
                }
                InsertButtonListener(posA, binding.insertOnButtonA).onValueChanged(posA.get() as Int?, null, null)
                posA.addListener(InsertButtonListener(posA, binding.insertOnButtonA), false)
                binding.insertOnButtonA.setOnClickListener { toggleInsertA(posA, service, it) }
            }
            insertPosB?.let { posB ->
                val selected = posB.get() as Int?
                if (selected != -1) {
                    binding.insertOnButtonB.bindValue(service.console.channels[selected ?: 0].insert.on)
                }
                InsertButtonListener(posB, binding.insertOnButtonB).onValueChanged(posB.get() as Int?, null, null)
                posB.addListener(InsertButtonListener(posB, binding.insertOnButtonB), false)
                binding.insertOnButtonB.setOnClickListener { toggleInsertB(posB, service, it) }
            }
            // The source buttons bind to the ChoiceGroups themselves, with the non-rack option
            // list.
            binding.inputMainSourceOne.bindSources(
                insertPosA,
                ViewExtensionsKt.buildOptions(effect, service.console, null, null),
                false,
                effect.channel
            )
            binding.inputMainSourceTwo.bindSources(
                insertPosB,
                ViewExtensionsKt.buildOptions(effect, service.console, null, null),
                false,
                effect.channel
            )
            // Only this path makes the XAir button visible and binds it; the rack paths do not
            // touch it.
            binding.insertButtonXAir.visibility = View.VISIBLE
            binding.insertButtonXAir.bindValue(effect.inputParam)
            sourceListeners.onRelease { effect.inputParam.removeListener(binding.insertButtonXAir) }
            binding.insertButtonXAir.setOnClickListener { toggleEffectMute(effect, service, it) }
            // InsertButtonListener hides the insert buttons while inputParam is not true, so a
            // change of the input re-runs both with fresh ChoiceGroups.
            sourceListeners.add(effect.inputParam, false, ValueListener<Boolean?> { _, _, _ ->
                val posA = ChoiceGroup(mixService?.console, effect.channel, 0)
                val posB = ChoiceGroup(mixService?.console, effect.channel, 1)
                InsertButtonListener(posA, binding.insertOnButtonA).onValueChanged(posA.get() as Int?, null, null)
                InsertButtonListener(posB, binding.insertOnButtonB).onValueChanged(posB.get() as Int?, null, null)
            })
        }
    }


    /**
     * Shows one side's source list in a focusable popup. The grid has two columns and row 0 spans
     * both, so rows 1 and 2 share the next line. The adapter marks the row returned by
     * getInsertPosition. A pick writes the new source, refreshes the list and dismisses the popup,
     * and the dismissal also closes the dim overlay.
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
        // Both sides anchor to the second source button, 120 px to its left.
        popupWindow.showAsDropDown(binding.inputMainSourceTwo, -120, 0, Gravity.TOP)
        popupWindow.isOutsideTouchable = true
        popupWindow.isFocusable = true
        val rvSourceList = popupView.findViewById<RecyclerView>(R.id.rv_sendList)
        val layoutManager = GridLayoutManager(requireContext(), 2)
        layoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (position == 0) 2 else 1
            }
        }
        rvSourceList.layoutManager = layoutManager
        // With no effect or no service, the popup opens with no adapter.
        currentEffect?.let { effect ->
            val currentId = getInsertPosition(effect, side)
            mixService?.let { service ->
                rvSourceList.adapter = SourceAdapter(
                    requireContext(),
                    sourceList,
                    currentId,
                    object : SourceAdapter.OnSourceClickListener {
                        override fun onItemClick(position: Int) {
                            // The console is fetched again at click time.
                            val console = getMixService()?.console
                            if (console != null && isRackConsole(console)) {
                                // Rack console with an output parameter: the row position itself
                                // is stored, in outputParam for A and routeParam for B, with no
                                // mapping.
                                if (effect.outputParam != null) {
                                    (if (side == "A") effect.outputParam else effect.routeParam)
                                        .setValue(position, this)
                                } else {
                                    // Otherwise row 0 stores mapChannelIndex(-1), which is -1, and
                                    // row n stores mapChannelIndex(n - 1). On a rack console, row
                                    // 33 stores 48. The tag "A" selects side 0, and any other tag
                                    // selects side 1.
                                    ChoiceGroup(
                                        getMixService()?.console,
                                        effect.channel,
                                        if (side != "A") 1 else 0
                                    )
                                        .setSelection(mapChannelIndex(position - 1), this)
                                }
                            } else {
                                // Non-rack console: row 17 becomes raw 16 and is stored as 21, and
                                // row 23 becomes 22 and is stored as 31.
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
        // Dismissal by a pick or by an outside touch both close the overlay through this listener.
        popupWindow.setOnDismissListener {
           dismissBackground()
        }
    }

    private fun dismissBackground() {
       backGroundWindow.dismiss()
    }


    /**
     * Save flow: the same dialog as the preset header, but with the second argument true and the
     * slotIndex field passed directly.
     */
    private fun onPresetsClick(v: View) {
        val dialog = PresetListDialog.newInstance(slotIndex, true)
        dialog.setCallback(this)
        dialog.show(childFragmentManager, "EffectsPresets")

    }

    /**
     * Called from the chain listeners with the slot whose chain changed. The index check runs
     * inside the debounced block, so it compares against effectIndex as it stands when that block
     * runs. On a match it rebinds with the console's own effect object, which bindEffect stores as
     * currentEffect.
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
     * clears the preset name and the container before rebinding.
     */
    private fun onNextEffect(v: View) {
        // The upper bound is size - 1, so with 4 effects the index can reach 3.
        if (effectIndex < (mixService?.console?.dynamics?.effects?.size ?: 0) - 1) {
            effectIndex++
            slotIndex = effectIndex
            // A snapshot list of the console effects; the new current effect is read from it.
            val effects = mixService?.console?.dynamics?.effects?.toList()
            if (effects != null) {
                currentEffect = effects[effectIndex]
                pageIndex = 0
                viewModel.setTab(-1)
                binding.presetTypeLayout.setSubHeaderText("")

                updatePageCounter()
                // The old child screen's views are removed before bindEffect commits the new
                // screen.
                binding.effectLoadingContainer.removeAllViews()
                currentEffect?.let {
                    bindEffect(it)
                    // Meter listeners are registered for the new channel. Listeners left on the
                    // old channel stop moving the meters because they compare against
                    // currentEffect.channel.
                    observeKnobs(it)
                }
            }

        }
    }

    /**
     * Mirror of onNextEffect stepping down. It stops at index 0 and applies the same resets and
     * rebind.
     */
    private fun onPreviousEffect(v: View) {
        if (effectIndex > 0) {
            effectIndex--
            slotIndex = effectIndex
            val effects = mixService?.console?.dynamics?.effects?.toList()
            if (effects != null) {
                currentEffect = effects[effectIndex]
                pageIndex = 0
                viewModel.setTab(-1)
                binding.presetTypeLayout.setSubHeaderText("")
                updatePageCounter()
                binding.effectLoadingContainer.removeAllViews()

                currentEffect?.let {
                    bindEffect(it)
                    observeKnobs(it)
                }
            }

        }
    }


    /**
     * Shows a full-screen focusable window anchored at the first source button, offset 80 px to
     * the right. Each call builds a new window and stores it in backGroundWindow, which is the one
     * dismissBackground closes. A detached fragment has no context, and the cast to LayoutInflater
     * then throws.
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
     * Builds the picker list through the view model, and a null result gives an empty list. The
     * dialog gets a mutable copy, the effect's channel and the console. With no effect or no
     * service, nothing opens.
     */
    private fun showEffectList() {
        var list: List<RackEffect> = ArrayList()
        val effects = viewModel.buildEffects(mixService, currentEffect) as List<RackEffect>?
        if (effects != null) {
            list = effects
        }

        currentEffect?.channel?.let { channel ->
            mixService?.let { service ->
                val dialog = EffectPickerDialogFragment.newInstance(list.toMutableList(), channel, service.console)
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
        // Each branch registers four listeners, one per meter parameter. Each listener compares
        // the effect it was made for with currentEffect when a value arrives, so listeners left
        // from earlier effects do nothing after a switch.
        if (isDualMode) {
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4)?.setListener { v, _, _ ->
                if (effect.channel == currentEffect?.channel) onFirstRackKnobChanged(v as Float?)
            }
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4 + 1)
                ?.setListener { v, _, _ ->
                    if (effect.channel == currentEffect?.channel) onSecondRackKnobChanged(v as Float?)
                }
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4 + 2)
                ?.setListener { v, _, _ ->
                    if (effect.channel == currentEffect?.channel) onThirdRackKnobChanged(v as Float?)
                }
            mixService?.console?.dynamics?.alsaVex?.get(effect.channel * 4 + 3)
                ?.setListener { v, _, _ ->
                    if (effect.channel == currentEffect?.channel) onFourthRackKnobChanged(v as Float?)
                }

        } else {
            // Same mapping on primaryFx, calling the non-rack handlers, which update the same
            // views.
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4)?.setListener { v, _, _ ->
                if (effect.channel == currentEffect?.channel) onFirstKnobChanged(v as Float?)
            }
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4 + 1)
                ?.setListener { v, _, _ ->
                    if (effect.channel == currentEffect?.channel) onSecondKnobChanged(v as Float?)
                }
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4 + 2)
                ?.setListener { v, _, _ ->
                    if (effect.channel == currentEffect?.channel) onThirdKnobChanged(v as Float?)
                }
            mixService?.console?.dynamics?.primaryFx?.get(effect.channel * 4 + 3)
                ?.setListener { v, _, _ ->
                    if (effect.channel == currentEffect?.channel) onFourthKnobChanged(v as Float?)
                }
        }
    }


    /**
     * Clears the tap time button and the container's views without a fragment transaction. It is
     * public, so other classes can call it.
     */
    fun clearRackViews() {
        binding.tapTimeButton.clear()
        binding.effectLoadingContainer.removeAllViews()
    }

    /**
     * Effect screens call this once their views exist, so the page counter and the tap time
     * follow the screen that was just loaded.
     */
    fun bindPageSelector() {
        updatePageCounter()
        bindTapTime()
    }

    /**
     * newInstance uses the three setters before the view exists. Changing them later does not
     * trigger a rebind.
     */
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
     * The value must be non-null, or !! throws. The level goes to interpolate with -60..0 and 0..1
     * as bounds, and the result drives the first input meter. The raw level, not the result, goes
     * to view-model slot 0.
     */
    private fun onFirstKnobChanged(value: Float?) {
        val level = value!!
        val progress = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.inputLedOne.setProgress(progress)
        viewModel.setLevel(level, 0)

    }

    /**
     * As above, for the second input meter and slot 1.
     */
    private fun onSecondKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.inputLedTwo.setProgress(p)
        viewModel.setLevel(level, 1)
    }

    /**
     * Third meter parameter: drives the first output meter and slot 2.
     */
    private fun onThirdKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.outputLedOne.setProgress(p)
        viewModel.setLevel(level, 2)
    }

    /**
     * Fourth meter parameter: drives the second output meter and slot 3.
     */
    private fun onFourthKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.outputLedTwo.setProgress(p)
        viewModel.setLevel(level, 3)
    }


    /**
     * Dual-mode twin of onFirstKnobChanged, with the same meter and slot; only the parameter set
     * that registers it differs.
     */
    private fun onFirstRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.inputLedOne.setProgress(p)
        viewModel.setLevel(level, 0)
    }

    private fun onSecondRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.inputLedTwo.setProgress(p)
        viewModel.setLevel(level, 1)
    }

    private fun onThirdRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.outputLedOne.setProgress(p)
        viewModel.setLevel(level, 2)
    }

    private fun onFourthRackKnobChanged(value: Float?) {
        val level = value!!
        val p = interpolate(-60.0f, 0.0f, 0.0f, 1.0f, level)
        binding.outputLedTwo.setProgress(p)
        viewModel.setLevel(level, 3)
    }

    /**
     * Binds one insert button to the insert switch of the channel carrying this effect side;
     * position 0 is A and anything else is B. The raw channel index is used to index channels,
     * while the unmapped value only decides visibility: raw 50 unmaps to 34, and channels[50] is
     * bound. Raw -1 unmaps to -1 and hides the button.
     */
    private fun bindInsertButton(service: MixerChannelBase, effect: RackEffect, position: Int) {

        if (position == 0) {
            val rawInsertId =
                getInsertIndex(effect.channel, 0)
            val channelIndex = unmapChannelIndex(rawInsertId)
            if (channelIndex == -1) {
                binding.insertOnButtonA.visibility = View.INVISIBLE
            } else {
                binding.insertOnButtonA.visibility = View.VISIBLE
                binding.insertOnButtonA.unbind()
                binding.insertOnButtonA.bindAdapter(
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
                binding.insertOnButtonB.unbind()
                binding.insertOnButtonB.bindAdapter(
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
     * DataAdapter. Binds each insert button to the insert on-switch of the raw channel. A side with
     * no insert (-1) gets an invisible button and no click handler is set.
     */
    private fun bindSourcesAndInserts(
        service: MixerChannelBase,
        effect: RackEffect
    ) {
        val rawA = getInsertIndex(effect.channel, 0)
        val rawB = getInsertIndex(effect.channel, 1)
        // Unmapping only shifts 48..72 down by 16. Raw 60 becomes 44, raw 10 stays 10, and -1
        // stays -1.
        val chA = unmapChannelIndex(rawA)
        val chB = unmapChannelIndex(rawB)

        // A new DataAdapter is made on each call. Updates come from the position listeners in
        // bindInputSources, which call this method again.
        binding.inputMainSourceOne.bindSources(
            DataAdapter<Int>(null, chA),
            ViewExtensionsKt.buildOptions(effect, service, null, null),
            false,
            effect.channel
        )

        binding.inputMainSourceTwo.bindSources(
            DataAdapter<Int>(null, chB),
            ViewExtensionsKt.buildOptions(effect, service, null, null),
            false,
            effect.channel
        )

        if (chA == -1) {
            binding.insertOnButtonA.visibility = View.INVISIBLE
        } else {
            binding.insertOnButtonA.visibility = View.VISIBLE
            binding.insertOnButtonA.unbind()

            binding.insertOnButtonA.bindAdapter(
                service.channels[rawA].insert.on,
                effect.channel, null
            )
            binding.insertOnButtonA.setOnClickListener { v -> onInsertAClick(service, rawA, this, v) }
        }

        // B insert as above, using rawB/chB
        if (chB == -1) {
            binding.insertOnButtonB.visibility = View.INVISIBLE
        } else {
            binding.insertOnButtonB.visibility = View.VISIBLE
            binding.insertOnButtonB.unbind()
            binding.insertOnButtonB.bindAdapter(
                service.channels[rawB].insert.on,
                effect.channel, null
            )
            binding.insertOnButtonB.setOnClickListener { v -> onInsertBClick(service, rawB, this, v) }
        }
    }

    /**
     * Applies the current output and route values once, then follows their changes. The listeners
     * go into sourceListeners, so the next bindInputSources or onDestroyView removes them.
     */
    private fun bindDualInserts(console: MixerChannelBase, effect: RackEffect, indexA: Int, indexB: Int) {
        updateInsertA(effect.outputParam.get() as Int?, console, effect, indexA)
        updateInsertB(effect.routeParam.get() as Int?, console, effect, indexB)
        sourceListeners.add(effect.outputParam, false, ValueListener<Int?> { value, _, _ ->
            updateInsertA(value, console, effect, indexA)
        })
        sourceListeners.add(effect.routeParam, false, ValueListener<Int?> { value, _, _ ->
            updateInsertB(value, console, effect, indexB)
        })
    }

    /**
     * Looks for the channel whose insert position equals this slot side's id, channel * 2 + side +
     * 1. Channel 0 side A is 1, and channel 2 side B is 6. Returns that channel's index for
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
                // Returns the channel's config.index, not the loop position i, and callers use it
                // to index console.channels.
                return ch.config.index
            }
        }
        return -1
    }


    /**
     * Public getters, read by the listeners and popups when they fire.
     */
    fun getMixService(): MixService? = mixService
    fun getSlotIndex(): Int = slotIndex
    fun getCurrentEffect(): RackEffect? = currentEffect


    /**
     * Returns the popup row to mark as selected for side A or B. On a rack console with an output
     * parameter, it returns the stored parameter value, with null as 0. On a rack console without
     * one, it returns unmapChannelIndex(choice + 1), so a stored 48 gives row 33, the row that
     * stored it. Otherwise it returns unmapListIndex(choice) + 1, so a stored 21 gives row 17 when
     * there are at least 18 options. The ChoiceGroup value must be non-null for the Number cast.
     */
    private fun getInsertPosition(effect: RackEffect, sideTag: String): Int {
        if (mixService?.console?.let { isRackConsole(it) } == true) {
            if (effect.outputParam != null) {
                return if (sideTag == "A") {
                    (effect.outputParam?.get() as Int?) ?: 0
                } else {
                    (effect.routeParam?.get() as Int?) ?: 0
                }
            }
            return unmapChannelIndex(
                (ChoiceGroup(mixService?.console, effect.channel, if (sideTag != "A") 1 else 0)
                    .get() as Number).toInt() + 1
            )
        }
        return unmapListIndex(if (sideTag == "A")
            (ChoiceGroup(mixService?.console, effect.channel, 0)
                .get() as Number).toInt()
        else
            (ChoiceGroup(mixService?.console, effect.channel, 1)
                .get() as Number).toInt()) + 1
    }


    /**
     * Returns the list selection that mapChannelIndex turns into the given stored value, or the
     * value itself when no row of the last shown list maps to it.
     */
    private fun unmapListIndex(mapped: Int): Int {
        // The raw values run from -1 to size - 2, one per popup row. With 3 options, the
        // candidates are -1, 0 and 1.
        for (raw in -1 until effectList.size - 1) {
            if (mapChannelIndex(raw) == mapped) return raw
        }
        return mapped
    }

    /**
     * Refreshes an insert button for one side's ChoiceGroup. It paints the button with
     * muteDisabledColor, rebinds it to the group's selected parameter, then sets visibility. On a
     * rack console, -1 hides it. Elsewhere it is also hidden unless the effect's input parameter
     * is true.
     */
    inner class InsertButtonListener(
        wrapper: ChoiceGroup,
        insertButton: ToggleButton
    ) : ValueListener<Int?> {
        private var wrapper: ChoiceGroup? = wrapper
        private var insertButton: ToggleButton? = insertButton

        override fun onValueChanged(value: Int?, proxy: Any?, source: Any?) {
            val onParameter = wrapper?.getSelected()
            // This is the fragment's context. A detached fragment returns here before the button
            // is touched.
            val context = context ?: return
            insertButton?.setBackgroundColor(
                ContextCompat.getColor(
                    context,
                    R.color.muteDisabledColor
                )
            )
            insertButton?.unbind()
            insertButton?.bindValue(onParameter)
            val console = getMixService()?.console
            if (console != null && isRackConsole(console)) {
                insertButton?.visibility = if (value != -1) View.VISIBLE else View.INVISIBLE
            } else {
                insertButton?.let {
                    val isVisible = value != -1 && getCurrentEffect()?.inputParam?.get() == true
                    it.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
                }
            }
        }
    }


    /**
     * refCount serves as the page count; null counts as one page, and one page or fewer hides the
     * counter. With 3 pages, the text starts at pageIndex + 1, and each tap moves through 1/3,
     * 2/3, 3/3 and back to 1/3, sending the new page to the view-model tab. The click listener
     * keeps totalPages from this call, and each later call installs a fresh listener.
     */
    private fun updatePageCounter() {

        val totalPages = currentEffect?.refCount ?: 1
        if (totalPages <= 1) {
            binding.txtPageCount.setGone()

        } else {
            binding.txtPageCount.setVisible()
            binding.txtPageCount.text = "${pageIndex + 1}/${currentEffect?.refCount?.toString() ?: "null"}"
            binding.txtPageCount.setOnClickListener {
                if (pageIndex < totalPages - 1) pageIndex++ else pageIndex = 0
                binding.txtPageCount.text =
                    "${pageIndex + 1}/${currentEffect?.refCount?.toString() ?: "null"}"
                viewModel.setTab(pageIndex)
            }
        }
    }

    /**
     * Shows the preset header and save button only on a rack console. Otherwise it leaves them as
     * the layout set them.
     */
    private fun hidePresetControls() {
        if (mixService?.console?.let { isRackConsole(it) } == true) {
            binding.presetTypeLayout.setVisible()
            binding.saveToPresets.setVisible()
        }
    }


    /**
     * Shows the reset-all control only when the current effect reports itself enabled, and sets
     * its click handler on every call.
     */
    private fun updateCopyPasteVisibility() {
        if (currentEffect?.isEnabled() == true) {
            binding.eqResetAll.visibility = View.VISIBLE

        } else {
            binding.eqResetAll.visibility = View.GONE
        }
        binding.eqResetAll.setOnClickListener { onResetPressed(it) }
    }

    /**
     * Only raises the view-model visibility flag; no parameter is reset here.
     */
    private fun onResetPressed(v: View) {
        viewModel.setVisible(true)

    }

    /**
     * The tap time parameter is the last read-only entry of params: with 6 params, read-only at 2
     * and 4, index 4 is used. The layout is hidden when there is none. The button binds to the
     * effect slot at that index. Each value is formatted by a new controller from the current
     * effect's param at the same index, read when the callback runs.
     */
    fun bindTapTime() {
        var tapIndex = -1
        val count = currentEffect?.params?.size ?: 0
        var hasTapTime = false
        for (i in 0 until count) {
            val info = currentEffect?.params?.get(i)
            if (info != null && info.readOnly) {
                tapIndex = i
                hasTapTime = true
            }
        }
        binding.tapTempoButtonLayout.visibility = if (hasTapTime) View.VISIBLE else View.GONE
        if (tapIndex != -1) {
            binding.tapTimeButton.clear()
            val effect = currentEffect
            val param = effect?.effectSlots?.get(tapIndex)
            val info = effect?.params?.get(tapIndex)
            binding.tapTimeButton.bind(param, info) { value: Float ->
                binding.tempoValueText.text =
                    getCurrentEffect()?.params?.get(tapIndex)?.createController()?.formatValue(value)
            }
        }
    }

    /**
     * A value of 0 binds button A to the insert switch through bindInsertButton. Any other value,
     * null included, binds it to the on-switch of return channel rawA, and a click then toggles
     * that switch through toggleInsertAMute.
     */
    private fun updateInsertA(
        value: Int?,
        service: MixerChannelBase,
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
            binding.insertOnButtonA.unbind()
            binding.insertOnButtonA.bindAdapter(
                service.channels[rawA].on,
                rackEffect.channel, false
            )
            binding.insertOnButtonA.setOnClickListener { v -> toggleInsertAMute(service, rawA, this, v) }
        }

    }

    /**
     * Same choice for side B, using the route value and rawB.
     */
    private fun updateInsertB(
        value: Int?,
        service: MixerChannelBase,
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
            binding.insertOnButtonB.unbind()
            binding.insertOnButtonB.bindAdapter(
                service.channels[rawB].on,
                rackEffect.channel, false
            )
            binding.insertOnButtonB.setOnClickListener { v -> toggleInsertBMute(service, rawB, this, v) }
        }
    }

    /**
     * The segment index becomes the page: A gives 0 and B gives 1.
     */
    private fun onSegmentSelected(position: Int) {
        pageIndex = position
        viewModel.setTab(pageIndex)
    }


    /**
     * Turns a popup row minus one into the stored source value. On a rack console, 32..56 shift up
     * by 16, so 32 becomes 48 and 56 becomes 72. Otherwise 16..21 shift up by 5, giving 21..26,
     * and 22 becomes 31. Every other value, including -1, is unchanged.
     */
    private fun mapChannelIndex(raw: Int): Int {
        return if (mixService?.console?.let { isRackConsole(it) } == true) {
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
     * Reverses only the rack shift and ignores the console type: 48..72 drop by 16. Non-rack
     * values such as 21 or 31 come back unchanged, so getInsertPosition reverses those with
     * unmapListIndex instead.
     */
    private fun unmapChannelIndex(mapped: Int): Int {
        return when (mapped) {
            in 48..72 -> mapped - 16
            else -> mapped
        }
    }



}
