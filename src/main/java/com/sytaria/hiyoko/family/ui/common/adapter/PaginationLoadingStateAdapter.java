package com.sytaria.hiyoko.family.ui.common.adapter;

import androidx.paging.LoadState$NotLoading;
import androidx.paging.P;

/**
 * Footer adapter for paged lists that stores a retry callback.
 */
public final class PaginationLoadingStateAdapter extends P {
    public static final int $stable = 0;

    public final kotlin.jvm.functions.a retry;

    public PaginationLoadingStateAdapter(final kotlin.jvm.functions.a retry) {

        // Starts in a not-loading state with false passed to it before any load begins.
        d = new LoadState$NotLoading(false);
        this.retry = retry;
    }
}
