package com.sytaria.hiyoko.family.ui.cache;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;

import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.channels.g;
import kotlinx.coroutines.flow.FlowKt;

/**
 * Shared view model with four channel and flow pairs for requests, responses, refreshes and
 * results between screens.
 */
public final class CacheSharedViewModel extends BaseViewModel {
    public static final int $stable = 8;

    public final BufferedChannel requestChannel = g.a(0, 7, null);
    /**
     * Each flow reads from its own channel, so every element sent goes to only one collector.
     */
    public final kotlinx.coroutines.flow.b requestFlow = FlowKt.q(requestChannel);

    public final BufferedChannel responseChannel = g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b responseFlow = FlowKt.q(responseChannel);

    public final BufferedChannel refreshChannel = g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b refreshFlow = FlowKt.q(refreshChannel);

    public final BufferedChannel resultChannel = g.a(0, 7, null);
    public final kotlinx.coroutines.flow.b resultFlow = FlowKt.q(resultChannel);
}
