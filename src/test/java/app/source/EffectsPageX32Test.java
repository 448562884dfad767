package app.source;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;
import com.pelvenix.mxmix.screens.effects.common.RackEffectFragment;
import effects.rack.LeisureCompressorFragment;
import io.format.DefaultFormatRegistry;
import java.net.InetAddress;
import java.util.function.Supplier;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import stubs.console.StandInConsole;

/** A slot's effect page on the Effects tab against the stand-in X32 (a rack console to the app). */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w1024dp-h600dp-land-mdpi")
public class EffectsPageX32Test {
    private StandInConsole console;
    private MixService service;
    private EffectsFragment tab;

    @Before
    public void openEffectsTab() throws Exception {
        app.playerhost.Host.getInstance().createController();
        console = StandInConsole.start("X32", "Stage", 0);
        service = Robolectric.buildService(MixService.class, new Intent(RuntimeEnvironment.getApplication(), MixService.class)).create().startCommand(0, 1).get();
        service.startMixSession(new DefaultFormatRegistry().findFormat("X32", null), -1);
        service.syncManager.startNetwork(InetAddress.getLoopbackAddress(), console.port());
        shadowOf(RuntimeEnvironment.getApplication()).setComponentNameAndServiceForBindService(
                new ComponentName(RuntimeEnvironment.getApplication(), MixService.class),
                service.onBind(new Intent(RuntimeEnvironment.getApplication(), MixService.class)));
        org.robolectric.android.controller.ActivityController<HomeActivity> controller = Robolectric.buildActivity(HomeActivity.class).create().start();
        shadowOf(Looper.getMainLooper()).idle();
        HomeActivity home = controller.postCreate(null).resume().visible().get();
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        ((ViewPager2) home.findViewById(R.id.viewpager)).setCurrentItem(1, false);
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(500));
        tab = find(home.getSupportFragmentManager().getFragments());
    }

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
        service.syncManager.stop();
        console.stop();
    }

    private static void await(Supplier<Boolean> done) throws InterruptedException {
        for (int i = 0; i < 300 && !done.get(); i++) {
            Thread.sleep(10);
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
        }
    }

    private RackEffectFragment openSlot(int slot) {
        RecyclerView cards = tab.requireView().findViewById(R.id.effectsList);
        cards.measure(View.MeasureSpec.makeMeasureSpec(1024, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        cards.layout(0, 0, 1024, 4000);
        cards.getChildAt(slot).findViewById(R.id.effectsImage).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        return (RackEffectFragment) tab.getChildFragmentManager().findFragmentByTag("fxDetails");
    }

    @Test
    public void theConnectionStillSendsAfterTheLeisureCompressorOpens() throws Exception {
        RackEffectFragment page = openSlot(0);
        console.set("/fx/1/type", 44); // Stereo Leisure Compressor
        await(() -> page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer) instanceof LeisureCompressorFragment);
        Fragment screen = page.getChildFragmentManager().findFragmentById(R.id.effectLoadingContainer);
        assertTrue(screen instanceof LeisureCompressorFragment);

        screen.requireView().findViewById(R.id.onOffButton).performClick();
        await(() -> console.value("/fx/1/par/01") != null);
        assertEquals(Float.valueOf(1f), console.value("/fx/1/par/01"));
    }

    @Test
    public void theInsertOnButtonOfAnFx5PageSwitchesTheChannelTheCardNames() throws Exception {
        console.set("/ch/04/insert/sel", 9); // FX5 side A: slot * 2 + side + 1
        await(() -> Integer.valueOf(9).equals(service.console.channels[3].insert.position.get()));
        RackEffectFragment page = openSlot(4);
        page.requireView().findViewById(R.id.insertOnButtonA).performClick();
        await(() -> console.value("/ch/04/insert/on") != null);
        assertNotNull(console.value("/ch/04/insert/on"));
        assertNull(console.value("/ch/05/insert/on"));
    }
}
