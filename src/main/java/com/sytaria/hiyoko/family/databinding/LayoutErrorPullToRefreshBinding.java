/*
 * Mutable holder for an error text view and a swipe-refresh layout; no constructor sets them, so
 * both start null.
 */
package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class LayoutErrorPullToRefreshBinding {

    public TextView tvError;
    public SwipeRefreshLayout swipeRefresh;

}
