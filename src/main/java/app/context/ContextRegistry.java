/*
 * Holds the current Android Context and passes each new one to every registered PlayerEvent
 * listener. Because the listener set is copy-on-write, setContext loops over a snapshot, so a
 * listener added during notification is not called in that pass.
 */
package app.context;

import android.content.Context;

import eb.p_2;

import java.util.Iterator;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public final class ContextRegistry {
    private volatile Context context;

    private final Set listeners = new CopyOnWriteArraySet();

    // A listener added while a context is set is told about it at once
    public final void addListener(PlayerEvent listener) {
        p_2.f(listener, "listener");
        Context current = this.context;
        if (current != null) {
            listener.onContextChanged(current);
        }

        this.listeners.add(listener);
    }

    public final void clearContext() {
        // Listeners are not told about clearing. A later addListener then skips the immediate call
        // until setContext runs again.
        this.context = null;
    }

    public final void setContext(Context context) {
        p_2.f(context, "context");
        this.context = context;
        Iterator iterator = this.listeners.iterator();

        while (iterator.hasNext()) {
            PlayerEvent listener = (PlayerEvent) iterator.next();
            listener.onContextChanged(context);
        }

    }
}
