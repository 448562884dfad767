/*
 * A one-argument layout callback that passes the PlacementScope it receives, together with the
 * children list captured at construction, to the captured a0_2's h method; invoke casts its
 * argument and returns Unit.
 */
package app.recorder;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import o2.a0_2;

import androidx.compose.ui.layout.Placeable;

import kotlin.jvm.functions.Function1;

import kotlin.Unit;

public final class PlaceChildrenMeasure extends Lambda implements Function1 {
    final a0_2 placer;
    final List children;

    public PlaceChildrenMeasure(a0_2 placer, List children) {
        super(1);
        this.placer = placer;
        this.children = children;
    }

    public final void placeChildren(Placeable.PlacementScope $this$layout) {
        this.placer.h($this$layout, this.children);
    }

    @Override
    public Object invoke(Object obj) {
        placeChildren((Placeable.PlacementScope) obj);
        return Unit.INSTANCE;
    }
}
