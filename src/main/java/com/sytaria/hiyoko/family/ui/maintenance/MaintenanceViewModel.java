/*
 * Holds state for the maintenance screen. It keeps an app-version RepositoryCall and a dispatcher
 * from its constructor and creates three empty streams. eventChannel carries Boolean events,
 * eventFlow broadcasts lists of AppError, and maintenanceState holds the current Boolean flag.
 */
package com.sytaria.hiyoko.family.ui.maintenance;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.appversion.RepositoryCall;
import com.sytaria.hiyoko.shared.domain.error.AppError;

import java.util.List;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.channels.Channel;
import kotlinx.coroutines.channels.ChannelKt;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class MaintenanceViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final RepositoryCall appVersionUseCase;
    public final CoroutineDispatcher dispatcher;
    /**
     * Sending on this conflated channel never suspends; a receiver sees only the newest value
     * still unread.
     */
    public final Channel<Boolean> eventChannel;
    /**
     * With no replay and no buffer, emit waits until every current subscriber takes the list. A
     * list emitted while none subscribe is dropped.
     */
    public final MutableSharedFlow<List<AppError>> eventFlow;
    public final MutableStateFlow<Boolean> maintenanceState;

    public MaintenanceViewModel(RepositoryCall repositoryCall, CoroutineDispatcher defaultScheduler) {
        super();
        this.appVersionUseCase = repositoryCall;
        this.dispatcher = defaultScheduler;
        // A conflated channel: only the latest status waits for the screen.
        this.eventChannel = ChannelKt.Channel(Channel.CONFLATED, BufferOverflow.SUSPEND, null);
        // A shared flow with no replay and no buffer.
        this.eventFlow = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Starts at false, so collectors see false until a new value is set.
        this.maintenanceState = StateFlowKt.MutableStateFlow(Boolean.valueOf(false));
    }
}
