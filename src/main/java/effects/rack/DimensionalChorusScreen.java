/*
 * Shows a strip of image-view switches for a rack effect, each mirroring one parameter slot and
 * toggling it on click. On every start, bindView wires three groups: four cream switches tied to
 * slots 3 to 6, three LED buttons tied to slots 0 to 2 by their list position, and led6, which
 * switches all four cream switches off. Each view is first drawn from isOn. It then gets a click
 * listener that sends a new value through setSwitchValue, and a listener from observeParam that
 * redraws it when its parameter changes. The effect comes from getSubscriptions and the views from
 * getBinding, so Factory.create must attach the effect before the fragment starts.
 */
package effects.rack;

import android.widget.ImageView;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;

import app.effects.binding.LedStripBinding;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.parameter.DataAdapter;
import app.rack.RackEffect;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;

import kotlin.collections.CollectionsKt;

public final class DimensionalChorusScreen extends BaseBindingFragment {

    public static final Factory Companion = new Factory(null);

    public static final class Factory {

        public Factory(DefaultConstructorMarker marker) {
            this();
        }

        /**
         * Factory method for creating a new instance of {@link DimensionalChorusScreen}.
         *
         * @param rackEffect The rack effect.
         * @return The new instance.
         */
        public final DimensionalChorusScreen create(RackEffect rackEffect) {
            var fragment = new DimensionalChorusScreen();
            // The effect must be attached here, before onStart, because isOn, observeParam and
            // setSwitchValue all read it and quietly do nothing useful without it.
            fragment.setSubscriptions(rackEffect);
            return fragment;
        }

        private Factory() {}
    }

    /**
     * Supplies the (switch view, slot index) pairs that bindSwitches, updateAllButton and the led6
     * click listener all share, so those three always work on the same slots 3 to 6.
     */
    private final Function0 knobPairs$delegate;

    /**
     * Supplies the LED views, whose list position is their slot index: led7 is slot 0, led9 slot 1
     * and led1 slot 2.
     */
    private final Function0 buttonViews$delegate;

    public static final int SLOT_COUNT = 8;

    public DimensionalChorusScreen() {
        super(R.layout.dimensional_chorus_layout);
        final class KnobPairsProvider extends Lambda implements Function0 {
            KnobPairsProvider() {
                super(0);
            }

            @Override
            public final List invoke() {
                // each switch view paired with the index of its parameter
                return CollectionsKt.listOf(TuplesKt.to(((LedStripBinding) getBinding()).led2, 3),
                        TuplesKt.to(((LedStripBinding) getBinding()).led3, 4),
                        TuplesKt.to(((LedStripBinding) getBinding()).led4, 5),
                        TuplesKt.to(((LedStripBinding) getBinding()).led5, 6));
            }
        }
        // Built at each use, so the binding is read only when a bind method asks for these views,
        // not while the fragment is being constructed, and a new view's views are the ones bound.
        knobPairs$delegate = new KnobPairsProvider();
        final class ButtonViewsProvider extends Lambda implements Function0 {
            ButtonViewsProvider() {
                super(0);
            }

            @Override
            public final List invoke() {
                return CollectionsKt.listOf(((LedStripBinding) getBinding()).led7,
                        ((LedStripBinding) getBinding()).led9,
                        ((LedStripBinding) getBinding()).led1);
            }
        }
        buttonViews$delegate = new ButtonViewsProvider();
    }

    /**
     * Bound at every start, as BaseBindingFragment.onStop clears every slot's listeners.
     */
    @Override
    public void onStart() {
        super.onStart();
        bindView((LedStripBinding) getBinding());
    }

    /**
     * The binding argument is not read; each bind step fetches its views through getBinding
     * itself, wiring switches, then LED buttons, then the reset button.
     */
    public void bindView(LedStripBinding binding) {
        bindSwitches();
        bindButtons();
        bindAllButton();
    }

    /**
     * Registers onChange on the slot's adapter and maps the raw value to a boolean, for example
     * 1.0f gives true and 0.5f gives false. Without an effect, a slot array or a slot, nothing is
     * registered and the view keeps the state it was first drawn with.
     */
    private final void observeParam(int index, Function1 onChange) {
        RackEffect rackEffect = getSubscriptions();
        if (rackEffect != null) {
            ServerParam[] params = rackEffect.effectSlots;
            if (params != null) {
                DataAdapter adapter = params[index];
                if (adapter != null) {
                    // a parameter value of 1.0 means the switch is on
                    adapter.addListener((value, source, extra) -> onChange.invoke(Intrinsics.areEqual((Float) value, 1.0f)), true);
                }
            }
        }
    }

    private final List getKnobPairs() {
        return (List) this.knobPairs$delegate.invoke();
    }

    private final List getButtonViews() {
        return (List) this.buttonViews$delegate.invoke();
    }

    /**
     * Takes the slot's parameter, or null when there is no effect or slot array, and wraps it in a
     * FloatParam. The result is true only when its get() equals Boolean.TRUE.
     */
    private final boolean isOn(int index) {
        RackEffect rackEffect = getSubscriptions();
        ServerParam[] params;
        ServerParam param;
        if (rackEffect != null && (params = rackEffect.effectSlots) != null) {
            param = params[index];
        } else {
            param = null;
        }

        return Intrinsics.areEqual(new FloatParam(param).get(), Boolean.TRUE);
    }

    private final void updateAllButton() {
        // the reset button is enabled while any of the switches is on
        boolean allOn = false;
        // The loop stops at the first selected switch. The selected flag is set only by
        // setCreamState, so this check follows the last drawn state of each switch rather than
        // querying the parameters.
        for (Object item : getKnobPairs()) {
            if (((AppCompatImageView) ((Pair) item).getFirst()).isSelected()) {
                allOn = true;
                break;
            }
        }

        ((LedStripBinding) getBinding()).led6.setClickable(allOn);
        ((LedStripBinding) getBinding()).led6.setAlpha(allOn ? 1.0f : 0.5f);
        ((LedStripBinding) getBinding()).led6.setImageResource(allOn ? R.drawable.upstate_red_qube : R.drawable.downstate_red_qube);
    }

    /**
     * Sends false to each of the four switch slots and then dims led6 at once. The switches
     * themselves redraw only when their observeParam listeners fire for the new values.
     */
    private final void bindAllButton() {
        ((LedStripBinding) getBinding()).led6.setOnClickListener(v -> {
            for (Object pair : getKnobPairs()) {
                setSwitchValue(((Number) ((Pair) pair).component2()).intValue(), false);
            }

            ((LedStripBinding) getBinding()).led6.setClickable(false);
            ((LedStripBinding) getBinding()).led6.setImageResource(R.drawable.downstate_red_qube);
            ((LedStripBinding) getBinding()).led6.setAlpha(0.5f);
        });
    }

    private final void bindSwitches() {
        for (Object item : getKnobPairs()) {
            Pair entry = (Pair) item;
            final AppCompatImageView imageView = (AppCompatImageView) entry.component1();
            final int index = ((Number) entry.component2()).intValue();
            // The initial image comes from the current parameter value, so a switch is already
            // shown pressed before any change arrives.
            setCreamState(imageView, isOn(index));

            imageView.setOnClickListener(v -> {
                setSwitchValue(index, null);
                // updateAllButton runs both after a click and in the change listener, so led6
                // follows whichever of the two updates the switch's selection.
                updateAllButton();
            });
            final class SwitchStateListener extends Lambda implements Function1 {
                SwitchStateListener() {
                    super(1);
                }

                public final void invoke(boolean it) {
                    setCreamState(imageView, it);
                    updateAllButton();
                }

                @Override
                public Object invoke(Object p1) {
                    invoke(((Boolean) p1).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            observeParam(index, new SwitchStateListener());
        }
    }

    private final void bindButtons() {
        var index = 0;

        for (Object item : getButtonViews()) {
            // The slot is the item's list position; the negative check catches overflow of the
            // counter, which three items never reach.
            final int slot = index++;
            if (slot < 0) {
                CollectionsKt.throwIndexOverflow();
            }

            final AppCompatImageView imageView = (AppCompatImageView) item;
            // The isFirst flag is true for slot 0 (led7) alone, so only that button also drives
            // led8's image.
            setLedState(imageView, isOn(slot), slot == 0);

            imageView.setOnClickListener(v -> setSwitchValue(slot, null));
            final class LedStateListener extends Lambda implements Function1 {
                LedStateListener() {
                    super(1);
                }

                public final void invoke(boolean it) {
                    setLedState(imageView, it, slot == 0);
                }

                @Override
                public Object invoke(Object p1) {
                    invoke(((Boolean) p1).booleanValue());
                    return Unit.INSTANCE;
                }
            }
            observeParam(slot, new LedStateListener());
        }
    }

    /**
     * The current state is read first so that a null desired value can invert it. For example, if
     * the switch is on and desired is null, false is sent; if desired is false, false is sent
     * whatever the current state.
     */
    private final void setSwitchValue(int index, Boolean desired) {
        var current = isOn(index);
        RackEffect rackEffect = getSubscriptions();
        ServerParam[] params;
        ServerParam param;
        if (rackEffect != null && (params = rackEffect.effectSlots) != null) {
            param = params[index];
        } else {
            param = null;
        }

        // without an explicit value the switch is toggled
        new FloatParam(param).sendBoolean(desired != null ? desired.booleanValue() : !current, this);
    }

    /**
     * An on switch shows the pressed image at half alpha and is marked selected. updateAllButton
     * relies on that selected flag.
     */
    private final void setCreamState(ImageView imageView, boolean on) {
        imageView.setImageResource(on ? R.drawable.cream_downstate : R.drawable.cream_upstate);
        imageView.setAlpha(on ? 0.5f : 1.0f);
        imageView.setSelected(on);
    }

    /**
     * Uses the same pressed image and half-alpha scheme as the switches but never sets selection,
     * so the LED buttons never affect led6.
     */
    private final void setLedState(ImageView imageView, boolean on, boolean isFirst) {
        imageView.setImageResource(on ? R.drawable.downstate : R.drawable.upstate);
        imageView.setAlpha(on ? 0.5f : 1.0f);
        if (isFirst) {
            ((LedStripBinding) getBinding()).led8.setImageResource(on ? R.drawable.downstate_led : R.drawable.upstate_led);
        }
    }
}
