package com.pelvenix.mxmix.core.activities.scan;


import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import com.pelvenix.mxmix.core.activities.ActivityViewModelFactory;

/**
 * Base activity of the scanner. Its default view model factory builds the app's view models with
 * the repositories they take (ActivityViewModelFactory).
 */
public abstract class InjectedScannerActivity extends AppCompatActivity {

    InjectedScannerActivity() {
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return new ActivityViewModelFactory(getApplicationContext());
    }
}
