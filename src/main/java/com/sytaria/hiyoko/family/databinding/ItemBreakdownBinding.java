package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Holds one breakdown row, which nests three RecyclerViews for times, discounts and fee-free
 * entries.
 */
public final class ItemBreakdownBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView breakdownTimeRv;

  @NonNull
  public final RecyclerView discountRv;

  @NonNull
  public final TextView feeAmount;

  @NonNull
  public final RecyclerView feeFreeRv;

  @NonNull
  public final TextView feeName;

  public ItemBreakdownBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView breakdownTimeRv, @NonNull RecyclerView discountRv,
      @NonNull TextView feeAmount, @NonNull RecyclerView feeFreeRv, @NonNull TextView feeName) {
    this.rootView = rootView;
    this.breakdownTimeRv = breakdownTimeRv;
    this.discountRv = discountRv;
    this.feeAmount = feeAmount;
    this.feeFreeRv = feeFreeRv;
    this.feeName = feeName;
  }
}
