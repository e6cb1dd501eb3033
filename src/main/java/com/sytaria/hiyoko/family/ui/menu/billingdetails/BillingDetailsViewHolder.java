/*
 * Holds one expandable billing history details row, keeping its adapter and binding, and offers
 * formatYen to write an integer amount as yen text into a TextView.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.ItemExpandableHistoryDetailsBinding;

import java.text.NumberFormat;
import java.util.Locale;

public final class BillingDetailsViewHolder extends RecyclerView.ViewHolder {
    public final BillingDetailsAdapter adapter;
    public final ItemExpandableHistoryDetailsBinding binding;

    public BillingDetailsViewHolder(BillingDetailsAdapter billingDetailsAdapter, ItemExpandableHistoryDetailsBinding itemExpandableHistoryDetailsBinding) {
        super(itemExpandableHistoryDetailsBinding.getRoot());
        this.adapter = billingDetailsAdapter;
        this.binding = itemExpandableHistoryDetailsBinding;
    }

    /**
     * Groups digits by the default locale read on each call and prefixes the yen sign: 12345 gives
     * ¥12,345 under an English locale, and -500 gives ¥-500.
     */
    public static void formatYen(TextView textView, int i) {
        String hiyokoKitchenBillingHistoryDetailUnitFormat = "¥" + NumberFormat.getInstance(Locale.getDefault()).format(Integer.valueOf(i));
        textView.setText(hiyokoKitchenBillingHistoryDetailUnitFormat);
    }
}
