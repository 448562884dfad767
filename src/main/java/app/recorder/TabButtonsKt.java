/*
 * Composes a horizontal row of tab labels from a list of strings and keeps the selected index in a
 * remembered MutableIntState that starts at 0. Each tab is a clickable box whose click lambda
 * first stores its index in that state and then passes the index to onTabSelected. Reading the
 * state during composition is what makes a click restyle the tabs. The selected tab gets a fixed
 * ARGB background and a different text color. There is no skip path, so every call or restart runs
 * the whole body.
 */
package app.recorder;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.ClickableKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.shape.RoundedCornerShapeKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.MutableIntState;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.SnapshotIntStateKt;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.draw.ClipKt;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.unit.Dp;

import app.ui.helpers.SpacingKt;

import g0.t1_2;

import java.util.Iterator;
import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract holder of the TabButtons composable and the three static helpers that read and write
 * its selection state.
 */
public abstract class TabButtonsKt {
    /**
     * Every element of tabs is cast to String inside the loop, so an element of any other type
     * throws ClassCastException when it is reached.
     */
    public static final void TabButtons(List tabs, Function1 onTabSelected, Composer composer, int changed) {
        Intrinsics.checkNotNullParameter(tabs, "tabs");
        Intrinsics.checkNotNullParameter(onTabSelected, "onTabSelected");
        Composer startRestartGroup = composer.startRestartGroup(-541574549);
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventStart(-541574549, changed, -1, "com.pelvenix.mxmix.screens.recorder.TabButtons (TabButtons.kt:25)");
        }
        // The state is created once, when rememberedValue returns the Empty sentinel on first
        // composition; later passes get the same MutableIntState back, so the selection survives
        // recomposition and no parameter sets it from outside.
        startRestartGroup.startReplaceableGroup(1830839983);
        Object rememberedValue = startRestartGroup.rememberedValue();
        if (rememberedValue == Composer.Companion.getEmpty()) {
            rememberedValue = SnapshotIntStateKt.mutableIntStateOf(0);
            startRestartGroup.updateRememberedValue(rememberedValue);
        }
        MutableIntState selectedTab = (MutableIntState) rememberedValue;
        startRestartGroup.endReplaceableGroup();
        // Row modifier order: clip to a 2 dp rounded shape, then PaddingKt.h with SpacingKt's tab
        // row padding, then BackgroundKt.b with Color.Companion.a().
        Modifier rowModifier = BackgroundKt.b(PaddingKt.h(ClipKt.clip(Modifier.Companion,
                RoundedCornerShapeKt.c(Dp.f(2))), SpacingKt.getTabRowPadding()), Color.Companion.a(), null, 2, null);
        // Arrangement.INSTANCE.n receives 8 dp as the gap value between tabs.
        MeasurePolicy rowMeasurePolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.n(Dp.f(8)), Alignment.Companion.k(),
                startRestartGroup, 6);
        int currentCompositeKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
        CompositionLocalMap currentCompositionLocalMap = startRestartGroup.getCurrentCompositionLocalMap();
        Modifier materializedRow = ComposedModifierKt.e(startRestartGroup, rowModifier);
        ComposeUiNode.Companion companion = ComposeUiNode.Companion;
        Function0 constructor = companion.getConstructor();
        if (!(startRestartGroup.getApplier() instanceof Applier)) {
            ComposablesKt.invalidApplier();
        }
        startRestartGroup.startReusableNode();
        if (startRestartGroup.getInserting()) {
            startRestartGroup.createNode(constructor);
        } else {
            startRestartGroup.useNode();
        }
        Composer rowUpdater = Updater.a(startRestartGroup);
        Updater.c(rowUpdater, rowMeasurePolicy, companion.getSetMeasurePolicy());
        Updater.c(rowUpdater, currentCompositionLocalMap, companion.getSetResolvedCompositionLocals());
        Function2 setCompositeKeyHash = companion.getSetCompositeKeyHash();
        if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), currentCompositeKeyHash)) {
            rowUpdater.updateRememberedValue(currentCompositeKeyHash);
            rowUpdater.apply(currentCompositeKeyHash, setCompositeKeyHash);
        }
        Updater.c(rowUpdater, materializedRow, companion.getSetModifier());
        RowScopeInstance rowScopeInstance = RowScopeInstance.INSTANCE;
        // The loop sits in one replaceable group, so a list that grows or shrinks changes only
        // this group's contents and leaves the slots around it aligned.
        startRestartGroup.startReplaceableGroup(1830840277);
        Iterator it = tabs.iterator();
        int index = 0;
        while (it.hasNext()) {
            Object next = it.next();
            int nextIndex = index + 1;
            // index only turns negative after int overflow past Integer.MAX_VALUE elements, which
            // throwIndexOverflow reports.
            if (index < 0) {
                CollectionsKt.throwIndexOverflow();
            }
            String title = (String) next;
            // Reading the state inside composition subscribes this scope: when a click stores a
            // new index, TabButtons recomposes and every tab recomputes isSelected. For example,
            // after a click on the third tab the state holds 2, so only index 2 is selected.
            int selectedIndex = getSelectedTab(selectedTab);
            boolean callbackChanged = true;
            boolean isSelected = index == selectedIndex;
            Modifier.Companion emptyModifier = Modifier.Companion;
            // Tab modifier: clip to 4 dp rounded corners, then a background of the ARGB literal
            // when selected or Color.Companion.a() otherwise, then PaddingKt.h with 5 dp; the
            // clickable goes on top further down.
            Modifier tabModifier = PaddingKt.h(BackgroundKt.b(ClipKt.clip(emptyModifier,
                    RoundedCornerShapeKt.c(Dp.f(4))), isSelected ? ColorKt.Color(4294951175L) : Color.Companion.a(), null, 2, null),
                    Dp.f(5));
            startRestartGroup.startReplaceableGroup(319587309);
            boolean indexChanged = startRestartGroup.changed(index);
            // callbackChanged stays true only if the caller marked onTabSelected as changed (slot
            // bits 0x20), or left it uncertain (slot 0) and changedInstance sees a new instance.
            // Trace: slot 0x10 gives 0x10 ^ 0x30 = 32, which is <= 32, and 16 != 32, so it becomes
            // false; slot 0x20 fails the last test and stays true.
            if (((changed & 0x70 ^ 0x30) <= 32 || !startRestartGroup.changedInstance(onTabSelected)) && (changed & 0x30) != 32) {
                callbackChanged = false;
            }
            boolean invalid = callbackChanged | indexChanged;
            Object rememberedClick = startRestartGroup.rememberedValue();
            // A new lambda is built only on first composition or when the index or the callback
            // changed; otherwise the remembered one is reused, so the clickable modifier gets the
            // same instance across passes.
            if (invalid || rememberedClick == Composer.Companion.getEmpty()) {
                // The copy is needed because index is reassigned in the loop and the local class
                // can only capture an effectively final value.
                int tabIndex = index;
                // Selects the tab and reports its index
                final class OnTabClick extends Lambda implements Function0 {
                    OnTabClick() {
                        super(0);
                    }

                    /**
                     * The state is written before the callback runs, so the new selection is
                     * already stored when onTabSelected receives the index.
                     */
                    public final void onClick() {
                        TabButtonsKt.selectTab(selectedTab, tabIndex);
                        onTabSelected.invoke(tabIndex);
                    }

                    @Override
                    public Object invoke() {
                        onClick();
                        return Unit.INSTANCE;
                    }
                }
                rememberedClick = new OnTabClick();
                startRestartGroup.updateRememberedValue(rememberedClick);
            }
            Function0 onClick = (Function0) rememberedClick;
            startRestartGroup.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.d(tabModifier, false, null, null, onClick, 7, null);
            // Each tab is its own box node, built with the same node steps as the row above.
            MeasurePolicy measurePolicy = BoxKt.h(Alignment.Companion.d(), false);
            int tabKeyHash = ComposablesKt.getCurrentCompositeKeyHash(startRestartGroup, 0);
            CompositionLocalMap tabLocals = startRestartGroup.getCurrentCompositionLocalMap();
            Modifier materializedTab = ComposedModifierKt.e(startRestartGroup, clickableModifier);
            ComposeUiNode.Companion tabNodeFactory = ComposeUiNode.Companion;
            Function0 constructor2 = tabNodeFactory.getConstructor();
            if (!(startRestartGroup.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            startRestartGroup.startReusableNode();
            if (startRestartGroup.getInserting()) {
                startRestartGroup.createNode(constructor2);
            } else {
                startRestartGroup.useNode();
            }
            Composer tabUpdater = Updater.a(startRestartGroup);
            Updater.c(tabUpdater, measurePolicy, tabNodeFactory.getSetMeasurePolicy());
            Updater.c(tabUpdater, tabLocals, tabNodeFactory.getSetResolvedCompositionLocals());
            Function2 tabSetKeyHash = tabNodeFactory.getSetCompositeKeyHash();
            if (tabUpdater.getInserting() || !Intrinsics.areEqual(tabUpdater.rememberedValue(), tabKeyHash)) {
                tabUpdater.updateRememberedValue(tabKeyHash);
                tabUpdater.apply(tabKeyHash, tabSetKeyHash);
            }
            Updater.c(tabUpdater, materializedTab, tabNodeFactory.getSetModifier());
            BoxScopeInstance boxScopeInstance = BoxScopeInstance.INSTANCE;
            Color.Companion colors = Color.Companion;
            // Selected tabs use Color.Companion.a() for the label and others c(); PaddingKt.i
            // receives 12 dp and 6 dp for the label's modifier.
            long textColor = isSelected ? colors.a() : colors.c();
            float verticalPadding = Dp.f(6);
            t1_2.b(title, PaddingKt.i(emptyModifier, Dp.f(12), verticalPadding), textColor, 0L, null, null, null, 0L,
                    null, null, 0L, 0, false, 0, 0, null, g0.s0_2.a.c(startRestartGroup, g0.s0_2.b).a(), startRestartGroup,
                    0, 0, 65528);
            // Closes this tab's box before the next iteration, so the tabs are siblings inside the
            // row.
            startRestartGroup.endNode();
            index = nextIndex;
        }
        startRestartGroup.endReplaceableGroup();
        // The loop's group is ended first, then the row node opened before it.
        startRestartGroup.endNode();
        if (ComposerKt.isTraceInProgress()) {
            ComposerKt.traceEventEnd();
        }
        // No skipToGroupEnd exists in this function, so the Restart lambda always reruns the full
        // body with the captured tabs and onTabSelected.
        ScopeUpdateScope endRestartGroup = startRestartGroup.endRestartGroup();
        if (endRestartGroup != null) {
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // changed | 1 sets bit 0 before updateChangedFlags; apart from that, the body
                    // reads only the 0x30 and 0x70 bits of changed, for the callback check.
                    TabButtonsKt.TabButtons(tabs, onTabSelected, nextComposer, RecomposeScopeImplKt.updateChangedFlags(changed | 1));
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    restart((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }

    /**
     * Called during composition, so the read is recorded and ties recomposition to the state.
     */
    private static final int getSelectedTab(MutableIntState selectedTab) {
        return selectedTab.getIntValue();
    }

    /**
     * Writing the state schedules recomposition of the scopes that read it, including TabButtons
     * through getSelectedTab.
     */
    private static final void setSelectedTab(MutableIntState selectedTab, int index) {
        selectedTab.setIntValue(index);
    }

    // Used by the tab click handler to update the selection
    public static final void selectTab(MutableIntState selectedTab, int index) {
        setSelectedTab(selectedTab, index);
    }
}
