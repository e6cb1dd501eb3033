package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;

/**
 * Holds the views of the pickup-person list screen. Its list field is named parentsRv, the same as
 * in the parent list binding.
 */
public final class FragmentLayoutPickupperListBinding {

  public final CoordinatorLayout container;

  public final ExtendedFloatingActionButton fabAddPickupper;

  public final RecyclerView parentsRv;

  public final ProgressBar progressBar;

  public final MaterialToolbar toolbar;
  /**
   * root is accepted but not stored; the other five arguments are assigned as given.
   */
  public FragmentLayoutPickupperListBinding(CoordinatorLayout root, CoordinatorLayout container,
                                             ExtendedFloatingActionButton fabAddPickupper, RecyclerView parentsRv, ProgressBar progressBar,
                                             MaterialToolbar toolbar) {
    this.container = container;
    this.fabAddPickupper = fabAddPickupper;
    this.parentsRv = parentsRv;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

}
