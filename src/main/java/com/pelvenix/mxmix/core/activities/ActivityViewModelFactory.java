/*
 * Lets ViewModelProvider build view models that need constructor arguments. create matches the
 * requested class by identity, so a subclass of ScanningViewModel or ChannelViewModel falls
 * through to the reflective path instead.
 */
package com.pelvenix.mxmix.core.activities;

import android.content.Context;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.pelvenix.mxmix.core.activities.scan.ScanningViewModel;
import com.pelvenix.mxmix.fragments.channel.ChannelViewModel;

import app.channel2.ContextCheck;
import mix.scan.DeviceScanner;

/**
 * Default view model factory of the app's activities: builds ScanningViewModel and ChannelViewModel
 * with their repositories, every other view model with its no-argument constructor.
 */
public final class ActivityViewModelFactory implements ViewModelProvider.Factory {
    private final Context context;

    public ActivityViewModelFactory(Context context) {
        this.context = context;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        if (modelClass == ScanningViewModel.class) {
            // Each call gets a new DeviceScanner built from the stored context, so scanning view
            // models share no scanner.
            return (T) new ScanningViewModel(new DeviceScanner(context), context);
        }
        if (modelClass == ChannelViewModel.class) {
            return (T) new ChannelViewModel(new ContextCheck(context));
        }
        // Any other view model needs a no-argument constructor; if it is missing or cannot be
        // called, the RuntimeException below wraps the reflective error.
        try {
            return modelClass.getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new RuntimeException("Cannot create an instance of " + modelClass, e);
        }
    }
}
