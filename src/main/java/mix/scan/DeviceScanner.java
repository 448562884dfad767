package mix.scan;

import android.content.Context;
import android.content.Intent;

import com.pelvenix.mxmix.core.data.MixService;

import java.net.InetAddress;
import java.util.ArrayList;
import java.util.List;

import app.scan.DiscoveryListener;

import eb.Intrinsics;

import rb.d0_2;
import rb.f0_2;
import rb.q_2;

import ua.Continuation;

import wa.b_2;

public final class DeviceScanner implements DiscoveryListener {
    private final q_2 devices;
    private final d0_2 devicesFlow;

    public DeviceScanner(Context context) {
        Intrinsics.f(context, "context");
        this.devices = f0_2.a(new ArrayList());
        // devicesFlow refers to this same object; no separate copy is made.
        this.devicesFlow = this.devices;
        // The service starts as soon as the scanner is built, before any caller subscribes.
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

    public final d0_2 getDevicesFlow() {
        return this.devicesFlow;
    }

    // Always reports that scanning is not supported.
    public final Object checkScanSupport(Context context, Continuation continuation) {
        return b_2.a(false);
    }

    @Override
    public void onDeviceDiscovered(String name, String model, String version, InetAddress ip, int port) {
        Intrinsics.c(name);
        Intrinsics.c(model);
        Intrinsics.c(version);
        Intrinsics.c(ip);
        final DeviceInfo deviceInfo = new DeviceInfo(name, model, version, ip, port);
        // Duplicates are skipped using DeviceInfo equality. The list is changed in place rather
        // than replaced.
        if (!((List) this.devices.getValue()).contains(deviceInfo)) {
            ((List) this.devices.getValue()).add(deviceInfo);
        }
    }

}
