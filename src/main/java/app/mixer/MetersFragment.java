/*
 * Hosts a tabbed meter screen in which each tab swaps a different child page into one container.
 * onCreateView builds the tab titles: five tabs, unless the service's console is known and is not
 * a rack console, in which case the AUX/FX tab is dropped. Tab selection and onResume both go
 * through showTab, which reuses a page the child fragment manager already holds under its position
 * tag or asks createFragment for a new one. selectedTab carries the chosen position between the
 * listener and onResume.
 */
package app.mixer;

import app.alsavex.AlsaVexFragment;
import app.base.BaseFragment;
import app.eq.EqFragment;
import app.mixer4.MixerChannelBase;
import app.ui.helpers.MixerUiHelpersKt;
import app.ui.inout.InOutFragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentContainerView;
import androidx.fragment.app.FragmentTransaction;

import com.google.android.material.tabs.TabLayout;
import com.pelvenix.mxmix.R;
import com.pelvenix.mxmix.core.activities.HomeActivity;
import com.pelvenix.mxmix.core.data.MixService;

import java.util.List;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class MetersFragment extends BaseFragment {
    @NotNull
    public static final Companion Companion = new Companion(null);
    public static final int TAB_COUNT = 8;
    private static final String TAG = MetersFragment.class.getSimpleName();
    private FragmentContainerView metersContainer;
    private TabLayout tabLayout;
    /**
     * -1 marks that no position is known yet, as on a new instance created from saved state;
     * onResume then falls back to the first tab.
     */
    private int selectedTab = -1;
    /**
     * Default five-tab layout; its length is what createFragment checks to pick a page mapping.
     */
    private String[] tabTitles = {"CHANNEL", "AUX/FX", "BUSES", "IN/OUT", "RTA"};

    @Override // androidx.fragment.app.Fragment
    @NotNull
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup parent, @Nullable Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        View view = inflater.inflate(R.layout.fragment_meters, parent, false);
        View tabsView = view.findViewById(R.id.tb_meters);
        Intrinsics.checkNotNullExpressionValue(tabsView, "findViewById(...)");
        this.tabLayout = (TabLayout) tabsView;
        View containerView = view.findViewById(R.id.metersFragmentContainer);
        Intrinsics.checkNotNullExpressionValue(containerView, "findViewById(...)");
        this.metersContainer = (FragmentContainerView) containerView;
        MixService mixService = getMixService();
        MixerChannelBase console = mixService != null ? mixService.console : null;
        // When the service or its console is unavailable, the five-tab layout is kept.
        if (console != null && !MixerUiHelpersKt.isRackConsole(console)) {
            this.tabTitles = new String[]{"CHANNEL", "BUSES", "IN/OUT", "RTA"};
        }
        for (String title : this.tabTitles) {
            TabLayout.Tab tab = this.tabLayout.newTab();
            Intrinsics.checkNotNullExpressionValue(tab, "newTab(...)");
            tab.setText(title);
            this.tabLayout.addTab(tab);
        }
        // Only reset the selection on a fresh start, not when restoring
        if (savedInstanceState == null) {
            this.selectedTab = 0;
        }
        // The listener is attached only after all tabs exist, so selections made while adding them
        // do not call showTab; the first page appears from onResume instead.
        this.tabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabUnselected(@Nullable TabLayout.Tab tab) {
            }

            // Tapping the current tab again does nothing, so the page being shown is not rebuilt.
            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabReselected(@Nullable TabLayout.Tab tab) {
            }

            @Override // com.google.android.material.tabs.TabLayout.OnTabSelectedListener
            public void onTabSelected(@Nullable TabLayout.Tab tab) {
                if (tab != null) {
                    int position = tab.getPosition();
                    MetersFragment.this.selectedTab = position;
                    MetersFragment.this.showTab(position);
                }
            }
        });
        return view;
    }

    @Override // androidx.fragment.app.Fragment
    public void onResume() {
        super.onResume();
        if (this.selectedTab == -1) {
            this.selectedTab = 0;
        }
        // Runs on every resume; when the page for that tag is already added, showTab only shows it
        // again.
        showTab(this.selectedTab);
    }

    /**
     * Maps a tab position to a new page instance, picking the mapping by how many titles the tab
     * bar has rather than by the console itself.
     */
    private final Fragment createFragment(int position) {
        Fragment fragment;
        Fragment result;
        MixService mixService = getMixService();
        // The inner branch acts only for five titles; with four titles, control falls through to
        // the four-page mapping below.
        if (mixService != null || this.tabTitles.length == 5) {
            MixerChannelBase console = mixService != null ? mixService.console : null;
            // For example, position 1 gives AlsaVexFragment here, while with four tabs position 1
            // gives app.mixer.ui.MixerFragment.
            if (this.tabTitles.length == 5) {
                if (position == 0) {
                    return new app.channel2.MixerFragment();
                }
                if (position == 1) {
                    return new AlsaVexFragment();
                }
                if (position == 2) {
                    return new app.mixer.ui.MixerFragment();
                }
                if (position == 3) {
                    return new InOutFragment();
                }
                if (position == 4) {
                    return new EqFragment();
                }
                throw new IllegalStateException(("Invalid position " + position));
            }
        }
        if (position == 0) {
            fragment = new app.channel2.MixerFragment();
        } else if (position == 1) {
            fragment = new app.mixer.ui.MixerFragment();
        } else if (position == 2) {
            fragment = new InOutFragment();
        } else {
            if (position == 3) {
                result = new EqFragment();
                return result;
            }
            // Positions outside the tab range throw, so callers must pass only positions of
            // existing tabs.
            throw new IllegalStateException(("Invalid position " + position));
        }
        result = fragment;
        return result;
    }

    /**
     * Returns null when the fragment is detached or its activity is not a HomeActivity; otherwise
     * returns whatever the activity's getService returns.
     */
    public final MixService getMixService() {
        FragmentActivity fragmentActivity = getActivity();
        HomeActivity activity = fragmentActivity instanceof HomeActivity ? (HomeActivity) fragmentActivity : null;
        if (activity != null) {
            return activity.getService();
        }
        return null;
    }

    private final void showTab(int position) {
        // Each position has a fixed tag, for example TAG_2 for position 2, which is how pages are
        // found again on later calls.
        String tag = "TAG_" + position;
        Fragment fragment = getChildFragmentManager().findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createFragment(position);
        }
        Intrinsics.checkNotNull(fragment);
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        Intrinsics.checkNotNullExpressionValue(transaction, "beginTransaction(...)");
        // Looked up again because a fragment just built by createFragment has no tag yet; only an
        // already added one counts as existing. A page removed by another tab is still known by its
        // tag and is added again below.
        Fragment existing = getChildFragmentManager().findFragmentByTag(tag);
        // Already added: every other child page is removed and this one is shown, all in one
        // transaction.
        if (existing != null && existing.isAdded()) {
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            for (Fragment item : fragments) {
                if (!Intrinsics.areEqual(item, existing)) {
                    transaction.remove(item);
                }
            }
            transaction.show(existing).commit();
        } else {
            // Not yet added: all current child pages are removed and this page is added under its
            // tag, with a back stack entry named by that tag.
            List<Fragment> fragments = getChildFragmentManager().getFragments();
            Intrinsics.checkNotNullExpressionValue(fragments, "getFragments(...)");
            for (Fragment item : fragments) {
                transaction.remove(item);
            }
            transaction.add(R.id.metersFragmentContainer, fragment, tag).addToBackStack(tag).commit();
        }
    }

    public static final class Companion {
        private Companion() {
        }

        public /* synthetic */ Companion(DefaultConstructorMarker marker) {
            this();
        }
    }
}
