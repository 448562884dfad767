/*
 * Lets a function object serve as a LiveData Observer. onChanged passes each value to the wrapped
 * function, a() returns that function, and hashCode is its hash. equals accepts only Observer
 * instances that are also j_2 and compares their a() results through p_2.b.
 */
package app.ui.reverb;

import androidx.lifecycle.Observer;

import db.l_2;

import eb.j_2;
import eb.p_2;

import qa.e_2;

final class ObserverAdapter implements Observer, j_2 {
   private final l_2 function;

   ObserverAdapter(l_2 function) {
      p_2.f(function, "function");
      this.function = function;
   }

   @Override
   public final e_2 a() {
      return this.function;
   }

   @Override
   public final void onChanged(Object value) {
      this.function.k(value);
   }

   @Override
   public final boolean equals(Object other) {
      if(!(other instanceof Observer)) {
         return false;
      } else if(other instanceof j_2) {
         return p_2.b(this.a(), ((j_2)other).a());
      } else {
         return false;
      }
   }

   @Override
   public final int hashCode() {
      return this.a().hashCode();
   }
}
