/*
 * Creates a model through the factory by trying c with the class and extras first. If that throws
 * AbstractMethodError, which the JVM raises when the factory's class lacks that method, it falls
 * back to b with cb.a_2.a(modelClass) and the extras, then to a with that value alone. Any other
 * exception propagates.
 */
package viewmodel.extras;

import androidx.lifecycle.r0_2;
import androidx.lifecycle.u0_2;

import eb.Intrinsics;

public abstract class ViewModelCreation {
    public static final r0_2 create(u0_2.c_2 factory, lb.b_2 modelClass, CreationExtras creationExtras) {
        Intrinsics.f(factory, "factory");
        Intrinsics.f(modelClass, "modelClass");
        Intrinsics.f(creationExtras, "extras");
        try {
            return factory.c(modelClass, creationExtras);
        } catch (AbstractMethodError unused) {
            try {
                return factory.b(cb.a_2.a(modelClass), creationExtras);
            } catch (AbstractMethodError unused2) {
                return factory.a(cb.a_2.a(modelClass));
            }
        }
    }
}
