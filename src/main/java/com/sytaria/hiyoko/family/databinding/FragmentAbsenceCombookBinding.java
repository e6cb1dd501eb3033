package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Absence list binding with a progress bar, a recycler view and pull-to-refresh; root layout is
 * kept.
 */
public final class FragmentAbsenceCombookBinding {
  public final ConstraintLayout rootView;

  public final ProgressBar progressBar;

  public final RecyclerView rvAbsenceCombook;

  public final SwipeRefreshLayout swipeRefresh;

  public FragmentAbsenceCombookBinding(ConstraintLayout rootView, ProgressBar progressBar,
      RecyclerView rvAbsenceCombook, SwipeRefreshLayout swipeRefresh) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.rvAbsenceCombook = rvAbsenceCombook;
    this.swipeRefresh = swipeRefresh;
  }
}
