package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks;

import com.sytaria.hiyoko.family.ui.attendance.punch.PunchMappingLambda;
import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.channels.BufferedChannel;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.Z;
import kotlinx.coroutines.flow.i0;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.g0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

public final class KidMemoryRemarksViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final CoroutineDispatcher ioDispatcher;
    public final KidDataRequestUseCase kidDataRequestA;
    public final KidDataRequestUseCase kidDataRequestB;
    public final KidDataRequestUseCase kidDataRequestC;
    public final i0 remarkEvents;
    public final r0 isSubmitting;
    public final r0 remarkList;
    public final r0 remarkItem;
    public final BufferedChannel errorChannel;
    public final BufferedChannel resultChannel;
    public final kotlinx.coroutines.flow.b resultEvents;
    public final r0 draftState;
    public final r0 draftSource;
    public final kotlinx.coroutines.flow.e remarkUiState;

    public KidMemoryRemarksViewModel(DefaultScheduler ioDispatcher, KidDataRequestUseCase kidDataRequestA,
                                     KidDataRequestUseCase kidDataRequestB,
                                     KidDataRequestUseCase kidDataRequestC) {
        this.ioDispatcher = ioDispatcher;
        this.kidDataRequestA = kidDataRequestA;
        this.kidDataRequestB = kidDataRequestB;
        this.kidDataRequestC = kidDataRequestC;
        // Shared flow with no replay and no extra buffer, so an event emitted before any collector
        // exists is lost.
        this.remarkEvents = SharedFlowKt.b(0, 0, null, 7);
        this.isSubmitting = s0.a(false);
        this.remarkList = s0.a(EmptyList.INSTANCE);
        // The starting item has an empty text and a false flag, so the screen has a value before
        // loading ends.
        this.remarkItem = s0.a(new RemarkItem(12, "", null, false));
        // Errors and results go through separate channels, so one kind never waits behind the
        // other.
        this.errorChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
        this.resultChannel = kotlinx.coroutines.channels.g.a(0, 7, null);
        // Results are exposed as a flow over the channel; each result is delivered to one
        // collector only.
        this.resultEvents = FlowKt.q(this.resultChannel);
        this.draftState = s0.a(null);
        this.draftSource = s0.a(null);
        PunchMappingLambda mapping = new PunchMappingLambda(3, null, 14);
        // The ui state combines draft state and draft source, and the combining runs on the io
        // dispatcher.
        this.remarkUiState = FlowKt.p(new Z(this.draftState, this.draftSource, mapping, 0), ioDispatcher);
        // Starts the initial load in the view model scope
        kotlinx.coroutines.w.t(androidx.lifecycle.W.c(this), ioDispatcher, null, new LoadRemarksCoroutine(this, null), 2);
    }

    /**
     * Launches the save in the view model scope on the io dispatcher and returns the job so
     * callers can wait for it or cancel it.
     */
    public static final g0 saveRemarks(KidMemoryRemarksViewModel kidMemoryRemarksViewModel, List list) {
        kidMemoryRemarksViewModel.getClass();
        return kotlinx.coroutines.w.t(androidx.lifecycle.W.c(kidMemoryRemarksViewModel), kidMemoryRemarksViewModel.ioDispatcher, null, new CollectRemarksList(kidMemoryRemarksViewModel, list, null), 2);
    }
}
