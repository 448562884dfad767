/*
 * Injection factory for the scheduling Store: get pulls Settings from its provider and passes it
 * to provideStore, which builds the Store through StoreProvider.create and rejects a null result.
 */
package transport.runtime;

import transport.config.Settings;

import provider.Provider;

import inject.Checks;
import inject.Factory;

import transport.scheduling.Store;

public final class StoreModuleFactory implements Factory {
    private final Provider settingsProvider;

    public StoreModuleFactory(Provider settingsProvider) {
        this.settingsProvider = settingsProvider;
    }

    public static Store provideStore(Settings settings) {
        Store instance = StoreProvider.create(settings);
        return (Store) Checks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }

    public static StoreModuleFactory create(Provider settingsProvider) {
        return new StoreModuleFactory(settingsProvider);
    }

    @Override
    public Store get() {
        // The provider is asked again on every call, and a fresh provideStore call follows.
        return provideStore((Settings) settingsProvider.get());
    }
}
