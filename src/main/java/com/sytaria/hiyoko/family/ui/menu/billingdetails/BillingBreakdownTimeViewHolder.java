/*
 * Holds one time breakdown row for a RecyclerView: the binding's root becomes the item view, and
 * the binding is kept for filling in later.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.ItemBreakdownTimeBinding;

public final class BillingBreakdownTimeViewHolder extends RecyclerView.ViewHolder {

    public final ItemBreakdownTimeBinding binding;

    public BillingBreakdownTimeViewHolder(ItemBreakdownTimeBinding itemBreakdownTimeBinding) {
        super(itemBreakdownTimeBinding.getRoot());
        this.binding = itemBreakdownTimeBinding;
    }
}
