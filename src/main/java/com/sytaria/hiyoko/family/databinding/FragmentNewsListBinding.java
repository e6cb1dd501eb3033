package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the news list screen: the list, a progress bar and an error text shown in
 * place of content.
 */
public final class FragmentNewsListBinding {
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvNewsList;

    @NonNull
    public final MaterialToolbar toolbar;

    @NonNull
    public final TextView tvError;

    /**
     * The root is accepted but not stored; container is a separate CoordinatorLayout field.
     */
    public FragmentNewsListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvNewsList, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvError) {
        this.container = container;
        this.progressBar = progressBar;
        this.rvNewsList = rvNewsList;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

}
