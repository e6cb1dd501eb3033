package com.sytaria.hiyoko.family.ui.news.list;

import androidx.lifecycle.W;
import androidx.paging.PagingData;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase;

import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.i0;
import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.w;

/**
 * Starts loading on construction, so paging work runs for the whole life of the view model scope
 * and ends when that scope is cleared.
 */
public final class NewsListViewModel extends BaseViewModel {
    public static final int $stable = 8;
    public final BillingHistoryFlowUseCase billingHistoryRepository;
    public final r0 pagingData;
    public final i0 events;

    public NewsListViewModel(BillingHistoryFlowUseCase billingHistoryFlowUseCase) {
        this.billingHistoryRepository = billingHistoryFlowUseCase;
        PagingData.Companion.getClass();
        // Starts from the empty paging value so collectors see a valid state before the first page
        // arrives.
        this.pagingData = s0.a(PagingData.c);
        // A shared flow with no replay keeps no past events, so a collector that subscribes late
        // misses events already emitted.
        this.events = SharedFlowKt.b(0, 0, null, 7);
        w.t(W.c(this), null, null, new PagingDataLoader(this, null), 3);
    }
}
