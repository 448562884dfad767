/*
 * Writable extras whose get and set go straight to the inherited map. The one-argument constructor
 * copies another CreationExtras' entries at creation, so later puts on either side don't reach the
 * other, though the values are shared references.
 */
package viewmodel.extras;

import eb.DefaultConstructorMarker;
import eb.Intrinsics;

public final class MutableCreationExtras extends CreationExtras {

    public MutableCreationExtras() {
        this((CreationExtras) null, 1, (DefaultConstructorMarker) null);
    }

    public Object get(CreationExtras.ExtrasKey extrasKey) {
        Intrinsics.f(extrasKey, "key");
        return getMap().get(extrasKey);
    }

    public final void set(CreationExtras.ExtrasKey extrasKey, Object obj) {
        Intrinsics.f(extrasKey, "key");
        getMap().put(extrasKey, obj);
    }

    public MutableCreationExtras(CreationExtras creationExtras) {
        super();
        Intrinsics.f(creationExtras, "initialExtras");
        getMap().putAll(creationExtras.getMap());
    }

    public MutableCreationExtras(CreationExtras creationExtras, int i, DefaultConstructorMarker defaultConstructorMarker) {
        // Bit 1 of i swaps in Empty.EMPTY for the argument, so the no-argument constructor starts
        // with an empty map.
        this((i & 1) != 0 ? CreationExtras.Empty.EMPTY : creationExtras);
    }
}
