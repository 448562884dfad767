/*
 * Wraps a Provider so that, once get() has produced a value, the value is cached and later calls
 * return it without asking the delegate; of() never wraps a provider that is already scoped.
 */
package app.inject;

import provider.Provider;

public final class ScopedProvider implements Provider {
   /**
    * A private sentinel for 'no value yet', so no delegate result can be the same object.
    */
   private static final Object UNSET = new Object();
   private volatile Object cachedValue;
   private volatile Provider delegate;

   private ScopedProvider(Provider primary) {
      this.cachedValue = UNSET;
      this.delegate = primary;
   }

   public static Provider of(Provider provider) {
      Given.checkNotNull(provider);
      if (provider instanceof ScopedProvider) {
         return provider;
      }
      return new ScopedProvider(provider);
   }

   public static Object checkResult(Object current, Object result) {
      // Throws only when a reentrant get() on the same thread (synchronized is reentrant) already
      // stored a value that is a different object from this result.
      if (current != UNSET && current != result) {
         throw new IllegalStateException("Scoped provider was invoked recursively returning different results: " + current
               + " & " + result + ". This is likely due to a circular dependency.");
      }
      return result;
   }

   @Override
   public Object get() {
      Object result = this.cachedValue;
      Object unset = UNSET;
      // Double-checked locking: the delegate is asked only once
      if (result == unset) {
         synchronized (this) {
            result = this.cachedValue;
            if (result == unset) {
               result = this.delegate.get();
               this.cachedValue = checkResult(this.cachedValue, result);
               // The delegate is not needed once a value is cached, so this provider drops its
               // reference to it.
               this.delegate = null;
            }
         }
      }
      return result;
   }
}
