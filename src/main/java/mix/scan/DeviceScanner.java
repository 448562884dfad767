/*
 * Keeps a live, observable list of discovered devices and starts the mix service as soon as it is
 * built. Each discovery callback turns a report into a DeviceInfo and appends it to a
 * MutableStateFlow. getDevicesFlow exposes that same object as a read-only StateFlow. Every update
 * copies the list, so observers never see an in-place change.
 */
package mix.scan;

import android.content.Context;
import android.content.Intent;

import com.pelvenix.mxmix.core.data.MixService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.scan.DiscoveryListener;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.MutableStateFlow;



public final class DeviceScanner implements DiscoveryListener {
    private final MutableStateFlow devices;
    private final StateFlow devicesFlow;

    public DeviceScanner(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        this.devices = StateFlowKt.MutableStateFlow(new ArrayList());
        // The same object is stored twice; callers of getDevicesFlow get the StateFlow type and
        // cannot set values through it.
        this.devicesFlow = this.devices;
        // Because the service is started from the constructor, every new scanner issues a
        // startService call.
        this.startMixService(context);
    }

    private final Intent createScanIntent(Context ctx) {
        return new Intent(ctx, MixService.class);
    }

    private final void startMixService(Context ctx) {
        Intent it = this.createScanIntent(ctx);
        it.putExtra("offlineMode", false);
        it.putExtra("console", 1);
        it.putExtra("mixID", 1);
        ctx.startService(it);
    }

    public final StateFlow getDevicesFlow() {
        return this.devicesFlow;
    }

    // Always reports that scanning is not supported.
    public final boolean checkScanSupport(Context context) {
        return false;
    }

    @Override
    public void onDeviceDiscovered(String name, String model, String version, InetAddress ip, int port) {
        // Any null argument makes Intrinsics.checkNotNull throw before a device is recorded.
        Intrinsics.checkNotNull(name);
        Intrinsics.checkNotNull(model);
        Intrinsics.checkNotNull(version);
        Intrinsics.checkNotNull(ip);
        final DeviceInfo deviceInfo = new DeviceInfo(name, model, version, ip, port);
        // Duplicates are skipped using DeviceInfo equality. A new list replaces the old one so
        // that collectors are notified.
        while (true) {
            List current = (List) this.devices.getValue();
            if (current.contains(deviceInfo)) {
                break;
            }
            List updated = new ArrayList(current);
            updated.add(deviceInfo);
            // compareAndSet fails when another thread replaced the list after it was read; the
            // loop then rereads and retries, so concurrent discoveries are not lost.
            if (this.devices.compareAndSet(current, updated)) {
                break;
            }
        }
    }

}
