/*
 * Injection factory for TransportScheduler. get pulls an executor, a backend registry, a
 * dispatcher, an event store and a task runner from the five providers, in that order, and passes
 * them to newInstance, which calls the constructor directly. The provider order must match the
 * constructor's parameter order, because each value is only cast, not checked, before it is passed
 * on.
 */
package transport.runtime;

import java.util.concurrent.Executor;

import provider.Provider;

import transport.backends.BackendRegistry;

import inject.Factory;

import transport.scheduling.Dispatcher;

import transport.persistence.EventStore;

import app.callbacks.Transformer;

public final class TransportSchedulerFactory implements Factory {
    private final Provider executorProvider;

    private final Provider backendsProvider;

    private final Provider dispatcherProvider;

    private final Provider storeProvider;

    private final Provider runnerProvider;

    public TransportSchedulerFactory(Provider executorProvider, Provider backendsProvider, Provider dispatcherProvider, Provider storeProvider, Provider runnerProvider) {
        this.executorProvider = executorProvider;
        this.backendsProvider = backendsProvider;
        this.dispatcherProvider = dispatcherProvider;
        this.storeProvider = storeProvider;
        this.runnerProvider = runnerProvider;
    }

    public static TransportSchedulerFactory create(Provider executorProvider, Provider backendsProvider, Provider dispatcherProvider, Provider storeProvider, Provider runnerProvider) {
        return new TransportSchedulerFactory(executorProvider, backendsProvider, dispatcherProvider, storeProvider, runnerProvider);
    }

    /**
     * Builds a scheduler from ready values, so callers that already hold the dependencies can skip
     * the providers.
     */
    public static TransportScheduler newInstance(Executor executor, BackendRegistry backends, Dispatcher dispatcher, EventStore eventStore, Transformer taskRunner) {
        return new TransportScheduler(executor, backends, dispatcher, eventStore, taskRunner);
    }

    @Override
    public TransportScheduler get() {
        // Every call asks each provider again and returns a new TransportScheduler, so two calls
        // never share an instance through this method.
        return newInstance((Executor) executorProvider.get(), (BackendRegistry) backendsProvider.get(), (Dispatcher) dispatcherProvider.get(), (EventStore) storeProvider.get(), (Transformer) runnerProvider.get());
    }
}
