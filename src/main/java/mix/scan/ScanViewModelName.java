/*
 * Returns a constant: the fully qualified scanning view model class name.
 */
package mix.scan;

public abstract class ScanViewModelName {
    public static String getViewModelClassName() {
        return "com.pelvenix.mxmix.core.activities.scan.ScanningViewModel";
    }
}
