/*
 * Public entry points that forward to the package-private ComparatorSupport: comparatorBy goes to
 * buildComparator, compareNullable to compareNullableValues.
 */
package comparisons;

import functions.Function1;

import java.util.Comparator;

public abstract class Comparisons extends ComparisonsBase {
    public static Comparator comparatorBy(Function1... selectors) {
        return ComparatorSupport.buildComparator(selectors);
    }

    public static int compareNullable(Comparable first, Comparable second) {
        return ComparatorSupport.compareNullableValues(first, second);
    }
}
