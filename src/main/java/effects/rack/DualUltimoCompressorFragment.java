/*
 * Drives the screen of a compressor rack effect with one or two channels. It binds active/off
 * buttons, four knobs and a selector of four ratio buttons plus a limit button to a block of six
 * effect slots, and turns meter data into a needle angle. Any effect other than the stereo one is
 * rebound whenever the view model's tab index changes: listeners on every effect slot are cleared,
 * then bindEffect runs for the new channel. A stereo effect is bound to channel 0 on each resume.
 * bindEffect installs slot listeners that mirror values into button images, and click handlers
 * that send new values through setAndSend. Shared state is isFullRange (set by the selector, read
 * by the meter scale), isSwitchLocked (gates the ratio buttons) and viewCreated (lets meter
 * updates through only between onViewCreated or onResume and onPause).
 */
package effects.rack;

import app.effects.binding.AbstractCompressorBinding;
import app.mixer.params.ServerParam;
import app.mixer4.MixerChannelBase;
import app.parameter.DataAdapter;
import app.params.Parameter;
import app.rack.RackChain;
import app.rack.RackEffect;
import app.ui.helpers.MixerUiHelpersKt;

import android.os.Bundle;
import android.view.View;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.IntRef;

import effects.DualUltimoCompressor;
import effects.StereoUltimoCompressor;

import kotlin.Unit;

public class DualUltimoCompressorFragment extends BaseBindingFragment {

    /**
     * Factory holder; newInstance sets the effect on a new fragment before it is returned.
     */
    public static final Companion COMPANION = new Companion();

    public static final int SLOT_COUNT = 8;

    /**
     * True only after updateSelectorState sees the value 4; it widens the meter range and lets the
     * needle swing up to 43 instead of 17.
     */
    private boolean isFullRange = false; // Field to store the current state of the ratio button

    /**
     * While true, clicks on the four ratio buttons send nothing; the limit button still works and
     * can clear it.
     */
    private boolean isSwitchLocked = false;

    /**
     * Last tab index applied, 0 on a new fragment; onResume writes it back into the view model
     * before observing, and onViewCreated uses it for the background.
     */
    private int channelIndex;

    /**
     * False from onPause until the next onResume, so meter callbacks arriving in between are
     * dropped.
     */
    private boolean viewCreated = false; // Track whether view is ready for subscription binding

    private FunctionObserver indexObserver; // Index observer added by the last observeSelectedIndex

    public DualUltimoCompressorFragment() {
        super(R.layout.dual_ultimo_compressor);
    }

    /**
     * Registers a tab observer tied to the view lifecycle owner. Nothing happens while no effect
     * is set or when the index is -1. For any other index it clears the listeners of every effect
     * slot, so the block bound last stops driving the buttons, then stores the index in
     * channelIndex and binds that channel.
     */
    private void observeSelectedIndex() {
        // The observer from the previous resume is removed first, so only one rebinds per change.
        if (indexObserver != null) {
            this.getViewModel().getTab().removeObserver(indexObserver);
        }
        indexObserver = new FunctionObserver(new Function1() {
                    public final void onIndexChanged(Integer it) {
                        final RackEffect subscriptions = DualUltimoCompressorFragment.this.getSubscriptions();
                        // An index of -1 leaves the current binding as it is.
                        if (subscriptions != null && ((it == null) || (it.intValue() != -1))) {
                            RackEffect subscriptions2 = DualUltimoCompressorFragment.this.getSubscriptions();
                            if (subscriptions2 != null) {
                                ServerParam[] serverParamArr = subscriptions2.effectSlots;
                                if (serverParamArr != null) {
                                    for (ServerParam serverParam : serverParamArr) {
                                        serverParam.clearListeners();
                                    }
                                }
                            }
                            Intrinsics.checkNotNull(it);
                            DualUltimoCompressorFragment.this.channelIndex = it.intValue();
                            // The effect fetched before the listener clearing is the one bound.
                            DualUltimoCompressorFragment.this.bindEffect(subscriptions, it.intValue());
                        }
                    }

                    @Override
                    public Object invoke(Object obj) {
                        onIndexChanged((Integer) obj);
                        return Unit.INSTANCE;
                    }
                });
        this.getViewModel().getTab().observe(this.getViewLifecycleOwner(), indexObserver);
    }

    /**
     * Attaches the meter listener; xData and yData only pick which reading of each values array is
     * used, see updateKnobRotation. With no mix service nothing is done; with a null buffer a rack
     * console still gets its meter request, but no listener is attached.
     */
    private void observeMeter(DataAdapter dataAdapter, final int xData, final int yData) {
        MixService mixService = getMixService();
        if (mixService != null) {
            MixerChannelBase mixerChannelBase = mixService.console;
            Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");

            if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
                mixService.syncManager.requestMeters14();
            }

            if (dataAdapter != null) {
                // The listener from the previous bind is dropped, so only the current channel
                // drives the needle.
                dataAdapter.clearListeners();
                dataAdapter.addListener((values, family, node) -> updateKnobRotation(this, mixService, xData, yData, (float[]) values, family, node), false);
            }
        }
    }

    /**
     * Turns one meter reading into a needle angle. Readings are clamped into a range before
     * interpolate maps the range onto an angle from -43 up to 17, or up to 43 in full range, so a
     * reading past either end pins the needle there. Non-rack consoles use index xData*10+yData
     * and a range from 100 to 1290, or 100 to 1900 in full range; rack consoles use index
     * xData*4+yData and a range from 0 to 0.59, or 0 to 0.9.
     */
    private static final void updateKnobRotation(DualUltimoCompressorFragment fragment,
            MixService mixService, int xData, int yData, float[] values, Object family, Object node) {
        Intrinsics.checkNotNullParameter((Object) fragment, "this$0");
        Intrinsics.checkNotNullParameter((Object) mixService, "$this_apply");

        // Only update if view is created and binding is available
        if (fragment.viewCreated) {
            MixerChannelBase mixerChannelBase = mixService.console;
            Intrinsics.checkNotNullExpressionValue(mixerChannelBase, "console");
            if (!MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
                // Example: xData 2, yData 1 reads index 21; with full range off, a reading of 1500
                // clamps to 1290 and gives the end angle 17, and a reading of 40 clamps to 100 and
                // gives -43.
                float level = Math.max(0, values[(xData * 10) + yData]);
                float meterMinDb = 100.0f;
                float meterMaxDb = fragment.isFullRange ? 1900.0f : 1290;
                float meterConvert = level < meterMinDb ? meterMinDb : level;
                float meterValue = meterConvert > meterMaxDb ? meterMaxDb : meterConvert;
                float angle = MixerUiHelpersKt.interpolate(meterMinDb, meterMaxDb, -43.0f, fragment.isFullRange ? 43.0f : 17.0f, meterValue);
                ((AbstractCompressorBinding) fragment.requireBinding()).needleMeter.setRotationAngle(angle);
            } else {
                // Example: xData 2, yData 1 reads index 9; with full range on, a reading of 1.2
                // clamps to 0.9 and a negative reading clamps to 0.
                float level = values[xData * 4 + yData];
                float meterMinDb = 0.0f;
                float meterMaxDb = fragment.isFullRange ? 0.9f : 0.59f;
                float meterConvert = level < meterMinDb ? meterMinDb : level;
                float meterValue = meterConvert > meterMaxDb ? meterMaxDb : meterConvert;
                float angle = MixerUiHelpersKt.interpolate(meterMinDb, meterMaxDb, -43.0f, fragment.isFullRange ? 43.0f : 17.0f, meterValue);
                ((AbstractCompressorBinding) fragment.requireBinding()).needleMeter.setRotationAngle(angle);
            }
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();

        MixService mixService = getMixService();
        if (mixService != null) {
            // The meter listener is on paramBufferC. This drops every listener on it, including any
            // that this fragment did not add.
            mixService.console.dynamics.paramBufferC.clearListeners();
        }
    }

    @Override
    public void onPause() {
        super.onPause();

        // Stops meter callbacks from touching the view until the next resume; the meter listener
        // itself stays attached.
        viewCreated = false;
    }

    /**
     * A stereo effect is always bound to channel 0 here. Any other effect first writes the
     * remembered channelIndex into the tab and only then attaches the observer, so the tab holds
     * that channel when observation starts and the channel shown before the pause is the one
     * rebound.
     */
    @Override
    public void onResume() {
        super.onResume();
        viewCreated = true;
        if (getSubscriptions() instanceof StereoUltimoCompressor) { // only do this if stereo UL
            RackEffect subscriptions = getSubscriptions();
            if (subscriptions != null) {
                // The listeners of the last resume are cleared first, as the index observer does.
                if (subscriptions.effectSlots != null) {
                    for (ServerParam serverParam : subscriptions.effectSlots) {
                        serverParam.clearListeners();
                    }
                }
                bindEffect(subscriptions, 0);
            }
        }
        else {
            getViewModel().setTab(channelIndex);
            observeSelectedIndex();
        }
    }

    /**
     * Runs before onResume, so the background for channelIndex is in place before any binding; the
     * full bind happens from onResume.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");

        super.onViewCreated(view, savedInstanceState);

        // Mark view as ready for subscription binding
        // This ensures we don't try to update views before binding is available
        viewCreated = true;

        // Show the background for the current channel if the effect is already set
        RackEffect subscriptions = getSubscriptions();
        if (subscriptions != null) {
            updateChannelBackground(subscriptions, channelIndex);
            
        }
    }

    /**
     * Only a value equal to 0 shows the effect as off. Null or any other value, for example 0.5,
     * presses the active button.
     */
    private final void updateToggleState(Float value) {
        if (Intrinsics.areEqual(value, 0.0f)) {
            ((AbstractCompressorBinding) requireBinding()).activeButton.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).offButton.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
        } else {
            ((AbstractCompressorBinding) requireBinding()).activeButton.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).offButton.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
        }
    }

    /**
     * The limit button is raised and isFullRange cleared before the value is checked. Values
     * outside 0 to 4, including null, therefore leave the four ratio images as they were while
     * still showing limit as off. Each ratio button shows pressed for one value: ratio4Button for
     * 0, ratio8Button for 1, ratio12Button for 2 and ratio20Button for 3, the same values their
     * click handlers send.
     */
    private final void updateSelectorState(Float value) {
        // values 0-3 press one ratio button, 4 (limit) presses all of them and the limit button
        this.isFullRange = false;
        ((AbstractCompressorBinding) requireBinding()).limitButton.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
        if (Intrinsics.areEqual(value, 0.0f)) {
            ((AbstractCompressorBinding) requireBinding()).ratio20Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio12Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio8Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio4Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
        } else if (Intrinsics.areEqual(value, 1.0f)) {
            ((AbstractCompressorBinding) requireBinding()).ratio20Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio12Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio8Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).ratio4Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
        } else if (Intrinsics.areEqual((Object) value, (Object) 2.0f)) {
            ((AbstractCompressorBinding) requireBinding()).ratio20Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio12Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).ratio8Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio4Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
        } else if (Intrinsics.areEqual((Object) value, (Object) 3.0f)) {
            ((AbstractCompressorBinding) requireBinding()).ratio20Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).ratio12Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio8Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
            ((AbstractCompressorBinding) requireBinding()).ratio4Button.setImageResource(R.drawable.dual_ultimo_tall_button_up_state);
        } else if (Intrinsics.areEqual((Object) value, (Object) 4.0f)) {
            ((AbstractCompressorBinding) requireBinding()).ratio20Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).ratio12Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).ratio8Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).ratio4Button.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            ((AbstractCompressorBinding) requireBinding()).limitButton.setImageResource(R.drawable.dual_ultimo_tall_button_down_state);
            // The only place isFullRange becomes true; the meter uses the wider scale from its
            // next callback.
            this.isFullRange = true;
        }
    }

    /**
     * Updates the ultimo's channel background.
     * 
     * Only applies to the dual compressor: channel 0 gets the A background, any other channel the B background.
     */
    private final void updateChannelBackground(RackEffect rackEffect, int channel) {
        // Any other effect type leaves the background image unchanged.
        if (rackEffect instanceof DualUltimoCompressor) {
            ((AbstractCompressorBinding) requireBinding()).fxBgImage.setImageResource(channel == 0 ?
                                                             R.drawable.dual_ultimo_a_bg :
                                                             R.drawable.dual_ultimo_b_bg);
        }
    }

    /**
     * Binds the effect parameters to their respective controls.
     * 
     * @param param is the effect whose parameters are bound.
     * @param channel selects the parameter block, 0 for channel A and 1 for channel B
     */
    private final void bindEffect(RackEffect param, int channel) {

        // assign required background
        updateChannelBackground(param, channel);
        ((AbstractCompressorBinding) requireBinding()).outputKnob.setKnobRatio(0.175f);
        ((AbstractCompressorBinding) requireBinding()).inputKnob.setKnobRatio(0.175f);

        // The block base is the channel itself, except for channel 1, which starts at 6: channel 0
        // uses slots 0 to 5 and channel 1 uses slots 6 to 11. The effect's slot and param arrays
        // must reach base plus 5, or the reads below go out of bounds.
        int upButtonStrIndex = channel;

        // NOTE: if the channel param is 1, then indexes of the knobs need to change
        if (channel == 1) {
            upButtonStrIndex = channel * 6; // 6 params per channel: index 0-5 for channel 0, 6-11 for channel 1
        }
        // One IntRef is shared by this method and every click handler it installs; each handler
        // sets it before indexing with it, so a value left by an earlier use never matters.
        IntRef it = new IntRef();
        it.element = upButtonStrIndex;

        // Up button (Active)
        Float o = null;
        // A missing slot array or slot leaves the value null, which updateToggleState shows as
        // active.
        if (param.effectSlots != null && param.effectSlots[upButtonStrIndex] != null) {
            o = (Float) param.effectSlots[upButtonStrIndex].get();
        }
        updateToggleState(o);
        // add listeners to top button
        if (param.effectSlots != null) {
            DataAdapter dataAdapter = param.effectSlots[it.element];
            if (dataAdapter != null) {
                        // This listener is not removed here; callers clear every slot's listeners
                        // before rebinding, so only the current block updates the toggle images.
                        dataAdapter.addListener((newValue, src, tag) ->
                        {
                            Float value = (Float) newValue;
                            onToggleValueChanged( this, value, src, tag);
                        }, false);
            }
        }
        // The click handlers compute their slot indexes from this captured base, so each addresses
        // the block of this bind.
        int upStrIndex = upButtonStrIndex;
       
        requireBinding();
        ((AbstractCompressorBinding) requireBinding()).activeButton.setOnClickListener((View view) -> {
            onUpButtonClick(it, upStrIndex, param, this, view); // Pass parameters
        });
        
        DualUltimoCompressorFragment fragment = this;
        // Bottom button (Off)
        ((AbstractCompressorBinding) requireBinding()).offButton.setOnClickListener((View view) -> {
            onDownButtonClick(it, upStrIndex, param, fragment, view);
        });

        RackEffect effectData = param;

        // Offsets within the block: +1 input knob, +2 output knob, +3 attack knob, +4 release
        // knob, +5 selector.
        it.element = upButtonStrIndex + 1;
         int p2 = it.element;

        CommonKnobControlView commonKnobControlView = ((AbstractCompressorBinding) requireBinding()).inputKnob;

        ServerParam serverParam = null; // get the values with list
        if (effectData.effectSlots != null) {
            serverParam = effectData.effectSlots[p2];
        }

        Parameter parameter = null;
        if (effectData.params != null) {
            parameter = effectData.params[p2];
        }

        // A missing slot array binds a null slot, and a missing param array binds a null
        // controller.
        commonKnobControlView.bind(serverParam, parameter != null ? parameter.createController() : null);

        it.element = upButtonStrIndex + 2;
         int p3 = it.element;

        CommonKnobControlView commonKnobControlView2 = ((AbstractCompressorBinding) requireBinding()).outputKnob;

        ServerParam serverParam2 = null; // list is nullable
        if (effectData.effectSlots != null) {
            serverParam2 = effectData.effectSlots[p3];
        }

        Parameter parameter2 = null;
        if (effectData.params != null) {
            parameter2 = effectData.params[p3];

        }
        commonKnobControlView2
                .bind(serverParam2, parameter2 != null ? parameter2.createController() : null);

  
        it.element = upButtonStrIndex + 3;
         int p4 = it.element;

        CommonKnobControlView commonKnobControlView3 = ((AbstractCompressorBinding) requireBinding()).attackKnob;

        ServerParam serverParam3 = null; // list is nullable
        if (param.effectSlots != null) {
            serverParam3 = param.effectSlots[p4];
        }

        Parameter parameter3 = null;
        if (param.params != null) {
            parameter3 = param.params[p4];
        }
        // Parameter may be null
        commonKnobControlView3
                .bind(serverParam3, parameter3 != null ? parameter3.createController() : null);

        it.element = upButtonStrIndex + 4;
         int p5 = it.element;

        CommonKnobControlView commonKnobControlView4 = ((AbstractCompressorBinding) requireBinding()).releaseKnob;

        ServerParam serverParam4 = null; // list is nullable
        if (param.effectSlots != null) {
            serverParam4 = param.effectSlots[p5];
        }

        Parameter parameter4;
        if (param.params != null) {

            parameter4 = param.params[p5];
        } else {
            parameter4 = null;
        }

        commonKnobControlView4
                .bind(serverParam4, parameter4 != null ? parameter4.createController() : null);

        it.element = upButtonStrIndex + 5; // The value of the selection buttons
         int p6 = it.element;
        Float o2 = null;
        if (param.effectSlots != null && param.effectSlots[p6] != null) {
            o2 = (Float) param.effectSlots[p6].get();
        }
        // Shows the selector's current value before any listener is attached, so the buttons are
        // right even if the slot never reports a change.
        updateSelectorState(o2);
        // The ratio buttons are locked while this channel's own selector is at limit.
        isSwitchLocked = Intrinsics.areEqual(o2, 4.0f);

        if (param.effectSlots != null) {
            DataAdapter dataAdapter = param.effectSlots[it.element];
            if (dataAdapter != null) {
                // Selector changes reported by the slot refresh the buttons and the meter scale
                // through updateSelectorState, but leave isSwitchLocked unchanged.
                dataAdapter.addListener((newValue, src, tag) ->
                {
                    Float value = (Float) newValue;
                    onSelectorValueChanged( fragment,  value, src,  tag);
                }, false);
            }
        }

        // set listeners

        // selector button (20)
        ((AbstractCompressorBinding) requireBinding()).ratio20Button.setOnClickListener((View view) -> {
            // Each ratio button sends the value it is shown pressed for: 20 sends 3, 12 sends 2, 8
            // sends 1 and 4 sends 0.
            onSelectorStep3Click(fragment, it, upStrIndex, param, view);
        });

        // selector button (12)
        ((AbstractCompressorBinding) requireBinding()).ratio12Button.setOnClickListener((View view) -> {
            onSelectorStep2Click(fragment, it, upStrIndex, param, view);
        });

        // selector button (8)
        ((AbstractCompressorBinding) requireBinding()).ratio8Button.setOnClickListener((View view) -> {
            onSelectorStep1Click(fragment, it, upStrIndex, param, view);
        });

        // selector button (4)
        ((AbstractCompressorBinding) requireBinding()).ratio4Button.setOnClickListener((View view) -> {
            onSelectorStep0Click(fragment, it, upStrIndex, param, view);
        });

        ((AbstractCompressorBinding) requireBinding()).limitButton.setOnClickListener((View view) -> {
            // The limit button toggles the selector between 4 and 3, see onBypassClick.
            onBypassClick(it, upStrIndex, param, fragment, view);
        });

        // The meter buffer is paramBufferC of the console's dynamics chain. When the service,
        // console or chain is missing, null is passed and no meter listener is attached.
        MixService mixService = getMixService();
        DataAdapter dataAdapter2 = null;
        if (mixService != null) {

            MixerChannelBase mixerChannelBase = mixService.console;

            RackChain rackChain;
            if (mixerChannelBase != null) {
                rackChain = mixerChannelBase.dynamics;
            } else {
                rackChain = null;
            }

            if (rackChain != null) {
                dataAdapter2 = rackChain.paramBufferC;
            }
        }

        RackEffect effectData1 = getSubscriptions();
        int yData = 0;
        if (effectData1 != null) {
            // The effect's channel field becomes observeMeter's xData and the bound channel its
            // yData. Example: effect channel 2 bound to channel 1 on a non-rack console reads
            // value 21; with no effect set, xData is 0.
            yData = effectData1.channel;
        }
                observeMeter(dataAdapter2, yData, channel);
    }

    /**
     * Toggles the selector at base+5. At 4 it unlocks the ratio buttons and sends 3, which the
     * selector shows as ratio 20. At any other value it locks them and sends 4. Example: base 6
     * with slot 11 at 2 sends 4 to slot 11. A missing slot still locks the buttons but sends
     * nothing.
     */
    private static final void onBypassClick(IntRef index, int upValue, RackEffect param,
            DualUltimoCompressorFragment fragment, View it) {
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) param, "$effect");
        Intrinsics.checkNotNullParameter((Object) fragment, "this$0");

        int p1 = upValue + 5;

        index.element = p1;
        Float o = null; // get the values with list
        if (param.effectSlots != null) {
            if (param.effectSlots[p1] != null) {
                o = (Float) param.effectSlots[p1].get();
            }
        }
        if (Intrinsics.areEqual(o, 4.0f)) {

            // isSwitchLocked is set by this click and, for the channel being bound, by bindEffect.
            // A selector value of 4 that arrives from elsewhere does not lock the ratio buttons.
            fragment.isSwitchLocked = false;
            if (param.effectSlots != null) {
                if (param.effectSlots[index.element] != null) {
                    param.effectSlots[index.element].setAndSend(3.0f, fragment);
                }
            }
        } else {
            fragment.isSwitchLocked = true;
            if (param.effectSlots != null) {
                if (param.effectSlots[index.element] != null) {
                    param.effectSlots[index.element].setAndSend(4.0f, fragment);
                }
            }
        }
    }

    /**
     * Slot listener bridge: src and tag are not used, and the new value goes straight to
     * updateToggleState.
     */
    private static final void onToggleValueChanged(DualUltimoCompressorFragment f, Float value, Object src,
            Object tag) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        f.updateToggleState(value);
    }

    /**
     * Sends to the toggle slot at the block base with this fragment as the source; a missing slot
     * array or slot sends nothing.
     */
    private static final void onUpButtonClick(IntRef index, int upValue, RackEffect param,
            DualUltimoCompressorFragment f, View it) {
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) param, "$effect");
        Intrinsics.checkNotNullParameter((Object) f, "this$0");

        index.element = upValue;
        // The active button always writes 1, so pressing it while the effect is on keeps it on.
        if (param.effectSlots != null) {
            if (param.effectSlots[index.element] != null) {
                param.effectSlots[index.element].setAndSend(1.0f, f);
            }
        }
    }

    /**
     * Mirrors onUpButtonClick on the same toggle slot at the block base, with 0 as the value.
     */
    private static final void onDownButtonClick(IntRef index, int upValue, RackEffect param,
            DualUltimoCompressorFragment f, View it) {
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) param, "$effect");
        Intrinsics.checkNotNullParameter((Object) f, "this$0");


        index.element = upValue;
        // The off button always writes 0, so pressing it while the effect is off keeps it off.
        if (param.effectSlots != null) {
            if (param.effectSlots[index.element] != null) {
                param.effectSlots[index.element].setAndSend(0.0f, f);
            }
        }
    }

    /**
     * Slot listener bridge: src and tag are not used, and the new value goes straight to
     * updateSelectorState, which also sets isFullRange.
     */
    private static final void onSelectorValueChanged(DualUltimoCompressorFragment f, Float value, Object src,
            Object tag) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        f.updateSelectorState(value);
    }

    /**
     * While isSwitchLocked is set the click sends nothing. Otherwise it writes 3 to the selector
     * slot at base+5, for example slot 11 for channel 1, or slot 5 for channel 0.
     */
    private static final void onSelectorStep3Click(DualUltimoCompressorFragment f, IntRef index, int upValue, RackEffect p,
            View it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) p, "$effect");

        if (!f.isSwitchLocked) {
 
            int p1 = upValue + 5; // The value of the selection buttons

            index.element = p1;
            if (p.effectSlots != null) {
                if (p.effectSlots[p1] != null) {
                    p.effectSlots[index.element].setAndSend(3.0f, f);
                }
            }
        }
    }

    /**
     * Same gating and slot as the step 3 handler, with 2 as the value, the one that presses the
     * ratio 12 button.
     */
    private static final void onSelectorStep2Click(DualUltimoCompressorFragment f, IntRef index, int upValue, RackEffect p,
            View it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) p, "$effect");

        if (!f.isSwitchLocked) {

            int p1 = upValue + 5; // The value of the selection buttons

            index.element = p1;
            if (p.effectSlots != null) {
                if (p.effectSlots[p1] != null) {
                    p.effectSlots[index.element].setAndSend(2.0f, f);
                }
            }
        }
    }

    /**
     * Same gating and slot as the step 3 handler, with 1 as the value, the one that presses the
     * ratio 8 button.
     */
    private static final void onSelectorStep1Click(DualUltimoCompressorFragment f, IntRef index, int upValue, RackEffect p,
            View it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) p, "$effect");

        if (!f.isSwitchLocked) {
            
            int p1 = upValue + 5; // The value of the selection buttons

            index.element = p1;
            if (p.effectSlots != null) {
                if (p.effectSlots[p1] != null) {
                    p.effectSlots[index.element].setAndSend(1.0f, f);
                }
            }
        }
    }

    /**
     * Same gating and slot as the step 3 handler, with 0 as the value, the one that presses the
     * ratio 4 button.
     */
    private static final void onSelectorStep0Click(DualUltimoCompressorFragment f, IntRef index, int upValue, RackEffect p,
            View it) {
        Intrinsics.checkNotNullParameter(f, "this$0");
        Intrinsics.checkNotNullParameter((Object) index, "$valueIndex");
        Intrinsics.checkNotNullParameter((Object) p, "$effect");

        if (!f.isSwitchLocked) {
        
            int p1 = upValue + 5; // The value of the selection buttons

            index.element = p1;
            if (p.effectSlots != null) {
                if (p.effectSlots[p1] != null) {
                    p.effectSlots[index.element].setAndSend(0.0f, f);
                }
            }
        }
    }

    public static final class Companion {
        /**
         * The effect is set before the fragment is returned, so it is in place before the view is
         * created or resumed.
         */
        public DualUltimoCompressorFragment newInstance(RackEffect param) {
            Intrinsics.checkNotNullParameter((Object) param, "rackEffect");
            DualUltimoCompressorFragment dualUltimoCompressorFragment = new DualUltimoCompressorFragment();
            dualUltimoCompressorFragment.setSubscriptions(param);
            return dualUltimoCompressorFragment;
        }
    }
}
