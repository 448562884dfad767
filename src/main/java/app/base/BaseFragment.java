package app.base;

import androidx.fragment.app.Fragment;

/**
 * Common base of the fragments shown inside the main screens (mixer, meters, presets, effects,
 * EQ and gate editors).
 */
public abstract class BaseFragment extends Fragment {
}
