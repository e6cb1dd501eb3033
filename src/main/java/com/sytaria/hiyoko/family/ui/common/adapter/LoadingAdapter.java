/*
 * RecyclerView adapter that shows either one loading-spinner row or nothing, driven by
 * setLoadingStatus. Its list holds a single kotlin.Unit placeholder while loading and is empty
 * otherwise, and getLoadingStatus reads the status back from whether that list is empty. Each
 * bound row makes its progress bar visible.
 */
package com.sytaria.hiyoko.family.ui.common.adapter;

import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.R;
import com.sytaria.hiyoko.family.databinding.LayoutItemLoadingBinding;
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback;

public final class LoadingAdapter extends ListAdapter<Object, RecyclerView.ViewHolder> {

    public static final int $stable = 0;

    public LoadingAdapter() {
        super(new ItemDiffCallback<Object>(6));
    }

    /** Loading shows the spinner row, Loaded removes it. */
    public enum Status { Loading, Loaded }

    public Status getLoadingStatus() {
        // Example: after setLoadingStatus(Loading) the list is [Unit], so this returns Loading;
        // after setLoadingStatus(Loaded), or before any call, the list is empty and this returns
        // Loaded.
        return getCurrentList().isEmpty() ? Status.Loaded : Status.Loading;
    }

    public void setLoadingStatus(Status status) {
        // Submitting null clears the adapter, so Loaded means zero rows; Loading submits exactly
        // one Unit item, which is one spinner row.
        submitList(status == Status.Loading ? java.util.Collections.<Object>singletonList(kotlin.Unit.INSTANCE) : null);
    }

    // Inflates the loading row and binds its progress bar
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(final android.view.ViewGroup parent, final int viewType) {
        View root = android.view.LayoutInflater.from(parent.getContext())
                .inflate(R.layout.layout_item_loading, parent, false);
        int progressBarId = R.id.progressBar;
        ProgressBar progressBar = (ProgressBar) androidx.viewbinding.ViewBindings.findChildViewById(root, progressBarId);
        // Fails fast with the missing view's resource name instead of building a binding that
        // holds a null progress bar.
        if (progressBar == null) {
            String resourceName = root.getResources().getResourceName(progressBarId);
            throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
        }
        // The cast requires the loading layout's root to be a ConstraintLayout; any other root
        // type throws ClassCastException here.
        return new LoadingItemViewHolder(new LayoutItemLoadingBinding((ConstraintLayout) root, progressBar));
    }

    /**
     * Every position is the Unit placeholder, so binding only makes the spinner visible; the cast
     * holds because onCreateViewHolder creates nothing but LoadingItemViewHolder.
     */
    @Override
    public void onBindViewHolder(final RecyclerView.ViewHolder holder, final int position) {
        ((LoadingItemViewHolder) holder).binding.progressBar.setVisibility(View.VISIBLE);
    }
}
