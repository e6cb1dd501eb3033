/*
 * Turns a list of MenuOption into rows of one layout, each with an optional icon, a title, an
 * optional description and a divider. ListAdapter diffs each submitted list with the given
 * callback. A tap on a row goes to that option's listener, if it has one.
 */
package com.sytaria.hiyoko.family.ui.menu

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemGeneralMenuOptionBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback

internal class GeneralMenuRvAdapter : ListAdapter<MenuOption, RecyclerView.ViewHolder>(
    MultiTypeDiffCallback(3)
) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = LayoutItemGeneralMenuOptionBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return GeneralMenuViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        with(holder as GeneralMenuViewHolder) {
            val item = getItem(bindingAdapterPosition)
            // With five options, only position 4 hides its divider.
            val isLast = bindingAdapterPosition == (itemCount - 1)
            with(binding) {
                with(icon) {
                    val menuIcon = item.menuIcon
                    // A null icon hides the view; otherwise the resource id is resolved against
                    // the row's context.
                    if (menuIcon == null) {
                        visibility = View.GONE
                    } else {
                        setImageDrawable(ContextCompat.getDrawable(root.context, menuIcon))
                        visibility = View.VISIBLE
                    }
                }

                val description = item.description
                // A whitespace-only description counts as blank and also hides tvDesc.
                if (description.isBlank()) {
                    tvDesc.visibility = View.GONE
                } else {
                    tvDesc.text = description
                    tvDesc.visibility = View.VISIBLE
                }

                tvTitle.text = item.title

                // The listener is set on every bind, so a recycled row never keeps an earlier
                // item's listener, and a null listener makes the tap do nothing.
                root.setOnClickListener { item.onMenuOptionClickListener?.onOptionSelected(item) }

                divider.visibility = if (isLast) View.GONE else View.VISIBLE
            }
        }
    }

    class GeneralMenuViewHolder(
        val binding: LayoutItemGeneralMenuOptionBinding
    ) : RecyclerView.ViewHolder(binding.root)

}
