/*
 * Holds one meal-memo row of a RecyclerView: its view binding, the owning MealMemoAdapter and a
 * SimplePhotoAdapter for the row's photos.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemCombookMealMemoBinding;
import com.sytaria.hiyoko.family.ui.communicationbook.SimplePhotoAdapter;

public final class MealMemoViewHolder extends RecyclerView.ViewHolder {
    public final MealMemoAdapter adapter;
    public final LayoutItemCombookMealMemoBinding binding;
    public final SimplePhotoAdapter photoAdapter;

    public MealMemoViewHolder(MealMemoAdapter adapter, LayoutItemCombookMealMemoBinding binding) {
        // The binding's root view becomes the item view that RecyclerView recycles.
        super(binding.root);
        this.adapter = adapter;
        this.binding = binding;
        // The photo callback ignores the URL it receives and returns Unit, so tapping a photo in
        // this row triggers nothing here.
        photoAdapter = new SimplePhotoAdapter(url -> kotlin.Unit.INSTANCE);
    }
}
