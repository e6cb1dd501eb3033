package com.sytaria.hiyoko.family.ui.maintenance;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.i0;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Holds maintenance screen state, which starts as false, and a channel and a shared flow for
 * one-off events.
 */
public final class MaintenanceViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final RepositoryCall appVersionUseCase;
    public final CoroutineDispatcher dispatcher;
    public final BufferedChannel eventChannel;
    public final i0 eventFlow;
    public final r0 maintenanceState;

    public MaintenanceViewModel(RepositoryCall repositoryCall, DefaultScheduler defaultScheduler) {
        super();
        this.appVersionUseCase = repositoryCall;
        this.dispatcher = defaultScheduler;
        // The channel is given the arguments -1 and 6.
        this.eventChannel = kotlinx.coroutines.channels.g.a(-1, 6, null);
        // The shared flow is given the arguments 0, 0, null and 7.
        this.eventFlow = SharedFlowKt.b(0, 0, null, 7);
        this.maintenanceState = s0.a(Boolean.valueOf(false));
    }
}
