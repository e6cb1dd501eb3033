package com.sytaria.hiyoko.family.databinding;

import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.card.MaterialCardView;

/**
 * Holds the views of the input-data confirmation screen. Every field is final and set once in the
 * constructor, so the binding always reflects the one inflated layout it was built from.
 */
public final class FragmentKidMemoryInputDataConfirmationBinding {
  @NonNull
  public final AppBarLayout appBar;

  @NonNull
  public final Button btnReturn;

  @NonNull
  public final Button btnSubmission;

  @NonNull
  public final MaterialCardView cardViewOtherData;

  @NonNull
  public final CoordinatorLayout container;

  @NonNull
  public final RecyclerView rvConfirmationOfInput;

  @NonNull
  public final RecyclerView rvConfirmationOfOthersInput;

  @NonNull
  public final MaterialToolbar toolbar;

  @NonNull
  public final TextView tvOtherTitle;

  @NonNull
  public final TextView tvSupplementaryText;

  /**
   * rootView is accepted but never stored, so callers cannot reach the root through this binding.
   * The container field is the only CoordinatorLayout kept.
   */
  public FragmentKidMemoryInputDataConfirmationBinding(@NonNull CoordinatorLayout rootView,
      @NonNull AppBarLayout appBar, @NonNull Button btnReturn, @NonNull Button btnSubmission,
      @NonNull MaterialCardView cardViewOtherData, @NonNull CoordinatorLayout container,
      @NonNull RecyclerView rvConfirmationOfInput, @NonNull RecyclerView rvConfirmationOfOthersInput,
      @NonNull MaterialToolbar toolbar, @NonNull TextView tvOtherTitle,
      @NonNull TextView tvSupplementaryText) {
    // Each field is copied straight from its argument with no null check. The @NonNull annotations
    // only document the contract and do not enforce it.
    this.appBar = appBar;
    this.btnReturn = btnReturn;
    this.btnSubmission = btnSubmission;
    this.cardViewOtherData = cardViewOtherData;
    this.container = container;
    this.rvConfirmationOfInput = rvConfirmationOfInput;
    this.rvConfirmationOfOthersInput = rvConfirmationOfOthersInput;
    this.toolbar = toolbar;
    this.tvOtherTitle = tvOtherTitle;
    this.tvSupplementaryText = tvSupplementaryText;
  }

}
