/*
 * Links a mixer channel's routing config adapters to a StateFlow of RoutingState, and turns UI
 * events back into adapter writes. setSettings stores the channel; bindSettings then reads each
 * adapter once into the state and registers a listener whose callback copies later values in with
 * copyDefault. The REC/PLAY value also goes into the card state flow from getCardStateFlow.
 * onEvent handles the four event types: tab clicks and item selections write to adapters, while
 * popup clicks and dismissal change only the popup flags. Listeners are tracked in boundListeners
 * and released both on rebind and in onCleared.
 */
package app.solvirel;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.console.BaseConsole;
import app.mixer4.MixerChannelBase;
import app.parameter.BoundListeners;
import app.parameter.DataAdapter;
import app.routing.RoutingConfigList;
import routing.RoutingListBase;
import app.routing.card.CardState;

import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

public final class SolviRelViewModel extends BaseConsole {

    /**
     * Mask 255 selects every default: both popups closed, recPlayState -1, empty list, empty
     * device strings, positions 0 and offset 0L.
     */
    private final MutableStateFlow mutableState =
            StateFlowKt.MutableStateFlow(new RoutingState(null, 0, null, null, null, 0, 0, 0, 255, null));
    /**
     * Read-only view of mutableState returned by getState; only this class writes new values.
     */
    private final StateFlow<RoutingState> state = FlowKt.asStateFlow(mutableState);
    /**
     * Null until setSettings runs; every reader walks settings.equalizer.config with null checks
     * and does nothing, or uses a default, when any link is missing.
     */
    private MixerChannelBase settings;
    // The listeners the last bindSettings put on the console's adapters; the next one and
    // onCleared take them off.
    private final BoundListeners boundListeners = new BoundListeners();

    /**
     * Mask 253 clears only bit 1, so the new value replaces recPlayState and keeps the rest.
     * checkNotNull throws if the adapter reports null.
     */
    private static void onRecPlayStateChanged(SolviRelViewModel viewModel, Integer recPlayState,
                                              Object oldValue, Object source) {
        MutableStateFlow routingState = viewModel.mutableState;
        RoutingState value = (RoutingState) routingState.getValue();
        Intrinsics.checkNotNull(recPlayState);
        routingState.setValue(RoutingState.copyDefault(value, null, recPlayState, null, null, null, 0, 0, 0L, 253, null));
        MutableStateFlow cardState = viewModel.getCardStateFlow();
        Object current;
        // Retries until compareAndSet succeeds, rebuilding the card state from the latest value
        // each time, so a concurrent change made between read and write is not overwritten.
        while (!cardState.compareAndSet(current = cardState.getValue(),
                CardState.copyDefault((CardState) current, null, null, recPlayState, false, 11, null))) {
        }
    }

    /**
     * Mask 223 (binary 11011111) clears only bit 5, so only recAuxInSelectedPosition takes the new
     * value.
     */
    private static void onRecAuxInPositionChanged(SolviRelViewModel viewModel, Integer position,
                                                  Object oldValue, Object source) {
        MutableStateFlow routingState = viewModel.mutableState;
        RoutingState value = (RoutingState) routingState.getValue();
        Intrinsics.checkNotNull(position);
        routingState.setValue(RoutingState.copyDefault(value, null, 0, null, null, null, position, 0, 0L, 223, null));
    }

    /**
     * Mask 191 (binary 10111111) clears only bit 6, so only playAuxInSelectedPosition changes.
     */
    private static void onPlayAuxInPositionChanged(SolviRelViewModel viewModel, Integer position,
                                                   Object oldValue, Object source) {
        MutableStateFlow routingState = viewModel.mutableState;
        RoutingState value = (RoutingState) routingState.getValue();
        Intrinsics.checkNotNull(position);
        routingState.setValue(RoutingState.copyDefault(value, null, 0, null, null, null, 0, position, 0L, 191, null));
    }

    /**
     * Mask 247 (binary 11110111) clears only bit 3, so only aes50ADevices is replaced.
     */
    private static void onAes50ADevicesChanged(SolviRelViewModel viewModel, String devices,
                                               Object oldValue, Object source) {
        MutableStateFlow routingState = viewModel.mutableState;
        RoutingState value = (RoutingState) routingState.getValue();
        Intrinsics.checkNotNull(devices);
        routingState.setValue(RoutingState.copyDefault(value, null, 0, null, devices, null, 0, 0, 0L, 247, null));
    }

    /**
     * Mask 239 (binary 11101111) clears only bit 4, so only aes50BDevices is replaced.
     */
    private static void onAes50BDevicesChanged(SolviRelViewModel viewModel, String devices,
                                               Object oldValue, Object source) {
        MutableStateFlow routingState = viewModel.mutableState;
        RoutingState value = (RoutingState) routingState.getValue();
        Intrinsics.checkNotNull(devices);
        routingState.setValue(RoutingState.copyDefault(value, null, 0, null, null, devices, 0, 0, 0L, 239, null));
    }

    /**
     * The REC/PLAY tab and item-selection branches write to adapters and leave the state alone.
     * The popup branches write the state directly.
     */
    public final void onEvent(SolviRelEvent event) {
        Intrinsics.checkNotNullParameter(event, "event");

        if (event instanceof SolviRelEvent.RecPlayTabClick) {
            if (((SolviRelEvent.RecPlayTabClick) event).getTabPosition() == 0) {
                DataAdapter a = null;
                MixerChannelBase s = settings;
                if (s != null) {
                    RoutingListBase eq = s.equalizer;
                    if (eq != null) {
                        RoutingConfigList cfg = eq.config;
                        if (cfg != null) a = cfg.recPlay;
                    }
                }
                // Passes this as the change source. If the settings or config chain is missing,
                // the click is dropped without effect.
                if (a != null) a.set(0, this);
            } else {
                DataAdapter a = null;
                MixerChannelBase s = settings;
                if (s != null) {
                    RoutingListBase eq = s.equalizer;
                    if (eq != null) {
                        RoutingConfigList cfg = eq.config;
                        if (cfg != null) a = cfg.recPlay;
                    }
                }
                // Every non-zero tab position, negatives included, writes 1.
                if (a != null) a.set(1, this);
            }
        } else if (event instanceof SolviRelEvent.SolviRelClick) {
            // Read once here, but the PLAY branch below reads it again from the event; both reads
            // give the same value.
            int popupType = ((SolviRelEvent.SolviRelClick) event).getPopupType();
            PlayerEvent pe = PlayerEvent.INSTANCE;
            // Opening one popup closes the other: mask 2 forces play to false and mask 1 forces
            // rec to false. Mask 254 replaces only solviRelState. A popup type matching neither
            // value leaves the state unchanged.
            if (popupType == pe.getRecSolviRelType()) {
                mutableState.setValue(RoutingState.copyDefault(
                        (RoutingState) mutableState.getValue(),
                        new SolviRelState(true, false, 2, null),
                        0, null, null, null, 0, 0, 0L, 254, null
                ));
            } else if (((SolviRelEvent.SolviRelClick) event).getPopupType() == pe.getPlaySolviRelType()) {
                mutableState.setValue(RoutingState.copyDefault(
                        (RoutingState) mutableState.getValue(),
                        new SolviRelState(false, true, 1, null),
                        0, null, null, null, 0, 0, 0L, 254, null
                ));
            }
        } else if (event instanceof SolviRelEvent.DismissPopupClick) {
            // Both flags false; mask 254 replaces only solviRelState, so the selections and device
            // strings stay as they were.
            mutableState.setValue(RoutingState.copyDefault(
                    (RoutingState) mutableState.getValue(),
                    new SolviRelState(false, false),
                    0, null, null, null, 0, 0, 0L, 254, null
            ));
        } else if (event instanceof SolviRelEvent.PopupItemSelected) {
            DataAdapter recAuxInAdapter = null;
            DataAdapter playAuxInAdapter = null;
            MixerChannelBase setting = settings;

            if (setting != null) {
                RoutingListBase eq = setting.equalizer;
                if (eq != null) {
                    RoutingConfigList cfg = eq.config;
                    if (cfg != null) {
                        recAuxInAdapter = cfg.recAuxIn;
                        playAuxInAdapter = cfg.playAuxIn;
                    }
                }
            }

            // The REC flag is checked first, so the position goes to the adapter of whichever
            // popup is open, REC winning if both flags were set. With neither open, nothing is
            // written.
            if (((RoutingState) mutableState.getValue()).getSolviRelState().getRecSolviRelState()) {
                if (recAuxInAdapter != null) recAuxInAdapter.set(((SolviRelEvent.PopupItemSelected) event).getPosition(), this);
            } else if (((RoutingState) mutableState.getValue()).getSolviRelState().getPlaySolviRelState()) {
                if (playAuxInAdapter != null) playAuxInAdapter.set(((SolviRelEvent.PopupItemSelected) event).getPosition(), this);
            }

            // Closes the popup after every selection, even when no adapter was written, by running
            // the dismiss branch.
            onEvent(SolviRelEvent.DismissPopupClick.instance);
        }
    }

    /**
     * bindSettings reads this.settings, so the field must be assigned before it runs. Each call
     * takes the last call's listeners off and adds new ones to whatever adapters it finds.
     */
    public final void setSettings(MixerChannelBase mixerChannelSettings) {
        // Must be assigned first, because bindSettings reads the field. onSettingsChanged runs
        // before the new listeners are bound.
        this.settings = mixerChannelSettings;
        onSettingsChanged();
        bindSettings();
    }

    // === Bind to settings ===
    private void bindSettings() {
        // Removes the listeners from the previous settings first; otherwise changes on the old
        // adapters would keep overwriting this state.
        boundListeners.release();
        // Aux-in popup entries
        RoutingListBase eqBase = (settings != null) ? settings.equalizer : null;
        // Labels come from the equalizer; with no settings or equalizer, the entry list becomes
        // empty.
        String[] channelEqNames = (eqBase != null) ? eqBase.getLabels() : null;
        List channelEqList =
                (channelEqNames != null) ? ArraysKt.toList(channelEqNames) : CollectionsKt.emptyList();

        // Mask 251 (0xFB) clears only bit 2, so only solviRelList is replaced.
        mutableState.setValue(RoutingState.copyDefault(
                (RoutingState) mutableState.getValue(),
                null,
                0, channelEqList, null, null, 0, 0, 0L,
                251, null
        ));

        // REC/PLAY toggle (Int)
        RoutingListBase eqForConf = (settings != null) ? settings.equalizer : null;
        RoutingConfigList conf = (eqForConf != null) ? eqForConf.config : null;
        DataAdapter recPlayAdapter = (conf != null) ? conf.recPlay : null;

        // A missing adapter or null value stores -1, the state's "none" value.
        Integer recPlay = (recPlayAdapter != null) ? (Integer) recPlayAdapter.get() : null;
        mutableState.setValue(RoutingState.copyDefault(
                (RoutingState) mutableState.getValue(),
                null,
                recPlay == null ? -1 : recPlay,
                null, null, null, 0, 0, 0L,
                253, null
        ));
        // Unlike the state, the card gets 0 when there is no value. The adapter is read again on
        // each retry of the loop.
        MutableStateFlow currentCard = getCardStateFlow();
        Object currentValue;
        int recPlayPosition;
        do {
            currentValue = currentCard.getValue();
            Integer adapterValue = (recPlayAdapter != null) ? (Integer) recPlayAdapter.get() : null;
            recPlayPosition = adapterValue == null ? 0 : adapterValue;
        } while (!currentCard.compareAndSet(currentValue,
                CardState.copyDefault((CardState) currentValue, null, null, recPlayPosition, false, 11, null)));
        // The listener is only added when the adapter exists; its callbacks go through
        // onRecPlayStateChanged.
        if (recPlayAdapter != null) {
            boundListeners.add(recPlayAdapter, false, (newValue, oldValue, source) ->
                    onRecPlayStateChanged(this, (Integer) newValue, oldValue, source));
        }

        // REC/PLAY selection adapters (Int positions)
        MixerChannelBase selectionSettings = this.settings;
        RoutingConfigList selectionConf = (selectionSettings != null && selectionSettings.equalizer != null)
                ? selectionSettings.equalizer.config : null;
        DataAdapter recAuxInAdapter = (selectionConf != null) ? selectionConf.recAuxIn : null;
        DataAdapter playAuxInAdapter = (selectionConf != null) ? selectionConf.playAuxIn : null;

        Integer recAuxIn = (recAuxInAdapter != null) ? (Integer) recAuxInAdapter.get() : null;
        Integer playAuxIn = (playAuxInAdapter != null) ? (Integer) playAuxInAdapter.get() : null;
        // Mask 159 (binary 10011111) clears bits 5 and 6, so both selected positions are replaced
        // in one copy. Missing values become 0.
        mutableState.setValue(RoutingState.copyDefault(
                (RoutingState) mutableState.getValue(),
                null,
                0, null, null, null,
                recAuxIn == null ? 0 : recAuxIn,
                playAuxIn == null ? 0 : playAuxIn,
                0L, 159, null
        ));
        // Each selection adapter gets its own listener; a missing adapter just keeps position 0.
        if (recAuxInAdapter != null) {
            boundListeners.add(recAuxInAdapter, false, (newValue, oldValue, source) ->
                    onRecAuxInPositionChanged(this, (Integer) newValue, oldValue, source));
        }
        if (playAuxInAdapter != null) {
            boundListeners.add(playAuxInAdapter, false, (newValue, oldValue, source) ->
                    onPlayAuxInPositionChanged(this, (Integer) newValue, oldValue, source));
        }

        // AES50 A devices
        MixerChannelBase aes50ASettings = this.settings;
        RoutingConfigList aes50AConf = (aes50ASettings != null && aes50ASettings.equalizer != null)
                ? aes50ASettings.equalizer.config : null;
        DataAdapter aes50AAdapter = (aes50AConf != null) ? aes50AConf.aes50ADevices : null;
        String aes50A = (aes50AAdapter != null) ? (String) aes50AAdapter.get() : null;
        // A missing adapter or null value gives an empty string, matching the default.
        mutableState.setValue(RoutingState.copyDefault(
                (RoutingState) mutableState.getValue(),
                null,
                0, null, aes50A == null ? "" : aes50A, null, 0, 0, 0L,
                247, null
        ));
        if (aes50AAdapter != null) {
            boundListeners.add(aes50AAdapter, false, (newValue, oldValue, source) ->
                    onAes50ADevicesChanged(this, (String) newValue, oldValue, source));
        }

        // AES50 B devices
        MixerChannelBase aes50BSettings = this.settings;
        RoutingConfigList aes50BConf = (aes50BSettings != null && aes50BSettings.equalizer != null)
                ? aes50BSettings.equalizer.config : null;
        DataAdapter aes50BAdapter = (aes50BConf != null) ? aes50BConf.aes50BDevices : null;
        String aes50B = (aes50BAdapter != null) ? (String) aes50BAdapter.get() : null;
        // Same pattern as the AES50 A block, with mask 239 replacing only aes50BDevices.
        mutableState.setValue(RoutingState.copyDefault(
                (RoutingState) mutableState.getValue(),
                null,
                0, null, null, aes50B == null ? "" : aes50B, 0, 0, 0L,
                239, null
        ));
        if (aes50BAdapter != null) {
            boundListeners.add(aes50BAdapter, false, (newValue, oldValue, source) ->
                    onAes50BDevicesChanged(this, (String) newValue, oldValue, source));
        }
    }

    @Override
    protected void onCleared() {
        // Detaches the adapter listeners before the base class clears, so adapter changes stop
        // reaching this view model.
        boundListeners.release();
        super.onCleared();
    }

    @Override
    protected boolean isSelectable() {
        return true;
    }

    @Override
    protected int getColumnCount() {
        return 4;
    }

    /**
     * Returns null rather than an empty list when any link from settings to config is missing.
     */
    @Override
    protected List getRecItems() {
        return (settings != null && settings.equalizer != null
                && settings.equalizer.config != null)
                ? settings.equalizer.config.recItems
                : null;
    }

    /**
     * Same null rule as getRecItems, but reads the config's playItems.
     */
    @Override
    protected List getPlayItems() {
        return (settings != null && settings.equalizer != null
                && settings.equalizer.config != null)
                ? settings.equalizer.config.playItems
                : null;
    }

    public final StateFlow<RoutingState> getState() {
        return state;
    }
}
