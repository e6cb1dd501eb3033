/*
 * Binds each pickupper row of the admission record list, using the same row layout as the parent
 * list: a numbered title, last name then first name, and a change button. The constructor's
 * callback reaches rows through PickupperViewHolder and, unlike the parent list, receives only the
 * pickupper, with no order. PickupperDiffCallback drives list updates, and status PENDING removes
 * the change button.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.admissionrecord

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemAdmissionRecordBinding
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers

class AdmissionRecordPickupperListAdapter(
    private val onPickupperClicked: (KidFamilyProfilePickupers.Pickupers) -> Unit,
) : ListAdapter<AdmissionRecordPickupperListAdapter.Item, RecyclerView.ViewHolder>(PickupperDiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val pickupperViewHolder = holder as PickupperViewHolder
        // Looks up the item by the holder's current adapter position, not by the position
        // argument.
        val item = getItem(holder.bindingAdapterPosition)
        val isLast = holder.bindingAdapterPosition == itemCount - 1
        val binding = pickupperViewHolder.binding

        val context = binding.root.context
        // item.order is the format argument for the title string resource.
        binding.tvTitle.text = context.getString(R.string.title_pickupper_info, item.order)
        val name = StringBuilder()
            .append(item.picupper.lastName)
            .append(item.picupper.firstName)
            .toString()

        // With no error, passing 0 for all four sides removes every compound drawable from the
        // name view.
        if (!item.hasError) {
            binding.tvName.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        binding.tvName.text = name

        val status = item.status
        // With three items, only position 2 counts as last, and its divider is hidden only when
        // its status is PENDING.
        if (isLast && status == KidMemoryStatus.PENDING) {
            binding.divider.visibility = View.GONE
        }

        // Any status other than PENDING, null included, sets a click listener that hands
        // item.picupper to the callback.
        when (status) {
            KidMemoryStatus.PENDING -> {
                binding.btnChange.visibility = View.GONE
            }

            else -> {
                binding.btnChange.setOnClickListener {
                    pickupperViewHolder.onClicked(item.picupper)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val layoutInflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemAdmissionRecordBinding.inflate(layoutInflater, parent)
        return PickupperViewHolder(binding, onPickupperClicked)
    }

    data class Item(
        val picupper: KidFamilyProfilePickupers.Pickupers,
        val hasError: Boolean,
        val order: Int,
        val status: KidMemoryStatus?,
    )
}
