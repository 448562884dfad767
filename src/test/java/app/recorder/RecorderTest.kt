/*
 * Tests the recorder tab in two ways. MixerViewModel events are run against a StandInConsole,
 * checking the addresses and values they write. RecorderUI is composed in a bare activity,
 * checking that a tap on PAUSE changes tapeState only once usbMounted is set. Entries are prepared
 * through the media adapters, PlaybackEvents are sent, and the console or the view model's state
 * is polled. tap finds the Compose node with the given text by walking the view tree into each
 * Compose root's semantics, then dispatches a down and an up at its centre.
 */
package app.recorder

import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.activity.ComponentActivity
import androidx.activity.compose.setContent
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.pelvenix.mxmix.Host
import com.pelvenix.mxmix.core.data.MixService
import io.format.DefaultFormatRegistry
import java.net.InetAddress
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubs.console.StandInConsole

/** The USB recorder tab: its transport and folders reach the console, and the tab takes no taps without a USB stick. */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
class RecorderTest {

    @Test
    fun selectingAFileAndPressingPlayLoadsThatFileThenPlaysIt() {
        val service = Robolectric.buildService(MixService::class.java).create().get()
        val console = StandInConsole.start("X32", "Stage", 0)
        try {
            service.startMixSession(DefaultFormatRegistry().findFormat("X32", null), -1)
            service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), console.port())
            // Entry 2 gets a file name. The console counts positions from 1, so index 2 is written
            // as 3 to both dirpos and recselect.
            service.console.media.usbEntries[2].nameAdapter.setValue("song.wav", null)
            val recorder = MixerViewModel()
            recorder.setConsole(service.console)

            recorder.onEvent(PlaybackEvent.RecordSelect(2))
            // The first PlayTrack after a selection only loads the file: it writes the position
            // and recselect and leaves tape state unset, which the null assert checks.
            recorder.onEvent(PlaybackEvent.PlayTrack)
            awaitValue(console, "/-action/recselect")
            assertEquals(3, console.value("/-usb/dir/dirpos"))
            assertEquals(3, console.value("/-action/recselect"))
            assertNull(console.value("/-stat/tape/state"))

            // The second PlayTrack, with the file already loaded, writes tape state 2.
            recorder.onEvent(PlaybackEvent.PlayTrack)
            awaitValue(console, "/-stat/tape/state")
            assertEquals(2, console.value("/-stat/tape/state"))
            assertNull(console.value(""))
        } finally {
            service.syncManager.stop()
            console.stop()
        }
    }

    @Test
    fun enteringAFolderReadsItsEntriesAndCount() {
        val service = Robolectric.buildService(MixService::class.java).create().get()
        val console = StandInConsole.start("XR16", "Stage", 0)
        try {
            service.startMixSession(DefaultFormatRegistry().findFormat("XR16", null), -1)
            service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), console.port())
            val media = service.console.media
            // Entry 0 is a folder named Live. The console already holds one entry, take1.wav, and
            // a count of 1 for the app to read once it enters.
            media.usbEntries[0].typeAdapter.setValue(true, null)
            media.usbEntries[0].nameAdapter.setValue("Live", null)
            console.set("/-stat/usb/001/name", "take1.wav")
            console.set("/-stat/usb/count", 1)
            val recorder = MixerViewModel()
            recorder.setConsole(service.console)

            // Selecting a folder entry writes its path, "/Live", reads the folder's names and
            // count, and moves selectedIndexState to 1.
            recorder.onEvent(PlaybackEvent.RecordSelect(0))
            // The loop only waits. On a timeout, the asserts below report it.
            for (i in 0 until 300) {
                if (recorder.selectedIndexState.intValue == 1) break
                Thread.sleep(10)
                idle()
            }
            assertEquals("/Live", console.value("/-stat/usb/path"))
            assertEquals(1, recorder.selectedIndexState.intValue)
            // Entry 0 now holds the folder's first file name in place of Live.
            assertEquals("take1.wav", media.usbEntries[0].nameAdapter.get())
        } finally {
            service.syncManager.stop()
            console.stop()
        }
    }

    @Test
    fun theDimmedTabRefusesATap() {
        val service = Robolectric.buildService(MixService::class.java).create().get()
        service.startMixSession(DefaultFormatRegistry().findFormat("X32", null), -1)
        val media = service.console.media
        val activity = Robolectric.buildActivity(ComponentActivity::class.java).setup().get()
        activity.setContent { RecorderUI(service.console) }
        idle()

        // Before usbMounted is set, a real touch on PAUSE leaves tapeState at 0.
        tap(activity.window.decorView, "PAUSE")
        assertEquals(0, media.tapeState.get())

        media.usbMounted.setValue(1, null)
        idle()
        tap(activity.window.decorView, "PAUSE")
        // Once mounted, the same tap sets tapeState to 1.
        assertEquals(1, media.tapeState.get())
    }

    /**
     * Waits up to 3 s for the console to hold a value at the address. On a timeout it returns
     * quietly and leaves the following assert to fail.
     */
    private fun awaitValue(console: StandInConsole, address: String) {
        for (i in 0 until 300) {
            if (console.value(address) != null) return
            Thread.sleep(10)
        }
    }

    /** Idles as the app's runs do: Compose's dispatcher working whatever ran before, its windows laid out. */
    private val host by lazy { Host(RuntimeEnvironment.getApplication()) }

    private fun idle() = host.idle()

    /** A real touch (down, up) on the middle of the Compose node showing the text. */
    private fun tap(root: View, text: String) {
        val node = find(root, text) ?: throw AssertionError("no $text on screen")
        // The centre in window coordinates is used as it is, because the events go to the window's
        // root view.
        val at = node.boundsInWindow.center
        val time = android.os.SystemClock.uptimeMillis()
        root.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, at.x, at.y, 0))
        // The up event carries a time 50 ms after the down, at the same point, completing one tap.
        root.dispatchTouchEvent(MotionEvent.obtain(time, time + 50, MotionEvent.ACTION_UP, at.x, at.y, 0))
        idle()
    }

    /**
     * Depth first. A Compose root is searched through its unmerged semantics tree, where each node
     * keeps its own Text, while other view groups are searched child by child. The first match
     * wins, and the result is null when none is found.
     */
    private fun find(v: View, text: String): SemanticsNode? {
        fun walk(n: SemanticsNode): SemanticsNode? =
            if (n.config.getOrNull(SemanticsProperties.Text)?.any { it.text == text } == true) n
            else n.children.firstNotNullOfOrNull(::walk)
        if (v is RootForTest) return walk(v.semanticsOwner.unmergedRootSemanticsNode)
        if (v is ViewGroup) for (i in 0 until v.childCount) find(v.getChildAt(i), text)?.let { return it }
        return null
    }
}
