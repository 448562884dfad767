/*
 * Composes one row of a lazy indexed list from the entry of nameSlots at the row's position, and
 * attaches a remembered EmitSelectionClick that carries an index counted from the end of
 * nameSlots. Compose change bits decide whether the row is rebuilt or skipped.
 */
package app.recorder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import app.android.frameclock.p1_2;
import app.parameter.NameSlot;

import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

public final class ItemContentRenderer extends Lambda implements Function4 {
    final List names;
    final List nameSlots;
    /**
     * Only the row whose reversed index equals this value is flagged latest.
     */
    final int lastIndex;
    final KFunction emitter;
    final p1_2 indexState;

    public ItemContentRenderer(List names, List nameSlots, int lastIndex, KFunction emitter, p1_2 indexState) {
        super(4);
        this.names = names;
        this.nameSlots = nameSlots;
        this.lastIndex = lastIndex;
        this.emitter = emitter;
        this.indexState = indexState;
    }

    public final void composeItem(LazyItemScope items, int index, Composer composer, int changed) {
        int changed2;
        // Unknown slots are resolved here: the scope bits become 4 if the scope differs from last
        // time, else 2, and the index slot uses 32 and 16 the same way.
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changed(items) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            // The skip test below keeps bits 1, 2, 16 and 128 and needs exactly 146: with changed
            // 0 and both slots unchanged, changed2 is 18 and 18 & 147 is 18, so the row still
            // composes.
            changed2 |= composer.changed(index) ? 32 : 16;
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((changed2 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, changed2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            NameSlot item = (NameSlot) this.names.get(index);
            // Counts from the end: with 5 slots, position 0 gives 5 and position 4 gives 1, so a
            // valid position never yields 0.
            int revIndex = this.nameSlots.size() - index;
            boolean isLatest = this.lastIndex == revIndex;
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(-377991647);
            // The remembered lambda is keyed on the reversed index and the emitter; the click
            // sends the reversed index, while the shown number and name come from the forward
            // position.
            boolean invalid = composer.changed(revIndex) | composer.changed(this.emitter);
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new EmitSelectionClick(revIndex, this.emitter, this.indexState);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.d(modifier, false, null, null, function0, 7, null);
            // A slot whose index is 0 shows as 1.
            int number = ((NameSlot) this.nameSlots.get(index)).index + 1;
            Object name = ((NameSlot) this.nameSlots.get(index)).nameAdapter.get();
            Intrinsics.checkNotNullExpressionValue(name, "get(...)");
            SessionItemKt.SessionItem(clickableModifier, number, (String) name, "", false, isLatest, composer, 27648, 0);
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
    }

    @Override
    public Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        composeItem((LazyItemScope) obj, ((Number) obj2).intValue(), (Composer) obj3, ((Number) obj4).intValue());
        return Unit.INSTANCE;
    }
}
