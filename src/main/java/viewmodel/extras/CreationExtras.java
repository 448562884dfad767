/*
 * Base for a store of extras keyed by ExtrasKey: each instance owns an insertion-ordered map,
 * subclasses decide lookups, and Empty is a shared singleton whose get returns null for every key.
 */
package viewmodel.extras;

import eb.Intrinsics;

import java.util.LinkedHashMap;
import java.util.Map;

public abstract class CreationExtras {

    private final Map map = new LinkedHashMap();

    public abstract Object get(ExtrasKey extrasKey);

    public interface ExtrasKey {
    }

    public final Map getMap() {
        return this.map;
    }

    public static final class Empty extends CreationExtras {
        public static final Empty EMPTY = new Empty();

        private Empty() {
        }

        public Object get(ExtrasKey extrasKey) {
            Intrinsics.f(extrasKey, "key");
            return null;
        }
    }
}
