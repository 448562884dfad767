/*
 * Shows a dialog where the user types an address, prefilled from arguments or a saved preference,
 * and checks it both while typing and on confirm. onCreateView wires the listeners, onStart sizes
 * the window, and onViewCreated reads the current Wi-Fi SSID. On newer releases the SSID comes
 * from a registered network callback; on older ones it is read once from WifiManager. The SSID is
 * then posted to the UI thread, where updateNetworkInfo fills the network name, the device's own
 * IPv4 address and, if the entry is still empty, the saved address. A valid entry is passed to the
 * hosting ScannerActivity and the dialog closes.
 */
package ui.connection

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Point
import android.graphics.drawable.ColorDrawable
import android.net.ConnectivityManager
import android.net.ConnectivityManager.NetworkCallback
import android.net.ConnectivityManager.NetworkCallback.FLAG_INCLUDE_LOCATION_INFO
import android.net.InetAddresses
import android.net.Network
import android.net.NetworkCapabilities
import android.net.NetworkRequest
import android.net.wifi.WifiInfo
import android.net.wifi.WifiManager
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.DialogFragment
import app.ui.helpers.hideKeyboard
import app.ui.helpers.requestKeyboard
import app.ui.helpers.showToast
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.activities.scan.ScannerActivity
import java.net.Inet4Address
import java.net.NetworkInterface
import java.util.Collections
import java.util.regex.Pattern
import kotlin.math.roundToInt

class ManualConnectionFragment : DialogFragment() {

    companion object

    /**
     * Matches Wi-Fi transport only, so the callback reports only Wi-Fi networks.
     */
    private lateinit var networkRequest: NetworkRequest
    private lateinit var mConfirm: TextView
    private lateinit var mCancel: TextView
    private lateinit var mManualIp: EditText
    private lateinit var mDeviceIp: EditText
    private lateinit var mNetworkName: TextView
    /**
     * Set only on the callback branch of onViewCreated and kept so onDestroyView can unregister
     * the same instance.
     */
    private var netCallback: NetworkCallback? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        val views = inflater.inflate(R.layout.fragment_manual_connection, container, false)

        mConfirm = views.findViewById(R.id.confirmButton)
        mCancel = views.findViewById(R.id.cancelButton)

        mManualIp = views.findViewById(R.id.tv_manualIp)
        mManualIp.requestKeyboard()

        mDeviceIp = views.findViewById(R.id.tv_deviceIp)
        mNetworkName = views.findViewById(R.id.tv_wifiName)

        // This is only the starting value; updateNetworkInfo later replaces it with the address
        // found on the device's own interfaces.
        mDeviceIp.setText(arguments?.getString("ip"))

        // A missing or empty console address leaves the field empty, so updateNetworkInfo can fill
        // it with the saved IP instead.
        if (arguments?.getString("consoleip")?.isNotEmpty() == true) {
            mManualIp.setText(arguments?.getString("consoleip"))
        }

        mConfirm.setOnClickListener {
            mManualIp.hideKeyboard(requireContext())
          connectToIp(mManualIp.text.toString().trim())
        }

        mCancel.setOnClickListener {
            mManualIp.hideKeyboard(requireContext())
            this.dismiss()
        }

        mManualIp.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(p0: Editable?) { }
            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) { }
            override fun onTextChanged(entry: CharSequence?, p1: Int, p2: Int, p3: Int) {
                // The button state is updated only for non-empty text; clearing the field leaves
                // it enabled or disabled as it was.
                if (entry.toString().isNotEmpty()) {
                    mConfirm.isEnabled = isValidIp(entry.toString())
                }
            }
        })

        mManualIp.setOnEditorActionListener(
            TextView.OnEditorActionListener { v, actionId, event ->
                if (actionId == EditorInfo.IME_ACTION_DONE) {
                    // callOnClick runs the listener whatever the button's enabled state, so
                    // connectToIp checks the address again and shows the toast for an invalid
                    // entry.
                    mConfirm.callOnClick()
                    // Returning true consumes the Done action so the keyboard does not handle it
                    // further.
                    return@OnEditorActionListener true
                }
                false
            }
        )

        return views
    }

    override fun onStart() {
        super.onStart()
        val point = Point()
        val windowManager = dialog!!.window?.windowManager
        windowManager!!.defaultDisplay.getSize(point)

        val width = point.x
        val height = point.y
        // The window takes 40% of the display width and 37.5% of its height; on a 1920x1080
        // display that is 768 by 405 pixels.
        dialog?.window?.setLayout(width.toDouble().times(.4).roundToInt(), height.toDouble().times(.375).roundToInt())

        // Colour 0 is fully transparent, so only the inflated layout's own background shows.
        dialog?.window?.setBackgroundDrawable(ColorDrawable(0))
        dialog?.window?.setGravity(Gravity.CENTER)
    }

    @SuppressLint("HardwareIds")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        networkRequest = NetworkRequest.Builder()
            .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            .build()

        val connectivityManager = ContextCompat.getSystemService(
            requireContext(),
            ConnectivityManager::class.java
        )
        if (android.os.Build.VERSION.SDK_INT > android.os.Build.VERSION_CODES.R) {
            // FLAG_INCLUDE_LOCATION_INFO asks for unredacted transport info, so the WifiInfo can
            // carry the real SSID. The callback may fire on every capability change.
            val netCallback: NetworkCallback = object : NetworkCallback(FLAG_INCLUDE_LOCATION_INFO) {
                override fun onCapabilitiesChanged(
                    network: Network,
                    networkCapabilities: NetworkCapabilities
                ) {
                    super.onCapabilitiesChanged(network, networkCapabilities)
                    val wifiInfo = networkCapabilities.transportInfo as WifiInfo?
                    val ssid = wifiInfo?.ssid.toString().replace("\"", "")
                    postNetworkName(ssid)
                }
            }

            connectivityManager?.registerNetworkCallback(networkRequest, netCallback)
            this.netCallback = netCallback
        } else {
            // Releases up to R read the SSID once here and do not track later changes.
            @Suppress("DEPRECATION")
            val wm = context!!.applicationContext.getSystemService(Context.WIFI_SERVICE) as WifiManager
            @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
            val test = wm.connectionInfo

            @Suppress("DEPRECATION", "KotlinRedundantDiagnosticSuppress")
            postNetworkName(test?.ssid.toString().replace("\"", ""))


        }
    }

    override fun onDestroyView() {
        netCallback?.let { callback ->
            context?.let {
                ContextCompat.getSystemService(it, ConnectivityManager::class.java)
                    ?.unregisterNetworkCallback(callback)
            }
        }
        // Clearing the field means a later call skips unregistering.
        netCallback = null
        super.onDestroyView()
    }

    ////////// Connection
    private fun connectToIp(enteredIp: String) {
        // Validation uses the same rule as the live check on the text field.
        if (isValidIp(enteredIp))
        {
            (activity as ScannerActivity).connectToEnteredIp(enteredIp)
            this@ManualConnectionFragment.dismiss()
        } else this@ManualConnectionFragment.context?.showToast("Invalid IP")
    }


    private fun isValidIp(address: String): Boolean {
        // From Q on, any numeric address passes, including IPv6 such as "::1"; the fallback
        // accepts only dotted IPv4.
        return if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) InetAddresses.isNumericAddress(address)
        else CheckIpAddress(address)
    }

    private fun CheckIpAddress(address: String): Boolean {
        val NUM = "(\\d{1,2}|(0|1)\\" + "d{2}|2[0-4]\\d|25[0-5])"
        val exp = "$NUM\\.$NUM\\.$NUM\\.$NUM"
        val pattern = Pattern.compile(exp)
        val matcher = pattern.matcher(address)
        return matcher.matches()
    }

    private fun postNetworkName(ssid: String) {
        // Network callbacks may arrive off the main thread, so the view update is posted to the UI
        // thread; nothing runs once the fragment is detached.
        activity?.run {
            runOnUiThread {
                updateNetworkInfo(ssid)
            }
        }
    }

    private fun getSavedIp(): String {
        // Reads a private preferences file named after the app name string; a missing key gives
        // "".
        val conIp = context?.getSharedPreferences(
            resources.getString(R.string.app_name),
            Context.MODE_PRIVATE
        )
        val connectedIp = conIp?.getString("connected_ip", "")
        return connectedIp.toString()
    }

    // First non-loopback IPv4 address of this device, or "" if there is none
    private fun findLocalIpv4(): String {
            val interfaces = NetworkInterface.getNetworkInterfaces() ?: return ""
            // The interface and address order reported by the system decides which IPv4 address is
            // returned; IPv6 addresses are skipped.
            for (intf in Collections.list(interfaces)) {
                val addresses = intf.inetAddresses ?: continue
                for (addr in Collections.list(addresses)) {
                    if (!addr.isLoopbackAddress) {
                        if (addr is Inet4Address) {
                            return addr.hostAddress!!
                        }
                    }
                }
            }
            return ""
        }

    private fun updateNetworkInfo(ssid: String)
    {
        // Runs on every capability change; an empty address field is filled with the saved IP,
        // putting the cursor at the end.
        mNetworkName.text = ssid
        // The device address field is overwritten on each call, even after the user has edited it.
        mDeviceIp.setText(findLocalIpv4())
        if (mManualIp.text.isEmpty()) {
            mManualIp.setText(getSavedIp())
            mManualIp.setSelection(mManualIp.text.length)
        }
    }
}
