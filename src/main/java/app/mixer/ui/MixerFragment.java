/*
 * Shows live level, colour and gain-reduction meters for the console held by the hosting
 * HomeActivity's MixService. onCreateView inflates the MixBusBinding. onViewCreated posts
 * applyMatrixLayout, which sizes each meter view for rack or non-rack consoles, and onResume calls
 * bindConsole once viewReady is set. bindConsole wires console parameters to meter slots in this
 * order: mix buses, matrix (rack only), main and mono, then fx sends and solo bus for three
 * console types. Every callback ignores the value it is handed, reads the parameter again and
 * redraws one slot through getBinding, so the binding must exist before any parameter fires.
 */
package app.mixer.ui;

import app.ui.helpers.MixerUiHelpersKt;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.metersview.CommonGainView;
import com.pelvenix.mxmix.core.ui.metersview.CommonMeterView;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import java.util.List;
import java.util.ArrayList;

import app.mixer4.MixerChannelBase;
import app.mixer4.ChannelRange;

import channel.ChannelLevel;

import app.mixer5.FaderChannel;

import app.parameter.DataAdapter;
import app.parameter.FloatParameter;
import app.parameter.BoundListeners;

import app.effects.binding.MixBusBinding;

import app.mixer2.SixteenChannelProfile;
import rack.channels.ChannelRack;
import app.mixer.model.Mixer18;
import console.x32.X32Console;
import console.x32.X32CompactConsole;
import console.x32.X32ProducerConsole;
import console.x32.X32RackConsole;

/**
 * Draws the mix-bus, matrix, main/mono, fx-send and solo-bus meters for the console held by the
 * activity's MixService. The console's layout.mixerConfig decides which channel index feeds which
 * zero-based slot of each meter view.
 */
public final class MixerFragment extends Fragment {
    /**
     * Set to true only in onViewCreated, after the binding exists, and read by onResume so that
     * bindConsole never runs before getBinding can return a binding. No shown code sets it back to
     * false.
     */
    private boolean viewReady;
    /**
     * The adapters and listeners that bindConsole added at the last resume. onPause removes them,
     * so each resume adds one set.
     */
    private final BoundListeners boundListeners = new BoundListeners();
    /**
     * Assigned through setBinding in onCreateView and read only through getBinding, which throws
     * while it is still unset, so any listener that fires before onCreateView would fail.
     */
    public MixBusBinding binding;
    public static final int STRIP_GROUP_SIZE = 8;
    /**
     * Holds no state; its marker-argument constructor only delegates to the private no-argument
     * one.
     */
    public static final Companion Companion = new Companion(null);

    // Nivel FX
    private static final void setFxSendLevel(int i, MixerChannelBase mixerChannelBase, MixerFragment mixerFragment, FaderChannel faderChannel, Float f, Object obj, Object obj2) {
        // Callback for an fx-send meterDisplay change. The slot is the absolute channel index
        // minus fxSendStart, so the channel at fxSendStart lands in slot 0. The Float passed in
        // is ignored and the level is read again from the channel.
        Intrinsics.checkNotNullParameter(mixerChannelBase, "$console");
        Intrinsics.checkNotNullParameter(mixerFragment, "this$0");
        Intrinsics.checkNotNullParameter(faderChannel, "$fxSendChannel");
        // Worked case: with fxSendStart 40, the listener captured for channel 42 redraws fxSends
        // slot 2.
        mixerFragment.getBinding().fxSends.setMeterValue(faderChannel.meterDisplay, i - mixerChannelBase.layout.mixerConfig.fxSendStart);
    }

    // fx mini meter
    private static final void bindFxSendMeter(int i, MixerChannelBase mixerChannelBase, MixerFragment mixerFragment, ChannelLevel channelLevel, Float f, Object obj, Object obj2) {
        // Observer on a ChannelLevel's level, tracked in boundListeners by bindStripLevels. It
        // hands the whole captured ChannelLevel back to fxSends at the slot bindStripLevels filled
        // first, rather than using the changed Float.
        Intrinsics.checkNotNullParameter(mixerChannelBase, "$console");
        Intrinsics.checkNotNullParameter(mixerFragment, "this$0");
        mixerFragment.getBinding().fxSends.setLevelData(channelLevel, i - mixerChannelBase.layout.mixerConfig.fxSendStart);
    }

    // Barra mono
    private final void bindMonoMeters(final MixerChannelBase mixerChannelBase) {
        // The palette colours become a list that is captured by every colour lambda below, so each
        // recolour call uses the list built at bind time.
        List T = ArraysKt.toList(mixerChannelBase.layout.palette.colors);
        // mainIndex is the LR channel. On rack consoles the channel after it (mainIndex + 1) is
        // also read, so channels must hold at least mainIndex + 2 entries there, or an
        // ArrayIndexOutOfBoundsException stops binding partway.
        int i = mixerChannelBase.layout.mixerConfig.mainIndex;
        // isRackConsole picks the two-slot S/LR layout that applyMatrixLayout builds for rack
        // consoles; the else branch matches the single LR fader of other consoles.
        if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
            // Slot 0 is the mono (S) channel, slot 1 the main LR channel
            final FaderChannel faderChannel = mixerChannelBase.channels[i + 1];
            // Slot 0 redraws from meterDisplay alone through setMeterValue, while slot 1 below
            // takes meterDisplay and sendDisplay together through setMeterValues. These listeners
            // are set directly on the parameters and are not added to boundListeners.
            faderChannel.meterDisplay.setListener((value, obj, obj2) -> setChannelMeterLevel(this, faderChannel, (Float) value, obj, obj2));
            // The ChannelLevel from getChannelInfo is drawn into slot 0 now, and its level
            // parameter gets a tracked observer that pushes the same object back into slot 0 on
            // each change.
            final ChannelLevel channelInfo = mixerChannelBase.getChannelInfo(faderChannel, -1);
            this.getBinding().mainBus.setLevelData(channelInfo, 0);
            this.boundListeners.add(channelInfo.level, true, (value, obj, obj2) -> bindSoloMeter(this, channelInfo, (Float) value, obj, obj2));
            CommonMeterView commonMeterView = this.getBinding().mainBus;
            DataAdapter dataAdapter2 = faderChannel.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter2, "color");
            // The last argument repeats isRackConsole, which is true throughout this branch.
            // applyMonoColor repeats the same slot-0 call whenever the colour parameter changes.
            commonMeterView.setFaderColors(dataAdapter2, T, 0, MixerUiHelpersKt.isRackConsole(mixerChannelBase));
            this.boundListeners.add(faderChannel.controller.color, true, (value, obj, obj2) -> applyMonoColor(this, faderChannel, T, mixerChannelBase, (Integer) value, obj, obj2));
            // Gain reduction of channels[mainIndex + 1] goes to cmStrip slot 0, matching the S
            // label that applyMatrixLayout gives that slot.
            faderChannel.dynamics.MeterGainReduction.setListener((value, obj, obj2) -> updateMonoGainReduction(this, faderChannel, (Float) value, obj, obj2));
            // channels[mainIndex] feeds every slot-1 call in the rest of this branch: meter,
            // colour, level data and cmStrip gain reduction.
            final FaderChannel faderChannelGainReducer = mixerChannelBase.channels[i];
            // The meter and send display listeners both redraw slot 1 with the pair of values, so
            // a change in either one refreshes the whole slot.
            faderChannelGainReducer.meterDisplay.setListener((value, obj, obj2) -> refreshMonoLevel(this, faderChannelGainReducer, (Float) value, obj, obj2));
            faderChannelGainReducer.sendDisplay.setListener((value, obj, obj2) -> refreshMonoPeak(this, faderChannelGainReducer, (Float) value, obj, obj2));
            CommonMeterView commonMeterView2 = this.getBinding().mainBus;
            DataAdapter dataAdapter3 = faderChannelGainReducer.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter3, "color");
            commonMeterView2.setFaderColors(dataAdapter3, T, 1, MixerUiHelpersKt.isRackConsole(mixerChannelBase));
            // The colour observer for slot 1 is applyChannelColor, which recolours with the same
            // captured palette list.
            this.boundListeners.add(faderChannelGainReducer.controller.color, true, (value, obj, obj2) -> applyChannelColor(this, faderChannelGainReducer, T, mixerChannelBase, (Integer) value, obj, obj2));
            final ChannelLevel channelInfo2 = mixerChannelBase.getChannelInfo(faderChannelGainReducer, -1);
            CommonMeterView commonMeterView3 = this.getBinding().mainBus;
            // Level data for slot 1 is pushed once here and again by bindMonoMeterSource on each
            // change of channelInfo2.level.
            commonMeterView3.setLevelData(channelInfo2, 1);
            this.boundListeners.add(channelInfo2.level, true, (value, obj, obj2) -> bindMonoMeterSource(this, channelInfo2, (Float) value, obj, obj2));
            faderChannelGainReducer.dynamics.MeterGainReduction.setListener((value, obj, obj2) -> updateMonoGainReductionAlt(this, faderChannelGainReducer, (Float) value, obj, obj2));
        } else {
            // Non-rack consoles have a single LR fader, so channels[mainIndex] drives slot 0 of
            // both mainBus and cmStrip, and mainIndex + 1 is never read.
            final FaderChannel faderChannel2 = mixerChannelBase.channels[i];
            faderChannel2.meterDisplay.setListener((value, obj, obj2) -> refreshMainLevel(this, faderChannel2, (Float) value, obj, obj2));
            faderChannel2.sendDisplay.setListener((value, obj, obj2) -> refreshMainPeak(this, faderChannel2, (Float) value, obj, obj2));
            CommonMeterView commonMeterView4 = this.getBinding().mainBus;
            DataAdapter dataAdapter4 = faderChannel2.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter4, "color");
            commonMeterView4.setFaderColors(dataAdapter4, T, 0, MixerUiHelpersKt.isRackConsole(mixerChannelBase));
            this.boundListeners.add(faderChannel2.controller.color, true, (value, obj, obj2) -> applyMainColor(this, faderChannel2, T, mixerChannelBase, (Integer) value, obj, obj2));
            final ChannelLevel channelInfo3 = mixerChannelBase.getChannelInfo(faderChannel2, -1);
            CommonMeterView commonMeterView5 = this.getBinding().mainBus;
            commonMeterView5.setLevelData(channelInfo3, 0);
            this.boundListeners.add(channelInfo3.level, true, (value, obj, obj2) -> bindMainMeterSourceAlt(this, channelInfo3, (Float) value, obj, obj2));
            // Gain reduction goes to cmStrip slot 0. onViewCreated and the non-rack layout both
            // give cmStrip a single LR channel, so slot 0 is the only slot there.
            faderChannel2.dynamics.MeterGainReduction.setListener((value, obj, obj2) -> updateChannelGainReduction(this, faderChannel2, (Float) value, obj, obj2));
        }
    }

    /**
     * Colour observer for the rack S slot: it reads controller.color again and recolours mainBus
     * slot 0. The Integer passed in is not used.
     */
    private static final void applyMonoColor(MixerFragment this$0, FaderChannel monochannel, List tempDataOfClear, MixerChannelBase console, Integer num, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monochannel, "$monoChannel");
        Intrinsics.checkNotNullParameter(tempDataOfClear, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonMeterView commonMeterView = this$0.getBinding().mainBus;
        DataAdapter dataAdapter = monochannel.controller.color;
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
        commonMeterView.setFaderColors(dataAdapter, tempDataOfClear, 0, MixerUiHelpersKt.isRackConsole(console));
    }

    /**
     * Redraws cmStrip slot 0 from the parameter itself. Every gain-reduction call in this class
     * passes true, -18 and 0, while the solo-bus calls pass false, 0 and -60.
     */
    private static final void updateMonoGainReduction(MixerFragment this$0, FaderChannel monochannel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monochannel, "$monoChannel");
        CommonGainView commonGainView = this$0.getBinding().cmStrip;
        FloatParameter floatParameter = monochannel.dynamics.MeterGainReduction;
        Intrinsics.checkNotNullExpressionValue(floatParameter, "MeterGainReduction");
        commonGainView.updateGain(floatParameter, 0, true, -18.0f, 0.0f);
    }

    /**
     * meterDisplay listener for channels[mainIndex] in the rack branch; it writes both
     * meterDisplay and sendDisplay into mainBus slot 1.
     */
    private static final void refreshMonoLevel(MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        this$0.getBinding().mainBus.setMeterValues(channel.meterDisplay, channel.sendDisplay, 1);
    }

    /**
     * Does the same redraw as refreshMonoLevel, but is attached to sendDisplay, so a change to the
     * send alone also updates slot 1.
     */
    private static final void refreshMonoPeak(MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        this$0.getBinding().mainBus.setMeterValues(channel.meterDisplay, channel.sendDisplay, 1);
    }

    /**
     * Colour observer for the rack LR slot; it recolours mainBus slot 1 with the palette list
     * captured when bindMonoMeters ran.
     */
    private static final void applyChannelColor(MixerFragment this$0, FaderChannel monoChannel, List tempDataOfClear, MixerChannelBase console, Integer num, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monoChannel, "$channel");
        Intrinsics.checkNotNullParameter(tempDataOfClear, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonMeterView commonMeterView = this$0.getBinding().mainBus;
        DataAdapter dataAdapter = monoChannel.controller.color;
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
        commonMeterView.setFaderColors(dataAdapter, tempDataOfClear, 1, MixerUiHelpersKt.isRackConsole(console));
    }

    /**
     * Tracked level observer for the rack LR slot; it pushes the captured ChannelLevel back into
     * mainBus slot 1.
     */
    private static final void bindMonoMeterSource(MixerFragment this$0, ChannelLevel channelLevel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().mainBus.setLevelData(channelLevel, 1);
    }

    /**
     * Gain reduction for channels[mainIndex] on rack consoles, shown in cmStrip slot 1 next to the
     * S channel in slot 0.
     */
    private static final void updateMonoGainReductionAlt(MixerFragment this$0, FaderChannel monoChannel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monoChannel, "$monoChannel");
        CommonGainView commonGainView = this$0.getBinding().cmStrip;
        FloatParameter floatParameter = monoChannel.dynamics.MeterGainReduction;
        Intrinsics.checkNotNullExpressionValue(floatParameter, "MeterGainReduction");
        commonGainView.updateGain(floatParameter, 1, true, -18.0f, 0.0f);
    }

    /**
     * Non-rack counterpart of refreshMonoLevel: it writes meterDisplay and sendDisplay of
     * channels[mainIndex] into mainBus slot 0, the only slot there.
     */
    private static final void refreshMainLevel(MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        this$0.getBinding().mainBus.setMeterValues(channel.meterDisplay, channel.sendDisplay, 0);
    }

    /**
     * Fired by sendDisplay; it does the same slot-0 redraw as refreshMainLevel.
     */
    private static final void refreshMainPeak(MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        this$0.getBinding().mainBus.setMeterValues(channel.meterDisplay, channel.sendDisplay, 0);
    }

    /**
     * Non-rack colour observer; it recolours mainBus slot 0, the same slot the first
     * setFaderColors call in bindMonoMeters used.
     */
    private static final void applyMainColor(MixerFragment this$0, FaderChannel monoChannel, List tempDataOfClear, MixerChannelBase console, Integer num, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monoChannel, "$channel");
        Intrinsics.checkNotNullParameter(tempDataOfClear, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonMeterView commonMeterView = this$0.getBinding().mainBus;
        DataAdapter dataAdapter = monoChannel.controller.color;
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
        commonMeterView.setFaderColors(dataAdapter, tempDataOfClear, 0, MixerUiHelpersKt.isRackConsole(console));
    }

    /**
     * Non-rack level observer; it applies the captured ChannelLevel to mainBus slot 0 again.
     */
    private static final void bindMainMeterSourceAlt(MixerFragment this$0, ChannelLevel channelLevel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().mainBus.setLevelData(channelLevel, 0);
    }

    /**
     * Non-rack gain reduction, drawn in cmStrip slot 0.
     */
    private static final void updateChannelGainReduction(MixerFragment this$0, FaderChannel monoChannel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monoChannel, "$channel");
        CommonGainView commonGainView = this$0.getBinding().cmStrip;
        FloatParameter floatParameter = monoChannel.dynamics.MeterGainReduction;
        Intrinsics.checkNotNullExpressionValue(floatParameter, "MeterGainReduction");
        commonGainView.updateGain(floatParameter, 0, true, -18.0f, 0.0f);
    }

    /**
     * Rack S slot meter: it passes only meterDisplay to mainBus slot 0 through setMeterValue,
     * unlike the LR slot, which also receives sendDisplay.
     */
    private static final void setChannelMeterLevel(MixerFragment this$0, FaderChannel monoChannel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(monoChannel, "$monoChannel");
        this$0.getBinding().mainBus.setMeterValue(monoChannel.meterDisplay, 0);
    }

    /**
     * Rack S slot level observer; it applies the captured ChannelLevel to mainBus slot 0 again.
     */
    private static final void bindSoloMeter(MixerFragment this$0, ChannelLevel channelLevel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().mainBus.setLevelData(channelLevel, 0);
    }


    // matrix meters (rack consoles only)
    private final void bindAuxMeters(final MixerChannelBase mixerChannelBase) {
        // Matrix channels run from matrixStart up to, but not including, matrixStart +
        // matrixCount. Each channel index minus matrixStart is its slot in both matrix and
        // gainReduction, and applyMatrixLayout sizes both views to matrixCount.
        List T = ArraysKt.toList(mixerChannelBase.layout.palette.colors);
        final int i = mixerChannelBase.layout.mixerConfig.matrixStart;
        final int i2 = mixerChannelBase.layout.mixerConfig.matrixStart + mixerChannelBase.layout.mixerConfig.matrixCount;
        // Nothing is bound here for non-rack consoles; applyMatrixLayout hides their matrix meter.
        if (MixerUiHelpersKt.isRackConsole(mixerChannelBase)) {
            for (int i3 = i; i3 < i2; i3++) {
                final FaderChannel faderChannel = mixerChannelBase.channels[i3];
                // A final per-iteration copy of the loop index is needed because Java lambdas can
                // only capture effectively final locals. Each listener then computes its slot as
                // index - matrixStart; for example, matrixStart 8 and channel 10 give slot 2.
                final int index = i3;
                // Matrix meter values come from panDisplay, not meterDisplay, which is the same
                // source bindMainMeters uses for the mix buses.
                faderChannel.panDisplay.setListener((value, obj, obj2) -> updateAuxLevel(index, i, this, faderChannel, (Float) value, obj, obj2));
                final ChannelLevel channelInfo = mixerChannelBase.getChannelInfo(faderChannel, -1);
                // Initial level data fills the slot before the tracked observer is added, so the
                // meter is drawn even if the level never changes.
                this.getBinding().matrix.setLevelData(channelInfo, i3 - i);
                this.boundListeners.add(channelInfo.level, true, (value, obj, obj2) -> bindAuxMeterSource(index, i, this, channelInfo, (Float) value, obj, obj2));
                CommonMeterView commonMeterView = this.getBinding().matrix;
                DataAdapter dataAdapter2 = faderChannel.controller.color;
                Intrinsics.checkNotNullExpressionValue(dataAdapter2, "color");
                commonMeterView.setFaderColors(dataAdapter2, T, i3 - i, MixerUiHelpersKt.isRackConsole(mixerChannelBase));
                this.boundListeners.add(faderChannel.controller.color, true, (value, obj, obj2) -> applyAuxColor(index, i, this, faderChannel, T, mixerChannelBase, (Integer) value, obj, obj2));
                // Gain reduction for matrix channels goes to the gainReduction view, not to
                // cmStrip or dynGainreduction.
                faderChannel.dynamics.MeterGainReduction.setListener((value, obj, obj2) -> updateAuxGainReduction(index, i, this, faderChannel, (Float) value, obj, obj2));
            }
        }
    }

    /**
     * Redraws matrix slot i - i2 from panDisplay, where i is the channel index and i2 is the
     * matrixStart captured at bind time.
     */
    private static final void updateAuxLevel(int i, int i2, MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        this$0.getBinding().matrix.setMeterValue(channel.panDisplay, i - i2);
    }

    /**
     * Tracked level observer: it applies the captured ChannelLevel to matrix slot i - i2 again.
     */
    private static final void bindAuxMeterSource(int i, int i2, MixerFragment this$0, ChannelLevel pipeIntoevel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().matrix.setLevelData(pipeIntoevel, i - i2);
    }

    /**
     * Colour observer for one matrix slot; it reads controller.color again instead of using the
     * Integer passed in.
     */
    private static final void applyAuxColor(int i, int i2, MixerFragment this$0, FaderChannel faderChannel, List list, MixerChannelBase console, Integer num, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(faderChannel, "$channel");
        Intrinsics.checkNotNullParameter(list, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonMeterView commonMeterView = this$0.getBinding().matrix;
        DataAdapter dataAdapter = faderChannel.controller.color;
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
        commonMeterView.setFaderColors(dataAdapter, list, i - i2, MixerUiHelpersKt.isRackConsole(console));
    }

    /**
     * Gain reduction for one matrix slot, drawn in the gainReduction view at i - i2.
     */
    private static final void updateAuxGainReduction(int i, int i2, MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        CommonGainView commonGainView = this$0.getBinding().gainReduction;
        FloatParameter floatParameter = channel.dynamics.MeterGainReduction;
        Intrinsics.checkNotNullExpressionValue(floatParameter, "MeterGainReduction");
        commonGainView.updateGain(floatParameter, i - i2, true, -18.0f, 0.0f);
    }

    /**
     * Redraws soloBus slot 0 from outputMeters[0]. It passes false and the pair 0 and -60, unlike
     * the gain-reduction calls, which pass true, -18 and 0.
     */
    private static final void updateSoloGainLeft(MixerFragment this$0, MixerChannelBase console, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonGainView commonGainView = this$0.getBinding().soloBus;
        FloatParameter floatParameter = console.outputMeters[0];
        Intrinsics.checkNotNullExpressionValue(floatParameter, "get(...)");
        commonGainView.updateGain(floatParameter, 0, false, 0.0f, -60.0f);
    }

    /**
     * Right-hand counterpart: outputMeters[1] goes into soloBus slot 1, with the same arguments as
     * updateSoloGainLeft.
     */
    private static final void updateSoloGainRight(MixerFragment this$0, MixerChannelBase console, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonGainView commonGainView = this$0.getBinding().soloBus;
        FloatParameter floatParameter = console.outputMeters[1];
        Intrinsics.checkNotNullExpressionValue(floatParameter, "get(...)");
        commonGainView.updateGain(floatParameter, 1, false, 0.0f, -60.0f);
    }

    /**
     * Only SixteenChannelProfile, ChannelRack and Mixer18 consoles get fx-send and solo-bus
     * bindings, each through the same two calls. For any other console type, this method sets no
     * listener.
     */
    private final void bindStripsByType(MixerChannelBase mixerChannelBase) {
        if (mixerChannelBase instanceof SixteenChannelProfile) {
            bindStripLevels(mixerChannelBase);
            bindSoloBus(mixerChannelBase);
        } else if (mixerChannelBase instanceof ChannelRack) {
            bindStripLevels(mixerChannelBase);
            bindSoloBus(mixerChannelBase);
        } else if (mixerChannelBase instanceof Mixer18) {
            bindStripLevels(mixerChannelBase);
            bindSoloBus(mixerChannelBase);
        } else if (!(mixerChannelBase instanceof X32RackConsole)) {
            MixService mixService = getMixService();
            if (!((mixService != null ? mixService.console : null) instanceof X32ProducerConsole) && !(mixerChannelBase instanceof X32CompactConsole)) {
                boolean isX32 = mixerChannelBase instanceof X32Console;
            }
        }
    }

    /**
     * INVISIBLE (4) rather than GONE hides the matrix meter while keeping its space in the layout.
     */
    private final void hideAuxMeter() {
        getBinding().matrix.setVisibility(4);
    }

    /**
     * Target of the Runnable posted in onViewCreated, so the layout is built on a later pass of
     * the main thread's message queue.
     */
    private static final void postLayoutUpdate(MixerFragment this$0) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.applyMatrixLayout();
    }

    /**
     * Creates the faders and channels that the bind methods later address by slot. It returns
     * without changing anything when there is no MixService or no console yet.
     */
    private final void applyMatrixLayout() {
        MixService mixService = getMixService();
        if (mixService == null) {
            return;
        }
        MixerChannelBase console = mixService.console;
        if (console == null) {
            return;
        }
        // rootLayoutCopy is made visible only once a console is known.
        ConstraintLayout parentView = getBinding().rootLayoutCopy;
        Intrinsics.checkNotNullExpressionValue(parentView, "parentView");
        MixerUiHelpersKt.setVisible(parentView);
        // Every size comes from mixerConfig: matrixCount for the matrix and gainReduction views,
        // and busCount for mixBus and dynGainreduction.
        ChannelRange a1 = console.layout.mixerConfig;
        if (MixerUiHelpersKt.isRackConsole(console)) {
            getBinding().cmStLabel.setText(getString(R.string.dyn_gr));
            CommonMeterView commonMeterView = getBinding().matrix;
            Intrinsics.checkNotNullExpressionValue(commonMeterView, "matrix");
            // matrix and gainReduction are both created with matrixCount entries, so the slots 0
            // to matrixCount - 1 that bindAuxMeters uses exist in each.
            commonMeterView.createFaders(a1.matrixCount, new ArrayList<>(), 6);
            getBinding().gainReduction.createChannels(a1.matrixCount, new ArrayList<>(), 6);
            // The S-then-LR order must match bindMonoMeters: channels[mainIndex + 1] feeds slot 0
            // and channels[mainIndex] feeds slot 1.
            getBinding().mainBus.createFaders(2, CollectionsKt.arrayListOf("S", "LR"), 2);
            CommonMeterView commonMeterView2 = getBinding().mainBus;
            Intrinsics.checkNotNullExpressionValue(commonMeterView2, "mainBus");
            // In both layouts the first argument is the index of the LR slot: 1 here with two
            // faders, and 0 in the single-fader non-rack layout.
            commonMeterView2.setStereo2(1, false);
            // createChannels is called again after onViewCreated's one-channel call, this time
            // with S and LR, matching the cmStrip slots 0 and 1 that bindMonoMeters uses.
            getBinding().cmStrip.createChannels(2, CollectionsKt.arrayListOf("S", "LR"), 2);
            // Each of the following views is looked up from getView and shown only if both the
            // root and the child exist, so a null root or a missing id skips that view without
            // failing; 0 is View.VISIBLE.
            View view = getView();
            AppCompatImageView appCompatImageView = view != null ? (AppCompatImageView) view.findViewById(R.id.matrixLeftL) : null;
            if (appCompatImageView != null) {
                appCompatImageView.setVisibility(0);
            }
            View view2 = getView();
            AppCompatImageView appCompatImageView2 = view2 != null ? (AppCompatImageView) view2.findViewById(R.id.matrixRightR) : null;
            if (appCompatImageView2 != null) {
                appCompatImageView2.setVisibility(0);
            }
            View view3 = getView();
            TextView textView = view3 != null ? (TextView) view3.findViewById(R.id.tv_matrix) : null;
            if (textView != null) {
                textView.setVisibility(0);
            }
            View view4 = getView();
            TextView textView2 = view4 != null ? (TextView) view4.findViewById(R.id.tv_clip2) : null;
            if (textView2 != null) {
                textView2.setVisibility(0);
            }
            View view5 = getView();
            TextView textView3 = view5 != null ? (TextView) view5.findViewById(R.id.tv_minusSix2) : null;
            if (textView3 != null) {
                textView3.setVisibility(0);
            }
            View view6 = getView();
            TextView textView4 = view6 != null ? (TextView) view6.findViewById(R.id.tv_minusEighteen2) : null;
            if (textView4 != null) {
                textView4.setVisibility(0);
            }
            View view7 = getView();
            TextView textView5 = view7 != null ? (TextView) view7.findViewById(R.id.tv_minusThirtySix2) : null;
            if (textView5 != null) {
                textView5.setVisibility(0);
            }
            View view8 = getView();
            TextView textView6 = view8 != null ? (TextView) view8.findViewById(R.id.tv_minusSixty2) : null;
            if (textView6 != null) {
                textView6.setVisibility(0);
            }
            View view9 = getView();
            ConstraintLayout constraintLayout = view9 != null ? (ConstraintLayout) view9.findViewById(R.id.matrixLayout) : null;
            if (constraintLayout != null) {
                constraintLayout.setVisibility(0);
            }
            View view10 = getView();
            AppCompatImageView appCompatImageView3 = view10 != null ? (AppCompatImageView) view10.findViewById(R.id.matrixGainLeftL) : null;
            if (appCompatImageView3 != null) {
                appCompatImageView3.setVisibility(0);
            }
            View view11 = getView();
            AppCompatImageView appCompatImageView4 = view11 != null ? (AppCompatImageView) view11.findViewById(R.id.matrixGainRightL) : null;
            if (appCompatImageView4 != null) {
                appCompatImageView4.setVisibility(0);
            }
            View view12 = getView();
            TextView textView7 = view12 != null ? (TextView) view12.findViewById(R.id.tv_gainR) : null;
            if (textView7 != null) {
                textView7.setVisibility(0);
            }
            View view13 = getView();
            TextView textView8 = view13 != null ? (TextView) view13.findViewById(R.id.tv_thr2) : null;
            if (textView8 != null) {
                textView8.setVisibility(0);
            }
            View view14 = getView();
            TextView textView9 = view14 != null ? (TextView) view14.findViewById(R.id.tv_minusThree2) : null;
            if (textView9 != null) {
                textView9.setVisibility(0);
            }
            View view15 = getView();
            TextView textView10 = view15 != null ? (TextView) view15.findViewById(R.id.tv_minusSix_2_2) : null;
            if (textView10 != null) {
                textView10.setVisibility(0);
            }
            View view16 = getView();
            TextView textView11 = view16 != null ? (TextView) view16.findViewById(R.id.tv_minusTwelve_2_2) : null;
            if (textView11 != null) {
                textView11.setVisibility(0);
            }
            View view17 = getView();
            TextView textView12 = view17 != null ? (TextView) view17.findViewById(R.id.tv_minusEighteen_2_2) : null;
            if (textView12 != null) {
                textView12.setVisibility(0);
            }
            View view18 = getView();
            ConstraintLayout constraintLayout2 = view18 != null ? (ConstraintLayout) view18.findViewById(R.id.gainReductionLayout) : null;
            if (constraintLayout2 != null) {
                constraintLayout2.setVisibility(0);
            }
        } else {
            // Non-rack layout: the matrix is hidden, fx sends and solo bus are shown, and mainBus
            // and cmStrip each get a single LR entry.
            hideAuxMeter();
            getBinding().fxSendsGroup.setVisibility(0);
            getBinding().soloBusGroup.setVisibility(0);
            CommonGainView commonGainView = getBinding().soloBus;
            Intrinsics.checkNotNullExpressionValue(commonGainView, "soloBus");
            // Two solo-bus channels, matching outputMeters[0] and outputMeters[1] in bindSoloBus.
            commonGainView.createChannels(2, new ArrayList<>(), 2);
            CommonGainView commonGainView2 = getBinding().soloBus;
            Intrinsics.checkNotNullExpressionValue(commonGainView2, "soloBus");
            // bindSoloBus repeats this setMultiColorChannels call when it binds.
            commonGainView2.setMultiColorChannels(true, -1);
            CommonMeterView commonMeterView2 = getBinding().fxSends;
            Intrinsics.checkNotNullExpressionValue(commonMeterView2, "fxSends");
            commonMeterView2.createFaders(4, new ArrayList<>(), 4);
            getBinding().cmStrip.createChannels(1, CollectionsKt.arrayListOf("LR"), 2);
            getBinding().mainBus.createFaders(1, CollectionsKt.arrayListOf("LR"), 2);
            CommonMeterView commonMeterView3 = getBinding().mainBus;
            Intrinsics.checkNotNullExpressionValue(commonMeterView3, "mainBus");
            commonMeterView3.setStereo2(0, false);
        }
        // The mix-bus meter and its gain-reduction view both get busCount slots, so slots 0 to
        // busCount - 1 from bindMainMeters fit in both.
        CommonMeterView commonMeterView4 = getBinding().mixBus;
        Intrinsics.checkNotNullExpressionValue(commonMeterView4, "mixBus");
        commonMeterView4.createFaders(a1.busCount, new ArrayList<>(), 16);
        CommonGainView commonGainView3 = getBinding().dynGainreduction;
        Intrinsics.checkNotNullExpressionValue(commonGainView3, "dynGainreduction");
        commonGainView3.createChannels(a1.busCount, new ArrayList<>(), 16);
    }

    // mix bus meters
    private final void bindMainMeters(final MixerChannelBase mixerChannelBase) {
        // Runs for every console type. The palette colours become the list handed to every mix-bus
        // setFaderColors call.
        List T = ArraysKt.toList(mixerChannelBase.layout.palette.colors);
        // The end index is exclusive and the slot is the channel index minus busStart.
        final int i = mixerChannelBase.layout.mixerConfig.busStart;
        final int i2 = mixerChannelBase.layout.mixerConfig.busStart + mixerChannelBase.layout.mixerConfig.busCount;
        // Worked case: busStart 20 and busCount 16 give channels 20 to 35 in slots 0 to 15.
        for (int i3 = i; i3 < i2; i3++) {
            final FaderChannel channel = mixerChannelBase.channels[i3];
            final int index = i3;
            // Mix-bus meter values come from panDisplay, and gain reduction goes to
            // dynGainreduction, both at the same slot as the level data.
            channel.panDisplay.setListener((value, obj, obj2) -> setMainMeterLevel(index, i, this, channel, (Float) value, obj, obj2));
            final ChannelLevel info = mixerChannelBase.getChannelInfo(channel, -1);
            this.getBinding().mixBus.setLevelData(info, i3 - i);
            // Level and colour observers are tracked in boundListeners. The panDisplay and
            // MeterGainReduction listeners are set on the parameters themselves, and bindConsole
            // sets them again on each resume.
            this.boundListeners.add(info.level, true, (value, obj, obj2) -> bindMainMeterSource(index, i, this, info, (Float) value, obj, obj2));
            CommonMeterView commonMeterView = this.getBinding().mixBus;
            DataAdapter dataAdapter2 = channel.controller.color;
            Intrinsics.checkNotNullExpressionValue(dataAdapter2, "color");
            commonMeterView.setFaderColors(dataAdapter2, T, i3 - i, MixerUiHelpersKt.isRackConsole(mixerChannelBase));
            this.boundListeners.add(channel.controller.color, true, (value, obj, obj2) -> applyMainColorWithMode(index, i, this, channel, T, mixerChannelBase, (Integer) value, obj, obj2));
            channel.dynamics.MeterGainReduction.setListener((value, obj, obj2) -> updateMainGainReduction(index, i, this, channel, (Float) value, obj, obj2));
        }
    }

    /**
     * Redraws mixBus slot i - i2 from panDisplay; i is the channel index and i2 is busStart, both
     * captured at bind time.
     */
    private static final void setMainMeterLevel(int i, int i2, MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        this$0.getBinding().mixBus.setMeterValue(channel.panDisplay, i - i2);
    }

    /**
     * Applies the captured ChannelLevel to mixBus slot i - i2 again whenever its level changes.
     */
    private static final void bindMainMeterSource(int i, int i2, MixerFragment this$0, ChannelLevel pipeIntoevel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        this$0.getBinding().mixBus.setLevelData(pipeIntoevel, i - i2);
    }

    /**
     * Colour observer for one mix bus; it reads controller.color again instead of using the
     * Integer passed in, and recolours slot i - i2.
     */
    private static final void applyMainColorWithMode(int i, int i2, MixerFragment this$0, FaderChannel faderChannel, List list, MixerChannelBase console, Integer num, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(faderChannel, "$channel");
        Intrinsics.checkNotNullParameter(list, "$colorList");
        Intrinsics.checkNotNullParameter(console, "$console");
        CommonMeterView commonMeterView = this$0.getBinding().mixBus;
        DataAdapter dataAdapter = faderChannel.controller.color;
        Intrinsics.checkNotNullExpressionValue(dataAdapter, "color");
        commonMeterView.setFaderColors(dataAdapter, list, i - i2, MixerUiHelpersKt.isRackConsole(console));
    }

    /**
     * Gain reduction for one mix bus, drawn in dynGainreduction at that bus's slot.
     */
    private static final void updateMainGainReduction(int i, int i2, MixerFragment this$0, FaderChannel channel, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(channel, "$channel");
        CommonGainView commonGainView = this$0.getBinding().dynGainreduction;
        FloatParameter floatParameter = channel.dynamics.MeterGainReduction;
        Intrinsics.checkNotNullExpressionValue(floatParameter, "MeterGainReduction");
        commonGainView.updateGain(floatParameter, i - i2, true, -18.0f, 0.0f);
    }

    // fx send meters
    public final void bindStripLevels(final MixerChannelBase console) {
        // Binds channels fxSendStart through fxSendStart + fxSendCount - 1 to fxSends slots
        // starting at 0. Only levels are bound here, with no color or gain reduction.
        Intrinsics.checkNotNullParameter(console, "console");
        // The callbacks read fxSendStart again through console.layout rather than using i, so the
        // slot follows the mixerConfig as it is when the meter fires.
        final int i = console.layout.mixerConfig.fxSendStart;
        int i2 = console.layout.mixerConfig.fxSendCount + i;
        for (int i3 = i; i3 < i2; i3++) {
            final FaderChannel faderChannel = console.channels[i3];
            final int index = i3;
            // Only meterDisplay drives the fx-send meter. The level observer below is tracked in
            // boundListeners; this meterDisplay listener is not.
            faderChannel.meterDisplay.setListener((value, obj, obj2) -> setFxSendLevel(index, console, this, faderChannel, (Float) value, obj, obj2));
            final ChannelLevel channelInfo = console.getChannelInfo(faderChannel, -1);
            this.getBinding().fxSends.setLevelData(channelInfo, i3 - console.layout.mixerConfig.fxSendStart);
            this.boundListeners.add(channelInfo.level, true, (value, obj, obj2) -> bindFxSendMeter(index, console, this, channelInfo, (Float) value, obj, obj2));
        }
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        getArguments();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // Inflates without attaching to the container (false), because a Fragment returns its view
        // unattached. The binding is stored before any meter code can call getBinding.
        MixBusBinding inflate = MixBusBinding.inflate(inflater, viewGroup, false);
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(...)");
        setBinding(inflate);
        ConstraintLayout root = getBinding().getRoot();
        Intrinsics.checkNotNullExpressionValue(root, "getRoot(...)");
        return root;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Nothing is bound before onViewCreated has run. A missing service or console also skips
        // binding until the next resume.
        if (this.viewReady) {
            MixService mixService = getMixService();
            if (mixService != null) {
                MixerChannelBase mixerChannelBase = mixService.console;
                if (mixerChannelBase != null) {
                    // Runs on every resume. onPause removed the observers of the last resume, so
                    // the console's parameters keep one set.
                    bindConsole(mixerChannelBase);
                }
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Releases the level and colour observers that the last bindConsole added to
        // boundListeners.
        this.boundListeners.release();
    }

    /**
     * Binds the mix buses, matrix, main and mono, then the type-specific fx-send and solo-bus
     * meters. Each step writes initial level data and colours into slots that applyMatrixLayout
     * creates.
     */
    public final void bindConsole(MixerChannelBase console) {
        Intrinsics.checkNotNullParameter(console, "console");
        bindMainMeters(console);
        bindAuxMeters(console);
        bindMonoMeters(console);
        bindStripsByType(console);
    }


    /**
     * outputMeters must hold at least two parameters; entries 0 and 1 feed soloBus slots 0 and 1.
     * setListener is used, so these listeners are not added to boundListeners.
     */
    public final void bindSoloBus(MixerChannelBase console) {
        Intrinsics.checkNotNullParameter(console, "console");
        CommonGainView commonGainView = getBinding().soloBus;
        Intrinsics.checkNotNullExpressionValue(commonGainView, "soloBus");
        commonGainView.setMultiColorChannels(true, -1);
        console.outputMeters[0].setListener((value, obj, obj2) -> updateSoloGainLeft(this, console, (Float) value, obj, obj2));
        console.outputMeters[1].setListener((value, obj, obj2) -> updateSoloGainRight(this, console, (Float) value, obj, obj2));
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, bundle);
        // Posting defers applyMatrixLayout until after onViewCreated returns, so the one-channel
        // cmStrip setup below runs first.
        view.post(new Runnable() {
            @Override
            public final void run() {
                MixerFragment.postLayoutUpdate(MixerFragment.this);
            }
        });
        // Default single LR channel for cmStrip. On rack consoles, applyMatrixLayout later calls
        // createChannels on it again with S and LR.
        getBinding().cmStrip.createChannels(1, CollectionsKt.arrayListOf("LR"), 2);
        this.viewReady = true;
    }

    /**
     * Throws Kotlin's UninitializedPropertyAccessException when called before onCreateView sets
     * the binding; the return null after it is never reached.
     */
    public final MixBusBinding getBinding() {
        MixBusBinding mixBusBinding = this.binding;
        if (mixBusBinding != null) {
            return mixBusBinding;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        return null;
    }

    /**
     * Returns null when the fragment is detached or hosted by an activity other than HomeActivity.
     * Every caller in this class checks for null before using the service.
     */
    public final MixService getMixService() {
        HomeActivity homeActivity;
        FragmentActivity activity = getActivity();
        boolean z = activity instanceof HomeActivity;
        MixService mixService = null;
        if (z) {
            homeActivity = (HomeActivity) activity;
        } else {
            homeActivity = null;
        }
        return homeActivity != null ? homeActivity.getService() : mixService;
    }

    /**
     * Rejects null; in this class it is called only from onCreateView.
     */
    public final void setBinding(MixBusBinding mixBusBinding) {
        Intrinsics.checkNotNullParameter(mixBusBinding, "<set-?>");
        this.binding = mixBusBinding;
    }

    public static final class Companion {
        public Companion(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        private Companion() {
        }
    }
}
