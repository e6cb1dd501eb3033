/*
 * Shows one row per family, with the family name and a dropdown of the user's relationship in it.
 * Items are triples of family, relationship detail and an editable flag. The flag enables or
 * disables the dropdown. Each holder builds its relationship choices once, and binding attaches
 * them with a fresh click listener.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemUserAndRelationshipBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.family.ui.vo.UserRelationshipWithKidAndUserDetail
import com.sytaria.hiyoko.shared.domain.family.Family

class UserAndRelationshipListAdapter(
    private val onRelationshipSelected: (Any?) -> Any?
) : ListAdapter<Triple<Family, UserRelationshipWithKidAndUserDetail, Boolean>, UserAndRelationshipListAdapter.UserRelationshipViewHolder>(itemDiffCallback) {

    /**
     * Inflates without attaching to the parent, because RecyclerView adds the view itself.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserRelationshipViewHolder {
        val binding = LayoutItemUserAndRelationshipBinding.bind(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.layout_item_user_and_relationship, parent, false)
        )

        return UserRelationshipViewHolder(binding, onRelationshipSelected)
    }

    override fun onBindViewHolder(holder: UserRelationshipViewHolder, position: Int) {
        // The item is read by the position argument.
        val (family, userRelationship, isRelationshipEditable) =
            getItem(position)

        holder.binding.apply {
            familyName.text = holder.context.getString(R.string.family_name, family.name)

            // Passing false for the filter flag shows the current label without filtering the
            // suggestions or opening the dropdown.
            with(tvRelationship) {
                setText(
                    holder.context.getString(userRelationship.relationship.labelResId),
                    false
                )
            }

            tilRelationship.isEnabled = isRelationshipEditable

            (tilRelationship.editText as? AutoCompleteTextView)
                ?.apply {
                    setAdapter(holder.relationshipAdapter)

                    // Replaced on every bind so that a recycled holder reports selections for its
                    // current item, not a previous one.
                    onItemClickListener = RelationshipItemClickListener(
                        holder, family,
                        userRelationship, isRelationshipEditable
                    )
                }
        }
    }

    class UserRelationshipViewHolder(
        val binding: LayoutItemUserAndRelationshipBinding,
        val onRelationshipSelected: (Any?) -> Any?
    ) : RecyclerView.ViewHolder(binding.root) {

        val context: Context = binding.root.context
        val relationships: ArrayList<Relationship>
        val relationshipAdapter: ArrayAdapter<String>

        /**
         * Choices are every Relationship except NONE, BABYSITTER, FAMILY_SUPPORT and OTHER, in
         * declaration order. Adapter labels share their indexes, so a clicked position maps back
         * into relationships.
         */
        init {
            relationships = ArrayList(Relationship.values().toList())

            relationships.removeAll(
                listOf(
                    Relationship.NONE, Relationship.BABYSITTER,
                    Relationship.FAMILY_SUPPORT, Relationship.OTHER
                )
            )

            relationshipAdapter = ArrayAdapter(
                context, R.layout.layout_simple_selector_item,
                relationships.map { context.getString(it.labelResId) })
        }
    }

    companion object {
        /**
         * One callback instance is shared by every adapter.
         */
        val itemDiffCallback = MultiTypeDiffCallback<Triple<Family, UserRelationshipWithKidAndUserDetail, Boolean>>(24)
    }
}
