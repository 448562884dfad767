/*
 * Checks that SolviRelViewModel can be handed the same X32 console six times without building up
 * listeners. A MixService is created under Robolectric and given an X32 mix session; afterwards
 * the DataAdapter log is checked for the recPlay adapter.
 */
package routing

import app.solvirel.SolviRelViewModel
import com.pelvenix.mxmix.core.data.MixService
import io.format.DefaultFormatRegistry
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLog

/** The X32 routing tab's model: each composition hands it the console again. */
@RunWith(RobolectricTestRunner::class)
class RoutingTest {

    @Test
    fun settingTheConsoleAgainAndAgainKeepsOneSetOfListeners() {
        val service = Robolectric.buildService(MixService::class.java).create().get()
        // The session is started on the X32 format found by the registry.
        service.startMixSession(DefaultFormatRegistry().findFormat("X32", null), -1)
        val model = SolviRelViewModel()
        repeat(6) { model.setSettings(service.console) } // as RoutingFragment does at each tab change
        val recPlay = service.console.equalizer.config.recPlay
        // No message under the DataAdapter tag may end with the recPlay adapter's string form.
        for (item in ShadowLog.getLogsForTag("DataAdapter")) assertFalse(item.msg, item.msg.endsWith(" $recPlay"))
    }
}
