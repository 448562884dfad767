/*
 * Supplies the five top-level pages of a ViewPager2 hosted by an activity. FragmentStateAdapter
 * asks createFragment for a new fragment when it needs one for a page index, and it keeps the
 * fragment's saved state itself, so each call must return a fresh instance.
 */
package app.mixer.ui2;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.adapter.FragmentStateAdapter;

import app.mixer.DummyFragment;
import app.mixer.MetersFragment;
import app.mixer.MixerFragment;
import app.recorder.RecorderFragment;
import app.source.EffectsFragment;

import java.util.ArrayList;

import routing.RoutingFragment;

/**
 * @noinspection ALL
 */
public final class MainPagerAdapter extends FragmentStateAdapter {
     private final ArrayList fragments = new ArrayList<>();

    public MainPagerAdapter( AppCompatActivity fm) {
        super(fm);
    }

    @Override
    public Fragment createFragment(int position) {
        Fragment fragment;
        // Page order is fixed: 0 mixer, 1 effects, 2 meters, 3 recorder, 4 routing. Any other
        // index yields a DummyFragment.
        switch (position) {
            case 0:
                fragment = new MixerFragment();
                break;
            case 1:
                fragment = new EffectsFragment();
                break;
            case 2:
                fragment = new MetersFragment();
                break;
            case 3:
                fragment = new RecorderFragment();
                break;
            case 4:
                fragment = new RoutingFragment();
                break;
            default:
                fragment = new DummyFragment();
        }

        return (Fragment) fragment;
    }

    @Override
    public int getItemCount() {
        // ViewPager2 only asks for indexes below this count, so it has to stay in step with the
        // switch cases above.
        return 5;
    }
}
