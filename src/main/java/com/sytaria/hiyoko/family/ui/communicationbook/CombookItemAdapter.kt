/*
 * Binds communication-book rows into a RecyclerView. The ListAdapter diffs submitted Item lists,
 * onCreateViewHolder inflates layout_item_combook, and onBindViewHolder fills each row's icon,
 * title, required tag, value text, text color and dividers from its Item. The optional click and
 * long-click callbacks given to the constructor decide whether rows are clickable and whether the
 * value text is selectable. The bind code here never reads type or onClickYes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookBinding

class CombookItemAdapter(
    private val onItemClick: ((Item) -> Unit)? = null,
    private val onItemLongClick: ((View) -> Unit)? = null
) :
    ListAdapter<Item, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<Item>() {
        /**
         * Both checks use equals, so an item that is not equal to any old one counts as a
         * different item, and DiffUtil never reports an in-place content change.
         */
        override fun areItemsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
        override fun areContentsTheSame(oldItem: Item, newItem: Item): Boolean = oldItem == newItem
    }) {
    /** The comment the initial settings screen opens from this row. */
    var type: com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType =
        com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType.HOSPITAL_RECORD

    /** Set by the initial settings screen: opens the row's comment. */
    var onClickYes: (Boolean) -> Unit = {}

    class CombookItemViewHolder(
        val adapter: CombookItemAdapter,
        val binding: LayoutItemCombookBinding
    ) :
        RecyclerView.ViewHolder(binding.root) {
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as CombookItemViewHolder).run {
            getItem(position).apply {
                binding.run {
                    icon?.let {
                        // The icon is converted with toInt before it is used as a resource id. A
                        // null icon leaves whatever image the recycled view showed before.
                        ivIcon.setImageResource(it.toInt())
                    }
                    // A nonzero titleResId wins over the plain title, since 0 stands for no
                    // resource. The value text below follows the same rule.
                    tvTitle.text = if (titleResId != 0) root.context.getString(titleResId) else title
                    tvRequired.visibility = if (isRequiredOption) View.VISIBLE else View.GONE
                    tvValue.text = if (descriptionResId != 0) root.context.getString(descriptionResId) else description
                    val value = TypedValue()
                    // textColor.themeAttr is a theme attribute; it is resolved against the current
                    // theme so the color follows light or dark mode.
                    root.context.theme.resolveAttribute(textColor.themeAttr, value, true)
                    tvValue.setTextColor(value.data)
                    // Long press and selectable text are set up only when a long-click callback
                    // was given. Returning true consumes the long press.
                    if (adapter.onItemLongClick != null) {
                        tvValue.setOnLongClickListener { view ->
                            adapter.onItemLongClick.invoke(view)
                            true
                        }
                        tvValue.setTextIsSelectable(true)
                    }
                    // Only the row at position 0 shows its icon. INVISIBLE still reserves the
                    // icon's space on the other rows.
                    ivIcon.visibility = if (bindingAdapterPosition == 0) View.VISIBLE else View.INVISIBLE
                    when (this@apply.dividerType) {
                        DividerType.NONE -> {
                            dividerShort.visibility = View.INVISIBLE
                            dividerLong.visibility = View.INVISIBLE
                        }

                        DividerType.SHORT -> {
                            dividerShort.visibility = View.VISIBLE
                            dividerLong.visibility = View.GONE
                        }

                        DividerType.LONG -> {
                            // With 5 items, position 4 is the last row, so it shows the long
                            // divider and hides the short one. If bindingAdapter is null, the
                            // count falls back to 1, so only position 0 counts as last.
                            val isLastItem = (bindingAdapter?.itemCount ?: 1) - 1 == bindingAdapterPosition
                            dividerShort.visibility = if (isLastItem) View.INVISIBLE else View.VISIBLE
                            dividerLong.visibility = if (isLastItem) View.VISIBLE else View.INVISIBLE
                        }
                    }

                    // isClickable is set on every bind, in both branches. The listener hands the
                    // bound Item to the callback.
                    if (adapter.onItemClick != null) {
                        root.isClickable = true
                        root.setOnClickListener {
                            adapter.onItemClick?.invoke(this@apply)
                        }
                    } else {
                        root.isClickable = false
                    }
                }
            }
        }
    }

    // The holder keeps this adapter so that binding can reach its callbacks.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CombookItemViewHolder(
            this,
            LayoutItemCombookBinding.bind(
                LayoutInflater.from(parent.context).inflate(R.layout.layout_item_combook, parent, false)
            ),
        )
}
