/*
 * Injection factory that builds the transport Dispatcher. Its get method pulls one value from each
 * of the four providers in turn, casts them to Context, EventStore, Store and Settings, and passes
 * them to provideRuntime. provideRuntime delegates to RuntimeProvider.create and rejects a null
 * result with the message shown.
 */
package transport.runtime;

import android.content.Context;

import transport.config.Settings;

import provider.Provider;

import inject.Checks;
import inject.Factory;

import transport.scheduling.Dispatcher;
import transport.scheduling.Store;

import transport.persistence.EventStore;

public final class RuntimeFactory implements Factory {
    private final Provider contextProvider;

    private final Provider eventStoreProvider;

    private final Provider configProvider;

    private final Provider clockProvider;

    public RuntimeFactory(Provider contextProvider, Provider eventStoreProvider, Provider configProvider, Provider clockProvider) {
        this.contextProvider = contextProvider;
        this.eventStoreProvider = eventStoreProvider;
        this.configProvider = configProvider;
        this.clockProvider = clockProvider;
    }

    public static RuntimeFactory create(Provider contextProvider, Provider eventStoreProvider, Provider configProvider, Provider clockProvider) {
        return new RuntimeFactory(contextProvider, eventStoreProvider, configProvider, clockProvider);
    }

    public static Dispatcher provideRuntime(Context context, EventStore eventStore, Store store, Settings settings) {
        Dispatcher instance = RuntimeProvider.create(context, eventStore, store, settings);
        // Reaching a null here means RuntimeProvider.create broke its contract, and the check
        // fails with this message instead of returning null.
        return (Dispatcher) Checks.checkNotNull(instance, "Cannot return null from a non-@Nullable @Provides method");
    }

    @Override
    public Dispatcher get() {
        // Go by the casts: the third provider must yield a Store and the fourth a Settings, or the
        // casts throw ClassCastException.
        return provideRuntime((Context) contextProvider.get(), (EventStore) eventStoreProvider.get(), (Store) configProvider.get(), (Settings) clockProvider.get());
    }
}
