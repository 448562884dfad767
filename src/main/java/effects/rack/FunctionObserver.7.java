package effects.rack;

import androidx.lifecycle.Observer;

import kotlin.jvm.functions.Function1;

import kotlin.jvm.internal.FunctionAdapter;
import kotlin.jvm.internal.Intrinsics;

import kotlin.Function;

/**
 * Wraps a Function1 as a LiveData Observer. Each emitted value is passed to the function
 * unchanged.
 */
final class FunctionObserver implements Observer, FunctionAdapter {
   private final Function1 function;

   FunctionObserver(Function1 function) {
      Intrinsics.checkNotNullParameter(function, "function");
      this.function = function;
   }

   @Override
   public final Function<?> getFunction() {
      return (Function<?>)(this.function);
   }

   @Override
   public final void onChanged(Object p0) {
      Function1 target = this.function;
      target.invoke(p0);
   }

   @Override
   public final boolean equals(Object other) {
      // Two wrappers around the same function are equal, and hashCode follows the function as
      // well, so equals and hashCode stay consistent.
      if (other instanceof Observer && other instanceof FunctionAdapter) {
         return Intrinsics.areEqual(this.getFunction(), ((FunctionAdapter)other).getFunction());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.getFunction().hashCode();
   }
}
