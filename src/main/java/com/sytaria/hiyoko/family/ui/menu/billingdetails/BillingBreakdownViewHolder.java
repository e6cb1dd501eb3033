/*
 * Holds one breakdown row: the binding's root view is handed to RecyclerView as the item view, and
 * both the binding and the BillingBreakdownAdapter passed in are kept for binding data later.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.ItemBreakdownBinding;

public final class BillingBreakdownViewHolder extends RecyclerView.ViewHolder {
    public final BillingBreakdownAdapter adapter;
    public final ItemBreakdownBinding binding;

    public BillingBreakdownViewHolder(BillingBreakdownAdapter billingBreakdownAdapter, ItemBreakdownBinding itemBreakdownBinding) {
        super(itemBreakdownBinding.getRoot());
        this.adapter = billingBreakdownAdapter;
        this.binding = itemBreakdownBinding;
    }
}
