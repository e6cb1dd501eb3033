package com.sytaria.hiyoko.family.databinding;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Holds the views of the parent detail screen.
 */
public final class FragmentLayoutParentDetailBinding {

  public final CoordinatorLayout container;

  public final RecyclerView rvDetails;

  public final MaterialToolbar toolbar;
  /**
   * root is accepted but not stored; only container, rvDetails and toolbar are kept.
   */
  public FragmentLayoutParentDetailBinding(CoordinatorLayout root, CoordinatorLayout container,
                                            RecyclerView rvDetails, MaterialToolbar toolbar) {
    this.container = container;
    this.rvDetails = rvDetails;
    this.toolbar = toolbar;
  }

}
