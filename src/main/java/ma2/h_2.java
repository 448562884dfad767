/*
 * Static entry point that forwards each call unchanged to i_2, k_2 or m_2, so callers reach the
 * sequence helpers through one class.
 */
package ma2;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import java.util.Iterator;
import java.util.List;

public abstract class h_2 extends m_2 {
    public static Iterator a(Function2 function2) {
        return i_2.a(function2);
    }

    /**
     * Each iteration of the returned sequence runs block afresh through i_2.b.
     */
    public static e_2 b(Function2 function2) {
        return i_2.b(function2);
    }

    public static e_2 c(Iterator it) {
        return k_2.c(it);
    }

    public static e_2 e(Function0 function0) {
        return k_2.e(function0);
    }

    /**
     * A null seed yields the shared empty sequence b_2.a without calling function1.
     */
    public static e_2 f(Object obj, Function1 function1) {
        return k_2.f(obj, function1);
    }

    public static Iterable g(e_2 sequence) {
        return m_2.g(sequence);
    }

    public static Object j(e_2 sequence) {
        return m_2.j(sequence);
    }

    public static e_2 k(e_2 sequence, Function1 function1) {
        return m_2.k(sequence, function1);
    }

    public static e_2 l(e_2 sequence, Function1 function1) {
        return m_2.l(sequence, function1);
    }

    public static List m(e_2 sequence) {
        return m_2.m(sequence);
    }
}
