/*
 * Finds mixing consoles on the local network and connects to the one the user picks. onResume
 * checks Wi-Fi and binds MixService. Once the binder arrives, startSearch begins a broadcast
 * search and sets a 7000 ms no-results check. Each answer reaches onDeviceDiscovered, which adds
 * it to consoles and shows the list. A tap saves the IP, resolves a channel base and starts
 * session, network and sync in connectToConsole; the sync callbacks onValue, onLabel and onReset
 * then drive the progress dialog and open HomeActivity. The manual path runs through retrySearch,
 * the location checks and ManualConnectionFragment, and connectToEnteredIp runs a direct search to
 * a typed address.
 */
package com.pelvenix.mxmix.core.activities.scan

import app.mixer.ui2.DeviceListAdapter
import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.NotificationManager
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.content.ServiceConnection
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.graphics.Paint
import android.location.LocationManager
import android.net.NetworkInfo
import android.net.Uri
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.IBinder
import android.os.Looper
import android.provider.Settings
import android.util.Log
import android.view.View
import android.view.animation.Animation
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import androidx.activity.OnBackPressedCallback
import androidx.activity.result.ActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import app.mixer4.MixerChannelBase
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.HomeActivity
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.data.MixSettings
import com.pelvenix.mxmix.core.ui.ProgressDialogHelper
import ui.connection.ManualConnectionFragment
import app.effects.binding.ScanningActivityBinding
import mix.scan.DeviceInfo
import app.ui.helpers.showCustomDialog
import app.ui.helpers.showSingleButtonDialog
import java.net.InetAddress
import java.net.UnknownHostException
import kotlinx.coroutines.launch
import app.network.NetworkSearch
import app.playerhost.Host
import app.scan.DiscoveryListener
import app.scan.SyncListener
import app.wifi.WifiStateListener

/**
 * Implements the discovery, sync and Wi-Fi listener interfaces, so the search manager and the sync
 * manager both call back into this same activity instance.
 */
class ScannerActivity : InjectedScannerActivity(), DiscoveryListener, SyncListener,
    WifiStateListener {
    companion object {
        private const val TAG = "ScanningActivity"
    }

    private lateinit var binding: ScanningActivityBinding
    /**
     * Set in onServiceConnected and cleared in onServiceDisconnected; unbindMixService checks it
     * before unbinding.
     */
    private var mixService: MixService? = null
    /**
     * Created in onCreate and reloaded on each onResume; its ipAddress goes to the
     * manual-connection fragment under "ip".
     */
    private var consoleInfo: MixSettings? = null
    /**
     * Shown once a console is chosen; onValue feeds it, and onLabel or onReset dismiss it.
     */
    private var searchProgress: ProgressDialogHelper? = null
    /**
     * Index into consoles of the tapped device; onReset reads it later, so it points at whatever
     * sits at that position in the list at that moment.
     */
    private var selectedIndex: Int = 0
    private var dialog: AlertDialog? = null
    /**
     * Always true, so startSearch always takes the broadcast branch.
     */
    private val useBroadcast = true

    /**
     * Both lateinit fields are assigned at the end of onCreate; touching either one earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var handler: Handler
    private lateinit var noResultsRunnable: Runnable


    private val searchManager = NetworkSearch()
    /**
     * Devices in arrival order; the adapter receives this same list. It is cleared before each
     * delayed rescan and in onDestroy.
     */
    private val consoles: ArrayList<DeviceInfo> = ArrayList()

    /**
     * Supplies startScan, getScanResults and the scanning flow that keeps the splash screen up.
     */
    private val viewModel: ScanningViewModel by viewModels()

    /**
     * Last address given to connectToEnteredIp; showManualDialog passes it to the fragment under
     * "consoleip".
     */
    private var enteredIp: String = ""

    private val logTag = ScannerActivity::class.java.simpleName

    /**
     * Launched from onResume on Android 10 and later when Wi-Fi is off; its result goes to
     * onWifiSettingsResult.
     */
    private val internetSettingsLauncher =
        registerForActivityResult<Intent, ActivityResult>(ActivityResultContracts.StartActivityForResult())
        { result: ActivityResult ->
            onWifiSettingsResult(result)
        }

    // Launcher for notification permission
    private val notificationPermissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission()
    ) { isGranted ->
        logNotificationPermission(isGranted)
    }

    /**
     * Result of the fine-location prompt shown from requestLocationPermission, handled by
     * onLocationPermissionResult.
     */
    private val locationPermissionLauncher =
        registerForActivityResult(ActivityResultContracts.RequestPermission())
        { isGranted ->
            onLocationPermissionResult(isGranted)
        }

    /**
     * Rescan entry point, used by retryButton and by the Rescan choice of the no-console dialog.
     * It puts the screen back into the scanning state and defers the restart. startSearch then
     * arms a fresh 7000 ms no-results check.
     */
    private fun startScanning() {
        handler.removeCallbacks(noResultsRunnable)
        binding.deviceList.visibility = View.GONE
        binding.footerText.text = getString(R.string.scanning_for_consoles)
        // OR adds the underline bit and keeps every other paint flag already set.
        binding.footerText.paintFlags = binding.footerText.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        binding.footerText.visibility = View.VISIBLE
        binding.versionText.visibility = View.VISIBLE
        startSpinAnimation()
        // This delayed post uses `handler`, so removeCallbacks(noResultsRunnable) does not cancel
        // it, but onDestroy does. After 3000 ms the list is cleared
        // and the search restarts only if MixService is still running.
        handler.postDelayed({
            if (MixService.isRunning()) {
                consoles.clear()
                startSearch()
            }
        }, 3000)
    }

    /**
     * Handler for saveButton and for the Manual choice of the no-console dialog. It stops the
     * service and the search and resets the scan UI. It then reaches the manual dialog through the
     * permission and location checks. Without permission, Deny in the request dialog still opens
     * the manual dialog; with location switched off, only Continue in the settings dialog opens
     * it.
     */
    private fun retrySearch() {
        stopService(Intent(this, MixService::class.java))
        searchManager.stopSearch()
        handler.removeCallbacks(noResultsRunnable)
        binding.retryButton.isEnabled = true
        binding.scanIcon4.clearAnimation()

        handler.removeCallbacks(noResultsRunnable)

        if (!hasLocationPermission()) {
            requestLocationPermission()
        } else if (hasLocationPermission()) {
            if (ensureLocationEnabled()) {
                showManualDialog()
            }
        } else {
            showManualDialog()
        }
    }


    /**
     * Run by noResultsRunnable; an empty list at that point means no console answered within the
     * timeout.
     */
    private fun showNoConsoleIfEmpty() {
        if (consoles.isEmpty()) {
            showNoConsoleDialog()
        }
    }

    /**
     * Either argument may be null or empty, for example before any address has been typed.
     */
    private fun showManualDialog() {
        val bundle = Bundle().apply {
            putString("ip", consoleInfo?.ipAddress)
            putString("consoleip", enteredIp)
        }
        ManualConnectionFragment().apply {
            arguments = bundle
        }.show(supportFragmentManager, "Manual")
    }

    private fun updateProgress(progress: Int) {
        searchProgress?.setProgress(progress)
    }

    private fun logNotificationPermission(isGranted: Boolean) {
        if (isGranted) {
            Log.i(TAG, "Notification permission granted")
        }
    }

    /**
     * Stored under "connected_ip" in the preferences file named after the app name string; apply()
     * writes to disk asynchronously.
     */
    private fun saveConnectedIp(connectedIpAddress: String) {
        val prefs: SharedPreferences =
            this.getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)
        val editor = prefs.edit()
        editor.putString("connected_ip", connectedIpAddress)
        editor.apply()
    }

    /**
     * The flag is written before the dialog is shown, so the popup appears at most once while
     * these preferences are kept, even if the activity closes with the dialog still open.
     */
    private fun showBetaPopupOnce() {
        val prefs: SharedPreferences =
            this.getSharedPreferences(resources.getString(R.string.app_name), MODE_PRIVATE)
        val editor = prefs.edit()

        val isShown = prefs.getBoolean("betaPhasePopupShown", false)
        if (!isShown) {
            // Save flag so it will not show again
            editor.putBoolean("betaPhasePopupShown", true)
            editor.apply()

            val title = getString(R.string.welcome_to_mx_mix_early_access)
            val header = getString(R.string.phase_one)
            val message = getString(R.string.beta_phase_message)
            val okText = getString(R.string.got_it)

            showSingleButtonDialog(this, title, header, message, okText) {}
        }
    }


    /**
     * Explains the need first; the system prompt appears only after Grant Permission is chosen.
     */
    private fun requestLocationPermission() {
        showCustomDialog(
            this,
            "Location",
            "Please grant location permission to access the Wi-Fi network name within our application.",
            "Deny",
            "Grant Permission",
            onNegativeClick = {
                showManualDialog()
            },
            onPositiveClick = {
                locationPermissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }
        )
    }


    /**
     * Starts MixService with offlineMode, the given console value and mixID -1, then opens
     * HomeActivity without waiting for the service. cancelButton calls it with 1.
     */
    private fun startOfflineMode(console: Int) {
        Intent(this, MixService::class.java).apply {
            putExtra("offlineMode", true)
            putExtra("console", console)
            putExtra("mixID", -1)
        }.also { startService(it) }
        startActivity(Intent(this, HomeActivity::class.java))
    }

    private fun onWifiSettingsResult(result: ActivityResult) {
        if (result.resultCode == Activity.RESULT_OK) {
            val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        }
    }


    /**
     * Called from onServiceConnected and from the delayed rescan. In the broadcast branch, a
     * missing service or consoleData shows the no-console dialog at once instead of searching.
     * Results arrive through onDeviceDiscovered. In the direct branch, an UnknownHostException is
     * only logged.
     */
    private fun startSearch() {
        if (useBroadcast) {
            if (mixService?.consoleData != null) {
                searchManager.startSearch(mixService!!.consoleData, this)
                Log.d(TAG, "Broadcast search started")
                scheduleSearchTimeout()
            } else {
                showNoConsoleDialog()
            }
        } else {
            try {
                searchManager.startDirectSearch(
                    mixService?.consoleData,
                    this,
                    InetAddress.getByName(mixService?.settings?.ipAddress)
                )
                Log.d(TAG, "Search started")
            } catch (e: UnknownHostException) {
                Log.e(TAG, "Search host not found!")
            }
        }

    }

    /**
     * Stops the search and the spinner before asking. Both choices reuse the button handlers:
     * Manual runs retrySearch through saveButton, and Rescan runs startScanning through
     * retryButton.
     */
    private fun showNoConsoleDialog() {
        searchManager.stopSearch()
        binding.retryButton.isEnabled = true
        binding.scanIcon4.clearAnimation()
        showCustomDialog(
            this,
            "No Console Found",
            "Try Manual Connection or Rescan",
            "Manual",
            "Rescan",
            onNegativeClick = {
                binding.saveButton.performClick()

            },
            onPositiveClick = {
                binding.retryButton.performClick()

            }
        )
    }

    /**
     * Spins the icon a full turn around its centre every 2500 ms, repeating until clearAnimation
     * is called on discovery, on retry or on the no-console dialog.
     */
    private fun startSpinAnimation() {
        lifecycleScope.launch {
            val rotate = RotateAnimation(
                0f, 360f,  // from 0° to 360°
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f
            )
            rotate.duration = 2500
            rotate.repeatCount = Animation.INFINITE
            rotate.interpolator = LinearInterpolator()
            binding.scanIcon4.startAnimation(rotate)
        }
    }


    /**
     * Clears the sync manager's resyncHandler before unbinding; it unbinds only after a binder has
     * been received.
     */
    private fun unbindMixService() {
        if (mixService != null) {
            mixService?.syncManager?.resyncHandler = null
            unbindService(serviceConnection)
        }
    }

    /**
     * Stores the binder's service and starts the search, or finishes the activity when
     * MixService.isRunning() reports false.
     */
    private val serviceConnection: ServiceConnection = object : ServiceConnection {
        override fun onServiceConnected(className: ComponentName, binder: IBinder) {
            mixService = (binder as MixService.LocalBinder).service

            if (!MixService.isRunning()) {
                Log.d(logTag, "service not ready, going back to start")
                finish()
                return
            }
            startSearch()
        }

        override fun onServiceDisconnected(className: ComponentName) {
            mixService = null
        }
    }

    /**
     * BIND_AUTO_CREATE creates the service if needed. This runs on every onResume with Wi-Fi on,
     * and each connection leads to startSearch.
     */
    private fun bindMixService() {
        bindService(Intent(this, MixService::class.java), serviceConnection, BIND_AUTO_CREATE)
    }


    /**
     * startScanning and retrySearch remove this pending check; onDestroy drops every post on the
     * handler.
     */
    private fun scheduleSearchTimeout() {
        handler.postDelayed(noResultsRunnable, 7000)

    }

    //show dial for location
    private fun ensureLocationEnabled(): Boolean {
        val lm = getSystemService(Context.LOCATION_SERVICE) as LocationManager

        if (!lm.isProviderEnabled(LocationManager.GPS_PROVIDER) &&
            !lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
        ) {

            showCustomDialog(
                this,
                title = "Location",
                message = "To access the wi-fi network name within our application, please enable location services.",
                negativeText = "Continue",
                positiveText = "Open settings",
                onNegativeClick = { showManualDialog() },
                onPositiveClick = {
                    startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                }
            )

        }

        return lm.isProviderEnabled(LocationManager.GPS_PROVIDER) ||
            lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER)
    }

    /**
     * Either a fine or a coarse grant counts, although requestLocationPermission asks only for
     * fine.
     */
    private fun hasLocationPermission(): Boolean = ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_FINE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED || ContextCompat.checkSelfPermission(
        this,
        Manifest.permission.ACCESS_COARSE_LOCATION
    ) == PackageManager.PERMISSION_GRANTED


    // Method to request notification permission
    private fun requestNotificationPermission() {
        // Acts only on Android 13 (TIRAMISU) and later, where POST_NOTIFICATIONS is a runtime
        // permission. Because onResume calls it every time, a user who declined once sees the
        // rationale dialog again on each resume.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU &&
            ContextCompat.checkSelfPermission(
                this,
                Manifest.permission.POST_NOTIFICATIONS
            ) != PackageManager.PERMISSION_GRANTED
        ) {

            if (shouldShowRequestPermissionRationale(Manifest.permission.POST_NOTIFICATIONS)) {
                println("shouldShowRequestPermissionRationale")
                showCustomDialog(
                    this,
                    "Notification",
                    "Notification settings must be enabled from the settings to use the application",
                    "Cancel",
                    "Open settings",
                    onNegativeClick = {
                    },
                    onPositiveClick = {
                        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                            data = Uri.fromParts("package", packageName, null)
                        }
                        startActivity(intent)
                    }
                )
            } else {
                notificationPermissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
            }
        }
    }


    private fun isWifiEnabled2(): Boolean {

        val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager
        return wifi.isWifiEnabled

    }

    override fun onWifiStateChanged(ssid: String?, state: NetworkInfo.State?) {}
    /**
     * Sync callback that may arrive off the main thread, so both UI steps are posted with
     * runOnUiThread. It acts only while dialog is null. The label must not be null, because the
     * `!!` throws.
     */
    override fun onLabel(label: String?) {
        if (dialog == null) {
            this@ScannerActivity.runOnUiThread(LabelRunnable(label!!))
            // The sync has stopped: the progress dialog is closed and the reason shown.
            this@ScannerActivity.runOnUiThread {
                searchProgress?.dismiss()
                showSingleButtonDialog(this, "Sync failed", "Connection", label, "OK") {}
            }
        }
    }

    /**
     * The null check skips posting when the helper does not exist; the update itself runs on the
     * UI thread.
     */
    override fun onValue(value: Int) {
        if (searchProgress != null) {
            this@ScannerActivity.runOnUiThread(Runnable { updateProgress(value) })
        }
    }

    /**
     * Sync completion: dismisses the progress dialog and opens HomeActivity with
     * consoles[selectedIndex] as the "console" extra. Nothing opens when consoles is empty, for
     * example after onDestroy has cleared it.
     */
    override fun onReset() {

        searchProgress?.dismiss()
        Log.d(TAG, "Connection Completed ")

        if (consoles.isNotEmpty()) {
            startActivity(
                Intent(this, HomeActivity::class.java)
                    .putExtra("console", consoles[selectedIndex])
            )
        }


    }

    /**
     * showing consoles list in adapter
     */

    override fun onDeviceDiscovered(
        name: String?,
        model: String?,
        version: String?,
        address: InetAddress?,
        port: Int
    ) {
        // All four nullable parameters are force-unwrapped, so a result missing any of them throws
        // here.
        val device = DeviceInfo(name!!, model!!, version!!, address!!, port)

        // Check if device is already in list
        for (i in consoles.indices) {
            // Uses contains, and so DeviceInfo's equals; a repeated answer returns before the list
            // or the adapter changes.
            if (consoles.contains(device)) {
                return
            }
        }
        consoles.add(device)

        binding.retryButton.isEnabled = true
        binding.scanIcon4.clearAnimation()
        binding.scanIcon4.visibility = View.GONE
        binding.footerText.visibility = View.GONE
        // A new adapter is built for each new device over the same consoles list, so the view
        // always shows every console found so far.
        binding.deviceList.adapter =
            DeviceListAdapter(this, consoles) { index ->
                selectedIndex = index
                val info = consoles[index]

                // A tap records the index and saves the host address. It then looks up the channel
                // base by model and version, falling back to model alone; if both return null, the
                // `!!` in the call below throws.
                val ipAddress: String = info.ip.hostAddress
                saveConnectedIp(ipAddress)

                // Get correct command/channel base
                val formatRegistry = Host.getInstance().createController()
                val base = formatRegistry.findFormat(info.model, info.version)
                    ?: formatRegistry.findByExtension(info.model)

                connectToConsole(info, base!!)
            }
        binding.deviceList.visibility = View.VISIBLE
    }

    /**
     * The splash condition and the scan start come before the layout. handler and
     * noResultsRunnable are set last, which is before onResume can bind the service and start
     * searches that use them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Keep the splash screen while scanning
        installSplashScreen().setKeepOnScreenCondition { isScanning() }
        viewModel.startScan(this)

        binding = ScanningActivityBinding.inflate(layoutInflater)
        setContentView(binding.root)



        binding.cancelButton.setOnClickListener {
            startOfflineMode(1)
        }

        consoleInfo = MixSettings(this)

        // Not cancelable, so back presses and outside taps do not close it during a sync; onLabel
        // or onReset close it.
        searchProgress = ProgressDialogHelper(this).apply {
            setMode(4)
            setCancelable(false)

            setOnDismissListener {
                onDialogDismissed(it)
            }

        }
        binding.versionText.text = "2.3"


        binding.retryButton.setOnClickListener {
            startScanning()
        }


        binding.saveButton.setOnClickListener {
            retrySearch()
        }

        startSpinAnimation()
        viewModel.getScanResults()

        showBetaPopupOnce()

        handler = Handler(Looper.getMainLooper())

        noResultsRunnable = Runnable {
            showNoConsoleIfEmpty()
        }

    }

    private fun onDialogDismissed(dialogInterface: DialogInterface) {

    }

    /**
     * Reads the flow's current value directly instead of collecting it.
     */
    private fun isScanning(): Boolean {
        return viewModel.getScanningFlow().value
    }


    /**
     * Stops the service, cancels all of this app's notifications and finishes every activity below
     * this one in the task with the same affinity.
     */
    private fun exitApp() {
        stopService(Intent(this, MixService::class.java))
        (getSystemService(NOTIFICATION_SERVICE) as NotificationManager).cancelAll()
        finishAffinity()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Stops the search first so that no discovery callbacks touch the list after it is
        // cleared.
        searchManager.stopSearch()
        handler.removeCallbacksAndMessages(null)
        consoles.clear()
        // Unbinding happens whether or not the service still reports running.
        unbindMixService()
    }

    override fun onResume() {
        super.onResume()
        // A new back callback is added on each resume and tied to this activity's lifecycle; the
        // most recently added one runs first, and all of them call exitApp.
        val callback = object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                this@ScannerActivity.exitApp()

            }
        }
        this.onBackPressedDispatcher.addCallback(this, callback)



        consoleInfo?.loadSettings()
        requestNotificationPermission()

        // Without Wi-Fi, Android 10 and later only opens the connectivity panel and does not bind;
        // binding waits for a later onResume with Wi-Fi on. Older versions switch Wi-Fi on
        // directly and bind at once.
        if (!isWifiEnabled2()) {
            val wifi = applicationContext.getSystemService(WIFI_SERVICE) as WifiManager

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                // For Android 10 and later, redirect to settings
                val intent = Intent(Settings.Panel.ACTION_INTERNET_CONNECTIVITY)
                internetSettingsLauncher.launch(intent)
            } else {
                wifi.isWifiEnabled = true
                bindMixService()
            }
        } else {
            bindMixService()
        }
    }

      /**
       * Public entry for a typed address. It runs a direct search to that host, and answers arrive
       * in onDeviceDiscovered just like broadcast results. getByName may do a blocking DNS lookup
       * when given a host name.
       */
      fun connectToEnteredIp(mEnteredIP: String) {
        try {
            enteredIp = mEnteredIP
            searchManager.startDirectSearch(
                mixService?.consoleData,
                this,
                InetAddress.getByName(mEnteredIP)
            )
            Log.d(logTag, "Search started")
        } catch (e: UnknownHostException) {
            Log.e(logTag, "Search host not found!")
        }
    }

    /**
     * This activity is passed as the sync listener, so progress, failure and completion come back
     * through onValue, onLabel and onReset while the dialog is shown.
     */
    private fun connectToConsole(info: DeviceInfo, bases: MixerChannelBase) {
        // The steps must run in this order: open the session, then point the network at the
        // console, then start syncing. The `!!` throws if mixService or its settings is null.
        // Discovery ends here, so /xinfo is no longer broadcast while connected.
        searchManager.stopSearch()
        mixService?.startMixSession(bases, -1)
        mixService?.syncManager?.startNetwork(info.ip, info.port)
        mixService?.syncManager?.startSync(
            true,
            mixService?.settings?.detectConnectionLosses!!,
            this
        )
        searchProgress?.show()
    }

    /**
     * When granted, the manual dialog follows only if location services are on. When denied, the
     * explanation is shown again while a rationale is still allowed; otherwise the user is sent to
     * the app's settings page.
     */
    private fun onLocationPermissionResult(isGranted: Boolean) {
        if (isGranted) {
            if (ensureLocationEnabled()) {
                showManualDialog()
            }
        } else {
            // Perhaps show an explanation, or direct them to settings
            val shouldShowRationale = shouldShowRequestPermissionRationale(
                Manifest.permission.ACCESS_FINE_LOCATION
            )

            if (shouldShowRationale) {
                requestLocationPermission()
            } else {
                showCustomDialog(
                    this,
                    title = "Location",
                    message = "To access the wi-fi network name within our application, please enable location permission.",
                    negativeText = "Cancel",
                    positiveText = "Open settings",
                    onNegativeClick = { },
                    onPositiveClick = {
                        val intent =
                            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
                                data = Uri.fromParts("package", packageName, null)
                            }
                        startActivity(intent)
                    }
                )
            }
        }
    }

    // Logs a received label on the UI thread
    private class LabelRunnable(private var message: String) : Runnable {
        /**
         * The class is nested rather than inner, so it holds no reference to the activity and
         * reads only the companion's TAG.
         */
        private fun logLabel(label: String) {
            Log.d(TAG, "sync label: $label")
        }

        override fun run() {
            logLabel(message)
        }
    }

}
