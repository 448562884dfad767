/*
 * Keeps one PackageInfoProvider for the whole process. The first getProvider call builds it from
 * the application context, or from the given context if that is null, and later calls return that
 * same provider whatever context they pass.
 */
package app.packageinfo;

import android.content.Context;

public class PackageInfoProviderHolder {

    private static PackageInfoProviderHolder instance = new PackageInfoProviderHolder();

    private PackageInfoProvider provider = null;

    public static PackageInfoProvider getProvider(Context context){
        return instance.getOrCreateProvider(context);
    }

    /**
     * Synchronized so two concurrent first calls create only one provider.
     */
    public final synchronized PackageInfoProvider getOrCreateProvider(Context context) {
        if (provider == null) {
            Context appContext = context.getApplicationContext() != null
                    ? context.getApplicationContext()
                    : context;
            provider = new PackageInfoProvider(appContext);
        }
        return provider;
    }
}
