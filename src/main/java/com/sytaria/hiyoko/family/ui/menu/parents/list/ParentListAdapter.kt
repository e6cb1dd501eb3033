/*
 * Renders parent rows for the list screen. Each row shows a name built from the user's first and
 * last name, tags the logged-in user's own row, and shows a divider under every row except the
 * last. A tap hands the row's pair to the callback the holder was built with.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.list

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemParentBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKid

/**
 * Each item pairs a relationship with a flag marking the logged-in user's own row. Clicks go
 * through the click handler handed in (the fragment opens the parent detail).
 */
class ParentListAdapter(
    private val onItemClick: (Pair<UserRelationshipWithKid, Boolean>) -> Unit
) : ListAdapter<Pair<UserRelationshipWithKid, Boolean>, RecyclerView.ViewHolder>(
    MultiTypeDiffCallback(20)
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        ParentViewHolder(
            LayoutItemParentBinding.inflate(LayoutInflater.from(parent.context), parent, false),
            onItemClick
        )

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        holder as ParentViewHolder
        // The row index comes from the holder's bindingAdapterPosition, not the position argument.
        // isLast compares it with itemCount - 1, so with 3 items only index 2 hides its divider.
        val item = getItem(holder.bindingAdapterPosition)
        val isLast = holder.bindingAdapterPosition == itemCount - 1
        holder.binding.apply {
            val (relationship, isLoggedInUser) = item
            val context = root.context
            val firstName = (relationship.user?.firstName ?: "")
            val lastName = (relationship.user?.lastName ?: "")
            // The trim drops whitespace left by empty name parts, so a user with no names set can
            // end up blank here. The fallback below checks for exactly that case.
            var fullName = context.getString(R.string.full_name, firstName, lastName).trim()
            // The logged-in row always gets the suffix, even with a blank name. The not-set
            // fallback text applies only to other users' rows.
            if (isLoggedInUser) {
                fullName += " (${context.getString(R.string.title_logged_in_user)})"
            } else if (fullName.isBlank()) {
                fullName = context.getString(R.string.error_name_not_set)
            }
            tvParent.text = fullName
            divider.visibility = if (isLast) View.GONE else View.VISIBLE
            // The listener is replaced on every bind. It captures the item bound at this moment,
            // so a recycled row reports its current item.
            root.setOnClickListener { holder.onClicked.invoke(item) }
        }
    }
}
