/*
 * View model that keeps a coroutine dispatcher and two PreferenceTimestamps instances and exposes
 * Integer events: values sent into updateChannel reach observers as the updateEvents flow.
 * handleError does nothing with the errors it receives.
 */
package com.sytaria.hiyoko.family.ui.inappupdate;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.agreement.PreferenceTimestamps;
import com.sytaria.hiyoko.shared.domain.error.AppError;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class InAppUpdateViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final CoroutineDispatcher dispatcher;
    public final PreferenceTimestamps primaryAgreement;
    public final PreferenceTimestamps secondaryAgreement;
    /**
     * Rendezvous channel with SUSPEND: nothing is buffered, so a send waits until a collector
     * receives the value.
     */
    public final Channel<Integer> updateChannel;
    public final Flow<Integer> updateEvents;

    public InAppUpdateViewModel(CoroutineDispatcher coroutineDispatcher, PreferenceTimestamps preferenceTimestamps, PreferenceTimestamps preferenceTimestamps2) {
        this.dispatcher = coroutineDispatcher;
        this.primaryAgreement = preferenceTimestamps;
        this.secondaryAgreement = preferenceTimestamps2;

        // Events sent to the channel are observed through the flow.
        Channel<Integer> channel = ChannelKt.Channel(Channel.RENDEZVOUS, BufferOverflow.SUSPEND, null);
        this.updateChannel = channel;
        // receiveAsFlow lets collectors share the channel, so with several collectors each value
        // reaches only one of them.
        this.updateEvents = FlowKt.receiveAsFlow(channel);
    }

    // A failure to store the check time is not shown; the check runs again next time.
    public final void handleError(List<AppError> errors) {
    }
}
