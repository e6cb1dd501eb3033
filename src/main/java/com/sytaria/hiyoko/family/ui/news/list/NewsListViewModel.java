/*
 * Holds the news list's paging state and a stream of AppError lists, and starts work as soon as it
 * is constructed. pagingData starts as empty PagingData. A PagingDataLoader is handed this
 * instance and runs as a coroutine on the ViewModel scope, which is cancelled when that scope
 * ends.
 */
package com.sytaria.hiyoko.family.ui.news.list;

import androidx.lifecycle.ViewModelKt;
import androidx.paging.PagingData;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase;
import com.sytaria.hiyoko.shared.domain.error.AppError;
import com.sytaria.hiyoko.shared.domain.news.News;

import java.util.List;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;

public final class NewsListViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final BillingHistoryFlowUseCase billingHistoryRepository;
    public final MutableStateFlow<PagingData<News>> pagingData;
    public final MutableSharedFlow<List<AppError>> events;

    public NewsListViewModel(BillingHistoryFlowUseCase billingHistoryFlowUseCase) {
        this.billingHistoryRepository = billingHistoryFlowUseCase;
        PagingData.Companion.getClass();
        this.pagingData = StateFlowKt.MutableStateFlow(PagingData.Companion.empty());
        // There is no replay and no extra buffer, with SUSPEND. An emitter therefore waits until
        // every current subscriber takes the value, and a value emitted with no subscribers is
        // dropped.
        this.events = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        // Launched last so that the loader, given this, finds every field already set.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new PagingDataLoader(this));
    }
}
