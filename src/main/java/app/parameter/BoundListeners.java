package app.parameter;

import java.util.ArrayList;
import java.util.List;

/**
 * The listeners one screen put on shared parameters, kept so that the screen takes exactly those
 * off again; other screens' listeners on the same parameters stay.
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public final class BoundListeners {
    private final List<Runnable> releases = new ArrayList<>();

    /** Adds listener to param, as param.addListener does, and keeps it for release. */
    public void add(DataBinding param, boolean initialNotify, ValueListener listener) {
        param.addListener(listener, initialNotify);
        releases.add(() -> param.removeListener(listener));
    }

    /** Keeps a removal of a listener that other code added, for release. */
    public void onRelease(Runnable release) {
        releases.add(release);
    }

    /** Takes every kept listener off, then forgets them. */
    public void release() {
        for (Runnable release : releases) {
            release.run();
        }
        releases.clear();
    }
}
