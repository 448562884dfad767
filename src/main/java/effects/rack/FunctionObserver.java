package effects.rack;

import androidx.lifecycle.Observer;

import db.Function1;

import eb.FunctionAdapter;
import eb.Intrinsics;

import qa.Function;

/**
 * Adapts a function so it can be used as a LiveData Observer.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
    private final Function1 function;

    FunctionObserver(Function1 function) {
        Intrinsics.f(function, "function");
        this.function = function;
    }

    @Override
    public final Function a() {
        return this.function;
    }

    @Override
    public final void onChanged(Object value) {
        this.function.k(value);
    }

    /**
     * Observers are equal when they wrap the same function, so two wrappers of one handler match.
     */
    @Override
    public final boolean equals(Object other) {
        if (other instanceof Observer && other instanceof FunctionAdapter) {
            return Intrinsics.b(this.a(), ((FunctionAdapter) other).a());
        } else {
            return false;
        }
    }

    /**
     * The hash comes from the wrapped function, which keeps it consistent with equals.
     */
    @Override
    public final int hashCode() {
        return this.a().hashCode();
    }
}
