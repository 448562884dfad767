package com.pelvenix.mxmix.core.activities;

import android.content.Context;
import android.os.Bundle;

import androidx.lifecycle.u0_2;

import app.base.BaseMainActivity;
import app.base.HomeActivityCallback;
import ka.g_2;

/**
 * Base activity that injects itself at most once, using a component manager built lazily. inject
 * casts the result of ma.d_2.a(this) to HomeActivity.
 */
public abstract class InjectedActivity extends BaseMainActivity implements ma.b_2 {
    private volatile ka.a_2 componentManager;
    private g_2 disposable;
    private boolean injected = false;
    private final Object lock = new Object();

    InjectedActivity() {
        // The listener is registered in the constructor so it is in place before the activity is
        // created; its callback runs inject.
        setupInjection();
    }

    private void setupInjection() {
        X(new d.b_2() {
            @Override
            public void a(Context context) {
                InjectedActivity.this.inject();
            }
        });
    }

    private void injectIfNeeded() {
        if (getApplication() instanceof ma.b_2) {
            this.disposable = getComponentManager().b();
            if (this.disposable.b()) {
                this.disposable.c(t());
            }
        }
    }

    public final ka.a_2 getComponentManager() {
        // Double-checked locking on a volatile field, so createComponentManager runs once even
        // when threads race here.
        if (this.componentManager == null) {
            synchronized (this.lock) {
                if (this.componentManager == null) {
                    this.componentManager = createComponentManager();
                }
            }
        }
        return this.componentManager;
    }

    protected ka.a_2 createComponentManager() {
        return new ka.a_2(this);
    }

    protected void inject() {
        // The flag turns repeat calls into no-ops, so onHomeAttached fires at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((HomeActivityCallback) i()).onHomeAttached((HomeActivity) ma.d_2.a(this));
        }
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // disposable is set only when the application implements ma.b_2, so it can stay null.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // A local copy is used so the null check and the release act on one reference.
        g_2 subscription = this.disposable;
        if (subscription != null) {
            subscription.a();
        }
    }

    @Override
    public u0_2.c_2 s() {
        return ja.a_2.a(this, super.s());
    }
}
