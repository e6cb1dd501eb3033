/*
 * Adapter for the submit footer of the missing-punch list. Each footer UI state only turns the
 * submit button on or off, and button clicks go to the callback given to the constructor.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.databinding.LayoutItemMissingPunchFotterBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class FooterAdapter(
    private val onSubmitClick: (View) -> Unit
): ListAdapter<MissingPunchFooterUiState, RecyclerView.ViewHolder>(ItemDiffCallback(1)) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on onCreateViewHolder, which always returns a FooterViewHolder.
        val footerViewHolder = (holder as FooterViewHolder)
        // Any other state leaves isEnabled as the holder's previous binding set it.
        when (getItem(position)) {
            is MissingPunchFooterUiState.Disable -> {
                footerViewHolder.binding.btnSubmit.isEnabled = false
            }
            is MissingPunchFooterUiState.Available -> {
                footerViewHolder.binding.btnSubmit.isEnabled = true
            }
            else -> {}
        }
        // The listener is set again on every bind, so a recycled holder still calls this adapter's
        // callback.
        footerViewHolder.binding.btnSubmit.setOnClickListener {
            onSubmitClick.invoke(it)
        }
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = LayoutItemMissingPunchFotterBinding.inflate(inflater, parent, false)

        return FooterViewHolder(this, binding)
    }
}
