/*
 * Supplies the androidx data binding runtime with a binding object for each of this app's bound
 * layouts, and answers its lookups from root tag to layout id and from variable id to name. When a
 * layout is bound, getDataBinder turns the layout resource id into a local number from 1 to 70
 * through layoutIds, uses that number to pick one of two creator methods, and the creator compares
 * the root view's tag to choose the binding class, with one class per resource-folder variant of
 * the layout. getLayoutId runs the other way, from a root tag to the layout resource id, and
 * convertBrIdToString names the binding variable ids. The three lookup tables are static and
 * filled once, and the local numbers in layoutIds must stay in step with the case labels in both
 * creators.
 */
package com.pelvenix.mxmix;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.List;

import app.effects.binding.AmpEffectBinding;
import app.effects.binding.AmpFxBinding;
import app.effects.binding.BalancePanBinding;
import app.effects.binding.ChannelSendsBinding;
import app.effects.binding.ChorusBinding;
import app.effects.binding.ChorusBinding2;
import app.effects.binding.ChorusChamberBinding;
import app.effects.binding.ChorusChamberBindingImpl;
import app.effects.binding.ChorusEffectBinding2;
import app.effects.binding.ChorusEffectBindingImpl;
import app.effects.binding.ChorusFeedBinding;
import app.effects.binding.CombinatorFxBinding;
import app.effects.binding.CompressorBinding;
import app.effects.binding.CompressorBinding2;
import app.effects.binding.CompressorBinding3;
import app.effects.binding.CompressorBindingImpl;
import app.effects.binding.CompressorBindingImpl2;
import app.effects.binding.DeEsserBinding;
import app.effects.binding.DelayBindingImpl;
import app.effects.binding.DelayChamberBinding;
import app.effects.binding.DelayEffectBindingImpl;
import app.effects.binding.DelayEffectBindingImpl2;
import app.effects.binding.DelayReverbBinding;
import app.effects.binding.DeviceListBinding;
import app.effects.binding.DistortionEffectBindingImpl;
import app.effects.binding.DriveEffectBinding;
import app.effects.binding.DualChannelGateBinding;
import app.effects.binding.DualDeEsserBinding;
import app.effects.binding.DualGeqBinding;
import app.effects.binding.DualGeqEffectBinding;
import app.effects.binding.DualGeqFaderBinding2;
import app.effects.binding.DualShiftBinding;
import app.effects.binding.DualShiftFxBinding;
import app.effects.binding.DynamicsEffectBinding;
import app.effects.binding.DynamicsPrecisionBinding;
import app.effects.binding.EdisonEffectBindingImpl;
import app.effects.binding.EdisonEffectCompactBinding;
import app.effects.binding.EffectAbKnobsBinding;
import app.effects.binding.EffectCopyPasteBindingImpl;
import app.effects.binding.EffectRowBinding;
import app.effects.binding.EffectSlotRowBinding;
import app.effects.binding.EffectsBinding;
import app.effects.binding.EffectsPresetsBinding;
import app.effects.binding.EnvelopeFxBinding;
import app.effects.binding.EqualizerBindingImpl;
import app.effects.binding.EqualizerBindingImpl2;
import app.effects.binding.ExciterBinding;
import app.effects.binding.FaderChannelBinding;
import app.effects.binding.FlangerBinding;
import app.effects.binding.FlangerBinding2;
import app.effects.binding.FlangerChamberBindingImpl;
import app.effects.binding.FlangerDetailBinding;
import app.effects.binding.FlangerEffectBinding;
import app.effects.binding.FlangerEffectBindingImpl;
import app.effects.binding.FlangerEffectBindingImpl2;
import app.effects.binding.FlangerEffectPanelBinding;
import app.effects.binding.FlangerKnobsBinding;
import app.effects.binding.FlangerModeBinding;
import app.effects.binding.FxDualGeqBinding;
import app.effects.binding.GeqEffectBinding;
import app.effects.binding.ExpandableMenuBinding2;
import app.effects.binding.ImageTitleBinding;
import app.effects.binding.ImageTitleRowBinding;
import app.effects.binding.IndicatorBinding;
import app.effects.binding.InputKnobsBinding;
import app.effects.binding.InputKnobsBinding2;
import app.effects.binding.InputStageBinding;
import app.effects.binding.LeftRightTextBinding;
import app.effects.binding.LedViewRowBinding;
import app.effects.binding.MaxerEffectBinding;
import app.effects.binding.MultibandCompressorBinding;
import app.effects.binding.OnOffIndicatorBinding;
import app.effects.binding.PanEqBinding;
import app.effects.binding.PresetCopyBinding;
import app.effects.binding.RadioPairBinding;
import app.effects.binding.ReverbBinding;
import app.effects.binding.ReverbBinding2;
import app.effects.binding.ReverbDetailBinding;
import app.effects.binding.ReverbEffectBinding;
import app.effects.binding.ReverbEffectBinding2;
import app.effects.binding.ReverbEffectBindingImpl;
import app.effects.binding.ReverbEffectBindingImpl2;
import app.effects.binding.ReverbFaderBinding;
import app.effects.binding.ReverbFaderBindingAlt;
import app.effects.binding.ReverbFxBinding;
import app.effects.binding.ReverbKnobsBinding;
import app.effects.binding.ReverbPanelBinding;
import app.effects.binding.RtaBinding;
import app.effects.binding.RtaScreenBinding;
import app.effects.binding.SendsBinding;
import app.effects.binding.SpreadFlangerBindingImpl;
import app.effects.binding.StereoChorusBinding;
import app.effects.binding.StereoDesserBinding;
import app.effects.binding.StereoDesserBinding2;
import app.effects.binding.StereoGeqBinding;
import app.effects.binding.StereoPitchBinding;
import app.effects.binding.StereoPitchBinding2;
import app.effects.binding.TitlePanelBinding;
import app.effects.binding.TuneKnobsBinding;
import app.effects.binding.XTechEqBinding;
import app.effects.binding.XTechEqBindingImpl;
import app.effects.binding.XTechFilterBindingImpl;

/**
 * One mapper instance serves every layout listed below. Its only state is the static tables, which
 * are written once during class initialization and only read afterwards.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
    /**
     * Maps an R.layout resource id to a local number from 1 to 70, filled by the static block at
     * the end of the class. SparseIntArray.get returns 0 for a key it does not hold, so 0 means
     * "not a layout of this mapper", and the real numbers start at 1 to keep that value free.
     */
    private static final SparseIntArray layoutIds;

    /**
     * Lists the other mappers that lookups can fall through to when this one has no answer for a
     * layout or a variable id.
     */
    @Override
    public List collectDependencies() {
        // Sized for its single entry. A fresh list is built on every call, so callers get their
        // own copy to work with.
        ArrayList<DataBinderMapper> dependencies = new ArrayList<>(1);
        // The library's baseAdapters mapper is the only dependency. Any layout or BR id not listed
        // in this class has to be resolved by that mapper or by the runtime that merges them.
        dependencies.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
        return dependencies;
    }

    /**
     * Builds the binding for a single-root layout. It returns null when layoutId is not one of the
     * 70 layouts here, and it throws when the layout is known but the root tag is missing or not
     * one of the tags accepted for that layout.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
        // Turns the global resource id into the local number used by the switch statements. For
        // example, R.layout.fx_vintage_room gives 50 and R.layout.led_view_row gives 51.
        int localizedLayoutId = layoutIds.get(layoutId);
        // A result of 0 from an unknown layout skips all the work and falls through to the null
        // return. The tag is never read in that case.
        if (localizedLayoutId > 0) {
            // The tag is what tells the creators which folder variant of the layout was inflated,
            // so a known layout cannot be bound without it.
            Object tag = view.getTag();
            // A null tag is reported here with one shared message before any creator runs. Because
            // of this check, the creators only ever see non-null tags.
            if (tag == null) {
                throw new RuntimeException("view must have a tag");
            } else {
                // Layouts are dispatched in groups of 50.
                switch((localizedLayoutId - 1) / 50) {
                // Local numbers 1 to 50 land here. Tracing two examples: for 1, (1 - 1) / 50 is 0,
                // and for 50, (50 - 1) / 50 is 49 / 50, which is 0 under integer division.
                case 0:
                    return createFirstGroupBinding(component, view, localizedLayoutId, tag);
                // Local numbers 51 to 100 land here. For 51, (51 - 1) / 50 is 1, and for 70, the
                // highest number in use, 69 / 50 is also 1. A number from 101 upward would match
                // no case and return null.
                case 1:
                    return createSecondGroupBinding(component, view, localizedLayoutId, tag);
                }
            }
        }
        // Reached when the layout is unknown or when the group index matches no case. The index
        // only has values 0 and 1 while layoutIds stays within 1 to 70.
        return null;
    }

    /**
     * Multi-root variant of the lookup. For a known layout whose first view has no tag it throws;
     * every other input, including a known layout with a proper tag, gives null, so none of these
     * layouts gets its binding through this path.
     */
    @Override
    public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
        // The checks are ordered so that the null and length tests run before views[0] is read,
        // which keeps an empty or null array from failing with an index or null pointer error. An
        // unknown layoutId yields 0 from layoutIds and stops evaluation before the tag is touched.
        if (views != null && views.length != 0 && layoutIds.get(layoutId) > 0 && views[0].getTag() == null) {
            throw new RuntimeException("view must have a tag");
        } else {
            // Null tells the caller that this mapper has no multi-root binding for the request.
            return null;
        }
    }

    /**
     * Holds the creators for local numbers 1 to 50. In each case the tag has to equal one exact
     * string, and only a match constructs a binding; anything else throws
     * IllegalArgumentException, and the message names the layout and echoes the tag it received.
     */
    private final ViewDataBinding createFirstGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        // The case labels are the local numbers from layoutIds, not resource ids, so the two have
        // to be renumbered together.
        switch(localizedLayoutId) {
        // Local number 1 comes from R.layout.activity_scanning. A root tagged
        // "layout/activity_scanning_0", meaning it was inflated from the default layout folder,
        // gets a DeviceListBinding.
        case 1:
            // The string literal is placed on the left of equals, so a tag of another type, such
            // as an Integer, just fails to match and reaches the throw instead of causing a
            // ClassCastException.
            if ("layout/activity_scanning_0".equals(tag)) {
                return new DeviceListBinding(component, view);
            } else {
                // The message is built by string concatenation, which calls the tag's toString.
                // The caller can see both the expected layout name and the value it actually set.
                throw new IllegalArgumentException("The tag for activity_scanning is invalid. Received: " + tag);
            }
        case 2:
            if ("layout/common_control_view_0".equals(tag)) {
                return new ImageTitleBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for common_control_view is invalid. Received: " + tag);
            }
        case 3:
            if ("layout/desser_led_view_row_0".equals(tag)) {
                return new IndicatorBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for desser_led_view_row is invalid. Received: " + tag);
            }
        case 4:
            if ("layout/dimensional_chorus_layout_0".equals(tag)) {
                return new FlangerModeBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for dimensional_chorus_layout is invalid. Received: " + tag);
            }
        case 5:
            // A layout with two folder variants gets two accepted tags. "layout-sw860dp-land" is
            // the Android resource folder used for screens with a smallest width of at least 860dp
            // in landscape, and its inflated root carries this prefix, so the same layout id
            // yields CompressorBinding3 on such screens and CompressorBinding2 otherwise.
            if ("layout-sw860dp-land/dual_ultimo_compressor_0".equals(tag)) {
                return new CompressorBinding3(component, view);
            } else if ("layout/dual_ultimo_compressor_0".equals(tag)) {
                return new CompressorBinding2(component, view);
            } else {
                // A root inflated from any third folder, or one whose tag was set by hand, ends up
                // here even though layout id 5 itself is known.
                throw new IllegalArgumentException("The tag for dual_ultimo_compressor is invalid. Received: " + tag);
            }
        case 6:
            if ("layout/effects_presets_row_0".equals(tag)) {
                return new EffectRowBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for effects_presets_row is invalid. Received: " + tag);
            }
        case 7:
            if ("layout/expandable_menu_layout_0".equals(tag)) {
                return new ExpandableMenuBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for expandable_menu_layout is invalid. Received: " + tag);
            }
        case 8:
            if ("layout/flanger_fx_layout_0".equals(tag)) {
                // The tag names flanger_fx_layout while the class built for it is
                // DelayEffectBindingImpl2; the pairing of layout and class is set only by this
                // case and must be kept in step with the layout file that declares the binding.
                return new DelayEffectBindingImpl2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for flanger_fx_layout is invalid. Received: " + tag);
            }
        case 9:
            if ("layout/fragment_ambiance_v2_0".equals(tag)) {
                return new ReverbEffectBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_ambiance_v2 is invalid. Received: " + tag);
            }
        case 10:
            if ("layout/fragment_channel_dynamics_0".equals(tag)) {
                return new DynamicsEffectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_channel_dynamics is invalid. Received: " + tag);
            }
        case 11:
            if ("layout/fragment_channel_sends_0".equals(tag)) {
                return new ChannelSendsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_channel_sends is invalid. Received: " + tag);
            }
        case 12:
            if ("layout-sw860dp-land/fragment_chorus_chamber_0".equals(tag)) {
                // Tag order inside a case does not matter, since each tag equals at most one
                // literal. Here the large-landscape tag is tested first, while case 13 tests the
                // default tag first, and both behave identically.
                return new ChorusChamberBinding(component, view);
            } else if ("layout/fragment_chorus_chamber_0".equals(tag)) {
                return new ChorusChamberBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_chorus_chamber is invalid. Received: " + tag);
            }
        case 13:
            if ("layout/fragment_delay_chamber_0".equals(tag)) {
                // For local number 13, a default-folder root gets DelayReverbBinding and a
                // large-landscape root gets DelayChamberBinding. Both are returned through the
                // same ViewDataBinding type, so callers have to cast to the class they expect.
                return new DelayReverbBinding(component, view);
            } else if ("layout-sw860dp-land/fragment_delay_chamber_0".equals(tag)) {
                return new DelayChamberBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_delay_chamber is invalid. Received: " + tag);
            }
        case 14:
            if ("layout-sw860dp-land/fragment_dual_de_esser_0".equals(tag)) {
                return new DeEsserBinding(component, view);
            } else if ("layout/fragment_dual_de_esser_0".equals(tag)) {
                return new DualDeEsserBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_dual_de_esser is invalid. Received: " + tag);
            }
        case 15:
            if ("layout/fragment_dual_geq_layout_0".equals(tag)) {
                return new DualGeqBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_dual_geq_layout is invalid. Received: " + tag);
            }
        case 16:
            if ("layout-sw860dp-land/fragment_dual_shift_pitcher_0".equals(tag)) {
                return new DualShiftFxBinding(component, view);
            } else if ("layout/fragment_dual_shift_pitcher_0".equals(tag)) {
                return new DualShiftBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_dual_shift_pitcher is invalid. Received: " + tag);
            }
        case 17:
            if ("layout-sw860dp-land/fragment_dual_tru_e_q_0".equals(tag)) {
                return new FxDualGeqBinding(component, view);
            } else if ("layout/fragment_dual_tru_e_q_0".equals(tag)) {
                return new DualGeqEffectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_dual_tru_e_q is invalid. Received: " + tag);
            }
        case 18:
            if ("layout/fragment_dual_xtech_eq5_view_0".equals(tag)) {
                // Only the default-folder tag is accepted for this layout. A large-landscape copy
                // of fragment_dual_xtech_eq5_view would need its own tag branch and an extra entry
                // in InnerLayoutIdLookup.
                return new XTechEqBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_dual_xtech_eq5_view is invalid. Received: " + tag);
            }
        case 19:
            if ("layout/fragment_effect_copy_paste_0".equals(tag)) {
                return new EffectCopyPasteBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_effect_copy_paste is invalid. Received: " + tag);
            }
        case 20:
            if ("layout/fragment_effects_0".equals(tag)) {
                return new EffectsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_effects is invalid. Received: " + tag);
            }
        case 21:
            if ("layout/fragment_effects_presets_0".equals(tag)) {
                return new EffectsPresetsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_effects_presets is invalid. Received: " + tag);
            }
        case 22:
            if ("layout-sw860dp-land/fragment_flanger_chamber_0".equals(tag)) {
                // The layout is fragment_flanger_chamber; the large-landscape variant builds
                // ChorusFeedBinding and the default variant builds FlangerChamberBindingImpl.
                return new ChorusFeedBinding(component, view);
            } else if ("layout/fragment_flanger_chamber_0".equals(tag)) {
                return new FlangerChamberBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_flanger_chamber is invalid. Received: " + tag);
            }
        case 23:
            if ("layout-sw860dp-land/fragment_gated_reverb_0".equals(tag)) {
                return new ReverbPanelBinding(component, view);
            } else if ("layout/fragment_gated_reverb_0".equals(tag)) {
                return new ReverbBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_gated_reverb is invalid. Received: " + tag);
            }
        case 24:
            if ("layout/fragment_hall_reverb_view_v2_0".equals(tag)) {
                // Local number 24 accepts just one tag, so on any screen this layout always yields
                // a ReverbFaderBinding.
                return new ReverbFaderBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_hall_reverb_view_v2 is invalid. Received: " + tag);
            }
        case 25:
            if ("layout-sw860dp-land/fragment_mood_filter_0".equals(tag)) {
                return new ChorusBinding2(component, view);
            } else if ("layout/fragment_mood_filter_0".equals(tag)) {
                return new ChorusBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_mood_filter is invalid. Received: " + tag);
            }
        case 26:
            if ("layout/fragment_preset_copy_paste_0".equals(tag)) {
                return new PresetCopyBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_preset_copy_paste is invalid. Received: " + tag);
            }
        case 27:
            if ("layout-sw860dp-land/fragment_reverse_reverb_0".equals(tag)) {
                return new ReverbEffectBindingImpl(component, view);
            } else if ("layout/fragment_reverse_reverb_0".equals(tag)) {
                return new ReverbBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_reverse_reverb is invalid. Received: " + tag);
            }
        case 28:
            if ("layout/fragment_rotary_speaker_0".equals(tag)) {
                // The default-folder tag is tested first in this case and the large-landscape tag
                // second. Swapping them would change nothing, because only one of the two can
                // equal the tag.
                return new ChorusEffectBindingImpl(component, view);
            } else if ("layout-sw860dp-land/fragment_rotary_speaker_0".equals(tag)) {
                return new ChorusEffectBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_rotary_speaker is invalid. Received: " + tag);
            }
        case 29:
            if ("layout/fragment_rta_meter_0".equals(tag)) {
                return new RtaBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_rta_meter is invalid. Received: " + tag);
            }
        case 30:
            if ("layout/fragment_sound_maxer_0".equals(tag)) {
                // Trace for local number 30: a default root tagged "layout/fragment_sound_maxer_0"
                // gives MaxerEffectBinding, a root tagged
                // "layout-sw860dp-land/fragment_sound_maxer_0" gives DualChannelGateBinding, and a
                // root tagged "layout/fragment_sound_maxer_1" throws, because the digit after the
                // last underscore is part of the exact string that has to match.
                return new MaxerEffectBinding(component, view);
            } else if ("layout-sw860dp-land/fragment_sound_maxer_0".equals(tag)) {
                return new DualChannelGateBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_sound_maxer is invalid. Received: " + tag);
            }
        case 31:
            if ("layout/fragment_stereo_chorus_0".equals(tag)) {
                return new StereoChorusBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_stereo_chorus is invalid. Received: " + tag);
            }
        case 32:
            if ("layout/fragment_stereo_desser_0".equals(tag)) {
                return new StereoDesserBinding(component, view);
            } else if ("layout-sw860dp-land/fragment_stereo_desser_0".equals(tag)) {
                return new StereoDesserBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_stereo_desser is invalid. Received: " + tag);
            }
        case 33:
            if ("layout/fragment_stereo_flanger_0".equals(tag)) {
                return new FlangerBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_stereo_flanger is invalid. Received: " + tag);
            }
        case 34:
            if ("layout/fragment_stereo_phaser_0".equals(tag)) {
                return new FlangerKnobsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_stereo_phaser is invalid. Received: " + tag);
            }
        case 35:
            if ("layout/fragment_stereo_picth_shifter_0".equals(tag)) {
                return new StereoPitchBinding(component, view);
            } else if ("layout-sw860dp-land/fragment_stereo_picth_shifter_0".equals(tag)) {
                return new StereoPitchBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_stereo_picth_shifter is invalid. Received: " + tag);
            }
        case 36:
            if ("layout-sw860dp-land/fragment_stereo_tru_e_q_0".equals(tag)) {
                return new DualGeqFaderBinding2(component, view);
            } else if ("layout/fragment_stereo_tru_e_q_0".equals(tag)) {
                return new GeqEffectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_stereo_tru_e_q is invalid. Received: " + tag);
            }
        case 37:
            if ("layout/fragment_tremolo_0".equals(tag)) {
                return new FlangerBinding2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_tremolo is invalid. Received: " + tag);
            }
        case 38:
            if ("layout/fragment_vintage_reverb_0".equals(tag)) {
                return new ReverbEffectBindingImpl2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fragment_vintage_reverb is invalid. Received: " + tag);
            }
        case 39:
            if ("layout/fx_combinator_0".equals(tag)) {
                // For fx_combinator, the default folder yields MultibandCompressorBinding and the
                // large-landscape folder yields CombinatorFxBinding.
                return new MultibandCompressorBinding(component, view);
            } else if ("layout-sw860dp-land/fx_combinator_0".equals(tag)) {
                return new CombinatorFxBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_combinator is invalid. Received: " + tag);
            }
        case 40:
            if ("layout/fx_edison_ex1_0".equals(tag)) {
                return new EdisonEffectBindingImpl(component, view);
            } else if ("layout-sw860dp-land/fx_edison_ex1_0".equals(tag)) {
                return new EdisonEffectCompactBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_edison_ex1 is invalid. Received: " + tag);
            }
        case 41:
            if ("layout/fx_modulation_delay_layout_0".equals(tag)) {
                return new DelayBindingImpl(component, view);
            } else if ("layout-sw860dp-land/fx_modulation_delay_layout_0".equals(tag)) {
                return new DelayEffectBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_modulation_delay_layout is invalid. Received: " + tag);
            }
        case 42:
            if ("layout/fx_precision_limiter_0".equals(tag)) {
                return new FaderChannelBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_precision_limiter is invalid. Received: " + tag);
            }
        case 43:
            if ("layout/fx_precision_limiterv2_0".equals(tag)) {
                // fx_precision_limiterv2 has its own local number, 43, separate from
                // fx_precision_limiter at 42, so the two layouts never share a binding class even
                // though their names are close.
                return new DynamicsPrecisionBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_precision_limiterv2 is invalid. Received: " + tag);
            }
        case 44:
            if ("layout/fx_rich_plate_reverb_0".equals(tag)) {
                return new ReverbFaderBindingAlt(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_rich_plate_reverb is invalid. Received: " + tag);
            }
        case 45:
            if ("layout-sw860dp-land/fx_stereo_delay_0".equals(tag)) {
                // For fx_stereo_delay, the large-landscape root gets InputKnobsBinding2 and the
                // default root gets InputKnobsBinding.
                return new InputKnobsBinding2(component, view);
            } else if ("layout/fx_stereo_delay_0".equals(tag)) {
                return new InputKnobsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_stereo_delay is invalid. Received: " + tag);
            }
        case 46:
            if ("layout/fx_stereo_dual_guitar_amp_0".equals(tag)) {
                return new AmpFxBinding(component, view);
            } else if ("layout-sw860dp-land/fx_stereo_dual_guitar_amp_0".equals(tag)) {
                return new AmpEffectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_stereo_dual_guitar_amp is invalid. Received: " + tag);
            }
        case 47:
            if ("layout/fx_stereo_geq_layout_0".equals(tag)) {
                return new StereoGeqBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_stereo_geq_layout is invalid. Received: " + tag);
            }
        case 48:
            if ("layout/fx_stereo_xtech_eq1_0".equals(tag)) {
                return new XTechFilterBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_stereo_xtech_eq1 is invalid. Received: " + tag);
            }
        case 49:
            if ("layout/fx_stereo_xtech_eq5_0".equals(tag)) {
                return new XTechEqBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_stereo_xtech_eq5 is invalid. Received: " + tag);
            }
        // Local number 50 is the last case of this group; the next number, 51, is computed by
        // getDataBinder to belong to the second group.
        case 50:
            if ("layout-sw860dp-land/fx_vintage_room_0".equals(tag)) {
                return new ReverbEffectBinding(component, view);
            } else if ("layout/fx_vintage_room_0".equals(tag)) {
                return new ReverbFxBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for fx_vintage_room is invalid. Received: " + tag);
            }
        // getDataBinder only sends numbers from 1 to 50 here, so this branch matches nothing in
        // current use and gives null as the "no binding" answer.
        default:
            return null;
        }
    }

    /**
     * Holds the creators for local numbers 51 to 100, of which 51 to 70 are in use. The tag rules
     * are the same as in createFirstGroupBinding.
     */
    private final ViewDataBinding createSecondGroupBinding(DataBindingComponent component, View view, int localizedLayoutId, Object tag) {
        switch(localizedLayoutId) {
        // Local number 51 comes from R.layout.led_view_row, which is the first entry after the
        // 50th in layoutIds.
        case 51:
            if ("layout/led_view_row_0".equals(tag)) {
                return new LedViewRowBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for led_view_row is invalid. Received: " + tag);
            }
        case 52:
            if ("layout-sw860dp-land/leisure_compressor_0".equals(tag)) {
                // For leisure_compressor, the large-landscape root gets CompressorBindingImpl2 and
                // the default root gets CompressorBindingImpl.
                return new CompressorBindingImpl2(component, view);
            } else if ("layout/leisure_compressor_0".equals(tag)) {
                return new CompressorBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for leisure_compressor is invalid. Received: " + tag);
            }
        case 53:
            if ("layout/link_view_0".equals(tag)) {
                return new LeftRightTextBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for link_view is invalid. Received: " + tag);
            }
        case 54:
            if ("layout/locut_config_view_0".equals(tag)) {
                return new ImageTitleRowBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for locut_config_view is invalid. Received: " + tag);
            }
        case 55:
            if ("layout/meter_led_view_row_0".equals(tag)) {
                return new OnOffIndicatorBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for meter_led_view_row is invalid. Received: " + tag);
            }
        case 56:
            if ("layout/on_off_layout_0".equals(tag)) {
                return new RadioPairBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for on_off_layout is invalid. Received: " + tag);
            }
        case 57:
            if ("layout/preset_row_layout_0".equals(tag)) {
                // preset_row_layout has only a default-folder tag, so it gives
                // EffectSlotRowBinding everywhere.
                return new EffectSlotRowBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for preset_row_layout is invalid. Received: " + tag);
            }
        case 58:
            if ("layout-sw860dp-land/reverb_plate_fx_layout_0".equals(tag)) {
                return new ReverbDetailBinding(component, view);
            } else if ("layout/reverb_plate_fx_layout_0".equals(tag)) {
                return new ReverbKnobsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for reverb_plate_fx_layout is invalid. Received: " + tag);
            }
        case 59:
            if ("layout-sw860dp-land/rhythm_delay_layout_0".equals(tag)) {
                // For rhythm_delay_layout, the large-landscape root gets FlangerEffectBindingImpl2
                // and the default root gets SpreadFlangerBindingImpl.
                return new FlangerEffectBindingImpl2(component, view);
            } else if ("layout/rhythm_delay_layout_0".equals(tag)) {
                return new SpreadFlangerBindingImpl(component, view);
            } else {
                throw new IllegalArgumentException("The tag for rhythm_delay_layout is invalid. Received: " + tag);
            }
        case 60:
            if ("layout/rta_setting_fragment_0".equals(tag)) {
                return new RtaScreenBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for rta_setting_fragment is invalid. Received: " + tag);
            }
        case 61:
            if ("layout/sends_fader_view_0".equals(tag)) {
                return new SendsBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for sends_fader_view is invalid. Received: " + tag);
            }
        case 62:
            if ("layout/source_layout_0".equals(tag)) {
                return new TitlePanelBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for source_layout is invalid. Received: " + tag);
            }
        case 63:
            if ("layout/stereo_dual_enhancer_0".equals(tag)) {
                // For stereo_dual_enhancer the default tag is tested first: it gives
                // EqualizerBindingImpl, while the large-landscape tag gives EqualizerBindingImpl2.
                return new EqualizerBindingImpl(component, view);
            } else if ("layout-sw860dp-land/stereo_dual_enhancer_0".equals(tag)) {
                return new EqualizerBindingImpl2(component, view);
            } else {
                throw new IllegalArgumentException("The tag for stereo_dual_enhancer is invalid. Received: " + tag);
            }
        case 64:
            if ("layout/stereo_dual_exciter_0".equals(tag)) {
                return new TuneKnobsBinding(component, view);
            } else if ("layout-sw860dp-land/stereo_dual_exciter_0".equals(tag)) {
                return new ExciterBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for stereo_dual_exciter is invalid. Received: " + tag);
            }
        case 65:
            if ("layout-sw860dp-land/stereo_fair_compressor_0".equals(tag)) {
                // For stereo_fair_compressor, the large-landscape root gets CompressorBinding and
                // the default root gets InputStageBinding.
                return new CompressorBinding(component, view);
            } else if ("layout/stereo_fair_compressor_0".equals(tag)) {
                return new InputStageBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for stereo_fair_compressor is invalid. Received: " + tag);
            }
        case 66:
            if ("layout-sw860dp-land/stereo_imager_layout_0".equals(tag)) {
                return new BalancePanBinding(component, view);
            } else if ("layout/stereo_imager_layout_0".equals(tag)) {
                return new PanEqBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for stereo_imager_layout is invalid. Received: " + tag);
            }
        case 67:
            if ("layout-sw860dp-land/sub_octaver_layout_0".equals(tag)) {
                return new FlangerEffectPanelBinding(component, view);
            } else if ("layout/sub_octaver_layout_0".equals(tag)) {
                return new FlangerEffectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for sub_octaver_layout is invalid. Received: " + tag);
            }
        case 68:
            if ("layout-sw860dp-land/three_tap_delay_layout_0".equals(tag)) {
                return new FlangerEffectBindingImpl(component, view);
            } else if ("layout/three_tap_delay_layout_0".equals(tag)) {
                return new FlangerDetailBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for three_tap_delay_layout is invalid. Received: " + tag);
            }
        case 69:
            if ("layout/tube_stage_fx_0".equals(tag)) {
                // For tube_stage_fx, the default root gets DistortionEffectBindingImpl and the
                // large-landscape root gets DriveEffectBinding.
                return new DistortionEffectBindingImpl(component, view);
            } else if ("layout-sw860dp-land/tube_stage_fx_0".equals(tag)) {
                return new DriveEffectBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for tube_stage_fx is invalid. Received: " + tag);
            }
        case 70:
            // Local number 70 is the highest one in use. Its two tags are also the last two
            // entries in InnerLayoutIdLookup.
            if ("layout-sw860dp-land/wave_designer_layout_0".equals(tag)) {
                return new EffectAbKnobsBinding(component, view);
            } else if ("layout/wave_designer_layout_0".equals(tag)) {
                return new EnvelopeFxBinding(component, view);
            } else {
                throw new IllegalArgumentException("The tag for wave_designer_layout is invalid. Received: " + tag);
            }
        // Reached for numbers from 71 to 100, which layoutIds does not produce at present. Adding
        // layout 71 to layoutIds without a case here would make getDataBinder return null for it.
        default:
            return null;
        }
    }

    /**
     * Gives the layout resource id for a root tag such as "layout/fx_combinator_0", or 0 for a tag
     * this mapper does not know. Both folder variants of a layout give the same id.
     */
    @Override
    public int getLayoutId(String tag) {
        // A null tag gives 0 right away, without a map lookup. 0 is the same value an unknown tag
        // gives.
        if (tag == null) {
            return 0;
        }
        // The map's Integer value is boxed, and get returns null for a tag that is not a key. Tags
        // are matched exactly, including the folder prefix and the "_0" suffix.
        Integer layoutId = InnerLayoutIdLookup.sKeys.get(tag);
        // Unboxing a null Integer would throw NullPointerException, so the absent case is turned
        // into 0 before it is unboxed. Example: "layout/fx_combinator_0" and
        // "layout-sw860dp-land/fx_combinator_0" both give R.layout.fx_combinator, and
        // "layout/fx_combinator_1" gives 0.
        return layoutId == null ? 0 : layoutId;
    }

    /**
     * Gives the name of a binding variable id from BR, or null for an id the app does not declare.
     */
    @Override
    public String convertBrIdToString(int localId) {
        // SparseArray.get returns null for a key it does not hold, so any id other than the five
        // put in InnerBrLookup gives null.
        return InnerBrLookup.sKeys.get(localId);
    }

    /** Every root tag the creator methods accept, with its layout resource id. */
    private static class InnerLayoutIdLookup {
        /**
         * The initial capacity of 102 equals the number of put calls below. Because Java
         * initializes a nested class on first use, this table is only built when getLayoutId is
         * first called.
         */
        static final java.util.HashMap<String, Integer> sKeys = new java.util.HashMap<>(102);

        static {
            // Each key is the exact root tag string that the matching case in the creators
            // compares against. A tag listed here but handled by no creator branch would give a
            // layout id that getDataBinder then rejects with IllegalArgumentException.
            sKeys.put("layout/activity_scanning_0", R.layout.activity_scanning);
            sKeys.put("layout/common_control_view_0", R.layout.common_control_view);
            sKeys.put("layout/desser_led_view_row_0", R.layout.desser_led_view_row);
            sKeys.put("layout/dimensional_chorus_layout_0", R.layout.dimensional_chorus_layout);
            // Both folder variants of dual_ultimo_compressor map to the same resource id. That is
            // why getLayoutId loses the variant, and getDataBinder has to read the variant again
            // from the tag.
            sKeys.put("layout-sw860dp-land/dual_ultimo_compressor_0", R.layout.dual_ultimo_compressor);
            sKeys.put("layout/dual_ultimo_compressor_0", R.layout.dual_ultimo_compressor);
            sKeys.put("layout/effects_presets_row_0", R.layout.effects_presets_row);
            sKeys.put("layout/expandable_menu_layout_0", R.layout.expandable_menu_layout);
            sKeys.put("layout/flanger_fx_layout_0", R.layout.flanger_fx_layout);
            sKeys.put("layout/fragment_ambiance_v2_0", R.layout.fragment_ambiance_v2);
            sKeys.put("layout/fragment_channel_dynamics_0", R.layout.fragment_channel_dynamics);
            sKeys.put("layout/fragment_channel_sends_0", R.layout.fragment_channel_sends);
            sKeys.put("layout-sw860dp-land/fragment_chorus_chamber_0", R.layout.fragment_chorus_chamber);
            sKeys.put("layout/fragment_chorus_chamber_0", R.layout.fragment_chorus_chamber);
            sKeys.put("layout/fragment_delay_chamber_0", R.layout.fragment_delay_chamber);
            sKeys.put("layout-sw860dp-land/fragment_delay_chamber_0", R.layout.fragment_delay_chamber);
            sKeys.put("layout-sw860dp-land/fragment_dual_de_esser_0", R.layout.fragment_dual_de_esser);
            sKeys.put("layout/fragment_dual_de_esser_0", R.layout.fragment_dual_de_esser);
            sKeys.put("layout/fragment_dual_geq_layout_0", R.layout.fragment_dual_geq_layout);
            sKeys.put("layout-sw860dp-land/fragment_dual_shift_pitcher_0", R.layout.fragment_dual_shift_pitcher);
            sKeys.put("layout/fragment_dual_shift_pitcher_0", R.layout.fragment_dual_shift_pitcher);
            sKeys.put("layout-sw860dp-land/fragment_dual_tru_e_q_0", R.layout.fragment_dual_tru_e_q);
            sKeys.put("layout/fragment_dual_tru_e_q_0", R.layout.fragment_dual_tru_e_q);
            sKeys.put("layout/fragment_dual_xtech_eq5_view_0", R.layout.fragment_dual_xtech_eq5_view);
            sKeys.put("layout/fragment_effect_copy_paste_0", R.layout.fragment_effect_copy_paste);
            sKeys.put("layout/fragment_effects_0", R.layout.fragment_effects);
            sKeys.put("layout/fragment_effects_presets_0", R.layout.fragment_effects_presets);
            sKeys.put("layout-sw860dp-land/fragment_flanger_chamber_0", R.layout.fragment_flanger_chamber);
            sKeys.put("layout/fragment_flanger_chamber_0", R.layout.fragment_flanger_chamber);
            sKeys.put("layout-sw860dp-land/fragment_gated_reverb_0", R.layout.fragment_gated_reverb);
            sKeys.put("layout/fragment_gated_reverb_0", R.layout.fragment_gated_reverb);
            sKeys.put("layout/fragment_hall_reverb_view_v2_0", R.layout.fragment_hall_reverb_view_v2);
            sKeys.put("layout-sw860dp-land/fragment_mood_filter_0", R.layout.fragment_mood_filter);
            sKeys.put("layout/fragment_mood_filter_0", R.layout.fragment_mood_filter);
            sKeys.put("layout/fragment_preset_copy_paste_0", R.layout.fragment_preset_copy_paste);
            sKeys.put("layout-sw860dp-land/fragment_reverse_reverb_0", R.layout.fragment_reverse_reverb);
            sKeys.put("layout/fragment_reverse_reverb_0", R.layout.fragment_reverse_reverb);
            sKeys.put("layout/fragment_rotary_speaker_0", R.layout.fragment_rotary_speaker);
            sKeys.put("layout-sw860dp-land/fragment_rotary_speaker_0", R.layout.fragment_rotary_speaker);
            sKeys.put("layout/fragment_rta_meter_0", R.layout.fragment_rta_meter);
            sKeys.put("layout/fragment_sound_maxer_0", R.layout.fragment_sound_maxer);
            sKeys.put("layout-sw860dp-land/fragment_sound_maxer_0", R.layout.fragment_sound_maxer);
            sKeys.put("layout/fragment_stereo_chorus_0", R.layout.fragment_stereo_chorus);
            sKeys.put("layout/fragment_stereo_desser_0", R.layout.fragment_stereo_desser);
            sKeys.put("layout-sw860dp-land/fragment_stereo_desser_0", R.layout.fragment_stereo_desser);
            sKeys.put("layout/fragment_stereo_flanger_0", R.layout.fragment_stereo_flanger);
            sKeys.put("layout/fragment_stereo_phaser_0", R.layout.fragment_stereo_phaser);
            sKeys.put("layout/fragment_stereo_picth_shifter_0", R.layout.fragment_stereo_picth_shifter);
            sKeys.put("layout-sw860dp-land/fragment_stereo_picth_shifter_0", R.layout.fragment_stereo_picth_shifter);
            sKeys.put("layout-sw860dp-land/fragment_stereo_tru_e_q_0", R.layout.fragment_stereo_tru_e_q);
            sKeys.put("layout/fragment_stereo_tru_e_q_0", R.layout.fragment_stereo_tru_e_q);
            sKeys.put("layout/fragment_tremolo_0", R.layout.fragment_tremolo);
            sKeys.put("layout/fragment_vintage_reverb_0", R.layout.fragment_vintage_reverb);
            // The keys are grouped by layout in the same order as layoutIds, but since this is a
            // HashMap, the order of insertion has no effect on lookups.
            sKeys.put("layout/fx_combinator_0", R.layout.fx_combinator);
            sKeys.put("layout-sw860dp-land/fx_combinator_0", R.layout.fx_combinator);
            sKeys.put("layout/fx_edison_ex1_0", R.layout.fx_edison_ex1);
            sKeys.put("layout-sw860dp-land/fx_edison_ex1_0", R.layout.fx_edison_ex1);
            sKeys.put("layout/fx_modulation_delay_layout_0", R.layout.fx_modulation_delay_layout);
            sKeys.put("layout-sw860dp-land/fx_modulation_delay_layout_0", R.layout.fx_modulation_delay_layout);
            sKeys.put("layout/fx_precision_limiter_0", R.layout.fx_precision_limiter);
            sKeys.put("layout/fx_precision_limiterv2_0", R.layout.fx_precision_limiterv2);
            sKeys.put("layout/fx_rich_plate_reverb_0", R.layout.fx_rich_plate_reverb);
            sKeys.put("layout-sw860dp-land/fx_stereo_delay_0", R.layout.fx_stereo_delay);
            sKeys.put("layout/fx_stereo_delay_0", R.layout.fx_stereo_delay);
            sKeys.put("layout/fx_stereo_dual_guitar_amp_0", R.layout.fx_stereo_dual_guitar_amp);
            sKeys.put("layout-sw860dp-land/fx_stereo_dual_guitar_amp_0", R.layout.fx_stereo_dual_guitar_amp);
            sKeys.put("layout/fx_stereo_geq_layout_0", R.layout.fx_stereo_geq_layout);
            sKeys.put("layout/fx_stereo_xtech_eq1_0", R.layout.fx_stereo_xtech_eq1);
            sKeys.put("layout/fx_stereo_xtech_eq5_0", R.layout.fx_stereo_xtech_eq5);
            sKeys.put("layout-sw860dp-land/fx_vintage_room_0", R.layout.fx_vintage_room);
            sKeys.put("layout/fx_vintage_room_0", R.layout.fx_vintage_room);
            sKeys.put("layout/led_view_row_0", R.layout.led_view_row);
            sKeys.put("layout-sw860dp-land/leisure_compressor_0", R.layout.leisure_compressor);
            sKeys.put("layout/leisure_compressor_0", R.layout.leisure_compressor);
            sKeys.put("layout/link_view_0", R.layout.link_view);
            sKeys.put("layout/locut_config_view_0", R.layout.locut_config_view);
            sKeys.put("layout/meter_led_view_row_0", R.layout.meter_led_view_row);
            sKeys.put("layout/on_off_layout_0", R.layout.on_off_layout);
            sKeys.put("layout/preset_row_layout_0", R.layout.preset_row_layout);
            sKeys.put("layout-sw860dp-land/reverb_plate_fx_layout_0", R.layout.reverb_plate_fx_layout);
            sKeys.put("layout/reverb_plate_fx_layout_0", R.layout.reverb_plate_fx_layout);
            sKeys.put("layout-sw860dp-land/rhythm_delay_layout_0", R.layout.rhythm_delay_layout);
            sKeys.put("layout/rhythm_delay_layout_0", R.layout.rhythm_delay_layout);
            sKeys.put("layout/rta_setting_fragment_0", R.layout.rta_setting_fragment);
            sKeys.put("layout/sends_fader_view_0", R.layout.sends_fader_view);
            sKeys.put("layout/source_layout_0", R.layout.source_layout);
            sKeys.put("layout/stereo_dual_enhancer_0", R.layout.stereo_dual_enhancer);
            sKeys.put("layout-sw860dp-land/stereo_dual_enhancer_0", R.layout.stereo_dual_enhancer);
            sKeys.put("layout/stereo_dual_exciter_0", R.layout.stereo_dual_exciter);
            sKeys.put("layout-sw860dp-land/stereo_dual_exciter_0", R.layout.stereo_dual_exciter);
            sKeys.put("layout-sw860dp-land/stereo_fair_compressor_0", R.layout.stereo_fair_compressor);
            sKeys.put("layout/stereo_fair_compressor_0", R.layout.stereo_fair_compressor);
            sKeys.put("layout-sw860dp-land/stereo_imager_layout_0", R.layout.stereo_imager_layout);
            sKeys.put("layout/stereo_imager_layout_0", R.layout.stereo_imager_layout);
            sKeys.put("layout-sw860dp-land/sub_octaver_layout_0", R.layout.sub_octaver_layout);
            sKeys.put("layout/sub_octaver_layout_0", R.layout.sub_octaver_layout);
            sKeys.put("layout-sw860dp-land/three_tap_delay_layout_0", R.layout.three_tap_delay_layout);
            sKeys.put("layout/three_tap_delay_layout_0", R.layout.three_tap_delay_layout);
            sKeys.put("layout/tube_stage_fx_0", R.layout.tube_stage_fx);
            sKeys.put("layout-sw860dp-land/tube_stage_fx_0", R.layout.tube_stage_fx);
            sKeys.put("layout-sw860dp-land/wave_designer_layout_0", R.layout.wave_designer_layout);
            // This is the last of the 102 tags. The 70 layouts here plus the second tag of each
            // two-variant layout make up that total.
            sKeys.put("layout/wave_designer_layout_0", R.layout.wave_designer_layout);
        }
    }

    /** The names of the BR ids, as the variables are called in the layouts. */
    private static class InnerBrLookup {
        /**
         * Sized for the five ids put below, and only built when convertBrIdToString is first
         * called.
         */
        static final android.util.SparseArray<String> sKeys = new android.util.SparseArray<>(5);

        static {
            // BR._all is the data binding library's id for a change to every property. The name
            // string has to match the field name exactly.
            sKeys.put(BR._all, "_all");
            // The four remaining names are the binding variables used in this app's layouts. Each
            // key comes from the app's BR class, and each value is that field's name as written.
            sKeys.put(BR.presetItem, "presetItem");
            sKeys.put(BR.slotIndex, "slotIndex");
            sKeys.put(BR.presetDetails, "presetDetails");
            sKeys.put(BR.enabledFlag, "enabledFlag");
        }
    }

    static {
        // Runs once when the outer class is initialized, before any instance method can read
        // layoutIds, so getDataBinder never sees it empty. The capacity of 70 matches the 70 put
        // calls below.
        layoutIds = new SparseIntArray(70);
        // Numbers are handed out in a dense run from 1 with no gaps. Each number must equal the
        // case label that builds that layout's binding, and the number alone decides which creator
        // is used.
        layoutIds.put(R.layout.activity_scanning, 1);
        layoutIds.put(R.layout.common_control_view, 2);
        layoutIds.put(R.layout.desser_led_view_row, 3);
        layoutIds.put(R.layout.dimensional_chorus_layout, 4);
        layoutIds.put(R.layout.dual_ultimo_compressor, 5);
        layoutIds.put(R.layout.effects_presets_row, 6);
        layoutIds.put(R.layout.expandable_menu_layout, 7);
        layoutIds.put(R.layout.flanger_fx_layout, 8);
        layoutIds.put(R.layout.fragment_ambiance_v2, 9);
        layoutIds.put(R.layout.fragment_channel_dynamics, 10);
        layoutIds.put(R.layout.fragment_channel_sends, 11);
        layoutIds.put(R.layout.fragment_chorus_chamber, 12);
        layoutIds.put(R.layout.fragment_delay_chamber, 13);
        layoutIds.put(R.layout.fragment_dual_de_esser, 14);
        layoutIds.put(R.layout.fragment_dual_geq_layout, 15);
        layoutIds.put(R.layout.fragment_dual_shift_pitcher, 16);
        layoutIds.put(R.layout.fragment_dual_tru_e_q, 17);
        layoutIds.put(R.layout.fragment_dual_xtech_eq5_view, 18);
        layoutIds.put(R.layout.fragment_effect_copy_paste, 19);
        layoutIds.put(R.layout.fragment_effects, 20);
        layoutIds.put(R.layout.fragment_effects_presets, 21);
        layoutIds.put(R.layout.fragment_flanger_chamber, 22);
        layoutIds.put(R.layout.fragment_gated_reverb, 23);
        layoutIds.put(R.layout.fragment_hall_reverb_view_v2, 24);
        layoutIds.put(R.layout.fragment_mood_filter, 25);
        layoutIds.put(R.layout.fragment_preset_copy_paste, 26);
        layoutIds.put(R.layout.fragment_reverse_reverb, 27);
        layoutIds.put(R.layout.fragment_rotary_speaker, 28);
        layoutIds.put(R.layout.fragment_rta_meter, 29);
        layoutIds.put(R.layout.fragment_sound_maxer, 30);
        layoutIds.put(R.layout.fragment_stereo_chorus, 31);
        layoutIds.put(R.layout.fragment_stereo_desser, 32);
        layoutIds.put(R.layout.fragment_stereo_flanger, 33);
        layoutIds.put(R.layout.fragment_stereo_phaser, 34);
        layoutIds.put(R.layout.fragment_stereo_picth_shifter, 35);
        layoutIds.put(R.layout.fragment_stereo_tru_e_q, 36);
        layoutIds.put(R.layout.fragment_tremolo, 37);
        layoutIds.put(R.layout.fragment_vintage_reverb, 38);
        layoutIds.put(R.layout.fx_combinator, 39);
        layoutIds.put(R.layout.fx_edison_ex1, 40);
        layoutIds.put(R.layout.fx_modulation_delay_layout, 41);
        layoutIds.put(R.layout.fx_precision_limiter, 42);
        layoutIds.put(R.layout.fx_precision_limiterv2, 43);
        layoutIds.put(R.layout.fx_rich_plate_reverb, 44);
        layoutIds.put(R.layout.fx_stereo_delay, 45);
        layoutIds.put(R.layout.fx_stereo_dual_guitar_amp, 46);
        layoutIds.put(R.layout.fx_stereo_geq_layout, 47);
        layoutIds.put(R.layout.fx_stereo_xtech_eq1, 48);
        layoutIds.put(R.layout.fx_stereo_xtech_eq5, 49);
        // fx_vintage_room at 50 is the last layout handled by createFirstGroupBinding, because (50
        // - 1) / 50 is 0.
        layoutIds.put(R.layout.fx_vintage_room, 50);
        // led_view_row at 51 is the first layout handled by createSecondGroupBinding, because (51
        // - 1) / 50 is 1.
        layoutIds.put(R.layout.led_view_row, 51);
        layoutIds.put(R.layout.leisure_compressor, 52);
        layoutIds.put(R.layout.link_view, 53);
        layoutIds.put(R.layout.locut_config_view, 54);
        layoutIds.put(R.layout.meter_led_view_row, 55);
        layoutIds.put(R.layout.on_off_layout, 56);
        layoutIds.put(R.layout.preset_row_layout, 57);
        layoutIds.put(R.layout.reverb_plate_fx_layout, 58);
        layoutIds.put(R.layout.rhythm_delay_layout, 59);
        layoutIds.put(R.layout.rta_setting_fragment, 60);
        layoutIds.put(R.layout.sends_fader_view, 61);
        layoutIds.put(R.layout.source_layout, 62);
        layoutIds.put(R.layout.stereo_dual_enhancer, 63);
        layoutIds.put(R.layout.stereo_dual_exciter, 64);
        layoutIds.put(R.layout.stereo_fair_compressor, 65);
        layoutIds.put(R.layout.stereo_imager_layout, 66);
        layoutIds.put(R.layout.sub_octaver_layout, 67);
        layoutIds.put(R.layout.three_tap_delay_layout, 68);
        layoutIds.put(R.layout.tube_stage_fx, 69);
        // wave_designer_layout at 70 closes the table. A new layout given 71 to 100 would need a
        // matching case in createSecondGroupBinding, and one given 101 or more would also need a
        // new group branch in getDataBinder.
        layoutIds.put(R.layout.wave_designer_layout, 70);
    }
}
