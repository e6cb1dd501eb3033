/*
 * Holds the remarks screen state as Kotlin flows and channels, fed by three KidDataRequestUseCase
 * instances. draftState and draftSource start as null. They are combined through
 * PunchMappingLambda into remarkUiState, whose upstream work runs on ioDispatcher. The constructor
 * launches ProfileCollectorStarter in viewModelScope on ioDispatcher, so loading starts as soon as
 * the view model exists. saveRemarks launches collectRemarksList the same way. get_isLoading
 * exposes the same isSubmitting flow, so the loading and submitting flags are one piece of shared
 * state. Jobs launched here stop when viewModelScope is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase;

import java.util.List;

import kotlin.collections.EmptyList;

import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.flow.FlowKt;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class KidMemoryRemarksViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final CoroutineDispatcher ioDispatcher;
    public final KidDataRequestUseCase kidDataRequestA;
    public final KidDataRequestUseCase kidDataRequestB;
    public final KidDataRequestUseCase kidDataRequestC;
    public final kotlinx.coroutines.flow.MutableSharedFlow<List<?>> remarkEvents;
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> isSubmitting;
    public final kotlinx.coroutines.flow.MutableStateFlow<List<CustomItem>> remarkList;
    public final kotlinx.coroutines.flow.MutableStateFlow<RemarkItem> remarkItem;
    public final kotlinx.coroutines.channels.Channel<Object> errorChannel;
    public final kotlinx.coroutines.channels.Channel<Object> resultChannel;
    public final kotlinx.coroutines.flow.Flow resultEvents;
    public final kotlinx.coroutines.flow.MutableStateFlow<com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile> draftState;
    public final kotlinx.coroutines.flow.MutableStateFlow<com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting> draftSource;
    public final kotlinx.coroutines.flow.Flow<kotlin.Pair<com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile, com.sytaria.hiyoko.shared.domain.kidmemory.model.setting.KidFamilyProfileSetting>> remarkUiState;

    public KidMemoryRemarksViewModel(CoroutineDispatcher ioDispatcher, KidDataRequestUseCase kidDataRequestA,
                                     KidDataRequestUseCase kidDataRequestB,
                                     KidDataRequestUseCase kidDataRequestC) {
        this.ioDispatcher = ioDispatcher;
        this.kidDataRequestA = kidDataRequestA;
        this.kidDataRequestB = kidDataRequestB;
        this.kidDataRequestC = kidDataRequestC;
        // With no replay and no extra buffer, emit suspends until every subscriber takes the
        // value. With no subscribers at all, emit returns at once and the value is lost.
        this.remarkEvents = SharedFlowKt.MutableSharedFlow(0, 0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND);
        this.isSubmitting = StateFlowKt.MutableStateFlow(false);
        this.remarkList = StateFlowKt.MutableStateFlow((List<CustomItem>) (List) EmptyList.INSTANCE);
        this.remarkItem = StateFlowKt.MutableStateFlow(new RemarkItem("", false, null, null));
        // Capacity 0 makes a rendezvous channel: send suspends until a receiver takes the value.
        this.errorChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        this.resultChannel = kotlinx.coroutines.channels.ChannelKt.Channel(0, kotlinx.coroutines.channels.BufferOverflow.SUSPEND, null);
        // receiveAsFlow spreads values across collectors, so each result reaches only one
        // collector.
        this.resultEvents = FlowKt.receiveAsFlow(this.resultChannel);
        // Both start null, and combine emits once each source has a value. State flows always hold
        // one, so the mapping's first input is the pair null and null.
        this.draftState = StateFlowKt.MutableStateFlow(null);
        this.draftSource = StateFlowKt.MutableStateFlow(null);
        PunchMappingLambda mapping = new PunchMappingLambda(3, null, 14);
        // flowOn moves the combine and mapping onto ioDispatcher, while collectors keep their own
        // context.
        this.remarkUiState = FlowKt.flowOn((kotlinx.coroutines.flow.Flow) FlowKt.combine(this.draftState, this.draftSource, mapping), ioDispatcher);
        // Starts the initial load in the view model scope
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(this), ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> new ProfileCollectorStarter(this).invoke(scope, cont));
    }

    // The loading flag under the name the save helpers use.
    public final kotlinx.coroutines.flow.MutableStateFlow<Boolean> get_isLoading() {
        return isSubmitting;
    }

    /**
     * Static form taking the view model explicitly. The getClass call throws NullPointerException
     * on a null view model before anything is launched.
     */
    public static final kotlinx.coroutines.Job saveRemarks(KidMemoryRemarksViewModel kidMemoryRemarksViewModel, List list) {
        kidMemoryRemarksViewModel.getClass();
        // The returned Job lets callers wait for or cancel the save. Clearing the view model also
        // cancels it through viewModelScope.
        return kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(kidMemoryRemarksViewModel), kidMemoryRemarksViewModel.ioDispatcher, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> CollectRemarksListKt.collectRemarksList(kidMemoryRemarksViewModel, list, cont));
    }
}
