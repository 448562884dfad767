/*
 * Lazily maps another e_2: every iterator call starts a new pass over the source, and each next
 * applies transformer to one source item, so transformer runs once per item actually read.
 */
package ma2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public final class n_2 implements e_2 {

    @NotNull
    private final e_2 a;
    private final Function1 b;

    public n_2(@NotNull e_2 sequence, @NotNull Function1 transformer) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(transformer, "transformer");
        this.a = sequence;
        this.b = transformer;
    }

    @NotNull
    public Iterator iterator() {

        final class _a implements Iterator, KMappedMarker {
            private final Iterator n = n_2.this.a.iterator();

            public boolean hasNext() {
                // hasNext never calls transformer, so calling it ahead of next triggers no mapping
                // work.
                return n.hasNext();
            }

            @Override
            public Object next() {
                Object value = n.next();
                return n_2.this.b.invoke(value);
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new _a();
    }
}
