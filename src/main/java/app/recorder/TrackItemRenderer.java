/*
 * Composes one row of a lazy indexed list of MarkerDetails: the row's duration and name come from
 * trackItems at its position, and a remembered EmitNextIndexClick goes to ClickableKt.d. Only the
 * row just before lastIndex is flagged last.
 */
package app.recorder;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function4;

import kotlin.jvm.internal.Lambda;
import kotlin.reflect.KFunction;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import java.util.List;

import androidx.compose.ui.Modifier;
import androidx.compose.foundation.ClickableKt;

import androidx.compose.foundation.lazy.LazyItemScope;

import kotlin.Unit;

public final class TrackItemRenderer extends Lambda implements Function4 {
    final List items;
    final KFunction emitter;
    final List trackItems;
    final int lastIndex;

    public TrackItemRenderer(List items, KFunction emitter, List trackItems, int lastIndex) {
        super(4);
        this.items = items;
        this.emitter = emitter;
        this.trackItems = trackItems;
        this.lastIndex = lastIndex;
    }

    public final void composeItem(LazyItemScope items, int index, Composer composer, int changed) {
        int changed2;
        // The scope slot resolves to 4 or 2 and the index slot to 32 or 16, as in
        // ItemContentRenderer; the mask-147 test below then skips only on 146.
        if ((changed & 6) == 0) {
            changed2 = changed | (composer.changed(items) ? 4 : 2);
        } else {
            changed2 = changed;
        }
        if ((changed & 48) == 0) {
            changed2 |= composer.changed(index) ? 32 : 16;
        }
        // Skip recomposition when neither the scope nor the index changed
        if ((changed2 & 147) != 146 || !composer.getSkipping()) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-1091073711, changed2, -1, "androidx.compose.foundation.lazy.itemsIndexed.<anonymous> (LazyDsl.kt:188)");
            }
            // items and trackItems both need an entry at every position the list shows, or get
            // throws.
            MarkerDetails item = (MarkerDetails) this.items.get(index);
            // Keeps only the scope bits (2, 4, 8) and the index bits (16, 32, 64) of the resolved
            // flags.
            int dirty = (changed2 & 112) | (changed2 & 14);
            Modifier.Companion modifier = Modifier.Companion;
            composer.startReplaceableGroup(-592297659);
            boolean emitterChanged = composer.changed(this.emitter);
            // Index slot 32 rebuilds the lambda, 16 or 48 keep it, and 0 or 64 fall back to asking
            // the composer; a changed emitter always rebuilds. E.g. for 16: 16 ^ 48 = 32 is not
            // above 32, and 16 & 48 is not 32.
            boolean invalid = ((((dirty & 112) ^ 48) > 32 && composer.changed(index)) || (dirty & 48) == 32) | emitterChanged;
            Object remembered = composer.rememberedValue();
            if (invalid || remembered == Composer.Companion.getEmpty()) {
                remembered = new EmitNextIndexClick(this.emitter, index);
                composer.updateRememberedValue(remembered);
            }
            Function0 function0 = (Function0) remembered;
            composer.endReplaceableGroup();
            Modifier clickableModifier = ClickableKt.d(modifier, false, null, null, function0, 7, null);
            // Flags only position lastIndex - 1, e.g. lastIndex 5 marks the row at position 4.
            MarkerItemKt.markerItem(clickableModifier, ((MarkerDetails) this.trackItems.get(index)).getDuration(), ((MarkerDetails) this.trackItems.get(index)).getName(), false, index == this.lastIndex + (-1), composer, 3072, 0);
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
