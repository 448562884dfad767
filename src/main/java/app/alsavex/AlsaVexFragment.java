/*
 * Shows three panels of meters and binds them to the mixer console held by the hosting activity's
 * service: send gains, aux returns and fx returns. onViewCreated finds the three views and gives
 * them default slot counts. It then sets viewReady and calls updateMeters, which resizes the slots
 * from the console's channel range. Each onResume calls bindConsole. It seeds every slot from the
 * console and registers listeners whose static callbacks re-read the console parameters and push
 * them into the views. onPause releases the registrations tracked in boundListeners. Rack and
 * non-rack consoles differ in counts and slot indexing: a rack console shows its fx returns as
 * channel pairs in half as many slots.
 */
package app.alsavex;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import channel.ChannelLevel;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.metersview.CommonGainView;
import com.pelvenix.mxmix.core.ui.metersview.CommonMeterView;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Ref.IntRef;
import kotlin.jvm.internal.Intrinsics;

import app.mixer5.FaderChannel;

import app.ui.helpers.MixerUiHelpersKt;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.ranges.IntProgression;
import kotlin.ranges.RangesKt;

import app.mixer4.ChannelRange;
import app.mixer4.MeterLabel;
import app.mixer4.MixerChannelBase;

import app.parameter.ClampedFloatParameter;
import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.parameter.BoundListeners;


public final class AlsaVexFragment extends Fragment {
    public static final Companion Companion = new Companion(null);
    public static final int MAX_METERS = 8;
    /**
     * The three views are assigned in onViewCreated and are null when the layout lacks the
     * matching id. Every method and callback that uses them checks for null first, so a missing
     * view only skips its own panel.
     */
    private CommonGainView gainView;
    private CommonMeterView auxReturnsView;
    private CommonMeterView fxReturnsView;
    /**
     * onResume checks this flag before binding, and only onViewCreated sets it.
     */
    private boolean viewReady;
    /**
     * The adapters and listeners that bindConsole added at the last resume. onPause removes them,
     * so each resume adds one set.
     */
    private final BoundListeners boundListeners = new BoundListeners();
    
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
            this();
        }

        private Companion() {}
    }

    /**
     * Returns null when the fragment has no activity or the host is not a HomeActivity. Callers
     * treat null as "nothing to bind or size" and return without error.
     */
    public final MixService getService() {
        FragmentActivity activity = getActivity();
        HomeActivity h = activity instanceof HomeActivity ? (HomeActivity) activity : null;
        return h != null ? h.getService() : null;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself.
        View view = inflater.inflate(R.layout.fragment_aux_fx, container, false);
        return view;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Binding repeats every time onResume runs after the view is ready; onPause removed the
        // last resume's listeners. It does nothing while the service or its console is missing.
        if (viewReady) {
            MixService service = getService();
            if (service != null) {
                MixerChannelBase console = service.console;
                if (console != null) {
                    bindConsole(console);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Only the registrations made through boundListeners.add are covered here. The setListener
        // calls in the bind methods do not go through boundListeners.
        boundListeners.release();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        // Default slot counts come first: 6 gain channels, 8 aux faders and 4 fx faders.
        // updateMeters replaces them only when a service and console exist, so without a console
        // these defaults stay on screen.
        CommonGainView gainView = (CommonGainView) view.findViewById(R.id.auxSendGains);
        this.gainView = gainView;
        if (gainView != null) {
            gainView.createChannels(6, new ArrayList<>(), 32);
        }

        CommonMeterView auxView = (CommonMeterView) view.findViewById(R.id.auxReturns);
        this.auxReturnsView = auxView;
        if (auxView != null) {
            auxView.createFaders(8, new ArrayList<>(), 32);
        }

        CommonMeterView fxView = (CommonMeterView) view.findViewById(R.id.fxReturns);
        this.fxReturnsView = fxView;
        if (fxView != null) {
            fxView.createFaders(4, new ArrayList<>(), 32);
        }
        CommonMeterView fxReturns = this.fxReturnsView;
        if (fxReturns != null) {
            // updateMeters makes this same call again after it recreates the fx faders.
            fxReturns.setStereo2(-1, false);
        }

        // This flag must be set before the console is bound. onResume binds only once the views exist,
        // so an earlier call leaves the meters unbound.
        viewReady = true;
        updateMeters();
    }

    /**
     * Sizes each panel from console.layout.mixerConfig and does nothing while the service or
     * console is missing. On a rack console the gain panel uses matrixCount and the fx panel gets
     * fxReturnCount / 2 slots. Otherwise the panels use busCount and fxReturnCount. The aux panel
     * always gets auxCount faders with the fixed labels 1 to 6, L and R.
     */
    private final void updateMeters() {
        MixService service = getService();
        if (service != null) {
            MixerChannelBase console = service.console;
            if (console != null) {
                ChannelRange range = console.layout.mixerConfig;
                int gainCount = MixerUiHelpersKt.isRackConsole(console) ? range.matrixCount : range.busCount;

                CommonGainView gainView = this.gainView;
                if (gainView != null) {
                    gainView.createChannels(gainCount, new ArrayList<>(), 6);
                }

                // Integer division makes one fx slot per channel pair. For example, fxReturnCount
                // 8 gives 4 slots on a rack console and 8 otherwise, and an odd 7 gives 3 rack
                // slots.
                int meterCount = MixerUiHelpersKt.isRackConsole(console) ? range.fxReturnCount / 2 : range.fxReturnCount;

                CommonMeterView fxView = this.fxReturnsView;
                if (fxView != null) {
                    fxView.createFaders(meterCount, new ArrayList<>(), 4);
                }
                CommonMeterView fxView2 = this.fxReturnsView;
                if (fxView2 != null) {
                    fxView2.setStereo2(-1, false);
                }

                CommonMeterView auxView = this.auxReturnsView;
                if (auxView != null) {
                    auxView.createFaders(range.auxCount, new ArrayList<>(CollectionsKt.listOf(new String[]{"1", "2", "3", "4", "5", "6", "L", "R"})), 7);
                }
                // Only non-rack consoles get the setStereo2 call on the aux panel.
                if (!MixerUiHelpersKt.isRackConsole(console)) {
                    CommonMeterView auxView2 = this.auxReturnsView;
                    if (auxView2 != null) {
                        auxView2.setStereo2(-1, false);
                    }
                }
            }
        }
    }

    /**
     * Binds gains, then aux returns, then fx returns, all from the same mixerConfig range.
     * checkNotNull fails fast if the range is null, before any listener is set. Each bind method
     * seeds its view and registers listeners, so calling this again adds another set to
     * boundListeners.
     */
    public final void bindConsole(MixerChannelBase console) {
        Intrinsics.checkNotNullParameter(console, "console");
        ChannelRange range = console.layout.mixerConfig;
        Intrinsics.checkNotNull(range);
        bindAuxSendGains(console, range);
        bindAuxChannels(console, range);
        bindFxChannels(console, range);
    }

    /**
     * Wires the gain panel. On a rack console, slot i follows console.sendMeters[i] for i below
     * matrixCount. Otherwise each bus channel's meterDisplay drives slot i - busStart. For
     * example, with busStart 16 and busCount 6, channel 18 feeds slot 2.
     */
    private final void bindAuxSendGains(final MixerChannelBase console, final ChannelRange range) {
        CommonGainView gainView = this.gainView;
        if (gainView != null) {
            gainView.setMultiColorChannels(true, -1);
        }
        if (MixerUiHelpersKt.isRackConsole(console)) {
            // This reads the console's own mixerConfig instead of the range parameter; bindConsole
            // passes that same object.
            int limit = console.layout.mixerConfig.matrixCount;
            for (int i = 0; i < limit; i++) {
                final int index = i;
                console.sendMeters[i].setListener((value, oldVal, win) -> 
                     updateGainSend(this, console, index, (Float) value, oldVal, win)
                );
            }
        } else {
            // The bus start sits in an IntRef so every lambda shares one value. The callback
            // subtracts it at call time, and the shown code writes it only here.
            IntRef channelStartAuxSends = new IntRef();
            int sendStart = range.busStart;
            channelStartAuxSends.element = sendStart;
            int end = sendStart + range.busCount;
            for (int i = sendStart; i < end; i++) {
                final int index = i;
                FaderChannel channel = console.channels[i];
                Intrinsics.checkNotNullExpressionValue(channel, "get(...)");
                channel.meterDisplay.setListener((value, oldVal, win) -> 
                     updateChannelAuxGain(index, channelStartAuxSends, this, channel, (Float) value, oldVal, win)
                );
            }
        }
    }

    /**
     * Binds aux channels auxStart up to auxStart + auxCount, with channel i shown in slot i -
     * auxStart. Rack consoles meter panDisplay alone. Non-rack consoles listen on both panDisplay
     * and muteDisplay, and either change redraws the pair. Each channel's level data and fader
     * colour are also seeded now and followed through boundListeners.
     */
    private final void bindAuxChannels(final MixerChannelBase console, ChannelRange range) {
        int start = range.auxStart;
        int end = start + range.auxCount;
        MeterLabel[] colors = console.layout.palette.colors;
        Intrinsics.checkNotNullExpressionValue(colors, "colors");
        // One list is built per bind and shared by every colour callback of this loop.
        final List<MeterLabel> colorList = ArraysKt.toList(colors);

        for (int i = start; i < end; i++) {
            final int index = i;
            final FaderChannel channel = console.channels[i];
            if (MixerUiHelpersKt.isRackConsole(console)) {
                channel.panDisplay.setListener((value, oldVal, win) -> 
                     setAuxSendLevel(index, start, this, channel, (Float) value, oldVal, win)
                );
            } else {
                channel.panDisplay.setListener((value, oldVal, win) -> 
                     updateChannelMeters(this, channel, (Float) value, oldVal, win)
                );
                channel.muteDisplay.setListener((value, oldVal, win) -> 
                     updateChannelPeaks(this, channel, (Float) value, oldVal, win)
                );
            }

            // getChannelInfo with -1 supplies the ChannelLevel. Its level parameter drives the
            // tracked listener below, so the slot redraws whenever the level changes.
            final ChannelLevel channelLevel = console.getChannelInfo(channel, -1);
            CommonMeterView auxView = this.auxReturnsView;
            if (auxView != null) {
                Intrinsics.checkNotNull(channelLevel);
                auxView.setLevelData(channelLevel, i - start);
            }

            boundListeners.add(channelLevel.level, true, (value, oldVal, win) -> 
                 updateAuxSend(this, channelLevel, index, start, (Float) value, oldVal, win)
            );
            CommonMeterView auxView2 = this.auxReturnsView;
            if (auxView2 != null) {
                DataAdapter dataAdapter = channel.controller.color;
                Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
                // The colour is applied once now so the slot is right before any change arrives.
                // The listener below repeats the same call on each later colour change.
                auxView2.setFaderColors(dataAdapter, colorList, i - start, 
                    MixerUiHelpersKt.isRackConsole(console));
            }
            boundListeners.add(channel.controller.color, true, (value, oldVal, win) -> 
                 updateAuxColor(this, channel, colorList, index, start, console, (Integer) value, oldVal, win)
            );
        }
    }

    /**
     * Binds fx return channels. On a rack console only even offsets are visited. Channel start +
     * 2k gets slot k, and its meter pair is dynamics.levels[2k] and [2k + 1]. On a non-rack
     * console every channel i gets slot i - start. Both levels[2(i - start)] and levels[2(i -
     * start) + 1] have listeners, and each redraws the same pair.
     */
    private final void bindFxChannels(final MixerChannelBase console, ChannelRange range) {
        MeterLabel[] colors = console.layout.palette.colors;
        Intrinsics.checkNotNullExpressionValue(colors, "colors");
        final List<MeterLabel> colorList = ArraysKt.toList(colors);
        
        if (MixerUiHelpersKt.isRackConsole(console)) {
            int start = range.fxReturnStart;
            int endExclusive = start + range.fxReturnCount;
            // Every second channel is bound; each pair shares one meter slot
            IntProgression progression = RangesKt.step(RangesKt.until(start, endExclusive), 2);
            int first = progression.getFirst();
            int last = progression.getLast();
            int step = progression.getStep();
            // When fxReturnCount is zero the progression is empty, last falls below first, and the
            // loop is skipped. For example, start 40 with count 7 gives first 40 and last 46, so
            // channels 40, 42, 44 and 46 are visited.
            if (step > 0 && first <= last || step < 0 && last <= first) {
                while (true) {
                    int index = first;
                    FaderChannel channel = console.channels[first];
                    Intrinsics.checkNotNullExpressionValue(channel, "get(...)");
                    CommonMeterView fxView = this.fxReturnsView;
                    if (fxView != null) {
                        DataAdapter dataAdapter = channel.controller.color;
                        Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
                        fxView.setFaderColors(dataAdapter, colorList, 
                            (index - start) / 2, MixerUiHelpersKt.isRackConsole(console));
                    }
                    boundListeners.add(channel.controller.color, true, (value, oldVal, win) -> 
                         updateFxColor(index, start, this, channel, colorList, console, (Integer) value, oldVal, win)
                    );
                    FloatParameter[] meters = console.dynamics.levels;
                    int meterIndex = index - start;
                    // The listener sits on the first level of the pair only, at an even offset.
                    // updateFxMeterPair reads the second level itself.
                    meters[meterIndex].setListener((value, oldVal, win) -> 
                         updateFxMeterPair(index, start, this, console, (Float) value, oldVal, win)
                    );
                    ChannelLevel level = console.getChannelInfo(channel, -1);
                    CommonMeterView fxView2 = this.fxReturnsView;
                    if (fxView2 != null) {
                        Intrinsics.checkNotNull(level);
                        fxView2.setLevelData(level, 
                            (index - start) / 2
                        );
                    }
                    boundListeners.add(level.level, true, (value, oldVal, win) -> 
                         updateFxSend(index, start, this, level, (Float) value, oldVal, win)
                    );
                    // The loop stops on the progression's last element, so the step past the range
                    // is never taken.
                    if (index == last) {
                        return;
                    }
                    first = index + step;
                }
            }
        } else {
            int start = range.fxReturnStart;
            int end = start + range.fxReturnCount;
            for (int i = start; i < end; i++) {
                final int index = i;
                FaderChannel channel = console.channels[i];
                Intrinsics.checkNotNullExpressionValue(channel, "get(...)");
                CommonMeterView fxView3 = this.fxReturnsView;
                if (fxView3 != null) {
                    DataAdapter dataAdapter = channel.controller.color;
                    Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
                    fxView3.setFaderColors(dataAdapter, colorList, i - start, 
                        MixerUiHelpersKt.isRackConsole(console));
                }
                boundListeners.add(channel.controller.color, true, (value, oldVal, win) -> 
                     updateFxColorList(index, start, this, channel, colorList, console, (Integer) value, oldVal, win)
                );
                FloatParameter[] meters2 = console.dynamics.levels;
                // Doubling the offset picks this channel's pair in dynamics.levels. For example,
                // channel 43 with start 40 uses levels[6] and levels[7] and draws into slot 3.
                int secondIndex = (i - start) + (i - start);
                meters2[secondIndex].setListener((value, oldVal, win) -> 
                     updateFxStereoMeter(index, start, this, console, (Float) value, oldVal, win)
                );
                // A second listener on the pair's other level makes a change to either level
                // redraw the slot.
                console.dynamics.levels[secondIndex + 1].setListener((value, oldVal, win) -> 
                     updateFxStereoPeak(index, start, this, console, (Float) value, oldVal, win)
                );
                // console.channels[i] is the same channel fetched at the top of the loop.
                ChannelLevel level2 = console.getChannelInfo(console.channels[i], -1);
                CommonMeterView fxView4 = this.fxReturnsView;
                if (fxView4 != null) {
                    Intrinsics.checkNotNull(level2);
                    fxView4.setLevelData(level2, i - start);
                }
                boundListeners.add(level2.level, true, (value, oldVal, win) -> 
                     updateFxLevel(index, start, this, level2, (Float) value, oldVal, win)
                );
            }
        }
    }

    /**
     * Ignores the value passed to the listener and re-reads console.sendMeters[index], drawing it
     * into gain slot index. Rack consoles use this slot index unchanged. It passes the same fixed
     * range arguments as updateChannelAuxGain.
     */
    private static final void updateGainSend(AlsaVexFragment this$0, MixerChannelBase console, int index, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonGainView gainView = this$0.gainView;
        if (gainView != null) {
            FloatParameter floatParameter = console.sendMeters[index];
            Intrinsics.checkNotNullExpressionValue(floatParameter, "get(...)");
            gainView.updateGain(floatParameter, index, false, 10.0f, -60.0f);
        }
    }

    /**
     * The slot is computed at call time from the shared IntRef: channel index minus busStart. The
     * meterDisplay of the captured channel is what gets drawn.
     */
    private static final void updateChannelAuxGain(int index, IntRef channelStartAuxSends, AlsaVexFragment this$0, FaderChannel channel, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(channelStartAuxSends, "$channelStartAuxSends");
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        int auxIndex = index - channelStartAuxSends.element;
        CommonGainView gainView = this$0.gainView;
        if (gainView != null) {
            ClampedFloatParameter clampedFloatParameter = channel.meterDisplay;
            Intrinsics.checkNotNullExpressionValue(clampedFloatParameter, "meterOutputL");
            gainView.updateGain(clampedFloatParameter, auxIndex, false, 10.0f, -60.0f);
        }
    }

    /**
     * Rack aux callback. It draws the single panDisplay value into slot index - start.
     */
    private static final void setAuxSendLevel(int index, int start, AlsaVexFragment this$0, FaderChannel channel, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int auxIndex = index - start;
        CommonMeterView auxView = this$0.auxReturnsView;
        if (auxView != null) {
            auxView.setMeterValue(channel.panDisplay, auxIndex);
        }
    }

    /**
     * Draws panDisplay and muteDisplay as one pair into slot 0 of the aux panel.
     */
    private static final void updateChannelMeters(AlsaVexFragment this$0, FaderChannel channel, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonMeterView auxView = this$0.auxReturnsView;
        if (auxView != null) {
            auxView.setMeterValues(channel.panDisplay, channel.muteDisplay, 0);
        }
    }

    /**
     * Makes the same call as updateChannelMeters, so a change on either parameter redraws the
     * pair.
     */
    private static final void updateChannelPeaks(AlsaVexFragment this$0, FaderChannel channel, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonMeterView auxView = this$0.auxReturnsView;
        if (auxView != null) {
            auxView.setMeterValues(channel.panDisplay, channel.muteDisplay, 0);
        }
    }

    /**
     * Re-applies the captured ChannelLevel to aux slot index - start whenever its level changes.
     */
    private static final void updateAuxSend(AlsaVexFragment this$0, ChannelLevel channelLevel, int index, int start, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        CommonMeterView auxView = this$0.auxReturnsView;
        if (auxView != null) {
            Intrinsics.checkNotNull(channelLevel);
            auxView.setLevelData(channelLevel, index - start);
        }
    }

    /**
     * Re-reads the channel's controller colour on each change and applies it to aux slot index -
     * start. The rack flag is recomputed from the console at call time.
     */
    private static final void updateAuxColor(AlsaVexFragment this$0, FaderChannel channel, List<MeterLabel> colorList, int index, int start, MixerChannelBase console, Integer noName_1, Object noName_2, Object noName_3) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(colorList, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonMeterView auxView = this$0.auxReturnsView;
        if (auxView != null) {
            DataAdapter dataAdapter = channel.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
            auxView.setFaderColors(dataAdapter, colorList, index - start, MixerUiHelpersKt.isRackConsole(console));
        }
    }

    /**
     * Rack fx colour callback. The slot is halved to match the pairing in bindFxChannels, so
     * channel 42 with start 40 recolours slot 1.
     */
    private static final void updateFxColor(int index, int start, AlsaVexFragment this$0, FaderChannel channel, List<MeterLabel> colorList, MixerChannelBase console, Integer noName_1, Object noName_2, Object noName_3) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        Intrinsics.checkNotNullParameter(colorList, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        int fxIndex = (index - start) / 2;
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            DataAdapter dataAdapter = channel.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
            fxView.setFaderColors(dataAdapter, colorList, fxIndex, MixerUiHelpersKt.isRackConsole(console));
        }
    }

    /**
     * Non-rack fx colour callback. The slot is the plain offset, one per channel.
     */
    private static final void updateFxColorList(int index, int start, AlsaVexFragment this$0, FaderChannel channel, List<MeterLabel> colorList, MixerChannelBase console, Integer noName_1, Object noName_2, Object noName_3) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        Intrinsics.checkNotNullParameter(colorList, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        int fxIndex = index - start;
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            DataAdapter dataAdapter = channel.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
            fxView.setFaderColors(dataAdapter, colorList, fxIndex, MixerUiHelpersKt.isRackConsole(console));
        }
    }

    /**
     * For example, index 44 with start 40 gives offset 4. It draws levels[4] and levels[5] into
     * slot 2. The offset is always even because only even-offset channels register this callback.
     */
    private static final void updateFxMeterPair(int index, int start, AlsaVexFragment this$0, MixerChannelBase console, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(console, "$console");
        int offset = index - start;
        int fxMeterIndex = offset / 2;
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            FloatParameter floatParameter = console.dynamics.levels[offset];
            FloatParameter floatParameter2 = console.dynamics.levels[offset + 1];
            fxView.setMeterValues(floatParameter, floatParameter2, fxMeterIndex);
        }
    }

    /**
     * Halves the offset the same way as updateFxColor, so a level change lands in the channel
     * pair's slot.
     */
    private static final void updateFxSend(int index, int start, AlsaVexFragment this$0, ChannelLevel channelLevel, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int fxIndex = (index - start) / 2;
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            Intrinsics.checkNotNull(channelLevel);
            fxView.setLevelData(channelLevel, fxIndex);
        }
    }

    /**
     * Non-rack fx callback. It doubles the offset to find the pair and draws into slot index -
     * start. For example, index 41 with start 40 draws levels[2] and levels[3] into slot 1.
     */
    private static final void updateFxStereoMeter(int index, int start, AlsaVexFragment this$0, MixerChannelBase console, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(console, "$console");
        int offset = (index - start) + (index - start);
        int offset2 = offset + 1;
        int fxIndex = (index - start);
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            FloatParameter floatParameter = console.dynamics.levels[offset];
            FloatParameter floatParameter2 = console.dynamics.levels[offset2];
            fxView.setMeterValues(floatParameter, floatParameter2, fxIndex);
        }
    }

    /**
     * Identical to updateFxStereoMeter. It is registered on the pair's second level, so either
     * level of the pair redraws the same slot.
     */
    private static final void updateFxStereoPeak(int index, int start, AlsaVexFragment this$0, MixerChannelBase console, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(console, "$console");
        int offset = (index - start) + (index - start);
        int offset2 = offset + 1;
        int fxIndex = (index - start);
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            FloatParameter floatParameter = console.dynamics.levels[offset];
            FloatParameter floatParameter2 = console.dynamics.levels[offset2];
            fxView.setMeterValues(floatParameter, floatParameter2, fxIndex);
        }
    }

    /**
     * Non-rack level callback. It re-applies the ChannelLevel to slot index - start, without
     * halving.
     */
    private static final void updateFxLevel(int index, int start, AlsaVexFragment this$0, ChannelLevel channelLevel, Float noName_0, Object noName_1, Object noName_2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        int offset = index - start;
        int fxIndex = offset;
        CommonMeterView fxView = this$0.fxReturnsView;
        if (fxView != null) {
            Intrinsics.checkNotNull(channelLevel);
            fxView.setLevelData(channelLevel, fxIndex);
        }
    }

}
