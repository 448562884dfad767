/*
 * Composes one row of a recorder session list: an outer box with padding, background and border
 * holds a row with a fixed-width box for the zero-padded session number, a spacer, the date and
 * the duration. SessionItem first folds the caller's changed bits and defaultsFlags into a dirty
 * mask, and may skip the whole body when nothing changed. Otherwise it fills in defaults and emits
 * three nested layout nodes whose colors depend on isSelected and isHighlighted. The nodes are
 * opened and closed in strict nesting order, and at the end a Restart lambda is registered so the
 * runtime can rerun the call with the same resolved arguments.
 */
package app.recorder;

import android.content.Context;

import androidx.compose.foundation.BackgroundKt;
import androidx.compose.foundation.BorderKt;
import androidx.compose.foundation.layout.Arrangement;
import androidx.compose.foundation.layout.BoxKt;
import androidx.compose.foundation.layout.BoxScope;
import androidx.compose.foundation.layout.BoxScopeInstance;
import androidx.compose.foundation.layout.PaddingKt;
import androidx.compose.foundation.layout.RowKt;
import androidx.compose.foundation.layout.RowScopeInstance;
import androidx.compose.foundation.layout.SizeKt;
import androidx.compose.foundation.layout.SpacerKt;
import androidx.compose.runtime.Applier;
import androidx.compose.runtime.ComposablesKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.runtime.CompositionLocalMap;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.Updater;
import androidx.compose.ui.Alignment;
import androidx.compose.ui.ComposedModifierKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.graphics.Color;
import androidx.compose.ui.graphics.ColorKt;
import androidx.compose.ui.layout.MeasurePolicy;
import androidx.compose.ui.node.ComposeUiNode;
import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;
import androidx.compose.ui.res.ColorResources_androidKt;
import androidx.compose.ui.text.style.TextAlign;
import androidx.compose.ui.unit.Dp;
import androidx.compose.ui.unit.TextUnitKt;

import com.pelvenix.mxmix.R;

import g0.t1_2;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Abstract holder whose only member is the static SessionItem composable.
 */
public abstract class SessionItemKt {
    /**
     * In defaultsFlags, bits 1, 2, 4, 8, 0x10 and 0x20 mark modifier through isSelected as omitted
     * by the caller. In changed, each parameter owns three bits starting at bit 1 (masks 0xe,
     * 0x70, 0x380, 0x1c00, 0xe000, 0x70000), and bit 0 is the force flag.
     */
    public static final void SessionItem(Modifier modifier, int number, String date, String duration, boolean isHighlighted,
            boolean isSelected, Composer composer, int changed, int defaultsFlags) {
        // A defaulted parameter gets both low bits of its slot (6, 0x30, ...). A checked one gets
        // only the lower bit when unchanged (2, 16, ...) or only the next bit when changed (4, 32,
        // ...).
        int dirty = changed;
        // Opens the restart group that endRestartGroup closes on every path, skipped or not;
        // everything composed in between belongs to this call's recompose scope.
        Composer restartComposer = composer.startRestartGroup(-1846048216);
        int modifierDefault = defaultsFlags & 1;
        Modifier currentModifier;
        if (modifierDefault != 0) {
            dirty = changed | 6;
            currentModifier = modifier;
        } else if ((changed & 0xe) == 0) {
            currentModifier = modifier;
            dirty = (restartComposer.changed(modifier) ? 4 : 2) | changed;
        } else {
            currentModifier = modifier;
        }
        int numberDefault = defaultsFlags & 2;
        if (numberDefault != 0) {
            dirty |= 0x30;
        } else if ((changed & 0x70) == 0) {
            dirty |= restartComposer.changed(number) ? 32 : 16;
        }
        int dateDefault = defaultsFlags & 4;
        String currentDate;
        if (dateDefault != 0) {
            dirty |= 0x180;
            currentDate = date;
        } else if ((changed & 0x380) == 0) {
            currentDate = date;
            dirty |= restartComposer.changed(date) ? 256 : 128;
        } else {
            currentDate = date;
        }
        int durationDefault = defaultsFlags & 8;
        String currentDuration;
        if (durationDefault != 0) {
            dirty |= 0xc00;
            currentDuration = duration;
        } else if ((changed & 0x1c00) == 0) {
            currentDuration = duration;
            dirty |= restartComposer.changed(duration) ? 2048 : 1024;
        } else {
            currentDuration = duration;
        }
        int highlightedDefault = defaultsFlags & 0x10;
        if (highlightedDefault != 0) {
            dirty |= 0x6000;
        } else if ((0xe000 & changed) == 0) {
            dirty |= restartComposer.changed(isHighlighted) ? 16384 : 8192;
        }
        int selectedDefault = defaultsFlags & 0x20;
        if (selectedDefault != 0) {
            dirty |= 0x30000;
        } else if ((changed & 0x70000) == 0) {
            dirty |= restartComposer.changed(isSelected) ? 131072 : 65536;
        }
        // Skipping needs every slot to carry its lower "unchanged" bit: 2+16+128+1024+8192+65536
        // is 74898. Bit 0 lies inside the mask 0x5b6db but not in 74898, so a call with the force
        // bit set never skips, and getSkipping must also allow it.
        if ((dirty & 0x5b6db) == 74898 && restartComposer.getSkipping()) {
            // On a skip the previously emitted nodes stay in place and the current* locals keep
            // the arguments as received; defaultsFlags travels to the Restart lambda so a rerun
            // fills defaults again.
            restartComposer.skipToGroupEnd();
        } else {
            // Defaults are applied only after the skip test: Modifier.Companion, number 20, a
            // sample date string, "2h 8m 12s", and false for both flags.
            if (modifierDefault != 0) {
                currentModifier = Modifier.Companion;
            }
            if (numberDefault != 0) {
                number = 20;
            }
            if (dateDefault != 0) {
                currentDate = "2019/03/11";
            }
            if (durationDefault != 0) {
                currentDuration = "2h 8m 12s";
            }
            if (highlightedDefault != 0) {
                isHighlighted = false;
            }
            if (selectedDefault != 0) {
                isSelected = false;
            }
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1846048216, dirty, -1, "com.pelvenix.mxmix.screens.recorder.SessionItem (SessionItem.kt:36)");
            }
            Context context = (Context) restartComposer.consume(AndroidCompositionLocals_androidKt.getLocalContext());
            // The outer chain is built in order: full width, then PaddingKt.k with 2 dp for the
            // first and third values and 1 dp for the second and fourth, then BackgroundKt.b with
            // the background color, then BorderKt.f with a 1 dp width and the border color.
            Modifier fullWidth = SizeKt.fillMaxWidth$default(currentModifier, 0.0F, 1, null);
            float horizontalInset = 2;
            float startInset = Dp.f(horizontalInset);
            float endInset = Dp.f(horizontalInset);
            float verticalInset = 1;
            Modifier padded = PaddingKt.k(fullWidth, startInset, Dp.f(verticalInset), endInset,
                    Dp.f(verticalInset));
            // colorResource is a composable call made in only one branch, so it sits in a
            // replaceable group with a fixed key; the slot table then lines up the same way
            // whether isSelected is true or false.
            restartComposer.startReplaceableGroup(694653720);
            // Selected rows take the recorder_type_alpha_selected_color resource; all others take
            // the fixed ARGB literal passed to ColorKt.Color.
            long backgroundColor = isSelected
                    ? ColorResources_androidKt.colorResource(R.color.recorder_type_alpha_selected_color, restartComposer, 6)
                    : ColorKt.Color(4279308561L);
            restartComposer.endReplaceableGroup();
            Modifier withBackground = BackgroundKt.b(padded, backgroundColor, null, 2, null);
            float borderWidth = Dp.f(verticalInset);
            restartComposer.startReplaceableGroup(694653928);
            // The border takes recorder_type_selected_color when the row is selected or
            // highlighted, and Color.Companion.f() only when both flags are false.
            long borderColor = !isSelected && !isHighlighted ? Color.Companion.f()
                    : ColorResources_androidKt.colorResource(R.color.recorder_type_selected_color, restartComposer, 6);
            restartComposer.endReplaceableGroup();
            Modifier withBorder = BorderKt.f(withBackground, borderWidth, borderColor, null, 4, null);
            Alignment.Companion alignments = Alignment.Companion;

            // Outer box around the whole item
            MeasurePolicy boxPolicy = BoxKt.h(alignments.n(), false);
            // Each emitted node follows the same sequence: read the composite key hash and the
            // local map, materialize the modifier, check the applier, then create or reuse the
            // node and push its measure policy, locals, key hash and modifier into it.
            int boxKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap boxLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier boxModifier = ComposedModifierKt.e(restartComposer, withBorder);
            ComposeUiNode.Companion nodeFactory = ComposeUiNode.Companion;
            Function0 boxConstructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            // getInserting is true the first time this spot is composed, so a new node is built
            // from the constructor; on later passes useNode keeps the existing node and only the
            // setters below update it.
            if (restartComposer.getInserting()) {
                restartComposer.createNode(boxConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer boxUpdater = Updater.a(restartComposer);
            Updater.c(boxUpdater, boxPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(boxUpdater, boxLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 boxSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            // The key hash is written only on insertion or when it differs from the remembered
            // one, so an unchanged node skips the setter.
            if (boxUpdater.getInserting() || !Intrinsics.areEqual(boxUpdater.rememberedValue(), boxKeyHash)) {
                boxUpdater.updateRememberedValue(boxKeyHash);
                boxUpdater.apply(boxKeyHash, boxSetKeyHash);
            }
            Updater.c(boxUpdater, boxModifier, nodeFactory.getSetModifier());
            BoxScope boxScope = BoxScopeInstance.INSTANCE;

            // Row holding number, date and duration
            Modifier rowModifier = SizeKt.h(SizeKt.fillMaxWidth$default(Modifier.Companion, 0.0F, 1, null), Dp.f(42));
            // The row's children come in this order: the number box, a 6 dp spacer, the date text
            // and the duration text.
            MeasurePolicy rowPolicy = RowKt.rowMeasurePolicy(Arrangement.INSTANCE.f(), alignments.h(), restartComposer, 54);
            int rowKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap rowLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier rowMaterialized = ComposedModifierKt.e(restartComposer, rowModifier);
            Function0 rowConstructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(rowConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer rowUpdater = Updater.a(restartComposer);
            Updater.c(rowUpdater, rowPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(rowUpdater, rowLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 rowSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (rowUpdater.getInserting() || !Intrinsics.areEqual(rowUpdater.rememberedValue(), rowKeyHash)) {
                rowUpdater.updateRememberedValue(rowKeyHash);
                rowUpdater.apply(rowKeyHash, rowSetKeyHash);
            }
            Updater.c(rowUpdater, rowMaterialized, nodeFactory.getSetModifier());
            RowScopeInstance rowScope = RowScopeInstance.INSTANCE;

            // Box showing the session number
            Modifier numberBoxModifier = SizeKt.fillMaxHeight$default(SizeKt.k(Modifier.Companion, Dp.f(40)), 0.0F, 1, null);
            // Another conditional colorResource gets its own group: the number box takes
            // recorder_type_selected_color when selected, and Color.Companion.a() otherwise.
            restartComposer.startReplaceableGroup(1664688124);
            long numberBackground = isSelected
                    ? ColorResources_androidKt.colorResource(R.color.recorder_type_selected_color, restartComposer, 6)
                    : Color.Companion.a();
            restartComposer.endReplaceableGroup();
            Modifier numberBoxBackground = BackgroundKt.b(numberBoxModifier, numberBackground, null, 2, null);
            MeasurePolicy numberPolicy = BoxKt.h(alignments.n(), false);
            int numberKeyHash = ComposablesKt.getCurrentCompositeKeyHash(restartComposer, 0);
            CompositionLocalMap numberLocals = restartComposer.getCurrentCompositionLocalMap();
            Modifier numberMaterialized = ComposedModifierKt.e(restartComposer, numberBoxBackground);
            Function0 numberConstructor = nodeFactory.getConstructor();
            if (!(restartComposer.getApplier() instanceof Applier)) {
                ComposablesKt.invalidApplier();
            }
            restartComposer.startReusableNode();
            if (restartComposer.getInserting()) {
                restartComposer.createNode(numberConstructor);
            } else {
                restartComposer.useNode();
            }
            Composer numberUpdater = Updater.a(restartComposer);
            Updater.c(numberUpdater, numberPolicy, nodeFactory.getSetMeasurePolicy());
            Updater.c(numberUpdater, numberLocals, nodeFactory.getSetResolvedCompositionLocals());
            Function2 numberSetKeyHash = nodeFactory.getSetCompositeKeyHash();
            if (numberUpdater.getInserting() || !Intrinsics.areEqual(numberUpdater.rememberedValue(), numberKeyHash)) {
                numberUpdater.updateRememberedValue(numberKeyHash);
                numberUpdater.apply(numberKeyHash, numberSetKeyHash);
            }
            Updater.c(numberUpdater, numberMaterialized, nodeFactory.getSetModifier());
            // Two-digit session number
            String numberText = number < 10 ? "0" + number : String.valueOf(number);
            Color.Companion numberColors = Color.Companion;
            // The number color flips on isSelected as well, between Color.Companion.a() and c().
            long numberColor = isSelected ? numberColors.a() : numberColors.c();
            Modifier.Companion emptyModifier = Modifier.Companion;
            Modifier numberTextModifier = boxScope.align(emptyModifier, alignments.d());
            TextAlign.Companion textAligns = TextAlign.Companion;
            int numberAlign = textAligns.a();
            t1_2.b(numberText, numberTextModifier, numberColor, TextUnitKt.getSp(14), null, null, null, 0L, null,
                    TextAlign.h(numberAlign), 0L, 0, false, 0, 0, null, null, restartComposer, 3072, 0, 130544);
            // Closes the number box, so the spacer and both texts that follow become children of
            // the row, not of that box.
            restartComposer.endNode();
            SpacerKt.Spacer(SizeKt.k(emptyModifier, Dp.f(6)), restartComposer, 6);
            Color.Companion textColors = Color.Companion;
            long dateColor = textColors.h();
            int dateAlign = textAligns.a();
            // The date's bits come from SessionItem's third slot (bits 7 to 9). dirty >> 6 & 0xe
            // moves them to bits 1 to 3, the first argument's slot, and 0xd80 is OR-ed in. For
            // example, a changed date puts 256 in dirty, which becomes 4 here.
            t1_2.b(currentDate, null, dateColor, TextUnitKt.getSp(14), null, null, null, 0L, null, TextAlign.h(dateAlign),
                    0L, 0, false, 0, 0, null, null, restartComposer, dirty >> 6 & 0xe | 0xd80, 0, 130546);
            long durationColor = textColors.c();
            // Unlike the number and date, the duration gets a full-width modifier with 14 dp
            // passed to PaddingKt.l as its third value, and it uses textAligns.b() instead of a().
            Modifier durationModifier = PaddingKt.l(SizeKt.fillMaxWidth$default(emptyModifier, 0.0F, 1, null), 0.0F,
                    0.0F, Dp.f(14), 0.0F, 11, null);
            int durationAlign = textAligns.b();
            // The same shift applies to the duration, the fourth slot (bits 10 to 12): dirty >> 9
            // & 0xe, so an unchanged duration's 1024 becomes 2.
            t1_2.b(currentDuration, durationModifier, durationColor, TextUnitKt.getSp(14), null, null, null, 0L, null,
                    TextAlign.h(durationAlign), 0L, 0, false, 0, 0, null, null, restartComposer,
                    0xe & dirty >> 9 | 0xd80, 0, 130544);
            // Closes the row, then the outer box; the three endNode calls mirror the three
            // startReusableNode calls in reverse order.
            restartComposer.endNode();
            restartComposer.endNode();
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        }
        ScopeUpdateScope endRestartGroup = restartComposer.endRestartGroup();
        // A restart lambda is registered only when endRestartGroup returns a scope.
        if (endRestartGroup != null) {
            // The copies capture the resolved values. After a full run they hold any defaults that
            // were filled in; after a skip they hold the arguments as received.
            Modifier restartModifier = currentModifier;
            int restartNumber = number;
            String restartDate = currentDate;
            String restartDuration = currentDuration;
            boolean restartHighlighted = isHighlighted;
            boolean restartSelected = isSelected;
            // Re-invokes this composable when its scope is recomposed
            final class Restart extends Lambda implements Function2 {
                Restart() {
                    super(2);
                }

                public final void restart(Composer nextComposer, int force) {
                    // changed | 1 sets the force bit before updateChangedFlags adjusts the slots.
                    // That bit is in the skip mask but not in 74898, so the rerun composes the
                    // body, and the unchanged defaultsFlags makes defaulted slots be filled again.
                    SessionItemKt.SessionItem(restartModifier, restartNumber, restartDate, restartDuration,
                            restartHighlighted, restartSelected, nextComposer,
                            RecomposeScopeImplKt.updateChangedFlags(changed | 1), defaultsFlags);
                }

                @Override
                public Object invoke(Object nextComposer, Object force) {
                    // The second argument is ignored: restart always sends the captured changed
                    // value instead.
                    restart((Composer) nextComposer, ((Number) force).intValue());
                    return Unit.INSTANCE;
                }
            }
            endRestartGroup.updateScope(new Restart());
        }
    }
}
