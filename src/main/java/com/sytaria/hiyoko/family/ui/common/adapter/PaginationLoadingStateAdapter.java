/*
 * Footer adapter for Paging lists that turns the current LoadState into a row: a spinner while
 * loading, or an error message with a retry button on failure. The retry callback supplied at
 * construction is stored and invoked on each tap. NotLoading hides all three views.
 */
package com.sytaria.hiyoko.family.ui.common.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.paging.LoadState;
import androidx.paging.LoadStateAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemLoadingStateBinding;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class PaginationLoadingStateAdapter extends LoadStateAdapter<PaginationLoadingStateAdapter.ViewHolder> {
    public static final int $stable = 0;

    public final Function0<Unit> retry;

    public PaginationLoadingStateAdapter(final Function0<Unit> retry) {

        // Starts as NotLoading(false); by default LoadStateAdapter shows a row only for Loading
        // and Error, so the footer begins hidden.
        setLoadState(new LoadState.NotLoading(false));
        this.retry = retry;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, LoadState loadState) {
        return new ViewHolder(LayoutItemLoadingStateBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    // Loading shows the progress bar; an error shows its message and the retry button.
    @Override
    public void onBindViewHolder(ViewHolder holder, LoadState loadState) {
        // Example: Error(e) hides the bar and shows the button and message with e's text; Loading
        // shows only the bar; NotLoading hides all three.
        holder.binding.progressBar.setVisibility(loadState instanceof LoadState.Loading ? View.VISIBLE : View.GONE);
        holder.binding.retryButton.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
        holder.binding.errorMsg.setVisibility(loadState instanceof LoadState.Error ? View.VISIBLE : View.GONE);
        if (loadState instanceof LoadState.Error) {
            // A throwable with a null message sets empty text, because TextView treats null text
            // as empty.
            holder.binding.errorMsg.setText(((LoadState.Error) loadState).getError().getMessage());
        }
        // The listener is reset on every bind, so a recycled holder always calls this adapter's
        // retry callback.
        holder.binding.retryButton.setOnClickListener(v -> retry.invoke());
    }

    /**
     * Holds the inflated binding so onBindViewHolder reaches the progress bar, retry button and
     * error message directly.
     */
    public static final class ViewHolder extends RecyclerView.ViewHolder {
        public final LayoutItemLoadingStateBinding binding;

        public ViewHolder(LayoutItemLoadingStateBinding binding) {
            super(binding.getRoot());
            this.binding = binding;
        }
    }
}
