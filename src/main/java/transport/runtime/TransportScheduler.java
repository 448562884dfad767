/*
 * Schedules transport events off the caller's thread. dispatch queues sendEvent on the executor;
 * sendEvent looks up the event's backend by name, lets that backend decorate the scheduled item,
 * and has taskRunner run persistEvent, which writes the event to the store and then hands it to
 * the dispatcher. Each outcome goes to the callback: an IllegalArgumentException for an unknown
 * backend, any caught exception, or null for success.
 */
package transport.runtime;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

import app.callbacks.Transformer;

import transport.api.ResultCallback;

import transport.events.Preconditions;
import transport.events.RtaRange;
import transport.events.TrackItem;

import transport.backends.BackendHandle;
import transport.backends.BackendRegistry;

import transport.scheduling.Dispatcher;

import transport.persistence.EventStore;

public class TransportScheduler implements EventDispatcher {
    private static final Logger logger = Logger.getLogger(RtaRange.class.getName());
    private final Executor executor;
    private final BackendRegistry backends;
    private final Dispatcher dispatcher;
    private final EventStore eventStore;
    private final Transformer taskRunner;

    public TransportScheduler(Executor executor, BackendRegistry backends, Dispatcher dispatcher, EventStore eventStore, Transformer taskRunner) {
        this.executor = executor;
        this.backends = backends;
        this.dispatcher = dispatcher;
        this.eventStore = eventStore;
        this.taskRunner = taskRunner;
    }


    /**
     * Called only from the taskRunner job in sendEvent, with the backend-decorated item; the null
     * return value carries nothing.
     */
    private Object persistEvent(Preconditions event, TrackItem scheduledEvent) {
        // Store the event first, then hand it to the dispatcher.
        eventStore.persist(event, scheduledEvent);
        dispatcher.schedule(event, 1);

        return null;
    }

    private void sendEvent(Preconditions event, ResultCallback callback, TrackItem scheduledEvent) {
        try {
            BackendHandle backend = backends.get(event.getBackendName());
            
            // An unregistered backend name is reported to the callback as an
            // IllegalArgumentException, and nothing is stored or scheduled.
            if (backend == null) {
                String errorMessage = String.format("Transport backend '%s' is not registered", event.getBackendName());
                logger.warning(errorMessage);
                callback.onResult(new IllegalArgumentException(errorMessage));
                return;
            }

            TrackItem processedEvent = backend.decorate(scheduledEvent);

            taskRunner.run(() -> persistEvent(event, processedEvent));

            // Success is reported once taskRunner.run returns without throwing; an exception from
            // the lookup, decorate or run goes to the catch below instead.
            callback.onResult(null);
        } catch (Exception e) {
            logger.warning("Error scheduling event " + e.getMessage());
            callback.onResult(e);
        }
    }

    @Override
    public void dispatch(Preconditions event, TrackItem scheduledEvent, ResultCallback callback) {
        // Returns at once; the lookup, the persistence and the callback all happen on the
        // executor's thread.
        executor.execute(() -> sendEvent(event, callback, scheduledEvent));
    }
}
