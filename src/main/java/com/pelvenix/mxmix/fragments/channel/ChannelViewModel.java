package com.pelvenix.mxmix.fragments.channel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.channel2.ContextCheck;

import kotlin.jvm.internal.Intrinsics;

import qb.d_2;
import qb.g_2;

public final class ChannelViewModel extends ViewModel {
    private final ContextCheck channelRepository;
    private d_2 channelFlow;
    private final MutableLiveData mutableChannel;
    private final LiveData channelLiveData;

    public ChannelViewModel(ContextCheck channelRepository) {
        // Rejects a null repository with Kotlin's null-parameter exception before any field is
        // set.
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        super();
        this.channelRepository = channelRepository;
        this.mutableChannel = new MutableLiveData();
        // The same instance as mutableChannel, exposed under the read-only LiveData type so
        // observers see every value posted to mutableChannel.
        this.channelLiveData = this.mutableChannel;
        this.channelFlow = g_2.b(-1, null, null, 6, null);
    }
}
