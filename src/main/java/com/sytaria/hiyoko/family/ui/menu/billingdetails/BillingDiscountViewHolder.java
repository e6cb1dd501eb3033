/*
 * Holds one discount row: the binding root becomes the RecyclerView item view, and the
 * BillingDiscountAdapter and ItemDiscountBinding passed in are kept for later binding.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.ItemDiscountBinding;

public final class BillingDiscountViewHolder extends RecyclerView.ViewHolder {
    public final BillingDiscountAdapter adapter;
    public final ItemDiscountBinding binding;

    public BillingDiscountViewHolder(BillingDiscountAdapter billingDiscountAdapter, ItemDiscountBinding itemDiscountBinding) {
        super(itemDiscountBinding.getRoot());
        this.adapter = billingDiscountAdapter;
        this.binding = itemDiscountBinding;
    }
}
