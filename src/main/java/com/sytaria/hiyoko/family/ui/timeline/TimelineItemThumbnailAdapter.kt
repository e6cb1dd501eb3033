/*
 * Lists timeline event thumbnails and compares items with the diff callback passed in. For each
 * cell it loads the thumbnail's download URL into the cell's image view with Coil.
 */
package com.sytaria.hiyoko.family.ui.timeline

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import coil.Coil
import coil.request.ImageRequest
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemTimelineEventThumbnailBinding
import com.sytaria.hiyoko.shared.domain.timeline.TimelineThumbnail

/**
 * タイムラインイベントのサムネイル画像を表示するアダプター。
 */
class TimelineItemThumbnailAdapter(diffCallback: DiffUtil.ItemCallback<TimelineThumbnail>) :
    ListAdapter<TimelineThumbnail, TimelineEventThumbnailViewHolder>(diffCallback) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimelineEventThumbnailViewHolder {
        // attachToRoot is false because the RecyclerView adds the item view itself.
        val view = LayoutInflater.from(parent.context).inflate(R.layout.layout_item_timeline_event_thumbnail, parent, false)
        val binding = LayoutItemTimelineEventThumbnailBinding.bind(view)
        return TimelineEventThumbnailViewHolder(binding)
    }

    override fun onBindViewHolder(holder: TimelineEventThumbnailViewHolder, position: Int) {
        // The item is looked up by the holder's current adapter position, not by the position
        // argument.
        val thumbnail = getItem(holder.bindingAdapterPosition)

        val context = holder.binding.ivPhoto.context
        // The request runs on Coil's shared loader, and enqueue returns at once while the image
        // arrives asynchronously.
        val loader = Coil.imageLoader(context)
        // The same grey drawable shows while loading, on failure and when the URL is null, and
        // crossfade fades the photo in over it.
        val request = ImageRequest.Builder(context)
            .data(thumbnail.downloadUrl)
            .target(holder.binding.ivPhoto)
            .crossfade(true)
            .placeholder(R.drawable.drawable_grey_placeholder)
            .error(R.drawable.drawable_grey_placeholder)
            .fallback(R.drawable.drawable_grey_placeholder)
            .build()
        loader.enqueue(request)
    }
}
