/*
 * Lets an implementer receive the scanner activity through bindScanner.
 */
package mix.scan;

import com.pelvenix.mxmix.core.activities.scan.ScannerActivity;

public interface ScanCallback {
    void bindScanner(ScannerActivity activity);
}
