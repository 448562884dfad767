/*
 * Single-method callback interface that receives a u_2 value together with a Fragment.
 */
package app.fragment;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.u_2;

public interface FragmentCallback {

    void onFragmentAttached(u_2 fm, Fragment f);
}
