package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of the parent list screen, including the floating add button.
 */
public final class FragmentLayoutParentListBinding {

  public final CoordinatorLayout container;

  public final ExtendedFloatingActionButton fabAddParent;

  public final RecyclerView parentsRv;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;
  /**
   * root is accepted but discarded, so the root view is reachable only through whatever inflated
   * it.
   */
  public FragmentLayoutParentListBinding(CoordinatorLayout root, CoordinatorLayout container,
                                          ExtendedFloatingActionButton fabAddParent, RecyclerView parentsRv, ProgressBar progressBar,
                                          MaterialToolbar toolbar) {
    this.container = container;
    this.fabAddParent = fabAddParent;
    this.parentsRv = parentsRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

}
