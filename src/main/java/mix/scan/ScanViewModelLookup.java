/*
 * Returns the scanning view model class name after passing it through d_2.d.
 */
package mix.scan;

import na.d_2;
import na.e_2;

public abstract class ScanViewModelLookup implements e_2 {
    public static String resolveViewModelClassName() {
        return (String) d_2.d(ScanViewModelName.getViewModelClassName());
    }
}
