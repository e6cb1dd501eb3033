/*
 * Shares four one-way Unit signals between the parts that hold this view model. Each channel has
 * capacity 0 with SUSPEND, so a send waits until a collector receives it, and each channel is
 * exposed as a flow for collecting.
 */
package com.sytaria.hiyoko.family.ui.cache;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlin.Unit;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.FlowKt;

public final class CacheSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;

    public final Channel<Unit> requestChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    /**
     * receiveAsFlow hands each signal to exactly one collector, so several collectors of one flow
     * split the signals among themselves.
     */
    public final Flow<Unit> requestFlow = FlowKt.receiveAsFlow(requestChannel);

    public final Channel<Unit> responseChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<Unit> responseFlow = FlowKt.receiveAsFlow(responseChannel);

    public final Channel<Unit> refreshChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<Unit> refreshFlow = FlowKt.receiveAsFlow(refreshChannel);

    public final Channel<Unit> resultChannel = ChannelKt.Channel(0, BufferOverflow.SUSPEND, null);
    public final Flow<Unit> resultFlow = FlowKt.receiveAsFlow(resultChannel);
}
