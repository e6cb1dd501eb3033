/*
 * Binds an expandable history detail item under a ConstraintLayout root. It holds a kid name, a
 * breakdown label, a nested RecyclerView, an inner ConstraintLayout, two dividers, and seven title
 * and value TextView pairs. inflate creates the item from its layout and passes the root to bind,
 * which finds all twenty children by id and hands them to the constructor in a fixed order.
 * Nothing here shows, hides or expands any view; the fields only expose them.
 */
package com.sytaria.hiyoko.family.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.sytaria.hiyoko.family.R;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

public final class ItemExpandableHistoryDetailsBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView breakdown;

  /**
   * A second ConstraintLayout found below the root by id. It is a separate object from rootView.
   */
  @NonNull
  public final ConstraintLayout containerExpandLayout;

  @NonNull
  public final RecyclerView itemRv;

  @NonNull
  public final TextView kidName;

  /**
   * Typed as plain View, like totalDivider, so bind's cast accepts any view class under this id.
   */
  @NonNull
  public final View subTotalDivider;

  /**
   * Each titleX field pairs with the valueX field of the same suffix. The seven suffixes are
   * 10Percent, 10TargetAmount, 8Percent, 8TargetAmount, OverallDiscount, TaxExemptAmount and
   * Total.
   */
  @NonNull
  public final TextView title10Percent;

  @NonNull
  public final TextView title10TargetAmount;

  @NonNull
  public final TextView title8Percent;

  @NonNull
  public final TextView title8TargetAmount;

  @NonNull
  public final TextView titleOverallDiscount;

  @NonNull
  public final TextView titleTaxExemptAmount;

  @NonNull
  public final TextView titleTotal;

  @NonNull
  public final View totalDivider;

  @NonNull
  public final TextView value10Percent;

  @NonNull
  public final TextView value10TargetAmount;

  @NonNull
  public final TextView value8Percent;

  @NonNull
  public final TextView value8TargetAmount;

  @NonNull
  public final TextView valueOverallDiscount;

  @NonNull
  public final TextView valueTaxExemptAmount;

  @NonNull
  public final TextView valueTotal;

  /**
   * The twenty child parameters must line up with the twenty lookups in bind. Sixteen of them are
   * TextViews, so swapping two compiles and runs but shows text in the wrong place.
   */
  public ItemExpandableHistoryDetailsBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView breakdown, @NonNull ConstraintLayout containerExpandLayout,
      @NonNull RecyclerView itemRv, @NonNull TextView kidName, @NonNull View subTotalDivider,
      @NonNull TextView title10Percent, @NonNull TextView title10TargetAmount,
      @NonNull TextView title8Percent, @NonNull TextView title8TargetAmount,
      @NonNull TextView titleOverallDiscount, @NonNull TextView titleTaxExemptAmount,
      @NonNull TextView titleTotal, @NonNull View totalDivider, @NonNull TextView value10Percent,
      @NonNull TextView value10TargetAmount, @NonNull TextView value8Percent,
      @NonNull TextView value8TargetAmount, @NonNull TextView valueOverallDiscount,
      @NonNull TextView valueTaxExemptAmount, @NonNull TextView valueTotal) {
    this.rootView = rootView;
    this.breakdown = breakdown;
    this.containerExpandLayout = containerExpandLayout;
    this.itemRv = itemRv;
    this.kidName = kidName;
    this.subTotalDivider = subTotalDivider;
    this.title10Percent = title10Percent;
    this.title10TargetAmount = title10TargetAmount;
    this.title8Percent = title8Percent;
    this.title8TargetAmount = title8TargetAmount;
    this.titleOverallDiscount = titleOverallDiscount;
    this.titleTaxExemptAmount = titleTaxExemptAmount;
    this.titleTotal = titleTotal;
    this.totalDivider = totalDivider;
    this.value10Percent = value10Percent;
    this.value10TargetAmount = value10TargetAmount;
    this.value8Percent = value8Percent;
    this.value8TargetAmount = value8TargetAmount;
    this.valueOverallDiscount = valueOverallDiscount;
    this.valueTaxExemptAmount = valueTaxExemptAmount;
    this.valueTotal = valueTotal;
  }

  @NonNull
  public static ItemExpandableHistoryDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Attach is false, so a non-null parent only sets layout params. A true attachToParent then
    // calls addView on the parent, which must not be null.
    View root = inflater.inflate(R.layout.item_expandable_history_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExpandableHistoryDetailsBinding bind(@NonNull View rootView) {
    // The root must be a ConstraintLayout, or the cast throws ClassCastException. The two dividers
    // are the only children whose cast cannot fail.
    return new ItemExpandableHistoryDetailsBinding((ConstraintLayout) rootView, ViewBindings.findChildViewById(rootView, R.id.breakdown), ViewBindings.findChildViewById(rootView, R.id.containerExpandLayout), ViewBindings.findChildViewById(rootView, R.id.itemRv), ViewBindings.findChildViewById(rootView, R.id.kidName), ViewBindings.findChildViewById(rootView, R.id.subTotalDivider), ViewBindings.findChildViewById(rootView, R.id.title10Percent), ViewBindings.findChildViewById(rootView, R.id.title10TargetAmount), ViewBindings.findChildViewById(rootView, R.id.title8Percent), ViewBindings.findChildViewById(rootView, R.id.title8TargetAmount), ViewBindings.findChildViewById(rootView, R.id.titleOverallDiscount), ViewBindings.findChildViewById(rootView, R.id.titleTaxExemptAmount), ViewBindings.findChildViewById(rootView, R.id.titleTotal), ViewBindings.findChildViewById(rootView, R.id.totalDivider), ViewBindings.findChildViewById(rootView, R.id.value10Percent), ViewBindings.findChildViewById(rootView, R.id.value10TargetAmount), ViewBindings.findChildViewById(rootView, R.id.value8Percent), ViewBindings.findChildViewById(rootView, R.id.value8TargetAmount), ViewBindings.findChildViewById(rootView, R.id.valueOverallDiscount), ViewBindings.findChildViewById(rootView, R.id.valueTaxExemptAmount), ViewBindings.findChildViewById(rootView, R.id.valueTotal));
  }

  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }
}
