/*
 * Builds the SD recorder settings screen inside an outer constraint layout. A title, a clickable
 * DONE row with a check icon, a divider and two nested sections are each tied to references from
 * the outer scope. The constraint block for each element is cached per anchor reference. The first
 * section, sized with 380, gets its own Measurer, scope, constraint set, tracker and Boolean flag,
 * feeding CustomMeasurePolicy, ToggleExpandedAction and SemanticsBlock, and hosts
 * SdCardFormatContent. The second section, sized with 100, repeats that setup with separate
 * instances and hosts SdCardSection.
 */
package app.recorder;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.material.DividerKt;
import androidx.compose.material.IconKt;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.SnapshotStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.graphics.vector.ImageVector;
import androidx.compose.ui.layout.LayoutKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.CompositionLocalsKt;
import androidx.compose.ui.semantics.SemanticsModifierKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Density;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;
import androidx.constraintlayout.compose.ConstraintSetForInlineDsl;
import androidx.constraintlayout.compose.Measurer;

import com.pelvenix.mxmix.R;

import app.android.frameclock.p1_2;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * The option lists, the states, dataSource and indexState are not read here. Content forwards them
 * unchanged to SdCardFormatContent, and it also passes settingsState and selectionState to
 * SdCardSection.
 */
public final class SdSettingsContent extends Lambda implements Function2 {
    final MutableState contentTracker;
    final ConstraintLayoutScope scope;
    final Function0 onHelpersChanged;
    final Function0 onDone;
    final lb.d_2 dataSource;
    final List firstOptions;
    final MutableState settingsState;
    final p1_2 indexState;
    final List secondOptions;
    final MutableState secondState;
    final List thirdOptions;
    final MutableState thirdState;
    final List fourthOptions;
    final MutableState fourthState;
    final MutableState selectionState;
    final MutableState extraState;

    public SdSettingsContent(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, Function0 onDone, lb.d_2 dataSource, List firstOptions, MutableState settingsState, p1_2 indexState, List secondOptions, MutableState secondState, List thirdOptions, MutableState thirdState, List fourthOptions, MutableState fourthState, MutableState selectionState, MutableState extraState) {
        super(2);
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.onDone = onDone;
        this.dataSource = dataSource;
        this.firstOptions = firstOptions;
        this.settingsState = settingsState;
        this.indexState = indexState;
        this.secondOptions = secondOptions;
        this.secondState = secondState;
        this.thirdOptions = thirdOptions;
        this.thirdState = thirdState;
        this.fourthOptions = fourthOptions;
        this.fourthState = fourthState;
        this.selectionState = selectionState;
        this.extraState = extraState;
    }

    public final void Content(Composer composer, int changed) {
        ConstraintLayoutScope scope = this.scope;
        // changed = 2 with composer.F() true skips the whole body; any other low bits, such as 0
        // or 3, run it.
        if (((changed & 3) == 2) && composer.F()) {
            composer.f();
        } else {
            if (ComposerKt.H()) {
                ComposerKt.Q(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
            }

            // Writes the outer tracker each time the body runs, before any reference or child is
            // declared.
            this.contentTracker.setValue(Unit.INSTANCE);
            // Compared with scope.f() after both sections are declared; a difference sends
            // onHelpersChanged to EffectsKt.h.
            int helpersHashCode = scope.f();
            scope.g();
            // Of the references read here, five are bound: the title, the DONE row, the divider
            // and the two sections.
            ConstraintLayoutScope.ConstrainedLayoutReferences refs = scope.k();
            ConstrainedLayoutReference titleRef = refs.a();
            refs.b();
            refs.c();
            ConstrainedLayoutReference doneRef = refs.d();
            ConstrainedLayoutReference dividerRef = refs.e();
            refs.f();
            ConstrainedLayoutReference firstSectionRef = refs.g();
            ConstrainedLayoutReference secondSectionRef = refs.h();
            int textAlign = TextAlign.Companion.a();
            String title = "SD RECORDER SETTINGS";
            // The title uses the shared TitleConstraint.INSTANCE, a single static object, so it
            // needs no cached block.
            Modifier titleModifier = scope.i(PaddingKt.j(Modifier.Companion, 0.0F, Dp.f(10), 1, null), titleRef, TitleConstraint.INSTANCE);
            long titleSize = TextUnitKt.d(20);
            TextKt.b(title, titleModifier, ColorKt.c(4286808963L), titleSize, null, null, null, 0L, null, TextAlign.h(textAlign), 0L, 0, false, 0, 0, null, null, composer, 3462, 0, 130544);
            float endPadding = Dp.f(4);
            Alignment.Vertical verticalAlignment = Alignment.Companion.h();

            Modifier rowPadding = PaddingKt.l(Modifier.Companion, 0.0F, Dp.f(8), endPadding, 0.0F, 9, null);

            // The row's block is kept across passes. A new BelowAnchorConstraint over titleRef is
            // built only when the titleRef check reports a change or the slot holds
            // Composer.Companion.a().
            composer.g(-1881938020);
            boolean titleChanged = composer.Q(titleRef);
            Object rowConstraint = composer.i();
            if (titleChanged || rowConstraint == Composer.Companion.a()) {
                rowConstraint = new BelowAnchorConstraint(titleRef);
                composer.D(rowConstraint);
            }

            Function1 rowConstrainBlock = (Function1) rowConstraint;
            composer.K();
            Modifier rowModifier = scope.i(rowPadding, doneRef, rowConstrainBlock);
            // The click action is cached the same way but checked with composer.n on onDone, and
            // it is rebuilt when that check reports a change.
            composer.g(-1881937800);
            boolean onDoneChanged = composer.n(this.onDone);
            Object clickAction = composer.i();
            if (onDoneChanged || clickAction == Composer.Companion.a()) {
                clickAction = new InvokeCallbackAction(this.onDone);
                composer.D(clickAction);
            }

            Function0 onClick = (Function0) clickAction;
            composer.K();
            // The row node built below is given this modifier, so the DONE text and the icon
            // emitted inside it sit under the one onClick.
            Modifier clickableModifier = ClickableKt.d(rowModifier, false, null, null, onClick, 7, null);
            MeasurePolicy rowPolicy = RowKt.b(Arrangement.INSTANCE.f(), verticalAlignment, composer, 48);
            int keyHash = ComposablesKt.a(composer, 0);
            CompositionLocalMap localMap = composer.t();
            Modifier materialized = ComposedModifierKt.e(composer, clickableModifier);
            ComposeUiNode.Companion node = ComposeUiNode.Companion;
            Function0 factory = node.a();
            // Same applier check as in SdCardSection before the row node is set up.
            if (!(composer.P() instanceof Applier)) {
                ComposablesKt.c();
            }

            composer.E();
            if (composer.r()) {
                composer.O(factory);
            } else {
                composer.x();
            }

            Composer updater = Updater.a(composer);
            Updater.c(updater, rowPolicy, node.c());
            Updater.c(updater, localMap, node.e());
            Function2 setKeyHash = node.b();
            // The key hash is written only when updater.r() is true or the stored hash differs, so
            // an unchanged hash skips the setter.
            if (updater.r() || !Intrinsics.areEqual(updater.i(), keyHash)) {
                updater.D(keyHash);
                updater.u(keyHash, setKeyHash);
            }

            Updater.c(updater, materialized, node.d());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;
            long doneSize = TextUnitKt.d(14);
            TextKt.b("DONE", PaddingKt.l(Modifier.Companion, 0.0F, 0.0F, 0.0F, Dp.f(16), 7, null), ColorKt.c(4286808963L), doneSize, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 3510, 0, 131056);
            ImageVector checkIcon = w1.i_2.b(ImageVector.Companion, R.drawable.ic_check_circle, composer, 56);
            long tint = ColorKt.c(4286808963L);
            IconKt.b(checkIcon, "Check Icon", PaddingKt.l(Modifier.Companion, Dp.f(4), 0.0F, Dp.f(4), Dp.f(16), 2, null), tint, composer, 3504, 0);
            composer.L();
            long dividerColor = Color.Companion.a();
            float dividerThickness = Dp.f(4);
            Modifier dividerWidth = SizeKt.g(Modifier.Companion, 0.0F, 1, null);
            // The divider is anchored through titleRef, not through the DONE row. Its
            // TopMarginConstraint is rebuilt only when the titleRef check reports a change.
            composer.g(-1881936718);
            boolean titleRefChanged = composer.Q(titleRef);
            Object dividerConstraint = composer.i();
            if (titleRefChanged || dividerConstraint == Composer.Companion.a()) {
                dividerConstraint = new TopMarginConstraint(titleRef);
                composer.D(dividerConstraint);
            }

            Function1 dividerConstrainBlock = (Function1) dividerConstraint;
            composer.K();
            Modifier dividerModifier = scope.i(dividerWidth, dividerRef, dividerConstrainBlock);
            DividerKt.a(dividerModifier, dividerColor, dividerThickness, 0.0F, composer, 432, 8);
            // The first section's modifier chains full width, the fixed 380, the section colour
            // and paddings of 0 and 16, and is then tied to firstSectionRef.
            Modifier sectionWidth = SizeKt.g(Modifier.Companion, 0.0F, 1, null);
            Modifier sectionHeight = SizeKt.h(sectionWidth, Dp.f(380));
            long sectionColor = ColorKt.c(4281545523L);
            Modifier sectionBackground = BackgroundKt.b(sectionHeight, sectionColor, null, 2, null);
            float topPadding = Dp.f(0);
            float bottomPadding = Dp.f(16);
            Modifier sectionPadding = PaddingKt.l(sectionBackground, 0.0F, topPadding, 0.0F, bottomPadding, 5, null);
            // Keyed on dividerRef, so the first section is constrained through the divider and its
            // block is rebuilt only when that reference's check changes.
            composer.g(-1881936214);
            boolean dividerRefChanged = composer.Q(dividerRef);
            Object sectionConstraint = composer.i();
            if (dividerRefChanged || sectionConstraint == Composer.Companion.a()) {
                sectionConstraint = new TopToAnchorConstraint(dividerRef);
                composer.D(sectionConstraint);
            }

            Function1 sectionConstrainBlock = (Function1) sectionConstraint;
            composer.K();
            Modifier firstSectionModifier = scope.i(sectionPadding, firstSectionRef, sectionConstrainBlock);

            // Nested constraint layout for the first section
            composer.R(-1003410150);
            composer.R(212064437);
            composer.C();
            // The Measurer is built from the Density read here, but only when the slot holds
            // Composer.Companion.a(); later passes reuse the stored one.
            Density density = (Density) composer.N(CompositionLocalsKt.d());
            Object remembered = composer.i();
            if (remembered == Composer.Companion.a()) {
                remembered = new Measurer(density);
                composer.D(remembered);
            }

            Measurer measurer = (Measurer) remembered;
            remembered = composer.i();
            // The inner scope, the flag starting at false, the constraint set and the tracker are
            // each created once, in this order, and then reused. The constraint set must come
            // after the scope, because it is built over innerScope.
            if (remembered == Composer.Companion.a()) {
                remembered = new ConstraintLayoutScope();
                composer.D(remembered);
            }

            ConstraintLayoutScope innerScope = (ConstraintLayoutScope) remembered;
            remembered = composer.i();
            if (remembered == Composer.Companion.a()) {
                remembered = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                composer.D(remembered);
            }
            MutableState remeasureRequester = (MutableState) remembered;
            remembered = composer.i();
            if (remembered == Composer.Companion.a()) {
                remembered = new ConstraintSetForInlineDsl(innerScope);
                composer.D(remembered);
            }
            ConstraintSetForInlineDsl constraintSet = (ConstraintSetForInlineDsl) remembered;

            remembered = composer.i();
            if (remembered == Composer.Companion.a()) {
                // The tracker starts at Unit, with the policy from SnapshotStateKt.i(). It is
                // passed both to CustomMeasurePolicy and to SdCardFormatContent.
                remembered = SnapshotStateKt.g(Unit.INSTANCE, SnapshotStateKt.i());
                composer.D(remembered);
            }
            MutableState innerContentTracker = (MutableState) remembered;

            // The non-short-circuit | makes both the measurer check and the 257 check run on every
            // pass, whatever the first one returns; if either reports true, the policy is rebuilt.
            boolean policyChanged = composer.n(measurer) | composer.k(257);
            remembered = composer.i();
            if (policyChanged || remembered == Composer.Companion.a()) {
                // The policy receives the same tracker, Measurer, constraint set and flag that the
                // content and the toggle use, so all three act on one shared set of objects.
                remembered = new CustomMeasurePolicy(innerContentTracker, measurer, constraintSet, 257, remeasureRequester);
                composer.D(remembered);
            }

            MeasurePolicy measurePolicy = (MeasurePolicy) remembered;

            remembered = composer.i();
            if (remembered == Composer.Companion.a()) {
                // Created once with no check, since its flag and constraint set are themselves
                // created once. It is passed to SdCardFormatContent as the third constructor
                // argument, the slot that SdCardSection uses for onHelpersChanged.
                remembered = new ToggleExpandedAction(remeasureRequester, constraintSet);
                composer.D(remembered);
            }
            Function0 toggleRemeasure = (Function0) remembered;

            boolean measurerChanged = composer.n(measurer);
            remembered = composer.i();
            if (measurerChanged || remembered == Composer.Companion.a()) {
                // Rebuilt only when the measurer check reports a change, so the semantics block is
                // tied to the Measurer created above.
                remembered = new SemanticsBlock(measurer);
                composer.D(remembered);
            }

            // The semantics block is attached to the section modifier. The content lambda,
            // registered under 1200550679, gets the inner tracker, scope and toggle, followed by
            // every field except the outer tracker, scope, onHelpersChanged and onDone.
            LayoutKt.a(SemanticsModifierKt.c(firstSectionModifier, false, (Function1) remembered, 1, null), ComposableLambdaKt.e(1200550679, true, new SdCardFormatContent(innerContentTracker, innerScope, toggleRemeasure, this.dataSource, this.firstOptions, this.settingsState, this.indexState, this.secondOptions, this.secondState, this.thirdOptions, this.thirdState, this.fourthOptions, this.fourthState, this.selectionState, this.extraState), composer, 54), measurePolicy, composer, 48, 0);
            composer.C();
            // The second section is sized with 100, fills the width and has 8 padding. It is tied
            // to secondSectionRef through a TopAlignedConstraint keyed on firstSectionRef.
            Modifier secondSectionPadding = PaddingKt.j(SizeKt.g(SizeKt.h(Modifier.Companion, Dp.f(100)), 0.0F, 1, null), 0.0F, Dp.f(8), 1, null);
            composer.g(-1881930256);
            boolean firstSectionChanged = composer.Q(firstSectionRef);
            Object secondConstraint = composer.i();
            if (firstSectionChanged || secondConstraint == Composer.Companion.a()) {
                secondConstraint = new TopAlignedConstraint(firstSectionRef);
                composer.D(secondConstraint);
            }

            Function1 secondConstrainBlock = (Function1) secondConstraint;
            composer.K();
            Modifier secondSectionModifier = scope.i(secondSectionPadding, secondSectionRef, secondConstrainBlock);

            // Nested constraint layout for the second section
            composer.R(-1003410150);
            composer.R(212064437);
            composer.C();
            // Repeats the first section's setup with a separate Measurer, scope, flag, constraint
            // set and tracker, so the two nested layouts share no measuring state.
            Density secondDensity = (Density) composer.N(CompositionLocalsKt.d());
            Object secondRemembered = composer.i();
            if (secondRemembered == Composer.Companion.a()) {
                secondRemembered = new Measurer(secondDensity);
                composer.D(secondRemembered);
            }

            Measurer secondMeasurer = (Measurer) secondRemembered;
            secondRemembered = composer.i();
            if (secondRemembered == Composer.Companion.a()) {
                secondRemembered = new ConstraintLayoutScope();
                composer.D(secondRemembered);
            }

            ConstraintLayoutScope secondScope = (ConstraintLayoutScope) secondRemembered;
            secondRemembered = composer.i();
            if (secondRemembered == Composer.Companion.a()) {
                secondRemembered = SnapshotStateKt.h(Boolean.FALSE, null, 2, null);
                composer.D(secondRemembered);
            }
            MutableState secondRemeasureRequester = (MutableState) secondRemembered;
            secondRemembered = composer.i();
            if (secondRemembered == Composer.Companion.a()) {
                secondRemembered = new ConstraintSetForInlineDsl(secondScope);
                composer.D(secondRemembered);
            }
            ConstraintSetForInlineDsl secondConstraintSet = (ConstraintSetForInlineDsl) secondRemembered;

            secondRemembered = composer.i();
            if (secondRemembered == Composer.Companion.a()) {
                secondRemembered = SnapshotStateKt.g(Unit.INSTANCE, SnapshotStateKt.i());
                composer.D(secondRemembered);
            }
            MutableState secondContentTracker = (MutableState) secondRemembered;

            // As above, | keeps both checks running. This section uses SdCardMeasurePolicy with
            // the same argument order as CustomMeasurePolicy.
            boolean secondPolicyChanged = composer.n(secondMeasurer) | composer.k(257);
            secondRemembered = composer.i();
            if (secondPolicyChanged || secondRemembered == Composer.Companion.a()) {
                MeasurePolicy createdPolicy = new SdCardMeasurePolicy(secondContentTracker, secondMeasurer, secondConstraintSet, 257, secondRemeasureRequester);
                composer.D(createdPolicy);
                secondRemembered = createdPolicy;
            }

            MeasurePolicy secondPolicy = (MeasurePolicy) secondRemembered;

            secondRemembered = composer.i();
            if (secondRemembered == Composer.Companion.a()) {
                // ToggleLambda is built over this section's own flag and constraint set and is
                // handed to SdCardSection as its onHelpersChanged.
                secondRemembered = new ToggleLambda(secondRemeasureRequester, secondConstraintSet);
                composer.D(secondRemembered);
            }
            Function0 secondToggle = (Function0) secondRemembered;

            boolean secondMeasurerChanged = composer.n(secondMeasurer);
            secondRemembered = composer.i();
            if (secondMeasurerChanged || secondRemembered == Composer.Companion.a()) {
                secondRemembered = new SemanticsLambda(secondMeasurer);
                composer.D(secondRemembered);
            }

            // From the outer fields, SdCardSection receives only settingsState and selectionState.
            LayoutKt.a(SemanticsModifierKt.c(secondSectionModifier, false, (Function1) secondRemembered, 1, null), ComposableLambdaKt.e(1200550679, true, new SdCardSection(secondContentTracker, secondScope, secondToggle, this.settingsState, this.selectionState), composer, 54), secondPolicy, composer, 48, 0);
            composer.C();
            // Runs after every outer scope.i call in this body, so a change caused by any of them
            // still reaches onHelpersChanged.
            if (scope.f() != helpersHashCode) {
                EffectsKt.h(this.onHelpersChanged, composer, 6);
            }

            if (ComposerKt.H()) {
                ComposerKt.P();
            }

        }
    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Receives the composer and the boxed changed bits; the second argument must be a Number.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
