/*
 * Drives the channel preset library end to end. A service connected to a StandInConsole learns one
 * library entry, HomeActivity is bound to that same service, and PresetListFragment is added for
 * channels[4]. The test then clicks the row, the menu's first action and the load dialog's
 * confirm, and checks the /load message the console receives. A second test checks that the load
 * dialog does not survive an activity recreation. idle drains the main looper, and await polls
 * with it for up to 3 s.
 */
package app.presets;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.widget.CheckBox;
import android.widget.PopupWindow;
import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;
import org.robolectric.RuntimeEnvironment;
import app.layer.LayerElement;
import app.playerhost.Host;
import app.preset.PresetsDetails;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import java.net.InetAddress;
import java.util.List;
import java.util.function.BooleanSupplier;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import stubs.console.StandInConsole;

/** The channel library against the stand-in X32: the entries it reports are listed, and a picked one is loaded. */
@RunWith(RobolectricTestRunner.class)
public class PresetListFragmentTest {

    @Test
    public void listsTheConsoleLibraryAndLoadsAPickedEntryIntoTheChannel() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MixService service = Robolectric.buildService(MixService.class, new Intent(app, MixService.class))
                .create().startCommand(0, 1).get();
        StandInConsole console = StandInConsole.start("X32", "Stage", 0);
        try {
            service.startMixSession(Host.getInstance().createController().findFormat("X32", null), -1);
            service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), console.port());
            // The console numbers library entries from 001, so entry 002 is the one the app keeps
            // at elements[1].
            console.set("/-libs/ch/002/name", "Vocal");
            console.set("/-libs/ch/002/hasdata", 1);
            // the entry's queries, as the sync sends them
            service.consoleData.send(service.console.elements[1].getName().encodeKey());
            service.consoleData.send(service.console.elements[1].getRefreshList().encodeKey());
            // getRefreshList follows the entry's hasdata, so the wait covers both replies before
            // the list is built.
            await("the entry", () -> "Vocal".equals(service.console.elements[1].getName().get())
                    && service.console.elements[1].getRefreshList().get() == 1);

            // Robolectric makes no real binding. Any bindService for MixService gets this running
            // service's binder, so HomeActivity works with the same connection the console sees.
            shadowOf(app).setComponentNameAndServiceForBindService(
                    new ComponentName(app, MixService.class), service.onBind(null));
            HomeActivity activity = Robolectric.buildActivity(HomeActivity.class).setup().get();
            idle();
            PresetListFragment fragment = PresetListFragment.Companion.newInstance(
                    new LayerElement(4, service.console.channels[4]), null);
            activity.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
            idle();

            List<PresetsDetails> rows = fragment.getAdapter().getCurrentList();
            // The adapter shows VISIBLE_COUNT rows whatever the console holds. Row 0 is an entry
            // with no name, and row 1 is Vocal with its row view visible.
            assertEquals(PresetListFragment.VISIBLE_COUNT, rows.size());
            assertEquals("Vocal", rows.get(1).getPresetName());
            assertEquals("", rows.get(0).getPresetName());
            assertEquals(true, rows.get(1).isRowViewVisible());

            // tap the row, then Load in its menu, tick EQ and Head Amp and confirm
            RecyclerView list = fragment.getBinding().presetList;
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, hence
            // the check before clicking.
            RecyclerView.ViewHolder row = list.findViewHolderForAdapterPosition(1);
            assertNotNull("row 2 on screen", row);
            row.itemView.performClick();
            idle();
            PopupWindow menu = shadowOf(app).getLatestPopupWindow();
            RecyclerView actions = menu.getContentView().findViewById(R.id.gateTypeList);
            // The popup's list is measured and laid out by hand, so position 0, the Load action,
            // has a view holder to click.
            actions.measure(0, 0);
            actions.layout(0, 0, 400, 800);
            actions.findViewHolderForAdapterPosition(0).itemView.performClick();
            idle();
            // The load dialog is added to the fragment's parent manager under the tag copyPaste,
            // the same tag the rotation test looks for.
            DialogFragment dialog = (DialogFragment) fragment.getParentFragmentManager().findFragmentByTag("copyPaste");
            assertNotNull("the load dialog", dialog);
            ((CheckBox) dialog.requireView().findViewById(R.id.cbEq)).setChecked(true);
            ((CheckBox) dialog.requireView().findViewById(R.id.cbHeadAmp)).setChecked(true);
            dialog.requireView().findViewById(R.id.confirmButton).performClick();

            // entry 1 (zero-based) into channel 4; bits: head amp 1, always 2, EQ 16
            await("/load at the console", () -> console.value("/load") != null);
            // The message carries the library kind, entry index 1, channel 4 and 19 = 1 + 2 + 16
            // from the two ticked boxes.
            assertEquals(List.of("libchan", 1, 4, 19), console.value("/load"));
        } finally {
            // finally stops the network and the console even when an assert fails.
            service.syncManager.stop();
            console.stop();
        }
    }

    @Test
    public void anOpenLoadDialogClosesOverARotation() {
        org.robolectric.android.controller.ActivityController<androidx.appcompat.app.AppCompatActivity> host =
                Robolectric.buildActivity(androidx.appcompat.app.AppCompatActivity.class).setup();
        // The dialog gets null for its other arguments and a callback that does nothing, so only
        // the preset it was given matters. After recreate, no fragment may remain under copyPaste.
        new app.eq.rta.PresetCopyDialog(null, new PresetsDetails(1, false, false, "Vocal", null, 1, 0, false), null,
                (a, b, c, d, e, f) -> { }).show(host.get().getSupportFragmentManager(), "copyPaste");
        idle();
        host.recreate(); // the framework makes the dialog again, without its preset
        idle();
        assertNull(host.get().getSupportFragmentManager().findFragmentByTag("copyPaste"));
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static void await(String what, BooleanSupplier done) throws InterruptedException {
        // Up to 300 polls of 10 ms, each idling the main looper, then one last check so a
        // condition met on the final pass still passes.
        for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
            Thread.sleep(10);
            idle();
        }
        if (!done.getAsBoolean()) fail("no " + what + " within 3 s");
    }
}
