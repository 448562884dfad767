package ma2;

import kotlin.coroutines.intrinsics.IntrinsicsKt;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

/**
 * Builds coroutine-driven iterators: a creates an f_2, creates a coroutine from block without
 * starting it, using f_2 as both receiver and completion, and hands it to l; b returns an e_2
 * whose every iterator call builds a fresh one, so block reruns on each pass.
 */
abstract class i_2 {
    @NotNull
    public static Iterator a(@NotNull Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        f_2 iterator = new f_2();
        iterator.l(IntrinsicsKt.createCoroutineUnintercepted(block, iterator, iterator));
        return iterator;
    }

    public static e_2 b(final Function2 block) {
        Intrinsics.checkNotNullParameter(block, "block");
        return new e_2() {
            @Override
            public Iterator iterator() {
                return h_2.a(block);
            }
        };
    }
}
