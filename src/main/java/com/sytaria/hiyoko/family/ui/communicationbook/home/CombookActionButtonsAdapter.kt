/*
 * Renders a footer row with submit and draft buttons. It enables them from each FooterUiState item
 * and sends CombookAction.SUBMIT or DRAFT through onAction. The message text depends on the
 * constructor's sent flag, and the submit-time message depends on the mutable submitTimeVisible
 * field.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemCombookSubmitButtonsBinding
import com.sytaria.hiyoko.family.ui.attendance.animalSelection.ItemDiffCallback

class CombookActionButtonsAdapter(
    /**
     * [ClickType] that represents the type of action to be taken upon receiving the click event.
     */
    val onAction: (CombookAction) -> Unit,
    private val sent: Boolean,
) :
    ListAdapter<FooterUiState, RecyclerView.ViewHolder>(ItemDiffCallback(16)) {
    /**
     * This is read only during binding, so a change reaches a row on screen only after that row is
     * bound again.
     */
    var submitTimeVisible: Boolean = false

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast assumes the holder came from onCreateViewHolder, which creates only
        // CombookActionButtonsViewHolder.
        val viewHolder = holder as CombookActionButtonsViewHolder
        val item = getItem(position)
        viewHolder.binding.run {
            tvSubmitTimeMessage.visibility =
                if (viewHolder.adapter.submitTimeVisible) View.VISIBLE else View.GONE

            // Disable turns off both buttons, NotCompleted allows only draft, and Available allows
            // both.
            when (item) {
                is FooterUiState.Disable -> {
                    btnSubmit.isEnabled = false
                    btnDraft.isEnabled = false
                }

                is FooterUiState.NotCompleted -> {
                    btnSubmit.isEnabled = false
                    btnDraft.isEnabled = true
                }

                is FooterUiState.Available -> {
                    btnSubmit.isEnabled = true
                    btnDraft.isEnabled = true
                }
            }

            // When sent is set, this shows the cannot-change-after-sending message; otherwise it
            // shows the cancellation description.
            tvMessage.text = if (viewHolder.adapter.sent) {
                root.context.getString(R.string.message_cannot_change_after_sending)
            } else {
                root.context.getString(R.string.message_cancellation_description)
            }

            // Both listeners go through viewHolder.adapter, the adapter that created the holder,
            // so clicks reach this adapter's onAction.
            btnSubmit.setOnClickListener {
                viewHolder.adapter.onAction(CombookAction.SUBMIT)
            }
            btnDraft.setOnClickListener {
                viewHolder.adapter.onAction(CombookAction.DRAFT)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        CombookActionButtonsViewHolder(
            this,
            LayoutItemCombookSubmitButtonsBinding.bind(
                LayoutInflater.from(parent.context).inflate(
                    R.layout.layout_item_combook_submit_buttons,
                    parent,
                    false
                )
            )
        )

}
