/*
 * Hosts the main screen: a tab bar drives a ViewPager2 whose swiping is disabled, and the back
 * button and reconnect icon both open a disconnect prompt. The base class supplies MixService
 * through onServiceReady, which copies it into a field that fragments read via getService. Once
 * the console is ready, the activity asks the sync manager for one of two sets of meter streams,
 * chosen by whether the console is a rack model. The pager adapter is attached 100 ms after
 * onCreate, and the tab saved in onSaveInstanceState is restored in that same delayed callback.
 */
package com.pelvenix.mxmix.core.activities

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.util.Log
import android.widget.ImageView
import android.widget.TextView
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.widget.ViewPager2
import app.mixer.ui2.MainPagerAdapter
import app.ui.helpers.isRackConsole
import app.ui.helpers.showCustomDialog
import app.ui.helpers.showSingleButtonDialog
import com.pelvenix.mxmix.R
import com.pelvenix.mxmix.core.data.MixService
import com.pelvenix.mxmix.core.ui.HomeTabView
import com.pelvenix.mxmix.fragments.channel.ChannelViewModel
import java.text.SimpleDateFormat
import mix.scan.DeviceInfo

class HomeActivity : InjectedActivity() {
    private var homeTabView: HomeTabView? = null
    private var viewPager: ViewPager2? = null
    private lateinit var mReconnect: ImageView
    private lateinit var mConnectedDevice : ImageView
    /**
     * Null until onServiceReady runs, so any fragment that attaches before then gets null from
     * getService.
     */
    private var mixService2: MixService? = null
    private lateinit var mVersion: TextView
    private val pagerAdapter: MainPagerAdapter = MainPagerAdapter(this)
    private val viewModel:ChannelViewModel by viewModels()
    private fun showVersion() {
        val buildDate = 1753185707949L
        // Formats the fixed millisecond value as two-digit year, month and day. SimpleDateFormat
        // uses the device's default time zone, so the digits shown can vary with the zone.
        val formattedDate = SimpleDateFormat("yyMMdd").format(buildDate)
        val version = "2.3($formattedDate)"
        mVersion.text = version
    }

    fun findFragmentByTag(simpleName: String): Fragment? {
        return supportFragmentManager.findFragmentByTag(simpleName)
    }

    private fun selectTab(index: Int) {
        // false jumps straight to the page without a scroll animation.
        viewPager?.setCurrentItem(index, false)
        refreshTabs()
    }

    private fun refreshTabs() {
        // Uses the fixed indices 5 and 6 no matter which tab was chosen.
        homeTabView?.highlightTab(5)
        homeTabView?.highlightTab(6)
    }

    fun getService(): MixService? {
        return mixService2
    }

    private fun showComingSoonDialog() {
        showSingleButtonDialog(
            this,
            "",
            "",
            context = "Coming Soon!",
            buttonText = "Ok",
            onPositiveClick = {}
        )
    }


    /**
     * Back never finishes the activity directly. Only "Yes" in the dialog leads on to
     * returnToScanner, and "No" does nothing.
     */
    override fun onBackPressed() {
        showDisconnectDialog()
    }


    private fun showDisconnectDialog() {
        showCustomDialog(this,"DISCONNECT", "Do you want to disconnect from the console?", "No", "Yes", {} , {returnToScanner() })
    }


    override fun onCreate(savedInstanceState: Bundle?){
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_home)


        homeTabView = findViewById(R.id.homeTabView)
        mReconnect = findViewById(R.id.iv_reconnect)
        mConnectedDevice = findViewById(R.id.appLogo)
        mReconnect.setOnClickListener {
            showDisconnectDialog()
        }

        viewPager = findViewById(R.id.viewpager)
        // A limit of 4 keeps every other page alive when there are five pages, so switching tabs
        // does not recreate fragments.
        viewPager?.offscreenPageLimit = 4
        // Pages change only through the tab bar.
        viewPager?.isUserInputEnabled = false
        mVersion = findViewById(R.id.tv_version) as TextView
        showVersion()


        val labels = arrayListOf(
            getString(R.string.home),
            getString(R.string.effects),
            getString(R.string.meters),
            "Recorder",
            getString(R.string.routing)
        )
        homeTabView?.setLabels(labels)
        homeTabView?.setOnToggleSwitchChangeListener(object : HomeTabView.OnToggleSwitchChangeListener {
            override fun onTabChanged(index: Int, forward: Boolean) {
                when {
                    // Indices 0 to 4 switch pages. Any other index only shows the Coming Soon
                    // dialog and leaves the current page unchanged.
                    index in 0..4 -> selectTab(index)
                    else -> showComingSoonDialog()
                }
            }
        })

        if( intent.hasExtra("console")){
            // The cast throws if the "console" extra holds a Parcelable of another type.
            val info  = intent.getParcelableExtra<Parcelable>("console") as DeviceInfo
            setDeviceIcon(info.model)
        }

        // The tab is restored inside this same callback so it runs after the adapter is set. Until
        // the callback fires, the pager has no pages.
        Handler(Looper.getMainLooper()).postDelayed({
            viewPager?.adapter = pagerAdapter
            // Restore last selected tab if available
            savedInstanceState?.let {
                val lastSelectedTab = it.getInt("currentItem", 0)
                viewPager?.setCurrentItem(lastSelectedTab, false)
            }
        }, 100)

        // Runs at once, before the delayed adapter assignment.
        refreshTabs()
    }
    private val tag: String = HomeActivity::class.java.simpleName


    override fun onServiceReady() {
        Log.e(tag, "has service connection")
        this.mixService2 = mixService
    }

    override fun onServiceStopping() {

    }

    override fun onConnectionLost() {

    }
    /**
     * If mixService2 exists but its console is null, the non-rack branch runs. If mixService2 is
     * null, every request below is skipped by the safe calls.
     */
    override fun onConsoleReady() {
        Log.d(tag, "registerEvents: started")
        val dummyKeepNetworkOn = false
        val console = this.mixService2?.console
        if (console != null && isRackConsole(console)) {
            // Rack consoles get meter group B plus meters 3 and 15, in this order.
            mixService2?.syncManager?.requestMetersGroupB(dummyKeepNetworkOn, false)
            mixService2?.syncManager?.requestMeter3(dummyKeepNetworkOn)
            mixService2?.syncManager?.requestMeter15(dummyKeepNetworkOn)
        } else {
            // All other consoles get group A (first argument true) and then meters 6, 3, 5 and 4.
            mixService2?.syncManager?.requestMetersGroupA(true, dummyKeepNetworkOn)
            mixService2?.syncManager?.requestMeter6(dummyKeepNetworkOn)
            mixService2?.syncManager?.requestMeter3(dummyKeepNetworkOn)
            mixService2?.syncManager?.requestMeter5(dummyKeepNetworkOn)
            mixService2?.syncManager?.requestMeter4(dummyKeepNetworkOn)
        }
    }

    /**
     * Matching ignores case, so "XR18" picks the xr18 image. Any unlisted model shows the x32
     * image.
     */
    private fun setDeviceIcon(modelName : String){
        when {
            modelName.equals("xr12", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.ic_xr12)
            modelName.equals("xr18", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.xr18)
            modelName.equals("x18", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.x18)
            modelName.equals("xr16", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.xr16)
            modelName.equals("mr12", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.mr12)
            modelName.equals("mr18", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.mr18)
            modelName.equals("x32", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.ic_x32_new)
            modelName.equals("m32", ignoreCase = true) -> mConnectedDevice.setImageResource(R.drawable.ic_m32_new)
            else -> mConnectedDevice.setImageResource(R.drawable.ic_x32_new)
        }
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onSaveInstanceState(outState : Bundle) {
        super.onSaveInstanceState(outState)
        // Save current tab position
        viewPager?.let {
            // Stored under "currentItem", which onCreate's delayed callback reads back. If
            // viewPager is null, nothing is saved and the restore falls back to tab 0.
            outState.putInt("currentItem", it.currentItem)
        }
    }

}
