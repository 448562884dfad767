/*
 * Shows one channel of a two-channel EQ whose controls are bound to an 11-slot block of a
 * RackEffect, with the view model's tab choosing channel 0 or 1. onResume sets the tab to 0 the
 * first time it sees a view, then registers an observer whose callback swaps the background image
 * and calls bindChannel. bindChannel binds two icons to the block's first slot, nine knobs to the
 * next nine and a third icon to the last, moving a shared IntRef through the slots. The two toggle
 * slots it listens to are kept in fields so the next bind can detach their listeners.
 */
package effects.rack;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import app.effects.binding.ModulationBindingBase;
import app.mixer.params.FloatParam;
import app.mixer.params.ServerParam;
import app.parameter.DataAdapter;
import app.params.Parameter;
import app.range.StepRounder;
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

public final class XTechEq1Fragment extends BaseBindingFragment {
    public static final Factory Companion = new Factory(null);

    /**
     * Slot whose value listener mirrors into iconOne and iconTwo; kept so the next bindChannel
     * clears it before listening to the other channel's slot, otherwise the old channel would keep
     * updating the icons.
     */
    private DataAdapter firstToggleSlot;

    /**
     * Same role as firstToggleSlot, for iconThree's slot.
     */
    private DataAdapter thirdToggleSlot;

    /**
     * View lifecycle owner for which onResume last reset the tab; a different owner means the view
     * was recreated.
     */
    private LifecycleOwner observedPageOwner;

    public XTechEq1Fragment() {
        super(R.layout.fx_stereo_xtech_eq1);
    }

    public static final class Factory {
        public Factory(DefaultConstructorMarker $constructor_marker) {
            this();
        }

        /**
         * Only the effect is stored; which channel shows is left to onResume, which sets the tab
         * to 0 for each new view.
         */
        public final XTechEq1Fragment create(RackEffect rackEffect) {
            Intrinsics.checkNotNullParameter(rackEffect, "rackEffect");
            XTechEq1Fragment fragment = new XTechEq1Fragment();
            fragment.setSubscriptions(rackEffect);
            return fragment;
        }

        private Factory() {
            super();
        }
    }

    /**
     * Worked example: index 1 gives offset 11, so both first icons read slot 11, the knobs slots
     * 12 to 20 and iconThree slot 21; index 0 uses 0 to 10. effectSlots and params must then hold
     * at least offset + 11 entries.
     */
    private void bindChannel(RackEffect rackEffect, int index) {
        ServerParam[] params = rackEffect.effectSlots;
        Parameter[] parameters = rackEffect.params;
        // each side uses a block of 11 consecutive parameters
        int offset = index * 11;
        // Shared mutable index captured by the click handlers. By the end of this method it holds
        // offset + 10, so each handler writes its own slot back into it before reading.
        IntRef valueIndex = new IntRef();
        valueIndex.element = offset;
        ModulationBindingBase binding = (ModulationBindingBase) requireBinding();
        View view = binding.iconOne;
        ServerParam param;
        if (params != null) {
            param = params[valueIndex.element];
        } else {
            param = null;
        }
        // The icon is selected only when the read value equals Boolean.TRUE; a null params array
        // gives FloatParam a null slot.
        boolean selected = Intrinsics.areEqual(new FloatParam(param).get(), Boolean.TRUE);
        view.setSelected(selected);
        // Listeners are cleared on the previous toggle slot and on the new one before adding, so
        // rebinding the same channel does not stack a second listener.
        if (firstToggleSlot != null) {
            firstToggleSlot.clearListeners();
        }
        RackEffect rackEffect2 = getSubscriptions();
        if (rackEffect2 != null) {
            ServerParam[] serverParam = rackEffect2.effectSlots;
            if (serverParam != null) {
                DataAdapter dataAdapter = serverParam[valueIndex.element];
                if (dataAdapter != null) {
                    dataAdapter.clearListeners();
                }
            }
        }
        RackEffect rackEffect3 = getSubscriptions();
        if (rackEffect3 != null) {
            ServerParam[] serverParam2 = rackEffect3.effectSlots;
            if (serverParam2 != null) {
                DataAdapter serverParam3 = serverParam2[valueIndex.element];
                if (serverParam3 != null) {
                    // The listener keeps iconOne and iconTwo in step with the slot when its value
                    // changes from elsewhere.
                    serverParam3.addListener((value, source, extra) -> onFirstToggleChanged(binding, (Float) value, source, extra), true);
                    firstToggleSlot = serverParam3;
                }
            }
        }
        binding.iconOne.setOnClickListener(new SlotClickListener(valueIndex, offset, binding, this, params));
        View view2 = binding.iconTwo;
        ServerParam param2;
        if (params != null) {
            param2 = params[valueIndex.element];
        } else {
            param2 = null;
        }
        // iconTwo reads the same slot as iconOne, since the index is still at offset here.
        view2.setSelected(Intrinsics.areEqual(new FloatParam(param2).get(), Boolean.TRUE));
        // Resets the shared index to offset before the toggle reads it, as by click time it holds
        // offset + 10.
        binding.iconTwo.setOnClickListener(clicked -> {
            valueIndex.element = offset;
            bindChannel$lambda3(binding, params, valueIndex, this, clicked);
        });
        // Knobs bind in a fixed order: +1 knobTwo, +2 knobEight, +3 knobNine, +4 knobSeven, +5
        // knobFour, +6 knobFive, +7 knobSix, +8 knobThree, +9 knobOne. Each is unbound first and
        // gets null for the slot or rounder when its array or entry is null.
        valueIndex.element = offset + 1;
        binding.knobTwo.unbind();
        CommonKnobControlView commonKnobControlView = binding.knobTwo;
        ServerParam knobParam1;
        if (params != null) {
            knobParam1 = params[valueIndex.element];
        } else {
            knobParam1 = null;
        }
        StepRounder stepRounder1 = null;
        if (parameters != null) {
            Parameter parameter1 = parameters[valueIndex.element];
            if (parameter1 != null) {
                stepRounder1 = parameter1.createController();
            }
        }
        commonKnobControlView.bind(knobParam1, stepRounder1);
        valueIndex.element = offset + 2;
        binding.knobEight.unbind();
        CommonKnobControlView commonKnobControlView2 = binding.knobEight;
        ServerParam knobParam2;
        if (params != null) {
            knobParam2 = params[valueIndex.element];
        } else {
            knobParam2 = null;
        }
        StepRounder stepRounder2 = null;
        if (parameters != null) {
            Parameter parameter2 = parameters[valueIndex.element];
            if (parameter2 != null) {
                stepRounder2 = parameter2.createController();
            }
        }
        commonKnobControlView2.bind(knobParam2, stepRounder2);
        valueIndex.element = offset + 3;
        binding.knobNine.unbind();
        CommonKnobControlView commonKnobControlView3 = binding.knobNine;
        ServerParam knobParam3;
        if (params != null) {
            knobParam3 = params[valueIndex.element];
        } else {
            knobParam3 = null;
        }
        StepRounder stepRounder3 = null;
        if (parameters != null) {
            Parameter parameter3 = parameters[valueIndex.element];
            if (parameter3 != null) {
                stepRounder3 = parameter3.createController();
            }
        }
        commonKnobControlView3.bind(knobParam3, stepRounder3);
        valueIndex.element = offset + 4;
        binding.knobSeven.unbind();
        CommonKnobControlView commonKnobControlView4 = binding.knobSeven;
        ServerParam knobParam4;
        if (params != null) {
            knobParam4 = params[valueIndex.element];
        } else {
            knobParam4 = null;
        }
        StepRounder stepRounder4 = null;
        if (parameters != null) {
            Parameter parameter4 = parameters[valueIndex.element];
            if (parameter4 != null) {
                stepRounder4 = parameter4.createController();
            }
        }
        commonKnobControlView4.bind(knobParam4, stepRounder4);
        valueIndex.element = offset + 5;
        binding.knobFour.unbind();
        CommonKnobControlView commonKnobControlView5 = binding.knobFour;
        ServerParam knobParam5;
        if (params != null) {
            knobParam5 = params[valueIndex.element];
        } else {
            knobParam5 = null;
        }
        StepRounder stepRounder5 = null;
        if (parameters != null) {
            Parameter parameter5 = parameters[valueIndex.element];
            if (parameter5 != null) {
                stepRounder5 = parameter5.createController();
            }
        }
        commonKnobControlView5.bind(knobParam5, stepRounder5);
        valueIndex.element = offset + 6;
        binding.knobFive.unbind();
        CommonKnobControlView commonKnobControlView6 = binding.knobFive;
        ServerParam knobParam6;
        if (params != null) {
            knobParam6 = params[valueIndex.element];
        } else {
            knobParam6 = null;
        }
        StepRounder stepRounder6 = null;
        if (parameters != null) {
            Parameter parameter6 = parameters[valueIndex.element];
            if (parameter6 != null) {
                stepRounder6 = parameter6.createController();
            }
        }
        commonKnobControlView6.bind(knobParam6, stepRounder6);
        valueIndex.element = offset + 7;
        binding.knobSix.unbind();
        CommonKnobControlView commonKnobControlView7 = binding.knobSix;
        ServerParam knobParam7;
        if (params != null) {
            knobParam7 = params[valueIndex.element];
        } else {
            knobParam7 = null;
        }
        StepRounder stepRounder7 = null;
        if (parameters != null) {
            Parameter parameter7 = parameters[valueIndex.element];
            if (parameter7 != null) {
                stepRounder7 = parameter7.createController();
            }
        }
        commonKnobControlView7.bind(knobParam7, stepRounder7);
        valueIndex.element = offset + 8;
        binding.knobThree.unbind();
        CommonKnobControlView commonKnobControlView8 = binding.knobThree;
        ServerParam knobParam8;
        if (params != null) {
            knobParam8 = params[valueIndex.element];
        } else {
            knobParam8 = null;
        }
        StepRounder stepRounder8 = null;
        if (parameters != null) {
            Parameter parameter8 = parameters[valueIndex.element];
            if (parameter8 != null) {
                stepRounder8 = parameter8.createController();
            }
        }
        commonKnobControlView8.bind(knobParam8, stepRounder8);
        valueIndex.element = offset + 9;
        binding.knobOne.unbind();
        CommonKnobControlView commonKnobControlView9 = binding.knobOne;
        ServerParam knobParam9;
        if (params != null) {
            knobParam9 = params[valueIndex.element];
        } else {
            knobParam9 = null;
        }
        StepRounder stepRounder9 = null;
        if (parameters != null) {
            Parameter parameter9 = parameters[valueIndex.element];
            if (parameter9 != null) {
                stepRounder9 = parameter9.createController();
            }
        }
        commonKnobControlView9.bind(knobParam9, stepRounder9);
        // iconThree's slot is the block's last, offset + 10, and is read through getSubscriptions
        // rather than the rackEffect argument.
        valueIndex.element = offset + 10;
        View view3 = binding.iconThree;
        RackEffect rackEffect4 = getSubscriptions();
        ServerParam param3 = null;
        if (rackEffect4 != null) {
            ServerParam[] serverParam4 = rackEffect4.effectSlots;
            if (serverParam4 != null) {
                param3 = serverParam4[valueIndex.element];
            }
        }
        view3.setSelected(Intrinsics.areEqual(new FloatParam(param3).get(), Boolean.TRUE));
        // As with firstToggleSlot, both the previous and the new slot lose their listeners before
        // one is added.
        if (thirdToggleSlot != null) {
            thirdToggleSlot.clearListeners();
        }
        RackEffect rackEffect5 = getSubscriptions();
        if (rackEffect5 != null) {
            ServerParam[] serverParam5 = rackEffect5.effectSlots;
            if (serverParam5 != null) {
                DataAdapter dataAdapter2 = serverParam5[valueIndex.element];
                if (dataAdapter2 != null) {
                    dataAdapter2.clearListeners();
                    dataAdapter2.addListener((value, source, extra) -> onThirdToggleChanged(binding, (Float) value, source, extra), true);
                    thirdToggleSlot = dataAdapter2;
                }
            }
        }
        // The handler points the shared index at offset + 10 again before toggling.
        binding.iconThree.setOnClickListener(clicked -> bindChannel$lambda6(valueIndex, offset, binding, this, clicked));
    }

    private void observeValues() {
        LiveData selectedPage = getViewModel().getTab();
        LifecycleOwner lifecycleOwner = getViewLifecycleOwner();
        final class SelectedPageCallback extends Lambda implements Function1 {
            SelectedPageCallback() {
                super(1);
            }

            public final void invoke(Integer status) {
                RackEffect instance = XTechEq1Fragment.this.getSubscriptions();
                if (instance != null) {
                    XTechEq1Fragment fragment = XTechEq1Fragment.this;
                    // -1 is skipped. A null tab passes this check, so the background switches to
                    // the B image and checkNotNull then throws before any rebinding.
                    if (status == null || status.intValue() != -1) {
                        XTechEq1Fragment.updateBackground(fragment, status);
                        Intrinsics.checkNotNull(status);
                        XTechEq1Fragment.refreshKnobs(fragment, instance, status);
                    }
                }
            }

            @Override
            public Object invoke(Object p0) {
                invoke((Integer) p0);
                return Unit.INSTANCE;
            }
        }
        SelectedPageCallback callback = new SelectedPageCallback();
        // Observation is tied to the view lifecycle owner, so LiveData stops delivering once the
        // view is destroyed. The previous observer is removed first, so only one is registered.
        selectedPage.removeObservers(lifecycleOwner);
        selectedPage.observe(lifecycleOwner, new XTechEq1Fragment$FunctionObserver(callback));
    }

    /**
     * Tab 0 picks the A background; 1, null or any other value picks B.
     */
    private void refreshBackground(Integer index) {
        Drawable drawable;
        if (index == null || index.intValue() != 0) {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dual_xtec_eq1_b_background);
        } else {
            drawable = ContextCompat.getDrawable(requireContext(), R.drawable.dual_xtec_eq1_a_background);
        }
        ModulationBindingBase modulationBindingBase = (ModulationBindingBase) requireBinding();
        modulationBindingBase.effectBackground.setImageDrawable(drawable);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The page is set to 0 once per view, before the observer is registered, so a new view is
        // asked for block 0 rather than a page left over from earlier. Later resumes keep the
        // current page; the fresh observer gets it and rebinds.
        if (observedPageOwner != getViewLifecycleOwner()) {
            observedPageOwner = getViewLifecycleOwner();
            getViewModel().setTab(0);
        }
        observeValues();
    }

    /**
     * Both icons show as selected exactly when the slot's value equals 1f; any other value, such
     * as 0.5f, deselects them.
     */
    private static final void updateFirstSelection$lambda1(ModulationBindingBase modulationBindingBase, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(modulationBindingBase, "$this_with");
        modulationBindingBase.iconOne.setSelected(Intrinsics.areEqual(value, 1f));
        modulationBindingBase.iconTwo.setSelected(Intrinsics.areEqual(value, 1f));
    }

    /**
     * Flips iconOne at once, then sends the opposite of the stored value: true only when the
     * current value equals Boolean.FALSE, false otherwise. It takes the target slot from
     * getSubscriptions but reads the current value from the captured array, and passes the binding
     * as the second argument of sendBoolean.
     */
    private static final void bindChannel$lambda2$lambda0(IntRef intRef, int index, ModulationBindingBase modulationBindingBase, XTechEq1Fragment xTechEq1Fragment, ServerParam[] array, View clicked) {
        Intrinsics.checkNotNullParameter(intRef, "$valueIndex");
        Intrinsics.checkNotNullParameter(modulationBindingBase, "$this_with");
        Intrinsics.checkNotNullParameter(xTechEq1Fragment, "this$0");
        intRef.element = index;
        final View view = modulationBindingBase.iconOne;
        view.setSelected(!view.isSelected());
        RackEffect rackEffect = xTechEq1Fragment.getSubscriptions();
        ServerParam param = null;
        if (rackEffect != null) {
            ServerParam[] serverParam = rackEffect.effectSlots;
            if (serverParam != null) {
                param = serverParam[intRef.element];
            }
        }
        FloatParam floatParam = new FloatParam(param);
        ServerParam current = array != null ? array[intRef.element] : null;
        floatParam.sendBoolean(Intrinsics.areEqual(new FloatParam(current).get(), Boolean.FALSE), modulationBindingBase);
    }

    /**
     * Relies on the caller having set the index to offset; both FloatParams wrap the same captured
     * slot, one to send to and one to read. Only iconTwo's view is flipped here.
     */
    private static final void bindChannel$lambda3(ModulationBindingBase modulationBindingBase, ServerParam[] array, IntRef intRef, XTechEq1Fragment xTechEq1Fragment, View clicked) {
        Intrinsics.checkNotNullParameter(modulationBindingBase, "$this_with");
        Intrinsics.checkNotNullParameter(intRef, "$valueIndex");
        Intrinsics.checkNotNullParameter(xTechEq1Fragment, "this$0");
        final View view = modulationBindingBase.iconTwo;
        view.setSelected(!view.isSelected());
        FloatParam floatParam = new FloatParam(array != null ? array[intRef.element] : null);
        FloatParam floatParam2 = new FloatParam(array != null ? array[intRef.element] : null);
        floatParam.sendBoolean(Intrinsics.areEqual(floatParam2.get(), Boolean.FALSE), xTechEq1Fragment);
    }

    /**
     * iconThree shows as selected exactly when the value equals 1f.
     */
    private static final void updateThirdSelection$lambda5(ModulationBindingBase modulationBindingBase, Float value, Object source, Object extra) {
        Intrinsics.checkNotNullParameter(modulationBindingBase, "$this_with");
        modulationBindingBase.iconThree.setSelected(Intrinsics.areEqual(value, 1f));
    }

    /**
     * Sets the index to index + 10, iconThree's slot, flips the icon, then sends true only when
     * that slot currently equals Boolean.FALSE; both the target and the read go through
     * getSubscriptions.
     */
    private static final void bindChannel$lambda6(IntRef intRef, int index, ModulationBindingBase modulationBindingBase, XTechEq1Fragment xTechEq1Fragment, View clicked) {
        Intrinsics.checkNotNullParameter(intRef, "$valueIndex");
        Intrinsics.checkNotNullParameter(modulationBindingBase, "$this_with");
        Intrinsics.checkNotNullParameter(xTechEq1Fragment, "this$0");
        intRef.element = index + 10;
        final View view = modulationBindingBase.iconThree;
        view.setSelected(!view.isSelected());
        RackEffect rackEffect = xTechEq1Fragment.getSubscriptions();
        ServerParam firstParam = null;
        if (rackEffect != null) {
            ServerParam[] serverParam = rackEffect.effectSlots;
            if (serverParam != null) {
                firstParam = serverParam[intRef.element];
            }
        }
        FloatParam floatParam = new FloatParam(firstParam);
        ServerParam secondParam = null;
        RackEffect secondRackEffect = xTechEq1Fragment.getSubscriptions();
        if (secondRackEffect != null) {
            ServerParam[] secondArray = secondRackEffect.effectSlots;
            if (secondArray != null) {
                secondParam = secondArray[intRef.element];
            }
        }
        floatParam.sendBoolean(Intrinsics.areEqual(new FloatParam(secondParam).get(), Boolean.FALSE), xTechEq1Fragment);
    }

    /**
     * Static entry that forwards a first-icon click together with its captured state.
     */
    public static void onFirstIconClick(IntRef valueIndex, int index, ModulationBindingBase binding, XTechEq1Fragment fragment, ServerParam[] params, View view) {
        bindChannel$lambda2$lambda0(valueIndex, index, binding, fragment, params, view);
    }

    /**
     * Bridges the slot listener for iconOne and iconTwo to the static handler.
     */
    public static void onFirstToggleChanged(ModulationBindingBase binding, Float value, Object source, Object extra) {
        updateFirstSelection$lambda1(binding, value, source, extra);
    }

    /**
     * Bridges the iconThree slot listener to its static handler.
     */
    public static void onThirdToggleChanged(ModulationBindingBase binding, Float value, Object source, Object extra) {
        updateThirdSelection$lambda5(binding, value, source, extra);
    }

    /**
     * The int is the channel, which bindChannel multiplies by 11 to find its block.
     */
    public static final void refreshKnobs(XTechEq1Fragment xTechEq1Fragment, RackEffect rackEffect, int indices) {
        xTechEq1Fragment.bindChannel(rackEffect, indices);
    }

    /**
     * Forwards the raw tab, possibly null, to refreshBackground.
     */
    public static final void updateBackground(XTechEq1Fragment xTechEq1Fragment, Integer indices) {
        xTechEq1Fragment.refreshBackground(indices);
    }
}
