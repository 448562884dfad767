/*
 * Builds comparators that order objects by a sequence of selector functions. buildComparator
 * requires at least one selector and returns a lambda that applies the selectors in order to both
 * objects and compares each pair of results through Comparisons.compareNullable, which routes back
 * to compareNullableValues. With selectors for last name and then first name, for example, two
 * entries with equal last names are ordered by first name.
 */
package comparisons;

import functions.Function1;

import java.util.Comparator;

import jvm.Intrinsics;

abstract class ComparatorSupport {
    public static Comparator buildComparator(Function1... selectors) {
        Intrinsics.checkNotNullParameter(selectors, "selectors");
        if (selectors.length <= 0) {
            throw new IllegalArgumentException("Failed requirement.".toString());
        }
        return (first, second) -> compareWith(selectors, first, second);
    }

    private static final int compareWith(Function1[] $selectors, Object first, Object second) {
        Intrinsics.checkNotNullParameter($selectors, "$selectors");
        return compareBySelectors(first, second, $selectors);
    }

    // null sorts before any non-null value
    public static int compareNullableValues(Comparable first, Comparable second) {
        if (first == second) {
            return 0;
        }
        if (first == null) {
            return -1;
        }
        if (second == null) {
            return 1;
        }
        return first.compareTo(second);
    }

    // the first selector whose values differ decides the order
    private static final int compareBySelectors(Object first, Object second, Function1[] selectors) {
        for (Function1 selector : selectors) {
            int result = Comparisons.compareNullable((Comparable) selector.invoke(first), (Comparable) selector.invoke(second));
            if (result != 0) {
                return result;
            }
        }
        return 0;
    }
}
