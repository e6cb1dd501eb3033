/*
 * Keeps references to the views of the missing-punch layout: an app bar with toolbar, a
 * refreshable list, a progress indicator and an empty-state text. inflate builds
 * R.layout.fragment_missing_punch and delegates to bind. bind resolves each id under the
 * ConstraintLayout root and stores the results through the constructor. getRoot returns that root.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;

public final class FragmentMissingPunchBinding {
    /**
     * Public here, so callers can use it directly as well as through getRoot.
     */
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final AppBarLayout appBar;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    /**
     * SwipeRefreshLayout wrapping the list; its pull-to-refresh gesture and spinner belong to this
     * view, separate from progressBar.
     */
    @NonNull
    public final SwipeRefreshLayout swipeRefresh;

    @NonNull
    public final MaterialToolbar toolbar;

    /**
     * Text shown in place of the list when there is nothing to display, as its id suggests.
     */
    @NonNull
    public final TextView tvEmpty;

    public FragmentMissingPunchBinding(@NonNull ConstraintLayout rootView,
            @NonNull AppBarLayout appBar, @NonNull ProgressBar progressBar,
            @NonNull RecyclerView recyclerView, @NonNull SwipeRefreshLayout swipeRefresh,
            @NonNull MaterialToolbar toolbar, @NonNull TextView tvEmpty) {
        this.rootView = rootView;
        this.appBar = appBar;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.swipeRefresh = swipeRefresh;
        this.toolbar = toolbar;
        this.tvEmpty = tvEmpty;
    }

  @NonNull
  public static FragmentMissingPunchBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflates without attaching so parent still sets layout parameters; the root is added by hand
    // only when attachToParent is true, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_missing_punch, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMissingPunchBinding bind(@NonNull View rootView) {
    // Casts the given view to ConstraintLayout. Each lookup's type is inferred from its
    // constructor slot, so the order of lookups must match the parameter order.
    return new FragmentMissingPunchBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.appBar), ViewBindings.findChildViewById(rootView, R.id.progressBar), ViewBindings.findChildViewById(rootView, R.id.recyclerView), ViewBindings.findChildViewById(rootView, R.id.swipeRefresh), ViewBindings.findChildViewById(rootView, R.id.toolbar), ViewBindings.findChildViewById(rootView, R.id.tvEmpty));
  }

  /**
   * Returns the same object as the public rootView field.
   */
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
