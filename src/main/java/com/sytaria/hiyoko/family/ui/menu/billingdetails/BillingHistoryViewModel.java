/*
 * Exposes paged billing history for a start and end time. The constructor seeds pagingDataFlow
 * with an empty PagingData, then launches a coroutine in the view model scope on the given
 * dispatcher that runs BillingHistoryPagingCollector with this instance. getItems returns that
 * same flow, while isLoading, errors and hasNextPage keep fixed starting values, and loadItems
 * does nothing.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import androidx.paging.PagingData;

import com.sytaria.hiyoko.shared.domain.error.AppError;
import java.util.Collections;
import java.util.List;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase;
import com.sytaria.hiyoko.shared.domain.billinghistory.KidBilling;

import androidx.lifecycle.ViewModelKt;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

public final class BillingHistoryViewModel extends BaseViewModel {
    public final long endTime;

    public static final BillingHistoryViewModelCompanion Companion = new BillingHistoryViewModelCompanion();

    public static final int $stable = 8;

    public final BillingHistoryFlowUseCase billingHistoryFlowUseCase;

    public final MutableStateFlow<PagingData<KidBilling>> pagingDataFlow;
    public final long startTime;

    /** Made by the component (the fragment's injected factory). */
    public interface Factory {
    }

    // Paging loads its pages itself, so no load runs here and the screen needs no further page call.
    public final MutableStateFlow<Boolean> isLoading = StateFlowKt.MutableStateFlow(false);
    /**
     * Starts as the immutable empty list, so an update must replace the value instead of adding to
     * it.
     */
    public final MutableStateFlow<List<AppError>> errors = StateFlowKt.MutableStateFlow(Collections.emptyList());
    /**
     * A final field set to the constant false, so it always reads false.
     */
    public final boolean hasNextPage = false;

    /**
     * Returns the mutable flow itself, not a read-only view, so callers can also set its value.
     */
    public final MutableStateFlow<PagingData<KidBilling>> getItems() {
        return pagingDataFlow;
    }

    public final void loadItems() {
    }

    /**
     * The range is stored as given, and collection is launched before the constructor returns.
     */
    public BillingHistoryViewModel(CoroutineDispatcher defaultScheduler, BillingHistoryFlowUseCase billingHistoryFlowUseCase, long startTime, long endTime) {
        this.billingHistoryFlowUseCase = billingHistoryFlowUseCase;
        this.startTime = startTime;
        this.endTime = endTime;
        // A StateFlow needs an initial value, so an empty PagingData stands in until anything else
        // is set.
        PagingData<KidBilling> pagingData = PagingData.Companion.empty();
        this.pagingDataFlow = StateFlowKt.MutableStateFlow(pagingData);
        // Collects the billing history pages on the given dispatcher.
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), defaultScheduler, CoroutineStart.DEFAULT, (scope, continuation) -> new BillingHistoryPagingCollector(this).collect(continuation));
    }
}
