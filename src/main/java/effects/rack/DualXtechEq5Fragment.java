/*
 * Shows one of two sides of a dual five-band EQ rack effect, chosen by the view model's tab index,
 * and keeps its controls in step with the effect's server slots. On each resume the remembered
 * side is written back as the tab, and an observer is attached again. Each index other than -1
 * swaps the background, records the side and runs bindRackEffect. bindRackEffect maps a block of
 * nine slots, starting at side times nine, onto two linked icons, seven knobs and a third icon,
 * and registers slot listeners that copy server values onto the icons. The click handlers flip an
 * icon at once and then write the inverse of the slot's current value back through FloatParam,
 * using a shared IntRef that each handler first resets to its own slot.
 */
package effects.rack;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.effects.binding.TextKnobBindingBase;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.parameter.DataAdapter;
import app.params.Parameter;
import app.rack.RackEffect;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.screens.effects.common.BaseBindingFragment;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref.IntRef;

public final class DualXtechEq5Fragment extends BaseBindingFragment {
    /**
     * Shared creator whose create() returns a fragment with its RackEffect already set as the
     * subscriptions.
     */
    public static final Factory factory = new Factory(null);

    /**
     * The observer currently registered on the tab LiveData, kept so that the next
     * observeRackValues call can remove it before registering a new one.
     */
    private FunctionObserver rackObserver;

    // Side last bound by the index observer, 0=A, 1=B
    private int selectedSide;

    /**
     * Only inflates the dual EQ layout. Until setSubscriptions is called, getSubscriptions() is
     * null and the index callback does nothing.
     */
    public DualXtechEq5Fragment() {
        super(R.layout.fragment_dual_xtech_eq5_view);
    }

    /**
     * Static forwarder that lets code outside the class run the private toggleValueA with the same
     * arguments.
     */
    public static void access$toggleValueA(IntRef valueIndex, int firstSlot, DualXtechEq5Fragment fragment, ServerParam[] serverParamArr, TextKnobBindingBase binding, View view) {
        toggleValueA(valueIndex, firstSlot, fragment, serverParamArr, binding, view);
    }

    /**
     * Listener target for the iconThree slot. Only the new value, given as a Float, is used; the
     * other two arguments are ignored.
     */
    public static void onIconThreeValueChanged(TextKnobBindingBase binding, Float f, Object obj, Object obj2) {
        syncIconThree(binding, f, obj, obj2);
    }

    /**
     * Listener target for the shared iconOne/iconTwo slot. As with iconThree, only the Float value
     * is used.
     */
    public static void onIconOneTwoValueChanged(DualXtechEq5Fragment fragment, Float f, Object obj, Object obj2) {
        syncIconOneTwo(fragment, f, obj, obj2);
    }

    /**
     * Called from the index callback in observeRackValues to reach the private updateSwitchIcon.
     */
    public static final void access$updateSwitchIcon(DualXtechEq5Fragment fragment, Integer num) {
        fragment.updateSwitchIcon(num);
    }

    /**
     * Called from the index callback right after selectedSide is stored, to bind the controls to
     * that side.
     */
    public static final void access$bindRackEffect(DualXtechEq5Fragment fragment, RackEffect rackEffect, int i) {
        fragment.bindRackEffect(rackEffect, i);
    }

    /**
     * Index 0 shows the A background, while null and every other value, 1 included, show the B
     * one. The chosen drawable replaces the effect background image each time.
     */
    private final void updateSwitchIcon(Integer num) {
        Drawable drawable;
        if (num == null || num.intValue() != 0) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.xteceq5_b_background);
        } else {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.xteceq5_a_background);
        }
        ((TextKnobBindingBase) requireBinding()).effectBackground.setImageDrawable(drawable);
    }

    /**
     * Rebinds every control to side i of rackEffect. Slot firstSlot holds the value read by
     * iconOne and iconTwo. Slots firstSlot+1 to +7 feed knobOne to knobSeven, each with the
     * controller of the matching Parameter. Slot firstSlot+8 drives iconThree. For i = 1,
     * firstSlot is 9, so the knobs take slots 10 to 16 and iconThree takes slot 17. A null array
     * gives null slots and null controllers, but an index past the end of an array throws.
     */
    private final void bindRackEffect(RackEffect rackEffect, int i) {
        ServerParam serverParam;
        ServerParam serverParam2;
        final ServerParam[] serverParamArr = rackEffect.effectSlots;
        final Parameter[] parameterArr = rackEffect.params;
        // Each side of the dual EQ uses nine consecutive slots.
        final int firstSlot = i * 9;
        // The click handlers capture intRef, and this method moves it forward as each control is
        // bound. It ends at firstSlot + 8, so every handler sets it back to its own slot before
        // reading.
        final IntRef intRef = new IntRef();
        intRef.element = firstSlot;
        final TextKnobBindingBase textKnobBindingBase = (TextKnobBindingBase) requireBinding();
        View view = ((TextKnobBindingBase) requireBinding()).iconOne;
        FloatParam floatParam = new FloatParam(serverParamArr != null ? serverParamArr[intRef.element] : null);
        // The icon's starting state is read from the slot in the passed rackEffect, and it counts
        // as selected only when get() equals Boolean.TRUE.
        view.setSelected(Intrinsics.areEqual(floatParam.get(), Boolean.TRUE));
        RackEffect subscriptions = getSubscriptions();
        // Listeners on the firstSlot entry of the subscriptions are cleared before one is added.
        // This bind repeats on every index change, so the new callback replaces the old one
        // instead of stacking beside it.
        if (subscriptions != null) {
            ServerParam[] serverParamArr2 = subscriptions.effectSlots;
            DataAdapter dataAdapterInternal = serverParamArr2 != null ? serverParamArr2[intRef.element] : null;
            if (dataAdapterInternal != null) {
                dataAdapterInternal.clearListeners();
            }
        }
        RackEffect subscriptions2 = getSubscriptions();
        if (subscriptions2 != null) {
            ServerParam[] serverParamArr3 = subscriptions2.effectSlots;
            DataAdapter dataAdapterInternal2 = serverParamArr3 != null ? serverParamArr3[intRef.element] : null;
            if (dataAdapterInternal2 != null) {
                // From here on, iconOne and iconTwo both follow this slot's value through
                // syncIconOneTwo.
                dataAdapterInternal2.addListener((obj, obj2, obj3) -> onIconOneTwoValueChanged(this, (Float) obj, obj2, obj3), true);
            }
        }
        ((TextKnobBindingBase) requireBinding()).iconOne.setOnClickListener(new XTechEqClickListener(intRef, firstSlot, this, serverParamArr, textKnobBindingBase));
        // iconTwo reads the same firstSlot entry as iconOne because intRef has not moved yet. Its
        // click runs toggleValueB, while iconOne's click goes to XTechEqClickListener with the
        // same captured values.
        View view2 = ((TextKnobBindingBase) requireBinding()).iconTwo;
        if (serverParamArr != null) {
            serverParam = serverParamArr[intRef.element];
        } else {
            serverParam = null;
        }
        view2.setSelected(Intrinsics.areEqual(new FloatParam(serverParam).get(), Boolean.TRUE));
        ((TextKnobBindingBase) requireBinding()).iconTwo.setOnClickListener(clicked -> toggleValueB(intRef, firstSlot, this, serverParamArr, clicked));
        // Each knob is unbound before it is bound to the new side's slot. The same steps repeat
        // for slots firstSlot+1 through firstSlot+7.
        intRef.element = firstSlot + 1;
        ((TextKnobBindingBase) requireBinding()).knobOne.unbind();
        CommonKnobControlView commonKnobControlView = ((TextKnobBindingBase) requireBinding()).knobOne;
        if (serverParamArr != null) {
            serverParam2 = serverParamArr[intRef.element];
        } else {
            serverParam2 = null;
        }
        Parameter parameter = parameterArr != null ? parameterArr[intRef.element] : null;
        commonKnobControlView.bind(serverParam2, parameter != null ? parameter.createController() : null);
        intRef.element = firstSlot + 2;
        ((TextKnobBindingBase) requireBinding()).knobTwo.unbind();
        CommonKnobControlView commonKnobControlView2 = ((TextKnobBindingBase) requireBinding()).knobTwo;
        if (serverParamArr != null) {
            serverParam = serverParamArr[intRef.element];
        } else {
            serverParam = null;
        }
        Parameter parameter2 = parameterArr != null ? parameterArr[intRef.element] : null;
        commonKnobControlView2.bind(serverParam, parameter2 != null ? parameter2.createController() : null);
        intRef.element = firstSlot + 3;
        ((TextKnobBindingBase) requireBinding()).knobThree.unbind();
        CommonKnobControlView commonKnobControlView3 = ((TextKnobBindingBase) requireBinding()).knobThree;
        if (serverParamArr != null) {
            serverParam2 = serverParamArr[intRef.element];
        } else {
            serverParam2 = null;
        }
        Parameter parameter3 = parameterArr != null ? parameterArr[intRef.element] : null;
        commonKnobControlView3.bind(serverParam2, parameter3 != null ? parameter3.createController() : null);
        intRef.element = firstSlot + 4;
        ((TextKnobBindingBase) requireBinding()).knobFour.unbind();
        CommonKnobControlView commonKnobControlView4 = ((TextKnobBindingBase) requireBinding()).knobFour;
        if (serverParamArr != null) {
            serverParam = serverParamArr[intRef.element];
        } else {
            serverParam = null;
        }
        Parameter parameter4 = parameterArr != null ? parameterArr[intRef.element] : null;
        commonKnobControlView4.bind(serverParam, parameter4 != null ? parameter4.createController() : null);
        intRef.element = firstSlot + 5;
        ((TextKnobBindingBase) requireBinding()).knobFive.unbind();
        CommonKnobControlView commonKnobControlView5 = ((TextKnobBindingBase) requireBinding()).knobFive;
        if (serverParamArr != null) {
            serverParam2 = serverParamArr[intRef.element];
        } else {
            serverParam2 = null;
        }
        Parameter parameter5 = parameterArr != null ? parameterArr[intRef.element] : null;
        commonKnobControlView5.bind(serverParam2, parameter5 != null ? parameter5.createController() : null);
        intRef.element = firstSlot + 6;
        ((TextKnobBindingBase) requireBinding()).knobSix.unbind();
        CommonKnobControlView commonKnobControlView6 = ((TextKnobBindingBase) requireBinding()).knobSix;
        if (serverParamArr != null) {
            serverParam = serverParamArr[intRef.element];
        } else {
            serverParam = null;
        }
        Parameter parameter6 = parameterArr != null ? parameterArr[intRef.element] : null;
        commonKnobControlView6.bind(serverParam, parameter6 != null ? parameter6.createController() : null);
        intRef.element = firstSlot + 7;
        ((TextKnobBindingBase) requireBinding()).knobSeven.unbind();
        CommonKnobControlView commonKnobControlView7 = ((TextKnobBindingBase) requireBinding()).knobSeven;
        // knobSeven reads both arrays from rackEffect again. These are the same fields held in
        // serverParamArr and parameterArr, so the slot follows the same pattern as the other
        // knobs.
        ServerParam[] serverParamArr4 = rackEffect.effectSlots;
        ServerParam serverParam3 = serverParamArr4 != null ? serverParamArr4[intRef.element] : null;
        Parameter[] parameterArr2 = rackEffect.params;
        Parameter parameter7 = parameterArr2 != null ? parameterArr2[intRef.element] : null;
        commonKnobControlView7.bind(serverParam3, parameter7 != null ? parameter7.createController() : null);
        // The last slot of the block belongs to iconThree. Unlike iconOne, its starting state is
        // read from the subscriptions rather than from rackEffect.
        intRef.element = firstSlot + 8;
        View view3 = textKnobBindingBase.iconThree;
        RackEffect subscriptions3 = getSubscriptions();
        if (subscriptions3 != null && subscriptions3.effectSlots != null) {
            serverParam = subscriptions3.effectSlots[intRef.element];
        } else {
            serverParam = null;
        }
        view3.setSelected(Intrinsics.areEqual(new FloatParam(serverParam).get(), Boolean.TRUE));
        RackEffect subscriptions4 = getSubscriptions();
        if (subscriptions4 != null) {
            ServerParam[] serverParamArr5 = subscriptions4.effectSlots;
            DataAdapter dataAdapterInternal3 = serverParamArr5 != null ? serverParamArr5[intRef.element] : null;
            if (dataAdapterInternal3 != null) {
                // iconThree gets the same clear-then-add step as iconOne, but its listener works
                // on the captured binding instead of calling requireBinding.
                dataAdapterInternal3.clearListeners();
                dataAdapterInternal3.addListener((obj, obj2, obj3) -> onIconThreeValueChanged(textKnobBindingBase, (Float) obj, obj2, obj3), true);
            }
        }
        textKnobBindingBase.iconThree.setOnClickListener(clicked -> toggleValueM(intRef, firstSlot, textKnobBindingBase, this, clicked));
    }

    /**
     * Both icons turn on only when the new value is exactly 1.0f; null, 0.5f or any other value
     * turns them off. requireBinding is called, so the fragment must still have a binding when the
     * listener fires.
     */
    private static final void syncIconOneTwo(DualXtechEq5Fragment dualXtechEq5Fragment, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(dualXtechEq5Fragment, "this$0");
        ((TextKnobBindingBase) dualXtechEq5Fragment.requireBinding()).iconOne.setSelected(Intrinsics.areEqual(f, 1.0f));
        ((TextKnobBindingBase) dualXtechEq5Fragment.requireBinding()).iconTwo.setSelected(Intrinsics.areEqual(f, 1.0f));
    }

    /**
     * The index is reset to firstSlot because bindRackEffect left it at firstSlot + 8. iconOne's
     * look is flipped first, and then the subscriptions' firstSlot entry gets true if the captured
     * slot currently reads Boolean.FALSE and false otherwise, with binding passed along. iconTwo
     * is not flipped here and changes only if the slot listener is notified.
     */
    private static final void toggleValueA(IntRef valueIndex, int firstSlot, DualXtechEq5Fragment fragment, ServerParam[] serverParamArr, TextKnobBindingBase binding, View view) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        valueIndex.element = firstSlot;
        ((TextKnobBindingBase) fragment.requireBinding()).iconOne.setSelected(!((TextKnobBindingBase) fragment.requireBinding()).iconOne.isSelected());
        RackEffect subscriptions = fragment.getSubscriptions();
        ServerParam[] effectSlots;
        ServerParam current;
        if (subscriptions != null && (effectSlots = subscriptions.effectSlots) != null) {
            current = effectSlots[valueIndex.element];
        } else {
            current = null;
        }
        FloatParam floatParam = new FloatParam(current);
        ServerParam captured = serverParamArr != null ? serverParamArr[valueIndex.element] : null;
        floatParam.set(Intrinsics.areEqual(new FloatParam(captured).get(), Boolean.FALSE), binding);
    }

    /**
     * The same toggle for iconTwo, except that it reads and writes the captured array's slot and
     * passes the fragment as the second argument of set.
     */
    private static final void toggleValueB(IntRef valueIndex, int firstSlot, DualXtechEq5Fragment fragment, ServerParam[] serverParamArr, View view) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        valueIndex.element = firstSlot;
        ((TextKnobBindingBase) fragment.requireBinding()).iconTwo.setSelected(!((TextKnobBindingBase) fragment.requireBinding()).iconTwo.isSelected());
        new FloatParam(serverParamArr != null ? serverParamArr[valueIndex.element] : null)
                .set(Intrinsics.areEqual(new FloatParam(serverParamArr != null ? serverParamArr[valueIndex.element] : null).get(), Boolean.FALSE), fragment);
    }

    /**
     * iconThree is selected only for a value of exactly 1.0f.
     */
    private static final void syncIconThree(TextKnobBindingBase textKnobBindingBase, Float f, Object obj, Object obj2) {
        Intrinsics.checkNotNullParameter(textKnobBindingBase, "$this_with");
        textKnobBindingBase.iconThree.setSelected(Intrinsics.areEqual(f, 1.0f));
    }

    /**
     * Toggle for iconThree at firstSlot + 8. Both the read and the write use the subscriptions'
     * array, which is fetched twice; if the subscriptions or the array is null, both FloatParams
     * wrap null.
     */
    private static final void toggleValueM(IntRef valueIndex, int firstSlot, TextKnobBindingBase binding, DualXtechEq5Fragment fragment, View view) {
        Intrinsics.checkNotNullParameter(valueIndex, "$valueIndex");
        Intrinsics.checkNotNullParameter(binding, "$this_with");
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        valueIndex.element = firstSlot + 8;
        View icon = binding.iconThree;
        icon.setSelected(!icon.isSelected());
        RackEffect subscriptions = fragment.getSubscriptions();
        ServerParam captured = null;
        ServerParam[] effectSlots;
        ServerParam current;
        if (subscriptions != null && (effectSlots = subscriptions.effectSlots) != null) {
            current = effectSlots[valueIndex.element];
        } else {
            current = null;
        }
        FloatParam floatParam = new FloatParam(current);
        RackEffect subscriptions2 = fragment.getSubscriptions();
        if (subscriptions2 != null) {
            ServerParam[] effectSlots2 = subscriptions2.effectSlots;
            if (effectSlots2 != null) {
                captured = effectSlots2[valueIndex.element];
            }
        }
        floatParam.set(Intrinsics.areEqual(new FloatParam(captured).get(), Boolean.FALSE), fragment);
    }

    /**
     * Observes the view model's tab index against the view's lifecycle. onResume calls this every
     * time, so the earlier observer is removed first; otherwise each index change would run the
     * binding once per registration.
     */
    private final void observeRackValues() {
        LiveData selectedIndex = getViewModel().getTab();
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        final class IndexCallback extends Lambda implements Function1 {
            IndexCallback() {
                super(1);
            }

            public final void onIndexChanged(Integer integer) {
                RackEffect rackEffect = DualXtechEq5Fragment.this.getSubscriptions();
                if (rackEffect != null) {
                    DualXtechEq5Fragment fragment = DualXtechEq5Fragment.this;
                    // -1 means no side is selected
                    if (integer == null || integer.intValue() != -1) {
                        DualXtechEq5Fragment.access$updateSwitchIcon(fragment, integer);
                        // checkNotNull throws for a null index, which has already passed the -1
                        // test and been shown with the B background by updateSwitchIcon.
                        Intrinsics.checkNotNull(integer);
                        fragment.selectedSide = integer;
                        // Storing the index before binding lets onResume restore the side last
                        // bound here.
                        DualXtechEq5Fragment.access$bindRackEffect(fragment, rackEffect, integer);
                    }
                }
            }

            /**
             * The Function1 entry point, which casts the LiveData value to Integer and returns
             * Unit.
             */
            @Override
            public Object invoke(Object o) {
                onIndexChanged((Integer) o);
                return Unit.INSTANCE;
            }
        }
        IndexCallback callback = new IndexCallback();
        if (rackObserver != null) {
            selectedIndex.removeObserver(rackObserver);
        }
        // A new wrapper is created on each call, so the stored reference is what allows that exact
        // instance to be removed later.
        rackObserver = new FunctionObserver(callback);
        selectedIndex.observe(viewLifecycleOwner, rackObserver);
    }

    /**
     * LiveData hands its latest value to an observer once it becomes active. Setting the tab
     * before observing therefore makes the stored side the first index the new observer can see,
     * and the controls are rebound to it.
     */
    @Override
    public void onResume() {
        super.onResume();
        // The last bound side (0 at first) is set as the selection before the observer is attached.
        getViewModel().setTab(selectedSide);
        observeRackValues();
    }

    /**
     * Holder for create(). The public constructor ignores its marker argument and only forwards to
     * the private one.
     */
    public static final class Factory {
        private Factory() {
        }

        public Factory(DefaultConstructorMarker defaultConstructorMarker) {
            this();
        }

        /**
         * A null rackEffect is rejected with an exception before any fragment is built. The effect
         * is then stored as the subscriptions that the index callback and the toggles read.
         */
        public final DualXtechEq5Fragment create(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            DualXtechEq5Fragment dualXtechEq5Fragment = new DualXtechEq5Fragment();
            dualXtechEq5Fragment.setSubscriptions(rackEffect);
            return dualXtechEq5Fragment;
        }
    }
}
