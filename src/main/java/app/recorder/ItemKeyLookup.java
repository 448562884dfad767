/*
 * Maps a list position to a null key, first calling get on the captured list so that a position
 * outside it still throws IndexOutOfBoundsException, as List.get requires.
 */
package app.recorder;

import kotlin.jvm.internal.Lambda;

import java.util.List;

import kotlin.jvm.functions.Function1;

public final class ItemKeyLookup extends Lambda implements Function1 {
    final List items;

    public ItemKeyLookup(List items) {
        super(1);
        this.items = items;
    }

    public final Object itemKeyAt(int index) {
        this.items.get(index);
        return null;
    }

    @Override
    public Object invoke(Object obj) {
        return itemKeyAt(((Number) obj).intValue());
    }
}
