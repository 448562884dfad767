/*
 * Content lambda for the second nested section of SdSettingsContent. Each time it runs, it writes
 * contentTracker and records the scope's helper value before any child is declared. It then emits
 * one column constrained to fill the parent, holding a SelectorButton labelled with the current
 * card slot and a 12 gap. At the end it compares the helper value again and hands onHelpersChanged
 * to an effect if the value moved. The button's action, a SetTextFromStateAction over
 * settingsState and selectionState, is kept across passes.
 */
package app.recorder;

import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.ColumnKt;
import androidx.compose.foundation.layout.ColumnScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.EffectsKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;
import androidx.constraintlayout.compose.ConstrainedLayoutReference;
import androidx.constraintlayout.compose.ConstraintLayoutScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class SdCardSection extends Lambda implements Function2 {
    final MutableState contentTracker;
    final ConstraintLayoutScope scope;
    final Function0 onHelpersChanged;
    final MutableState settingsState;
    final MutableState selectionState;

    public SdCardSection(MutableState contentTracker, ConstraintLayoutScope scope, Function0 onHelpersChanged, MutableState settingsState, MutableState selectionState) {
        super(2);
        this.contentTracker = contentTracker;
        this.scope = scope;
        this.onHelpersChanged = onHelpersChanged;
        this.settingsState = settingsState;
        this.selectionState = selectionState;
    }

    public final void Content(Composer composer, int changed) {
        ConstraintLayoutScope scope = this.scope;
        // The low two bits of changed decide skipping. With changed = 2, 2 & 3 = 2, so the body
        // returns early when composer.F() is true. With changed = 0 or 3, the test fails and the
        // body runs.
        if ((changed & 3) == 2) {
            if (composer.F()) {
                composer.f();
                return;
            }
        }

        if (ComposerKt.H()) {
            ComposerKt.Q(1200550679, changed, -1, "androidx.constraintlayout.compose.ConstraintLayout.<anonymous> (ConstraintLayout.kt:454)");
        }

        // Writes the same MutableState that SdSettingsContent also passes to this section's
        // measure policy, so the policy and this content share it.
        this.contentTracker.setValue(Unit.INSTANCE);
        // Read before any child is declared, so the check at the end can tell whether declaring
        // the children changed it.
        int helpersHashCode = scope.f();
        scope.g();
        ConstrainedLayoutReference columnRef = scope.k().a();
        // The column takes the first reference from scope.k() and is constrained by the shared
        // ParentFillConstraint.INSTANCE, which needs no cached block because it is one static
        // object.
        Modifier columnModifier = scope.i(SizeKt.m(Modifier.Companion, null, false, 3, null), columnRef, ParentFillConstraint.INSTANCE);
        MeasurePolicy columnPolicy = ColumnKt.a(Arrangement.INSTANCE.g(), Alignment.Companion.j(), composer, 0);
        int keyHash = ComposablesKt.a(composer, 0);
        CompositionLocalMap localMap = composer.t();
        Modifier materialized = ComposedModifierKt.e(composer, columnModifier);
        ComposeUiNode.Companion node = ComposeUiNode.Companion;
        Function0 factory = node.a();
        // Before the node is set up, the composer's applier is checked to be an Applier; if it is
        // not, ComposablesKt.c() is called first.
        if (!(composer.P() instanceof Applier)) {
            ComposablesKt.c();
        }

        composer.E();
        // The factory from ComposeUiNode is handed to the composer only when composer.r() is true;
        // on other passes composer.x() runs instead.
        if (composer.r()) {
            composer.O(factory);
        } else {
            composer.x();
        }

        Composer updater = Updater.a(composer);
        Updater.c(updater, columnPolicy, node.c());
        Updater.c(updater, localMap, node.e());
        Function2 setKeyHash = node.b();
        // The key hash is written only when updater.r() is true or the stored value differs from
        // keyHash, so an unchanged hash does not rerun the setter from node.b().
        if (updater.r() || !Intrinsics.areEqual(updater.i(), keyHash)) {
            updater.D(keyHash);
            updater.u(keyHash, setKeyHash);
        }

        Updater.c(updater, materialized, node.d());
        ColumnScopeInstance columnScope = ColumnScopeInstance.INSTANCE;
        String label;

        // Slot 0 gives "SD CARD 1"; any other value, such as 1 or 2, gives "SD CARD 2".
        if (SdCardSettingsScreenKt.readSettings(this.settingsState).getCardSlot() == 0) {
            label = "SD CARD 1";
        } else {
            label = "SD CARD 2";
        }
        composer.g(-698644645);
        // Only settingsState is checked. The cached action is replaced when that check reports a
        // change or the slot holds Composer.Companion.a(), so a different selectionState on its
        // own keeps the old action.
        boolean stateChanged = composer.Q(this.settingsState);

        Object remembered = composer.i();
        if (stateChanged || remembered == Composer.Companion.a()) {
            remembered = new SetTextFromStateAction(this.settingsState, this.selectionState);
            composer.D(remembered);
        }

        Function0 onClick = (Function0) remembered;
        composer.K();
        SdCardSettingsScreenKt.SelectorButton(label, onClick, null, composer, 0, 4);
        // The 12 gap sits after the button inside the same column.
        SpacerKt.a(SizeKt.h(Modifier.Companion, Dp.f(12)), composer, 6);
        composer.L();
        // If declaring the button and spacer changed the scope's value, onHelpersChanged, which
        // SdSettingsContent supplies as a ToggleLambda, is handed to EffectsKt.h.
        if (scope.f() != helpersHashCode) {
            EffectsKt.h(this.onHelpersChanged, composer, 6);
        }

        if (ComposerKt.H()) {
            ComposerKt.P();
        }

    }

    @Override
    public Object invoke(Object o, Object o1) {
        // Receives the composer and the boxed changed bits; the second argument must be a Number.
        Content((Composer) o, ((Number) o1).intValue());
        return Unit.INSTANCE;
    }
}
