/*
 * Fragment base that lazily builds a context wrapper and a component manager, then passes itself
 * once to an object from the component. Both y0 and z0 ensure the wrapper exists and then call
 * injectOnce, whose flag stops a second call from running the listener again.
 */
package app.channel2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.u0_2;

import ga.a_2;

import ka.f_2;

import ma.b_2;
import ma.c_2;
import ma.d_2;

public abstract class InjectedFragment extends Fragment implements b_2 {

    private ContextWrapper contextWrapper;
    private boolean contextChecked;
    private volatile f_2 componentManager;
    private final Object componentLock = new Object();
    private boolean injected = false;

    InjectedFragment() {
    }

    /**
     * The body runs only while contextWrapper is null, so the wrapper and contextChecked are set
     * once and kept.
     */
    private void ensureContextWrapper() {
        if (contextWrapper == null) {
            contextWrapper = f_2.b(super.E(), this);
            contextChecked = a_2.a(super.E());
        }
    }

    @Override
    public Context E() {
        // Gives null only while super.E() is null and contextChecked is false; otherwise it
        // returns the cached wrapper, even if super.E() later changes.
        if (super.E() == null && !contextChecked) {
            return null;
        } else {
            ensureContextWrapper();
            return contextWrapper;
        }
    }

    @Override
    public LayoutInflater L0(Bundle savedInstanceState) {
        LayoutInflater inflater = super.L0(savedInstanceState);
        return inflater.cloneInContext( f_2.c(inflater, this) );
    }

    public final f_2 getComponentManager() {
        // Double-checked: the volatile field lets later callers skip the lock, and the second test
        // under componentLock keeps two threads from both calling createComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = createComponentManager();
                }
            }
        }
        return componentManager;
    }

    protected f_2 createComponentManager() {
        return new f_2(this);
    }

    protected void injectOnce() {
        if (!injected) {
            injected = true;
            ((ViewModelListener) i()).accept(
                    (MixerFragment) d_2.a(this)
            );
        }
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    public u0_2.c_2 s() {
        return ja.a_2.b(this, super.s());
    }

    @Override
    public void y0(Activity activity) {
        super.y0(activity);
        // Read before ensureContextWrapper, so the check compares a wrapper from an earlier call
        // with the new activity; on the first call it is null and passes.
        ContextWrapper wrapper = contextWrapper;
        c_2.c(
                wrapper == null || f_2.d(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained."
        );
        ensureContextWrapper();
        injectOnce();
    }

    @Override
    public void z0(Context context) {
        super.z0(context);
        ensureContextWrapper();
        injectOnce();
    }
}
