package com.sytaria.hiyoko.family.ui.inappupdate;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.g;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holds the in-app update flow's dependencies and exposes update events as a flow that is backed
 * by a channel.
 */
public final class InAppUpdateViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final CoroutineDispatcher dispatcher;
    public final PreferenceTimestamps primaryAgreement;
    public final PreferenceTimestamps secondaryAgreement;
    public final BufferedChannel updateChannel;
    public final kotlinx.coroutines.flow.b updateEvents;

    public InAppUpdateViewModel(DefaultScheduler coroutineDispatcher, PreferenceTimestamps preferenceTimestamps, PreferenceTimestamps preferenceTimestamps2) {
        this.dispatcher = coroutineDispatcher;
        this.primaryAgreement = preferenceTimestamps;
        this.secondaryAgreement = preferenceTimestamps2;

        // Events sent to the channel are observed through the flow.
        BufferedChannel channel = g.a(0, 7, null);
        // The channel is kept so the view model can send events, and collectors only see the
        // read-only flow built from it.
        this.updateChannel = channel;
        this.updateEvents = FlowKt.q(channel);
    }
}
