/*
 * Keeps a channel repository and exposes a read-only LiveData view of a private MutableLiveData.
 * The constructor also creates a coroutine Channel for later use.
 */
package com.pelvenix.mxmix.fragments.channel;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import app.channel2.ContextCheck;

import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;

public final class ChannelViewModel extends ViewModel {
    private final ContextCheck channelRepository;
    private Channel channelFlow;
    private final MutableLiveData mutableChannel;
    private final LiveData channelLiveData;

    public ChannelViewModel(ContextCheck channelRepository) {
        super();
        // Kotlin's null check throws at construction if no repository is supplied, so the field is
        // never null.
        Intrinsics.checkNotNullParameter(channelRepository, "channelRepository");
        this.channelRepository = channelRepository;
        this.mutableChannel = new MutableLiveData();
        this.channelLiveData = this.mutableChannel;
        // Capacity -1 is the kotlinx CONFLATED constant, so only the newest element is kept.
        // SUSPEND is the only overflow mode that constant accepts, and null means no
        // undelivered-element handler.
        this.channelFlow = ChannelKt.Channel(-1, BufferOverflow.SUSPEND, null);
    }
}
