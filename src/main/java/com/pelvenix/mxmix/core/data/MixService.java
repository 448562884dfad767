/*
 * Runs as a foreground service that owns the live mixer session: the console model, the UDP link,
 * the network bridge, the selection state and the loaded show. onCreate builds the settings, IO
 * and bridge, loads or creates the app settings, then posts the notification and takes the power
 * and Wi-Fi locks. startMixSession is reached from onStartCommand in offline mode, or called by a
 * client through the static instance or LocalBinder, and wires a console to the bridge. onDestroy
 * saves the show and settings, stops the bridge and releases the locks.
 */
package com.pelvenix.mxmix.core.data;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.os.Binder;
import android.os.Build;
import android.os.Debug;
import android.os.Handler;
import android.os.IBinder;
import android.os.PowerManager;
import android.util.Log;

import androidx.core.app.NotificationCompat;

import selection.SelectionHolder;

import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.scan.ScannerActivity;

import events.EventHub;

import app.mixer4.MixerChannelBase;
import app.mixer2.SixteenChannelProfile;
import rack.channels.ChannelRack;
import console.x32.X32Console;
import app.settings.AppSettings;
import app.show.ShowFile;
import app.show.ShowFactory;
import app.network.NetworkBridge;
import app.network2.NetworkIO;
import app.network2.UdpMixerIO;
import app.wifi.WifiConnector;
import app.playerhost.Host;
import progress.ProgressListener;
import monitor.TimeoutMonitor;
import config.SuffixConfig;

public class MixService extends Service {
    /**
     * Read only in startForegroundNotification, which runs from onCreate, so it must be set before
     * the service is created to change the notification; when true the title is left out.
     */
    public static boolean compactNotification = false;
    /**
     * Set in onCreate and cleared in onDestroy only if it still points at this service, so
     * destroying an older instance does not wipe a newer one.
     */
    public static MixService instance = null;
    /**
     * True only after onStartCommand gets a non-null intent; onDestroy and a null intent set it
     * back to false.
     */
    private static boolean running = false;
    /**
     * Built with the no-argument constructor, so it uses the looper of the thread that loads this
     * class.
     */
    public static final Handler mainHandler = new Handler();
    private final IBinder binder = new LocalBinder();
    public MixerChannelBase console;
    public NetworkIO consoleData;
    public SelectionHolder connectionManager;
    public final EventHub eventBus = new EventHub();
    public ShowFactory showFactory;
    public AppSettings mixData;
    public WifiConnector networkLock;
    public MixSettings settings;
    public ShowFile showSession;
    public NetworkBridge syncManager;
    public final TimeoutMonitor timeoutMonitor = new TimeoutMonitor(600);
    private PowerManager.WakeLock wakeLock;
    private WifiManager.WifiLock wifiLock;

    /**
     * Returned by onBind so clients in the same process can call the service directly.
     */
    public class LocalBinder extends Binder {
        public MixService getService() {
            return MixService.this;
        }
    }

    /**
     * Called from onCreate before startForegroundNotification, so the channel exists when the
     * notification is posted to it.
     */
    private void createNotificationChannel2() {
        if (Build.VERSION.SDK_INT >= 26) {
            // The id "01" must match the channel id given to the builder in startForegroundNotification.
            // Importance 3 is IMPORTANCE_DEFAULT, and channels exist only from API 26.
            NotificationChannel channel = new NotificationChannel("01", "Foreground Service Channel", 3);
            ((NotificationManager) getSystemService(NotificationManager.class)).createNotificationChannel(channel);
        }
    }

    public static boolean isRunning() {
        return running;
    }

    /**
     * Each lock is null-checked because acquireLocks returns early for PowerMode.Off, leaving all
     * three unset.
     */
    private void releaseLocks() {
        PowerManager.WakeLock wakeLock2 = this.wakeLock;
        if (wakeLock2 != null) {
            wakeLock2.release();
        }
        WifiManager.WifiLock wifiLock2 = this.wifiLock;
        if (wifiLock2 != null) {
            wifiLock2.release();
        }
        WifiConnector wifiConnector = this.networkLock;
        if (wifiConnector != null) {
            wifiConnector.unregister(false);
        }
    }

    /**
     * Needs settings loaded first, since it reads powerMode and networkLockId. For PowerMode.Off
     * no lock is taken at all, not even the Wi-Fi lock or the network connector.
     */
    private void acquireLocks() {
        PowerManager pm = (PowerManager) getSystemService("power");
        // Wake lock levels: 10 keeps the screen bright, 6 keeps it dim, 1 keeps only the CPU on
        if (this.settings.powerMode == MixSettings.PowerMode.ScreenOn) {
            this.wakeLock = pm.newWakeLock(10, "X18-Mix");
        } else if (this.settings.powerMode == MixSettings.PowerMode.ScreenLow) {
            this.wakeLock = pm.newWakeLock(6, "X18-Mix");
        } else if (this.settings.powerMode == MixSettings.PowerMode.ScreenOffCPUOn) {
            this.wakeLock = pm.newWakeLock(1, "X18-Mix");
        } else {
            this.wakeLock = null;
            return;
        }
        // Reached only when a wake lock level was chosen above; both locks are acquired here.
        this.wifiLock = ((WifiManager) getApplicationContext().getSystemService("wifi")).createWifiLock(3, "X18-Mix");
        this.wifiLock.acquire();
        this.wakeLock.acquire();
        this.networkLock = new WifiConnector(this);
        this.networkLock.register(null);
        // networkLockId is -1 when no value was saved in the preferences.
        this.networkLock.connectToNetwork(this.settings.networkLockId);
    }

    /**
     * Builds the ongoing notification whose tap reopens the scanner activity as a launcher entry,
     * then promotes the service to the foreground.
     */
    private void startForegroundNotification() {
        Intent notificationIntent = new Intent(this, ScannerActivity.class);
        notificationIntent.setAction("android.intent.action.MAIN");
        notificationIntent.addCategory("android.intent.category.LAUNCHER");
        // 67108864 is PendingIntent.FLAG_IMMUTABLE
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, notificationIntent, 67108864);
        Notification notification = null;
        // Both forms use channel "01" and the same pending intent; the compact one has no content
        // title.
        if (compactNotification) {
            notification = new NotificationCompat.Builder(this, "01").setOngoing(true).setPriority(0).setContentText("").setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notification_mix).build();
        } else {
            notification = new NotificationCompat.Builder(this, "01").setOngoing(true).setContentTitle(getText(R.string.app_name)).setPriority(0).setContentText("").setContentIntent(pendingIntent).setSmallIcon(R.drawable.ic_notification_mix).build();
        }
        // From API 34 startForeground must also be given a foreground service type.
        if (Build.VERSION.SDK_INT < 34) {
            startForeground(183142, notification);
        } else {
            // 16 is the connected-device foreground service type
            startForeground(183142, notification, 16);
        }
    }

    @Override
    public void onCreate() {
        // When a debugger is attached, the service waits here before building any state.
        if (Debug.isDebuggerConnected()) {
            Debug.waitForDebugger();
        }
        // instance is published before the fields below are set, so code reading instance during
        // creation can find them still null.
        instance = this;
        this.showFactory = new ShowFactory();
        // Settings are loaded before acquireLocks runs, since it depends on them.
        MixSettings mixSettings = new MixSettings(this);
        this.settings = mixSettings;
        mixSettings.loadSettings();
        this.consoleData = new UdpMixerIO();
        // The bridge shares the UdpMixerIO just stored in consoleData, which is why the cast
        // holds.
        this.syncManager = new NetworkBridge((UdpMixerIO) this.consoleData);
        // load may return null, in which case fresh defaults are used; mixState is reset either
        // way.
        this.mixData = AppSettings.load();
        if (this.mixData == null) {
            this.mixData = new AppSettings();
        }
        this.mixData.mixState.reset();
        createNotificationChannel2();
        startForegroundNotification();
        acquireLocks();
        Log.d("MixService", "service created");
    }

    /**
     * Order matters: adapters are cleared, the mix index clamped, the suffix set, the console
     * initialised on the bridge, the selection state built, and only then is the show loaded for
     * that console.
     */
    public void startMixSession(MixerChannelBase console2, int selected) {
        this.syncManager.clearAdapters();
        // Clamp the selected mix to the mixes the console offers
        if (console2 instanceof SixteenChannelProfile) {
            // For example, a request for mix 7 becomes 5, while -1 passes unchanged because it is
            // below 6.
            if (selected >= 6) {
                selected = 5;
            }
        } else if (console2 instanceof ChannelRack) {
            if (selected >= 6) {
                selected = 5;
            }
        } else if ((console2 instanceof X32Console) && selected >= X32Console.CONSTANTS.getChannelCount()) {
            selected = X32Console.CONSTANTS.getChannelCount() - 1;
        }
        SuffixConfig.setSuffix(console2.getSuffix());
        this.mixData.mixState.selectedMix = selected;
        // With -1, the default from onStartCommand, defaults are kept and initSession sets no
        // selection.
        if (selected != -1) {
            this.mixData.resetDefaults();
        }
        this.console = console2;
        // The console receives the read-only flag from the saved mix state.
        console2.init(this.syncManager, this.mixData.mixState.readOnly);
        initSession(console2, selected);
        // An empty lastShow falls back to the name "MyShow"; the listener only logs when loading
        // fails.
        this.showSession = ShowFile.load(this, "".equals(this.mixData.lastShow) ? "MyShow" : this.mixData.lastShow, new ProgressListener() {
            @Override
            public void onStart() {
            }

            @Override
            public void onProgress(int i) {
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onError() {
                Log.w("MixService", "show could not be loaded");
            }
        }, true);
        // When loading yields null, a new show is built from the console and saved at once, so
        // showSession is not null after this method.
        if (this.showSession == null) {
            this.showSession = new ShowFile(console2);
            ShowFile.save(this.showSession, console2);
        }
    }

    /**
     * A new SelectionHolder replaces the old one on each call; it is initialised and started if it
     * reports not initialised, then given the selected mix with this service passed as the second
     * argument.
     */
    private void initSession(MixerChannelBase console2, int selected) {
        this.connectionManager = new SelectionHolder(console2);
        if (!this.connectionManager.isInitialized()) {
            this.connectionManager.initialize();
            this.connectionManager.start();
        }
        if (selected != -1) {
            this.connectionManager.selectedMix.setValue(selected, this);
            this.connectionManager.mixSelected.setValue(true, this);
        }
    }

    @Override
    public void onDestroy() {
        running = false;
        if (instance == this) {
            instance = null;
        }
        this.timeoutMonitor.stop();
        // lastShow is updated before saving so the next startMixSession loads this show by name;
        // nothing is saved when read-only or when no show was loaded.
        if (!(this.mixData == null || this.showSession == null || this.mixData.mixState.readOnly)) {
            this.mixData.lastShow = this.showSession.showName;
            ShowFile.save(this.showSession, this.console);
        }
        // Settings are saved even in read-only mode.
        this.mixData.save();
        this.syncManager.stop();
        releaseLocks();
        // stopForeground(false) keeps the notification, which cancelAll then removes.
        stopForeground(false);
        ((NotificationManager) getSystemService("notification")).cancelAll();
        Log.d("MixService", "service destroyed!");
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // A null intent is what the system passes when it restarts the service itself; the service
        // then reports not running.
        if (intent == null) {
            running = false;
            return 1;
        }
        // Only offline mode starts a session here: the console index picks a model from the host's
        // controller, and mixID defaults to -1.
        boolean isOffLineMode = intent.getBooleanExtra("offlineMode", false);
        if (isOffLineMode) {
            int console2 = intent.getIntExtra("console", 0);
            int selected = intent.getIntExtra("mixID", -1);
            MixerChannelBase newConsole = Host.getInstance().createController().findByIndex(console2);
            if (isOffLineMode) {
                startMixSession(newConsole, selected);
                // Flushed only after startMixSession, which cleared the bridge's adapters at its
                // start.
                this.syncManager.flushPendingAdapters();
            }
        }
        // Set for any non-null intent, offline or not.
        running = true;
        Log.d("MixService", "Received start id " + startId + ": " + intent);
        return 1;
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        // Removes the notification and leaves the foreground state; the service itself is not
        // stopped here.
        stopForeground(true);
        ((NotificationManager) getSystemService("notification")).cancelAll();
    }

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind returns the same LocalBinder.
        return this.binder;
    }
}
