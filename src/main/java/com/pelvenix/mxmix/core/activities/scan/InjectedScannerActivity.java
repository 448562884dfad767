package com.pelvenix.mxmix.core.activities.scan;

import android.content.Context;
import android.os.Bundle;

import androidx.appcompat.app.c_2;
import androidx.lifecycle.u0_2;

import ka.g_2;

import mix.scan.ScanCallback;

/**
 * Scanner counterpart of the injected base activity. inject casts the result of ma.d_2.a(this) to
 * ScannerActivity and binds it once.
 */
public abstract class InjectedScannerActivity extends c_2 implements ma.b_2 {
    private volatile ka.a_2 componentManager;
    private g_2 disposable;
    private boolean injected = false;
    private final Object lock = new Object();

    InjectedScannerActivity() {
        // The listener is registered in the constructor so it is in place before the activity is
        // created; its callback runs inject.
        setupInjection();
    }

    private void setupInjection() {
        X(new d.b_2() {
            @Override
            public void a(Context context) {
                InjectedScannerActivity.this.inject();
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
        // Double-checked locking on a volatile field keeps createComponentManager to a single call
        // under concurrent access.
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
        // Later calls are ignored once the flag is set, so bindScanner runs at most once per
        // instance.
        if (!this.injected) {
            this.injected = true;
            ((ScanCallback) i()).bindScanner((ScannerActivity) ma.d_2.a(this));
        }
    }

    @Override
    public final Object i() {
        return getComponentManager().i();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // disposable is assigned only when the application implements ma.b_2, so it may remain
        // null.
        injectIfNeeded();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The local copy keeps the null check and the release on the same reference.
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
