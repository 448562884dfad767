/*
 * Abstract base whose i walks a sequence by passing the sequence's iterator to the subclass's f.
 * If f reports COROUTINE_SUSPENDED, that marker is returned so the caller suspends; any other
 * result becomes Unit. e takes a single value.
 */
package ma2;

import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public abstract class g_2 {

    public final Object i(e_2 sequence, Continuation continuation) {
        Object result = f(sequence.iterator(), continuation);
        return result == IntrinsicsKt.getCOROUTINE_SUSPENDED() ? result : Unit.INSTANCE;
    }

    @Nullable
    public abstract Object f(@NotNull Iterator iterator, @NotNull Continuation continuation);

    @Nullable
    public abstract Object e(@Nullable Object obj, @NotNull Continuation continuation);
}
