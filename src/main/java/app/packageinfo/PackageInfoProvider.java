/*
 * Wraps a Context so callers can get a package's PackageInfo from its PackageManager. Name and
 * flags are passed straight through, and an unknown package raises NameNotFoundException.
 */
package app.packageinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class PackageInfoProvider {

    protected final Context context;

    public PackageInfoProvider(Context context) {
        this.context = context;
    }

    public PackageInfo getPackageInfo2(String name, int flags) throws PackageManager.NameNotFoundException {
        return context.getPackageManager().getPackageInfo(name, flags);
    }

}
