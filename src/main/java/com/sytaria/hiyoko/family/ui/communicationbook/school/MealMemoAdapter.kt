/*
 * Displays meal memo rows in a RecyclerView. Each row shows a title, a memo that is linkified when
 * not blank, a restaurant icon whose visibility follows the adapter-wide showIcon flag, and a
 * nested photo list. Every view holder keeps a reference to its adapter, so bind can read showIcon
 * and pass photo taps to onItemClick. A photo tap reports a new item with an empty title, a null
 * memo and only the tapped URL.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookMealMemoBinding
import com.sytaria.hiyoko.family.util.LinkifyUtils
import com.sytaria.hiyoko.family.ui.communicationbook.SimplePhotoAdapter

class MealMemoAdapter(private val onItemClick: (MealMemoItem) -> Unit) :
    ListAdapter<MealMemoItem, RecyclerView.ViewHolder>(
        MultiTypeDiffCallback<MealMemoItem>(0)
    ) {

    /**
     * This flag is read only during bind, so rows already on screen keep their old icon state
     * until they are bound again.
     */
    var showIcon = false

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return MealMemoViewHolder(this,
            LayoutItemCombookMealMemoBinding.inflate(
                LayoutInflater.from(parent.context),
                parent,
                false
            )
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as MealMemoViewHolder).bind(getItem(position))
    }

    class MealMemoViewHolder(
        private val adapter: MealMemoAdapter,
        val binding: LayoutItemCombookMealMemoBinding
    ) : RecyclerView.ViewHolder(binding.root) {

        /** 写真のアダプタ */
        val photoAdapter = SimplePhotoAdapter { url -> adapter.onItemClick(MealMemoItem("", null, listOf(url))) }

        fun bind(item: MealMemoItem) {
            // タイトル
            binding.includedMemo.tvTitle.text = item.title

            // メモ
            binding.includedMemo.tvValue.text = ""
            // The text is cleared just above, so a recycled row never shows the previous item's
            // memo when this item has none.
            item.memo?.let {
                // A blank or null memo skips linkify, so the value stays empty.
                if (it.isNotBlank()) {
                    LinkifyUtils.linkify(binding.root.context, it, binding.includedMemo.tvValue)
                }
            }

            // アイコン
            binding.includedMemo.ivIcon.setImageResource(R.drawable.ic_restaurant)
            binding.includedMemo.ivIcon.visibility =
                if (adapter.showIcon) View.VISIBLE else View.GONE

            // 必須
            binding.includedMemo.tvRequired.visibility = View.GONE

            // 区切り線
            binding.includedMemo.dividerShort.visibility = View.GONE
            binding.includedMemo.dividerLong.visibility = View.GONE

            // 写真一覧
            binding.images.adapter = photoAdapter
            // Each holder owns one photo adapter and reuses it on every bind, and this item's URLs
            // replace the list shown before.
            photoAdapter.submitList(item.photosUrl)
        }
    }
}
