package com.pelvenix.mxmix.core.activities;


import androidx.lifecycle.ViewModelProvider;

import app.base.BaseMainActivity;

/**
 * Base activity of the main screens. Its default view model factory builds the app's view models with
 * the repositories they take (ActivityViewModelFactory).
 */
public abstract class InjectedActivity extends BaseMainActivity {

    InjectedActivity() {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ActivityViewModelFactory(getApplicationContext());
    }
}
