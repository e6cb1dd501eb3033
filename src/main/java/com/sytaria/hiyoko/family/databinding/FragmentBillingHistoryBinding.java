package com.sytaria.hiyoko.family.databinding;

import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;

/**
 * Billing history references; the root is kept as rootLayout.
 */
public final class FragmentBillingHistoryBinding {
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final RecyclerView historyRv;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final TextView titleToolbar;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvError;

  @NonNull
  public final TextView tvYearHeader;

  public FragmentBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView historyRv, @NonNull ProgressBar progressBar,
      @NonNull TextView titleToolbar, @NonNull MaterialToolbar toolbar, @NonNull TextView tvError,
      @NonNull TextView tvYearHeader) {
    // The constructor's rootView is exposed as rootLayout.
    this.rootLayout = rootView;
    this.historyRv = historyRv;
    this.progressBar = progressBar;
    this.titleToolbar = titleToolbar;
    this.toolbar = toolbar;
    this.tvError = tvError;
    this.tvYearHeader = tvYearHeader;
  }
}
