/*
 * Binds one fee breakdown item under a ConstraintLayout root. It holds a fee name and amount plus
 * three nested RecyclerViews: breakdownTimeRv, discountRv and feeFreeRv. inflate creates the item
 * from the item_breakdown layout and hands its root to bind, which finds the five children by id.
 * The nested lists are only exposed; giving them adapters and layout managers is left to the
 * caller.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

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

  @NonNull
  public static ItemBreakdownBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false here, so a non-null parent only shapes layout params. Adding the view to the
    // parent happens in the next step when requested.
    View root = inflater.inflate(R.layout.item_breakdown, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBreakdownBinding bind(@NonNull View rootView) {
    // Three children share the RecyclerView type and two share the TextView type. The argument
    // order is what keeps each one on its own id.
    return new ItemBreakdownBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.breakdownTimeRv), ViewBindings.findChildViewById(rootView, R.id.discountRv), ViewBindings.findChildViewById(rootView, R.id.feeAmount), ViewBindings.findChildViewById(rootView, R.id.feeFreeRv), ViewBindings.findChildViewById(rootView, R.id.feeName));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
