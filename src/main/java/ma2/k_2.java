/*
 * Builds e_2 sequences from an iterator, from a supplier function, or from a seed plus a step
 * function.
 */
package ma2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

abstract class k_2 extends j_2 {
    /**
     * The sequence hands back the same iterator object each time, and the result goes through d.
     */
    @NotNull
    public static e_2 c(@NotNull final Iterator iterator) {
        Intrinsics.checkNotNullParameter(iterator, "<this>");
        return d(new e_2() {
            @Override
            public Iterator iterator() {
                return iterator;
            }
        });
    }

    /**
     * Wraps the sequence in a_2 only when it is not one already, so repeated calls never nest
     * wrappers.
     */
    @NotNull
    public static final e_2 d(@NotNull e_2 sequence) {
        Intrinsics.checkNotNullParameter(sequence, "<this>");
        return sequence instanceof a_2 ? sequence : new a_2(sequence);
    }

    /**
     * The seed comes from nextFunction, and _b ignores the previous item and calls nextFunction
     * again; the previous item must be non-null, or checkNotNullParameter throws.
     */
    @NotNull
    public static e_2 e(@NotNull final Function0 nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");

        final class _b extends Lambda implements Function1 {
            _b() {
                super(1);
            }

            @org.jetbrains.annotations.Nullable
            public final Object invoke(@NotNull Object it) {
                Intrinsics.checkNotNullParameter(it, "it");
                return nextFunction.invoke();
            }
        }

        return d(new d_2(nextFunction, new _b()));
    }

    @NotNull
    public static e_2 f(@org.jetbrains.annotations.Nullable final Object seed, @NotNull Function1 nextFunction) {
        Intrinsics.checkNotNullParameter(nextFunction, "nextFunction");

        final class _c extends Lambda implements Function0 {
            _c() {
                super(0);
            }

            @org.jetbrains.annotations.Nullable
            public final Object invoke() {
                return seed;
            }
        }

        // A null seed gives the empty b_2.a; unlike the result of e, this result is not passed
        // through d.
        return seed == null ? b_2.a : new d_2(new _c(), nextFunction);
    }
}
