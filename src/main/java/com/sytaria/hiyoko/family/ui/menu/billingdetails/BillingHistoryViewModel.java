package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import androidx.paging.PagingData;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase;

import kotlinx.coroutines.flow.r0;
import kotlinx.coroutines.flow.s0;
import kotlinx.coroutines.scheduling.DefaultScheduler;

/**
 * Keeps the paging flow for the billing history between the start and end times given when the
 * view model is built.
 */
public final class BillingHistoryViewModel extends BaseViewModel {
    public final long endTime;

    public static final BillingHistoryViewModelCompanion Companion = new BillingHistoryViewModelCompanion();

    public static final int $stable = 8;

    public final BillingHistoryFlowUseCase billingHistoryFlowUseCase;

    public final r0 pagingDataFlow;
    public final long startTime;

    public BillingHistoryViewModel(DefaultScheduler defaultScheduler, BillingHistoryFlowUseCase billingHistoryFlowUseCase, long startTime, long endTime) {
        this.billingHistoryFlowUseCase = billingHistoryFlowUseCase;
        this.startTime = startTime;
        this.endTime = endTime;
        // The flow starts from the empty paging value, so observers get data before the first page
        // arrives.
        PagingData.Companion.getClass();
        PagingData pagingData = PagingData.c;
        this.pagingDataFlow = s0.a(pagingData);
        // Collects the billing history pages on the given dispatcher.
        kotlinx.coroutines.w.t(androidx.lifecycle.W.c(this), defaultScheduler, null, new BillingHistoryPagingCollector(this, null), 2);
    }
}
