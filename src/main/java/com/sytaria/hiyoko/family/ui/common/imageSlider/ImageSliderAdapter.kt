package com.sytaria.hiyoko.family.ui.common.imageSlider

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import coil.load
import com.sytaria.hiyoko.family.databinding.LayoutItemImageSliderBinding

/** One page per image URL; a page shows a spinner while loading and a text when loading fails. */
class ImageSliderAdapter(private val urlList: List<String>) : RecyclerView.Adapter<ImageSliderAdapter.ViewHolder>() {
    class ViewHolder(val binding: LayoutItemImageSliderBinding) : RecyclerView.ViewHolder(binding.root)

    override fun getItemCount() = urlList.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = LayoutItemImageSliderBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        // The pager's own list is the parent; a zoomed image keeps it from paging.
        binding.ivImage.setOnTouchListener(ViewPagerTouchListener(parent as RecyclerView, binding.ivImage))
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.binding.ivImage.load(urlList[position]) { listener(ImageLoadStateListener(holder)) }
    }
}
