/*
 * Holds one fee-free row using the same ItemDiscountBinding type as BillingDiscountViewHolder, so
 * it has the same views, but it keeps a BillingFeeFreeAdapter instead.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.ItemDiscountBinding;

public final class BillingFeeFreeViewHolder extends RecyclerView.ViewHolder {
    public final BillingFeeFreeAdapter adapter;
    public final ItemDiscountBinding binding;

    public BillingFeeFreeViewHolder(BillingFeeFreeAdapter billingFeeFreeAdapter, ItemDiscountBinding itemDiscountBinding) {
        super(itemDiscountBinding.getRoot());
        this.adapter = billingFeeFreeAdapter;
        this.binding = itemDiscountBinding;
    }
}
