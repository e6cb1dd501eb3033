/*
 * Binds each parent row of the admission record list: a numbered title, the member's last name
 * followed by first name, and a change button. The constructor's callback reaches each row through
 * the ParentViewHolder made in onCreateViewHolder, and a click passes the member and its order to
 * it. ParentItemDiffCallback drives list updates, and the item's status decides whether the row
 * can be changed.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemAdmissionRecordBinding
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember

class AdmissionRecordParentListAdapter(
    private val onParentClicked: (KidFamilyProfileFamilyMember.FamilyMember, Int) -> Unit,
) : ListAdapter<AdmissionRecordParentListAdapter.Item, RecyclerView.ViewHolder>(ParentItemDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val parentHolder = holder as ParentViewHolder
        // Looks up the item by the holder's current adapter position, not by the position
        // argument.
        val item = getItem(holder.bindingAdapterPosition)
        // A row counts as last when its position equals itemCount - 1, so with three items only
        // position 2 is last.
        val isLast = holder.bindingAdapterPosition == itemCount - 1
        val binding = parentHolder.binding
        val context: Context = binding.root.context

        binding.tvTitle.text = context.getString(R.string.title_parent_info, item.order)

        // With no error, passing 0 for all four sides removes every compound drawable from the
        // name view.
        if (!item.hasError) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }

        val status = item.status
        // The divider is hidden only on the final row, and only when that row is PENDING.
        if (isLast && status == KidMemoryStatus.PENDING) {
            binding.divider.visibility = View.GONE
        }

        val familyMember = item.familyMember
        val text = StringBuilder()
            .append(familyMember.lastName)
            .append(familyMember.firstName)
            .toString()
        binding.tvName.text = text

        // PENDING hides the change button; any other status, null included, makes the button
        // report this row's member and order.
        when (status) {
            KidMemoryStatus.PENDING -> {
                binding.btnChange.visibility = View.GONE
            }

            else -> {
                binding.btnChange.setOnClickListener {
                    parentHolder.onClicked(item.familyMember, item.order)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemAdmissionRecordBinding.inflate(inflater, parent)
        return ParentViewHolder(binding, onParentClicked)
    }

    data class Item(
        val familyMember: KidFamilyProfileFamilyMember.FamilyMember,
        val hasError: Boolean,
        val order: Int,
        val status: KidMemoryStatus?
    )
}
