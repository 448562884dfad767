/*
 * Lazily filters another e_2, yielding only the items whose predicate result equals the flag b:
 * true keeps matches, false keeps non-matches. Each iterator call starts a new pass over the
 * source, and each item is tested at most once per pass.
 */
package ma2;

import java.util.Iterator;
import java.util.NoSuchElementException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.markers.KMappedMarker;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class c_2 implements e_2 {

    @NotNull
    private final e_2 a;
    private final boolean b;
    private final Function1 c;

    public c_2(@NotNull e_2 sequence, boolean b,
               @NotNull Function1 predicate) {
        Intrinsics.checkNotNullParameter(sequence, "sequence");
        Intrinsics.checkNotNullParameter(predicate, "predicate");
        this.a = sequence;
        this.b = b;
        this.c = predicate;
    }

    @NotNull
    public Iterator iterator() {

        final class _a implements Iterator, KMappedMarker {
            private final Iterator n = c_2.this.a.iterator();
            /**
             * o tracks the state: -1 means the next item has not been looked for yet, 1 means one
             * is held in p, and 0 means the source is exhausted.
             */
            private int o = -1;

            @Nullable
            private Object p;

            // Advances to the next item whose predicate result equals the wanted value
            private final void d() {
                while (n.hasNext()) {
                    Object item = n.next();
                    // The predicate must return a non-null Boolean, or the cast or the unboxing
                    // throws.
                    boolean matches = ((Boolean) c_2.this.c.invoke(item)).booleanValue();
                    // For example, with source 1, 2, 3, an is-even predicate and b false, this
                    // accepts 1 and 3.
                    if (matches == c_2.this.b) {
                        p = item;
                        o = 1;
                        return;
                    }
                }
                o = 0;
            }

            @Override
            public boolean hasNext() {
                if (o == -1) {
                    d();
                }
                return o == 1;
            }

            @Override
            public Object next() {
                if (o == -1) {
                    d();
                }
                if (o == 0) {
                    throw new NoSuchElementException();
                }
                Object result = p;
                // Clearing p drops the reference to the returned item, and resetting o makes the
                // next call search again.
                p = null;
                o = -1;
                return result;
            }

            @Override
            public void remove() {
                throw new UnsupportedOperationException("Operation is not supported for read-only collection");
            }
        }

        return new _a();
    }
}
