/*
 * Holds the views of one billing-history row: payment day, amount, month and an error-message
 * TextView under a ConstraintLayout root. bind takes a row inflated elsewhere, finds the four
 * TextViews by id and stores them together with the root.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.View;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

public final class ItemBillingHistoryBinding {
  /**
   * The root is public here and is also returned by getRoot, so both give the same
   * ConstraintLayout.
   */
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

  public ItemBillingHistoryBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView billPaymentDay, @NonNull TextView billingAmount,
      @NonNull TextView billingMonth, @NonNull TextView errorMessage) {
    this.rootView = rootView;
    this.billPaymentDay = billPaymentDay;
    this.billingAmount = billingAmount;
    this.billingMonth = billingMonth;
    this.errorMessage = errorMessage;
  }

  @NonNull
  public static ItemBillingHistoryBinding bind(@NonNull View rootView) {
    // The four TextViews are matched to parameters by position only. The root must be a
    // ConstraintLayout for the cast to pass.
    return new ItemBillingHistoryBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.billPaymentDay), ViewBindings.findChildViewById(rootView, R.id.billingAmount), ViewBindings.findChildViewById(rootView, R.id.billingMonth), ViewBindings.findChildViewById(rootView, R.id.errorMessage));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
