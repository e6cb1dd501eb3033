package com.sytaria.hiyoko.family.databinding;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

/**
 * Holds one billing history row; unlike the screen bindings, the root view is stored.
 */
public final class ItemBillingHistoryBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView billPaymentDay;

  @NonNull
  public final TextView billingAmount;

  @NonNull
  public final TextView billingMonth;

  @NonNull
  public final TextView errorMessage;

  /**
   * errorMessage is a required view like the others, so every row layout must contain it.
   */
  public ItemBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billPaymentDay, @NonNull TextView billingAmount,
      @NonNull TextView billingMonth, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.billPaymentDay = billPaymentDay;
    this.billingAmount = billingAmount;
    this.billingMonth = billingMonth;
    this.errorMessage = errorMessage;
  }
}
