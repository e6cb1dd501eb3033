/*
 * Loads each Photo's url into a tile with Coil, showing the kid placeholder while loading and on
 * error. Taps on any tile's edit area call the single onEditClick callback, which receives neither
 * the position nor the photo.
 */
package com.sytaria.hiyoko.family.ui.common.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemPhotoBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

/** Shows [Photo]s as tiles; tapping a tile's edit area runs [onEditClick]. */
class PhotoAdapter(private val onEditClick: () -> Unit) : ListAdapter<Photo, PhotoAdapter.ViewHolder>(ItemDiffCallback(7)) {
    class ViewHolder(val binding: LayoutItemPhotoBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ViewHolder(LayoutItemPhotoBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        /**
         * No fallback drawable is set, so Coil uses the error drawable when url is null. That
         * drawable is the same placeholder, so a null url, a failed load and a pending load all
         * look alike.
         */
        holder.binding.ivPhoto.load(getItem(position).url) {
            placeholder(R.drawable.ic_kid_placeholder)
            error(R.drawable.ic_kid_placeholder)
        }
        /**
         * The listener is set again on every bind and replaces the one left from the holder's
         * previous position.
         */
        holder.binding.layoutPhotoEdit.setOnClickListener { onEditClick() }
    }
}
