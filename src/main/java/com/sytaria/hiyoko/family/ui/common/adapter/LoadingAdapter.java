package com.sytaria.hiyoko.family.ui.common.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.M;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R$id;
import com.sytaria.hiyoko.family.R$layout;
import com.sytaria.hiyoko.family.databinding.LayoutItemLoadingBinding;
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback;

/**
 * List adapter whose only row is a loading spinner.
 */
public final class LoadingAdapter extends M {

    public static final int $stable = 0;

    public LoadingAdapter() {
        // Items are compared through ItemDiffCallback built with 6.
        super(new ItemDiffCallback(6));
    }

    // Inflates the loading row and binds its progress bar
    @Override
    public RecyclerView.ViewHolder m(final RecyclerView parent, final int viewType) {
        View root = com.google.android.datatransport.runtime.a.d(parent, "parent")
                .inflate(R$layout.layout_item_loading, parent, false);
        int progressBarId = R$id.progressBar;
        // The lookup may return null when the layout lacks the progress bar, which is handled
        // below.
        ProgressBar progressBar = (ProgressBar) com.google.android.play.core.appupdate.c.p(progressBarId, root);
        if (progressBar == null) {
            String resourceName = root.getResources().getResourceName(progressBarId);
            // Fails at row creation with the resource name, rather than later on binding.
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        return new LoadingItemViewHolder(new LayoutItemLoadingBinding((ConstraintLayout) root, progressBar));
    }

    /**
     * Every bound row shows its spinner, whatever the position.
     */
    @Override
    public void k(final RecyclerView.ViewHolder holder, final int position) {
        ((LoadingItemViewHolder) holder).binding.progressBar.setVisibility(View.VISIBLE);
    }
}
