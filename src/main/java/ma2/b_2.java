/*
 * Provides the single shared empty e_2 in field a; the private constructor keeps it the only
 * instance, and every iterator it hands out is empty.
 */
package ma2;

import java.util.Iterator;

import kotlin.collections.EmptyIterator;

import org.jetbrains.annotations.NotNull;

final class b_2 implements e_2 {

    @NotNull
    public static final b_2 a = new b_2();

    @NotNull
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }

    private b_2() {
    }
}
