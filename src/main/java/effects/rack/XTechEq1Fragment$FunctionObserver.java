/*
 * Adapts a Kotlin Function1 to the LiveData Observer interface: onChanged passes the value
 * straight to the function, and equals and hashCode defer to that function, so wrappers over one
 * function compare equal.
 */
package effects.rack;

import androidx.lifecycle.Observer;

import kotlin.Function;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

final class XTechEq1Fragment$FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    @Override
    public final void onChanged(Object o) {
        function.invoke(o);
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof Observer) || !(other instanceof FunctionAdapter)) {
            return false;
        }
        // Equality holds for any Observer that is also a FunctionAdapter with an equal delegate,
        // whatever its class.
        return Intrinsics.areEqual(getFunctionDelegate(), ((FunctionAdapter) other).getFunctionDelegate());
    }

    @Override
    public final Function getFunctionDelegate() {
        return function;
    }

    @Override
    public final int hashCode() {
        return getFunctionDelegate().hashCode();
    }

    XTechEq1Fragment$FunctionObserver(Function1 function) {
        super();
        // A null function is rejected here, which the unguarded hashCode and onChanged calls rely
        // on.
        Intrinsics.checkNotNullParameter(function, "function");
        this.function = function;
    }
}
