/*
 * Row holder for the family-or-kid selection list that keeps the row's binding and the
 * FamilyOrKidSelectionDialogAdapter passed in, so row code can reach both the views and that
 * adapter. The binding's root becomes the item view.
 */
package com.sytaria.hiyoko.family.ui.common.familyorkidselection;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemFamilyKidSelectionBinding;

public final class FamilyOrKidSelectionViewHolder extends RecyclerView.ViewHolder {

    public final LayoutItemFamilyKidSelectionBinding binding;
    public final FamilyOrKidSelectionDialogAdapter adapter;

    public FamilyOrKidSelectionViewHolder(
            final FamilyOrKidSelectionDialogAdapter adapter,
            final LayoutItemFamilyKidSelectionBinding binding
    ) {
        super(binding.getRoot());
        this.adapter = adapter;
        this.binding = binding;
    }
}
