/*
 * Composes the popup body as a custom layout. It remembers a measurer built from the current
 * density, a constraint scope, a content-changed flag, a constraint state over that scope and an
 * update trigger. From these it builds a measure policy, a toggle callback and a semantics lambda.
 * The same update trigger goes to both the measure policy and the content lambda, and the
 * content-changed flag goes to both the policy and the toggle callback. The layout call then
 * receives a padded modifier with those semantics, the PopupLayoutContent lambda carrying every
 * option list and state, and the measure policy.
 */
package app.recorder;

import androidx.compose.foundation.layout.t_2;
import androidx.compose.ui.platform.e1_2;

import db.p_2;

import eb.q_2;

import app.android.frameclock.p1_2;
import app.android.frameclock.s3_2;
import app.android.frameclock.t1_2;

import java.util.List;

import o2.a0_2;

import qa.y_2;

import r1.z_2;

/**
 * Body of the SD card settings popup, laid out as a constraint layout.
 */
final class SdCardSettingsPopupContent extends q_2 implements p_2 {
    final db.a_2 $onDismiss;
    final lb.d_2 $notifier;
    final List $recordOptions;
    final t1_2 $selectionState;
    final p1_2 $recordOption;
    final List $routingOptions;
    final t1_2 $routingOption;
    final List $playbackOptions;
    final t1_2 $playbackOption;
    final List $labels;
    final t1_2 $sdCardSelection;
    final t1_2 $statusTextState;
    final t1_2 $flagState;

    SdCardSettingsPopupContent(db.a_2 onDismiss, lb.d_2 notifier, List recordOptions, t1_2 selectionState, p1_2 recordOption, List routingOptions, t1_2 routingOption, List playbackOptions, t1_2 playbackOption, List labels, t1_2 sdCardSelection, t1_2 statusTextState, t1_2 flagState) {
        super(2);
        this.$onDismiss = onDismiss;
        this.$notifier = notifier;
        this.$recordOptions = recordOptions;
        this.$selectionState = selectionState;
        this.$recordOption = recordOption;
        this.$routingOptions = routingOptions;
        this.$routingOption = routingOption;
        this.$playbackOptions = playbackOptions;
        this.$playbackOption = playbackOption;
        this.$labels = labels;
        this.$sdCardSelection = sdCardSelection;
        this.$statusTextState = statusTextState;
        this.$flagState = flagState;
    }

    public final void compose(i0.m_2 composer, int flags) {
        // The body runs unless flags & 11 equals 2 and composer.F() is true; flags 6 gives 6 & 11
        // = 2 and may skip, while flags 10 gives 10 and always runs.
        if ((flags & 11) != 2 || !composer.F()) {
            if (i0.p_2.H()) {
                i0.p_2.Q(1073209666, flags, -1, "com.example.console.screens.recorder.SdCardSettingsPopup.<anonymous>.<anonymous> (SdCardSettingsScreen.kt:287)");
            }
            androidx.compose.ui.d_2 paddingEdges = androidx.compose.foundation.layout.p_2.l(t_2.g(androidx.compose.ui.d_2.a_5, 0.0F, 1, null), 0.0F, l2.i_2.f(16), 0.0F, 0.0F, 13, null);
            db.a_2 onDismiss = this.$onDismiss;
            lb.d_2 notifier = this.$notifier;
            List recordOptions = this.$recordOptions;
            t1_2 selectionState = this.$selectionState;
            p1_2 recordOption = this.$recordOption;
            List routingOptions = this.$routingOptions;
            t1_2 routingOption = this.$routingOption;
            List playbackOptions = this.$playbackOptions;
            t1_2 playbackOption = this.$playbackOption;
            List labels = this.$labels;
            t1_2 sdCardSelection = this.$sdCardSelection;
            t1_2 statusTextState = this.$statusTextState;
            t1_2 flagState = this.$flagState;
            // The group opened by R(212064437) is closed at once by the next C(); the outer R
            // group is closed by the C() after the layout call.
            composer.R(-1003410150);
            composer.R(212064437);
            composer.C();
            l2.e_2 density = (l2.e_2) composer.N(e1_2.d());
            // Remembered values are read by position, not by key, so these remember blocks must
            // keep their order; swapping two would hand a stored value to the wrong cast.
            Object rememberedValue = composer.i();
            i0.m_2.a_2 companion = i0.m_2.a;
            if (rememberedValue == companion.a()) {
                // Created once with the density read on the first composition; the density is not
                // a key, so later values are not passed to it.
                rememberedValue = new a0_2(density);
                composer.D(rememberedValue);
            }
            a0_2 constraintMeasurer = (a0_2) rememberedValue;
            Object rememberedValue2 = composer.i();
            if (rememberedValue2 == companion.a()) {
                rememberedValue2 = new o2.l_2();
                composer.D(rememberedValue2);
            }
            o2.l_2 constraintLayoutScope = (o2.l_2) rememberedValue2;
            Object rememberedValue3 = composer.i();
            if (rememberedValue3 == companion.a()) {
                // Starts as false; the toggle callback and the measure policy receive this same
                // state object.
                rememberedValue3 = s3_2.h(Boolean.FALSE, null, 2, null);
                composer.D(rememberedValue3);
            }
            t1_2 contentChangedState = (t1_2) rememberedValue3;
            Object rememberedValue4 = composer.i();
            if (rememberedValue4 == companion.a()) {
                // Wraps the scope remembered just above, so both refer to one shared scope.
                rememberedValue4 = new o2.o_2(constraintLayoutScope);
                composer.D(rememberedValue4);
            }
            o2.o_2 constraintState = (o2.o_2) rememberedValue4;
            Object rememberedValue5 = composer.i();
            if (rememberedValue5 == companion.a()) {
                rememberedValue5 = s3_2.g(y_2.a, s3_2.i());
                composer.D(rememberedValue5);
            }
            t1_2 updateTrigger = (t1_2) rememberedValue5;
            // Rebuilt when the measurer instance changes or when the constant 257 does; the same
            // 257 is passed into the policy as its level.
            boolean changed2 = composer.n(constraintMeasurer) | composer.k(257);
            Object rememberedValue6 = composer.i();
            if (changed2 || rememberedValue6 == companion.a()) {
                rememberedValue6 = new PopupMeasurePolicy(updateTrigger, constraintMeasurer, constraintState, 257, contentChangedState);
                composer.D(rememberedValue6);
            }
            z_2 measurePolicy = (z_2) rememberedValue6;
            Object rememberedValue7 = composer.i();
            // No keys: the toggle callback keeps the first contentChangedState and constraintState
            // for as long as this slot lives.
            if (rememberedValue7 == companion.a()) {
                rememberedValue7 = new PopupToggleLambda(contentChangedState, constraintState);
                composer.D(rememberedValue7);
            }
            db.a_2 onLayoutChanged = (db.a_2) rememberedValue7;
            boolean changed4 = composer.n(constraintMeasurer);
            Object rememberedValue8 = composer.i();
            // Rebuilt only when the measurer instance changes.
            if (changed4 || rememberedValue8 == companion.a()) {
                rememberedValue8 = new PopupSemanticsLambda(constraintMeasurer);
                composer.D(rememberedValue8);
            }
            // The semantics lambda is attached to the padded modifier, and the content is wrapped
            // with key 1200550679 before being passed with the measure policy.
            r1.t_2.a(y1.m_2.c(paddingEdges, false, (db.l_2) rememberedValue8, 1, null), q0.c_2.e(1200550679, true, new PopupLayoutContent(updateTrigger, constraintLayoutScope, onLayoutChanged, onDismiss, notifier, recordOptions, selectionState, recordOption, routingOptions, routingOption, playbackOptions, playbackOption, labels, sdCardSelection, statusTextState, flagState), composer, 54), measurePolicy, composer, 48, 0);
            composer.C();
            if (i0.p_2.H()) {
                i0.p_2.P();
            }
        } else {
            // Skip path, taken when the flag test fails.
            composer.f();
        }
    }

    @Override
    public Object i(Object composer, Object flags) {
        compose((i0.m_2) composer, ((Number) flags).intValue());
        return y_2.a;
    }
}
