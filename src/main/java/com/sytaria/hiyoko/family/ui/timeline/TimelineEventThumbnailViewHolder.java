/*
 * RecyclerView holder for a timeline event thumbnail row that keeps the row's generated binding
 * and hands its root view to the base ViewHolder.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import androidx.recyclerview.widget.RecyclerView;

import com.sytaria.hiyoko.family.databinding.LayoutItemTimelineEventThumbnailBinding;

public final class TimelineEventThumbnailViewHolder extends RecyclerView.ViewHolder {
    public final LayoutItemTimelineEventThumbnailBinding binding;

    public TimelineEventThumbnailViewHolder(LayoutItemTimelineEventThumbnailBinding layoutItemTimelineEventThumbnailBinding) {
        super(layoutItemTimelineEventThumbnailBinding.rootView);
        this.binding = layoutItemTimelineEventThumbnailBinding;
    }
}
