/*
 * Keeps references to the views of the news list layout: a list, progress indicator, error text
 * and toolbar under a CoordinatorLayout root. inflate builds R.layout.fragment_news_list and
 * passes it to bind. bind resolves every id under the root and stores the views through the
 * constructor. getRoot returns the root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentNewsListBinding {
    @NonNull
    public final CoordinatorLayout container;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView rvNewsList;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Error message view, separate from the list, so the two can be shown or hidden independently.
     */
    @NonNull
    public final TextView tvError;

    /**
     * container is a separate CoordinatorLayout field.
     */
    @NonNull
    private final CoordinatorLayout rootView;

    public FragmentNewsListBinding(@NonNull CoordinatorLayout rootView,
            @NonNull CoordinatorLayout container, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView rvNewsList, @NonNull MaterialToolbar toolbar,
            @NonNull TextView tvError) {
      this.rootView = rootView;
        this.container = container;
        this.progressBar = progressBar;
        this.rvNewsList = rvNewsList;
        this.toolbar = toolbar;
        this.tvError = tvError;
    }

  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentNewsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent still sets layout parameters; addView runs only when
    // attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_news_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentNewsListBinding bind(@NonNull View rootView) {
    // Casts the given view to CoordinatorLayout, so any other root class throws
    // ClassCastException. A missing id leaves the matching field null.
    return new FragmentNewsListBinding((CoordinatorLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.container), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.rvNewsList), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvError));
  }
}
