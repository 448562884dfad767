/*
 * Tests the Effects tab of HomeActivity against a StandInConsole. openEffectsTab builds a service
 * and a console, connects them, binds the activity to the service and moves the pager to the tab.
 * card, openSlot and pickSource then drive the effect cards, their detail page and the source
 * popup through clicks. Types are changed from the console side with /fx/N/type, and the tests
 * wait for the page's child fragment to follow. Extra listeners are detected through DataAdapter
 * log lines that ShadowLog keeps and mostBindings parses. stop closes both ends after each test.
 */
package app.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.core.ui.ExpandableMenu;
import com.pelvenix.mxmix.screens.effects.common.CommonKnobControlView;
import com.pelvenix.mxmix.screens.effects.common.FxDualGeqFaderView;
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment;
import effects.rack.DimensionalChorusScreen;
import effects.rack.DualTrueEqFragment;
import effects.rack.DualUltimoCompressorFragment;
import effects.rack.LeisureCompressorFragment;
import effects.rack.VintageReverbFragment;
import effects.rack.WaveDesignerFragment;
import effects.rack.XTechEq1Fragment;
import io.format.DefaultFormatRegistry;
import java.net.InetAddress;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLog;
import stubs.console.StandInConsole;

/** The Effects tab of the home screen against the stand-in XR18 or X32: type picker, sources, effect screens. */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class EffectsTabTest {
    private StandInConsole console;
    private MixService service;
    private EffectsFragment tab;
    private org.robolectric.android.controller.ActivityController<HomeActivity> controller;

    private void openEffectsTab(String model) throws Exception {
        app.playerhost.Host.getInstance().createController(); // sets up the theme colours, as the scanner does
        console = StandInConsole.start(model, "Stage", 0);
        service = Robolectric.buildService(MixService.class, new Intent(RuntimeEnvironment.getApplication(), MixService.class)).create().startCommand(0, 1).get();
        service.startMixSession(new DefaultFormatRegistry().findFormat(model, null), -1);
        service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), console.port());
        // Robolectric makes no real binding. Any bindService for MixService gets this running
        // service's binder, so the home screen drives the same connection the console answers.
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MixService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), MixService.class)));
        // the service connects before the tabs are laid out, as it does when the scanner opens home
        controller = Robolectric.buildActivity(HomeActivity.class).create().start();
        // Idling between start and postCreate lets the service connection callbacks run first.
        idle();
        HomeActivity home = controller.postCreate(null).resume().visible().get();
        // Each 500 ms of looper time lets delayed work settle: first the home screen, then page 1
        // of the pager, whose fragment tree holds the EffectsFragment.
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        ((ViewPager2) home.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        tab = find(home.getSupportFragmentManager().getFragments());
    }

    /**
     * Depth first over the fragment tree. It descends only into added fragments, because
     * getChildFragmentManager throws on a fragment that is not attached. It returns null when no
     * EffectsFragment is found.
     */
    private static EffectsFragment find(java.util.List<Fragment> fragments) {
        for (Fragment f : fragments) {
            if (f instanceof EffectsFragment) return (EffectsFragment) f;
            EffectsFragment inner = f.isAdded() ? find(f.getChildFragmentManager().getFragments()) : null;
            if (inner != null) return inner;
        }
        return null;
    }

    @After
    public void stop() {
        // Every test calls openEffectsTab first, so service and console are set here.
        service.syncManager.stop();
        console.stop();
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /**
     * Up to 300 polls, each sleeping 10 ms for the network thread and moving the main looper's
     * clock 50 ms so that delayed UI work runs. It returns silently on a timeout, so the assert
     * after it reports the failure.
     */
    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private View card(int slot) {
        // The card list is measured at exactly 1024 x 4000 and laid out by hand, so it has child
        // views. getChildAt(slot) is the card for that slot, with slot 0 being FX1 and slot 4 FX5.
        RecyclerView cards = tab.requireView().findViewById(R.id.effectsList);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1024, 4000);
        return cards.getChildAt(slot);
    }

    private RackEffectFragment openSlot(int slot) {
        card(slot).findViewById(R.id.effectsImage).performClick();
        idle();
        // The detail page is shown in the tab's child manager under fxDetails. The result is null
        // if the click opened nothing.
        return (RackEffectFragment) tab.getChildFragmentManager().findFragmentByTag("fxDetails");
    }

    /** Has the console load the given type into slot 1 and returns the screen the open page shows for it. */
    private <T extends Fragment> T loadType(RackEffectFragment page, int type, Class<T> screenClass) throws InterruptedException {
        console.set("/fx/1/type", type);
        // Waiting for the expected class, rather than for any change, keeps a screen still showing
        // the old type from being returned.
        await(() -> screenClass.isInstance(page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer)));
        Fragment screen = page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer);
        assertTrue(screenClass.isInstance(screen));
        return screenClass.cast(screen);
    }

    @Test
    public void theTypePickerListsTheTypesAndAPickSendsTheSlotsType() throws Exception {
        openEffectsTab("XR18");
        RackEffectFragment page = openSlot(0);
        ((ExpandableMenu) page.requireView().findViewById(R.id.typeLayout)).getBinding().getRoot().performClick();
        idle();
        // The type picker is a dialog in the page's child manager under the tag list, opened by
        // the click on the ExpandableMenu's binding root.
        DialogFragment picker = (DialogFragment) page.getChildFragmentManager().findFragmentByTag("list");
        RecyclerView types = picker.requireView().findViewById(R.id.effectsList);
        // More than four rows must exist for the row at index 4 to be clicked.
        assertTrue("the picker shows type rows", types.getChildCount() > 4);

        types.getChildAt(4).performClick(); // Chamber Reverb, type 4
        await(() -> Integer.valueOf(4).equals(console.value("/fx/1/type")));
        assertEquals(4, console.value("/fx/1/type"));
    }

    @Test
    public void anOpenTypePickerClosesOverARotationAndTheAppComesBack() throws Exception {
        openEffectsTab("XR18");
        RackEffectFragment page = openSlot(0);
        ((ExpandableMenu) page.requireView().findViewById(R.id.typeLayout)).getBinding().getRoot().performClick();
        idle();
        controller.recreate(); // a rotation: the picker is made again without its list
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        // Reaching the recreated activity's pager shows the app came back after the picker was
        // restored.
        assertNotNull(controller.get().findViewById(R.id.viewpager));
    }

    /** Taps the given row of a card's first source popup, as a user does, and returns the row's name. */
    private String pickSource(int slot, int row) {
        ((com.pelvenix.mxmix.core.ui.SourceButton) card(slot).findViewById(R.id.inputSourceOne)).getBinding().rootLayout.performClick();
        idle();
        // The popup is the latest PopupWindow Robolectric recorded, so it is the one the source
        // button's click just showed.
        PopupWindow popup = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
        RecyclerView sources = popup.getContentView().findViewById(R.id.rv_sendList);
        // The list is measured at exactly 500 x 6000 and laid out by hand, so rows far down, such
        // as row 55, have views for findViewByPosition.
        sources.measure(View.MeasureSpec.makeMeasureSpec(500, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(6000, View.MeasureSpec.EXACTLY));
        sources.layout(0, 0, 500, 6000);
        View item = sources.getLayoutManager().findViewByPosition(row);
        // The label is read before the click, so callers can compare it with the strip's own name.
        String name = ((TextView) item.findViewById(R.id.tv_busName)).getText().toString();
        item.performClick();
        return name;
    }

    @Test
    public void aSourcePickOnASlotWhoseTypeIsNotItsNumberSetsThatSlotsInsert() throws Exception {
        openEffectsTab("XR18");
        // slot 3 holds Hall Reverb, type 0
        pickSource(2, 4); // OFF, CH 01, CH 02, CH 03, CH 04
        // insert slots count two a slot from 1 (slot * 2 + side + 1): slot 3 side A is 5; its type code would give 1
        await(() -> console.value("/ch/04/insert/fxslot") != null);
        assertEquals(5, console.value("/ch/04/insert/fxslot"));
    }

    @Test
    public void aBusRowOfACardsSourcePopupSwitchesThatBussInsert() throws Exception {
        openEffectsTab("XR18");
        String name = pickSource(0, 17); // OFF, 16 inputs, then the buses
        // busStart is bus 1's index in channels, so the picked row must carry bus 1's name.
        assertEquals(service.console.channels[service.console.layout.mixerConfig.busStart].controller.name.getLabel(), name);
        await(() -> console.value("/bus/1/insert/fxslot") != null);
        // 1 is the first card's side A: 0 * 2 + 0 + 1.
        assertEquals(1, console.value("/bus/1/insert/fxslot"));
    }

    @Test
    public void theMainRowOfARackConsolesFx5CardSwitchesTheMainInsert() throws Exception {
        openEffectsTab("X32");
        String name = pickSource(4, 55); // OFF, 32 inputs, 16 buses, 6 matrices, then Main
        // mainIndex is the main strip's index in channels.
        assertEquals(service.console.channels[service.console.layout.mixerConfig.mainIndex].controller.name.getLabel(), name);
        await(() -> console.value("/main/st/insert/sel") != null);
        assertEquals(9, console.value("/main/st/insert/sel")); // FX5 side A: slot * 2 + side + 1
    }

    @Test
    public void aChannelPickAfterMainOutOnAnXrCardReleasesTheMainInsert() throws Exception {
        openEffectsTab("XR18");
        int main = service.console.layout.mixerConfig.mainIndex;
        assertEquals(service.console.channels[main].controller.name.getLabel(), pickSource(1, 23)); // OFF, 16 inputs, 6 buses, Main
        await(() -> Integer.valueOf(2).equals(console.value("/lr/insert/fxslot")));
        assertEquals(2, console.value("/lr/insert/fxslot")); // the main strip holds an XR card by its number
        pickSource(1, 2); // CH 02
        await(() -> Integer.valueOf(0).equals(console.value("/lr/insert/fxslot")));
        // A channel pick takes the card's insert off the main strip, which is written back as 0.
        assertEquals(0, console.value("/lr/insert/fxslot"));
    }

    @Test
    public void theInsertRowOfAnFx1CardNamesTheStripThatHoldsTheInsert() throws Exception {
        openEffectsTab("X32");
        console.set("/bus/01/insert/sel", 1); // FX1 side A
        int bus1 = service.console.layout.mixerConfig.busStart;
        // The wait lets the app record bus 1's insert position before the popup is built, so row 0
        // can name the strip that holds the insert.
        await(() -> Integer.valueOf(1).equals(service.console.channels[bus1].insert.position.get()));
        // Row 0 reads "Insert-" followed by that strip's name.
        assertEquals("Insert-" + service.console.channels[bus1].controller.name.getLabel(), pickSource(0, 0));
    }

    @Test
    public void waveDesignerOpensWithItsKnobsBound() throws Exception {
        openEffectsTab("XR18");
        RackEffectFragment page = openSlot(0);
        Fragment screen = loadType(page, 37, WaveDesignerFragment.class);
        assertTrue(screen.requireView().findViewById(R.id.knobAAttack).isShown());
    }

    @Test
    public void afterATypeChangeTapTempoBelongsToTheNewEffect() throws Exception {
        openEffectsTab("XR18");
        RackEffectFragment page = openSlot(0);
        console.set("/fx/1/type", 10); // Stereo Delay, whose time is tapped
        await(() -> page.requireView().findViewById(R.id.tapTempoButtonLayout).getVisibility() == View.VISIBLE);
        assertEquals(View.VISIBLE, page.requireView().findViewById(R.id.tapTempoButtonLayout).getVisibility());

        console.set("/fx/1/type", 4); // Chamber Reverb: no tap
        // For the Chamber Reverb type the container shows a RichPlateReverbFragment, so the wait
        // is for that class before the tap button is read.
        await(() -> page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer) instanceof app.ui.reverb.RichPlateReverbFragment);
        assertTrue(page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer) instanceof app.ui.reverb.RichPlateReverbFragment);
        // The button must be GONE for this type, not merely INVISIBLE.
        assertEquals(View.GONE, page.requireView().findViewById(R.id.tapTempoButtonLayout).getVisibility());
    }

    @Test
    public void theConnectionStillSendsAfterTheLeisureCompressorOpens() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        Fragment screen = loadType(page, 44, LeisureCompressorFragment.class); // Stereo Leisure Compressor

        // The on/off click writes parameter 1, and 1.0 arriving there shows the connection still
        // sends after the screen opened.
        screen.requireView().findViewById(R.id.onOffButton).performClick();
        await(() -> console.value("/fx/1/par/01") != null);
        assertEquals(Float.valueOf(1f), console.value("/fx/1/par/01"));
    }

    @Test
    public void aDualLeisureCompressorKeepsSideBAfterAPauseAndResume() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        LeisureCompressorFragment screen = loadType(page, 45, LeisureCompressorFragment.class); // Dual Leisure Compressor
        screen.getViewModel().setTab(1); // what the B segment does
        idle();
        // pause then resume, as a tab switch does, must leave the screen on side B.
        controller.pause().resume();
        idle();

        screen.requireView().findViewById(R.id.onOffButton).performClick();
        // The wait accepts either address, so a write to the wrong side ends it at once and the
        // asserts below fail.
        await(() -> console.value("/fx/1/par/06") != null || console.value("/fx/1/par/01") != null);
        assertNotNull("side B's first control is slot 5", console.value("/fx/1/par/06"));
        assertNull(console.value("/fx/1/par/01"));
    }

    @Test
    public void aStereoUltimoCompressorKeepsOneSetOfListenersOverPausesAndItsOffButtonKeepsItOff() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        DualUltimoCompressorFragment screen = loadType(page, 46, DualUltimoCompressorFragment.class); // Stereo Ultimo Compressor
        for (int i = 0; i < 4; i++) controller.pause().resume(); // as a switch to another tab and back
        idle();
        // DataAdapter's warnings take the form "Warning: N bindings: <address> " (see
        // mostBindings). Any line naming parameter 1 fails the test.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            assertFalse(item.msg, item.msg.contains("/fx/1/par/01 "));
        }

        screen.requireView().findViewById(R.id.offButton).performClick(); // the effect is off: the console answered 0
        await(() -> console.value("/fx/1/par/01") != null);
        assertEquals(Float.valueOf(0f), console.value("/fx/1/par/01"));
    }

    @Test
    public void aDualUltimoCompressorsLimitOnSideALeavesSideBsRatioButtonsWorking() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        DualUltimoCompressorFragment screen = loadType(page, 47, DualUltimoCompressorFragment.class); // Dual Ultimo Compressor
        // Limit is switched on while side A is showing, before the move to side B.
        screen.requireView().findViewById(R.id.limitButton).performClick();
        screen.getViewModel().setTab(1); // what the B segment does
        idle();

        screen.requireView().findViewById(R.id.ratio4).performClick();
        // Addresses count from 1 while the messages count slots from 0, so slot 11 is /fx/1/par/12
        // and slot 5 is /fx/1/par/06.
        await(() -> console.value("/fx/1/par/12") != null);
        assertEquals("side A's limit", Float.valueOf(4f), console.value("/fx/1/par/06"));
        assertEquals("side B's ratio, slot 11", Float.valueOf(0f), console.value("/fx/1/par/12"));
    }

    @Test
    public void aDimensionChorusSwitchStillShowsATapAfterTheAppComesBackFromTheBackground() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        DimensionalChorusScreen screen = loadType(page, 16, DimensionalChorusScreen.class); // Dimension Chorus
        controller.pause().stop(); // Home
        controller.restart().start().resume();
        idle();

        View first = screen.requireView().findViewById(R.id.imgMod1); // switch 1, slot 3
        // The state is read before the click, so the check holds whether the switch started on or
        // off.
        boolean wasOn = first.isSelected();
        first.performClick();
        assertEquals("the switch shows its new state", !wasOn, first.isSelected());
    }

    @Test
    public void theSecondToggleOfADualXtecEq1SwitchesItsOwnParameter() throws Exception {
        openEffectsTab("XR18");
        RackEffectFragment page = openSlot(0);
        XTechEq1Fragment screen = loadType(page, 34, XTechEq1Fragment.class); // Dual Xtec EQ1

        ((app.effects.binding.ModulationBindingBase) screen.requireBinding()).iconTwo.performClick();
        // Either address ends the wait, so a write to side B's parameter fails the asserts below
        // without waiting out the timeout.
        await(() -> console.value("/fx/1/par/01") != null || console.value("/fx/1/par/11") != null);
        assertNotNull("iconTwo shows slot 0 of side A and switches it", console.value("/fx/1/par/01"));
        assertNull(console.value("/fx/1/par/11"));
    }

    @Test
    public void theInsertOnButtonOfAnFx5PageSwitchesTheChannelTheCardNames() throws Exception {
        openEffectsTab("X32");
        console.set("/ch/04/insert/sel", 9); // FX5 side A: slot * 2 + side + 1
        // channels[3] is /ch/04. The wait makes sure the app knows which channel holds FX5 before
        // the page opens.
        await(() -> Integer.valueOf(9).equals(service.console.channels[3].insert.position.get()));
        RackEffectFragment page = openSlot(4);
        page.requireView().findViewById(R.id.insertOnButtonA).performClick();
        await(() -> console.value("/ch/04/insert/on") != null);
        assertNotNull(console.value("/ch/04/insert/on"));
        // The null check on /ch/05 tells the channel that holds the insert apart from the channel
        // whose index is the slot number.
        assertNull(console.value("/ch/05/insert/on"));
    }

    /** Has the console load the given type into slot 1 and returns the new screen the open page shows. */
    private Fragment load(RackEffectFragment page, int type) throws InterruptedException {
        // Waits for any new fragment in the container, compared by identity with the one before.
        // If the type never replaces the screen, the await gives up and the old fragment is
        // returned.
        Fragment before = page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer);
        console.set("/fx/1/type", type);
        await(() -> page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer) != before);
        idle();
        return page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer);
    }

    /** What a screen shows: each knob's angle and each other view's selected state. */
    private static String shown(View view) {
        // Builds the string depth first from knob angles and selected flags. Two calls give equal
        // strings only when no knob moved and no view's selection changed.
        StringBuilder s = new StringBuilder(view instanceof CommonKnobControlView ? ((CommonKnobControlView) view).getAngle() + " " : view.isSelected() + " ");
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) s.append(shown(((ViewGroup) view).getChildAt(i)));
        return s.toString();
    }

    /** Sets the first sixteen parameters of slot 1 to 0 on the console, then to 1, and says whether the screen showed the change. */
    private boolean followsTheConsole(Fragment screen) throws InterruptedException {
        // %02d gives the padded addresses /fx/1/par/01 to /fx/1/par/16.
        for (int par = 1; par <= 16; par++) console.set(String.format("/fx/1/par/%02d", par), 0f);
        Thread.sleep(300); // the console's answers reach the app on its network thread
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        String before = shown(screen.requireView());
        for (int par = 1; par <= 16; par++) console.set(String.format("/fx/1/par/%02d", par), 1f);
        // Moving every parameter from 0 to 1 gives each bound control a change to show. The result
        // is false when the screen still matches after await gives up.
        await(() -> !shown(screen.requireView()).equals(before));
        return !shown(screen.requireView()).equals(before);
    }

    @Test
    public void effectScreensBoundAtEachResumeKeepOneSetOfListenersOverTabSwitches() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        // Plate Reverb, Stereo Delay, Mood Filter, Rotary Speaker, Suboctaver, Flanger+Chamber, Stereo GEQ, Dual DeEsser,
        // Stereo Xtec EQ1, Wave Designer, Precision Limiter, both Combinators, Sound Maxer, both Pitch Shifters
        for (int type : new int[] {5, 10, 17, 18, 20, 23, 28, 31, 33, 37, 38, 39, 40, 54, 59, 60}) {
            load(page, type);
            // Clearing after the load keeps any warnings from the type change out of the check, so
            // only lines from the resumes count.
            ShadowLog.clear();
            for (int i = 0; i < 4; i++) controller.pause().resume(); // as a switch to another tab and back
            idle();
            for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
                assertFalse("type " + type + ": " + item.msg, item.msg.contains("/fx/1/par/"));
            }
        }
    }

    @Test
    public void effectScreensStillFollowTheConsoleAfterHomeAndBack() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        // Vintage Reverb, Tap Delay, Rhythm Delay, Modulation Delay, Stereo Imager
        for (int type : new int[] {6, 11, 12, 26, 52}) {
            Fragment screen = load(page, type);
            controller.pause().stop(); // Home
            controller.restart().start().resume();
            idle();
            assertTrue("type " + type, followsTheConsole(screen));
        }
    }

    @Test
    public void effectScreensWhoseViewIsMadeAgainBindTheNewViews() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        // Gated Reverb, Stereo Flanger, Stereo Phaser, Dimension Chorus, Mood Filter, Suboctaver, Flanger+Chamber,
        // Dual DeEsser, Wave Designer, both Pitch Shifters
        for (int type : new int[] {8, 14, 15, 16, 17, 20, 23, 31, 37, 59, 60}) {
            Fragment screen = load(page, type);
            // Detach then attach destroys and rebuilds the screen's view while keeping the
            // fragment, so followsTheConsole checks the new views.
            page.getChildFragmentManager().beginTransaction().detach(screen).commitNow();
            page.getChildFragmentManager().beginTransaction().attach(screen).commitNow();
            idle();
            assertTrue("type " + type, followsTheConsole(screen));
        }
    }

    @Test
    public void theBPageOfADualGeqStaysOverATabSwitchAndItsLeftBanksSixteenthFaderShowsItsOwnSlot() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        DualTrueEqFragment screen = loadType(page, 27, DualTrueEqFragment.class); // Dual GEQ: 16 faders left, 15 right
        screen.getViewModel().setTab(1); // the B segment: slots 32 to 63
        idle();
        controller.pause().resume(); // a switch to another tab and back keeps B
        idle();
        ViewGroup bank = ((app.effects.binding.DualGeqFaderBinding) screen.requireBinding()).leftGeqView;
        console.set("/fx/1/par/48", 0.75f); // slot 47, the left bank's last fader on B
        // A progress of 75 is 0.75 on the fader's 0–100 range. Child 15 is the left bank's
        // sixteenth fader.
        await(() -> ((FxDualGeqFaderView) bank.getChildAt(15)).getProgress() == 75);
        assertEquals(75, ((FxDualGeqFaderView) bank.getChildAt(15)).getProgress());
    }

    @Test
    public void aVintageReverbKeepsItsPageAndOneSetOfListenersOverPageSwitchesAndHomeAndBack() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(0);
        VintageReverbFragment screen = loadType(page, 6, VintageReverbFragment.class); // Vintage Reverb
        ShadowLog.clear();
        // i from 1 to 5 gives tabs 1, 0, 1, 0, 1.
        for (int i = 1; i <= 5; i++) screen.getViewModel().setTab(i % 2); // what the B and A segments do, B last
        idle();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            assertFalse(item.msg, item.msg.contains("/fx/1/par/"));
        }

        controller.pause().stop(); // Home
        controller.restart().start().resume();
        idle();
        assertEquals("the B page stays", Integer.valueOf(1), screen.getViewModel().getTab().getValue());
    }

    /** The most listeners the DataAdapter log has warned of for the given address. */
    private static int mostBindings(String address) {
        int most = 0;
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("DataAdapter")) {
            if (item.msg.startsWith("Warning: ") && item.msg.contains(" bindings: " + address + " ")) {
                // The count sits between "Warning: " (9 characters) and the next space. For
                // example, "Warning: 3 bindings: /fx/1/type " gives 3. Matching " bindings:
                // <address> " skips other addresses, and 0 means no such line was logged.
                most = Math.max(most, Integer.parseInt(item.msg.substring(9, item.msg.indexOf(' ', 9))));
            }
        }
        return most;
    }

    @Test
    public void theEffectCardsKeepOneSetOfListenersWhenTheAppComesBackFromTheBackgroundAgainAndAgain() throws Exception {
        openEffectsTab("X32");
        for (int i = 0; i < 4; i++) { // Home and back
            controller.pause().stop();
            controller.restart().start().resume();
            idle();
            // card(0) lays the cards out after each return, so any rebinding of the cards has run
            // before the count is taken.
            card(0);
        }
        // 0 means no warning was logged for either address over the four returns.
        assertEquals(0, mostBindings("/fx/1/type"));
        assertEquals(0, mostBindings("/fx/1/source/l"));
    }

    @Test
    public void aClosedEffectPageLeavesNoListenerOnTheEffectTypes() throws Exception {
        openEffectsTab("X32");
        for (int i = 0; i < 4; i++) {
            RackEffectFragment page = openSlot(1);
            page.requireView().findViewById(R.id.doneLayout).performClick(); // DONE
            idle();
        }
        assertEquals(0, mostBindings("/fx/2/type"));
    }

    @Test
    public void anFx5PageKeepsOneSetOfInsertListenersOverTypeChanges() throws Exception {
        openEffectsTab("X32");
        RackEffectFragment page = openSlot(4); // FX5 has no sources of its own: the page follows every channel's insert
        // This count is the baseline. After types 3, 5 and 3 again it must be unchanged.
        int before = mostBindings("/ch/01/insert/sel");
        for (int type : new int[] {3, 5, 3}) {
            app.rack.RackEffect old = service.console.dynamics.effects[4];
            console.set("/fx/5/type", type);
            // The wait needs a new RackEffect object in effects[4] and the page showing that
            // object, so each loop's count includes the bindings made for the new effect.
            await(() -> service.console.dynamics.effects[4] != old && page.getCurrentEffect() == service.console.dynamics.effects[4]);
            assertTrue("the page shows the new effect", page.getCurrentEffect() != old);
        }
        assertEquals(before, mostBindings("/ch/01/insert/sel"));
    }
}
