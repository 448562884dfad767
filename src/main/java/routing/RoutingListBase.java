package routing;

import app.routing.RoutingConfigList;
import app.routing.RoutingItem;

/**
 * A console's output routing: XR consoles fill items (one per routed output), X32 consoles fill
 * config from its /config/routing node. Fields a console does not use stay null.
 */
public abstract class RoutingListBase {
    // number of aux outputs among items
    public int auxCount;
    public RoutingItem[] items;
    public RoutingConfigList config;

    /**
     * Labels of the selectable routing sources, in the order of their index values.
     */
    public abstract String[] getLabels();
}
