package com.pelvenix.mxmix;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.android.controller.ServiceController;

/**
 * What the Android system does for the app under Robolectric, which only records these requests:
 * creates and starts the services the app starts, hands their binders to bindService, destroys a
 * stopped service once no client is bound to it, opens the activity the app starts next and destroys
 * the activities that finish or that a new task clears.
 */
public final class Host {
    private final Application app;
    private final Map<String, ServiceController<? extends Service>> services = new HashMap<>();
    private final Set<String> stopped = new HashSet<>();
    private final List<ActivityController<? extends Activity>> activities = new ArrayList<>();
    private int startId;

    public Host(Application app) {
        this.app = app;
        ComposeIdling.install();
    }

    /** Starts every service the app asked for since the last call, and destroys the stopped ones no client binds. */
    @SuppressWarnings("unchecked")
    public void startServices() throws ClassNotFoundException {
        Intent intent;
        while ((intent = shadowOf(app).getNextStartedService()) != null) {
            String name = intent.getComponent().getClassName();
            ServiceController<? extends Service> controller = services.get(name);
            if (controller == null) {
                controller = Robolectric.buildService((Class<? extends Service>) Class.forName(name), intent).create();
                services.put(name, controller);
                shadowOf(app).setComponentNameAndServiceForBindService(
                        new ComponentName(app, name), controller.get().onBind(intent));
            }
            stopped.remove(name);
            controller.withIntent(intent).startCommand(0, ++startId);
        }
        while ((intent = shadowOf(app).getNextStoppedService()) != null) stopped.add(intent.getComponent().getClassName());
        for (ActivityController<? extends Activity> activity : activities) if (activity.get().isFinishing()) activity.close();
        activities.removeIf(activity -> activity.get().isFinishing()); // closed once, not again on each call
        if (!shadowOf(app).getBoundServiceConnections().isEmpty()) return;
        for (String name : stopped) if (services.containsKey(name)) services.remove(name).destroy();
        stopped.clear();
    }

    /** Builds and shows an activity the way the system launches it, starting the services it asks for. */
    public ActivityController<? extends Activity> launch(Intent intent) throws ClassNotFoundException {
        @SuppressWarnings("unchecked")
        Class<? extends Activity> cls = (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(cls, intent).create();
        startServices();
        controller.start().postCreate(null).resume().visible();
        if ((intent.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0) {
            for (ActivityController<? extends Activity> activity : activities) activity.close();
            activities.clear();
        }
        activities.add(controller);
        idle();
        return controller;
    }

    /** The activity the given one started, launched, or null. */
    public ActivityController<? extends Activity> follow(Activity from) throws ClassNotFoundException {
        Intent next = shadowOf(from).getNextStartedActivity();
        if (next == null || next.getComponent() == null) return null;
        return launch(next);
    }

    public void idle() throws ClassNotFoundException {
        shadowOf(Looper.getMainLooper()).idle();
        startServices();
        shadowOf(Looper.getMainLooper()).idle();
        // a layout can move a popup's anchor, which shows the popup in the next frame and lays it out
        for (int i = 0; i < 3; i++) {
            ComposeIdling.layOut();
            shadowOf(Looper.getMainLooper()).idle();
        }
    }
}
