/*
 * Binds each DropdownOutlinedItem to an outlined dropdown row. onBindViewHolder sets the hint,
 * fills an ArrayAdapter with the item's choices, shows the chosen text and wires listeners that
 * forward to the callbacks held by the SpinnerViewHolder. A pick in the list reaches
 * onItemSelected with the item and the picked index, while focus changes and touches reach
 * onSectionChanged with the view.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSpinnerOutlineBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback

class DropdownOutlinedAdapter(
    private val onItemSelected: (item: DropdownOutlinedItem, selectedItemPosition: Int) -> Unit,
    private val onSectionChanged: (View) -> Unit,
) : ListAdapter<DropdownOutlinedItem, SpinnerViewHolder>(MultiTypeDiffCallback(16)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SpinnerViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_spinner_outline, parent, false)
        val binding = LayoutItemSpinnerOutlineBinding.bind(view)
        return SpinnerViewHolder(binding, onItemSelected, onSectionChanged)
    }

    override fun onBindViewHolder(holder: SpinnerViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.run {
            tilDropdown.hint = item.title
            val adapter = ArrayAdapter(root.context, R.layout.layout_simple_selector_item, item.selection)
            // If the layout's edit text is not an AutoCompleteTextView, the rest of this block is
            // skipped, but the touch listener below is still set.
            val dropdown = tilDropdown.editText as? AutoCompleteTextView ?: return@run
            // Shows the chosen entry or the select prompt: with selection ["A","B","C"], position
            // 1 shows "B", while null or 3 shows the prompt string.
            dropdown.setText(
                if (item.selectedItemPosition != null && item.selection.size > item.selectedItemPosition)
                    item.selection[item.selectedItemPosition]
                else
                    root.context.getString(R.string.message_select)
            )
            dropdown.setAdapter(adapter)
            // Listeners are replaced on every bind so a recycled row reports the item bound now;
            // the position passed on is the index within item.selection, the same index the text
            // above reads.
            dropdown.onItemClickListener =
                AdapterView.OnItemClickListener { _, _, position, _ ->
                    holder.onSelected(item, position)
                }
            // Fires on both gaining and losing focus, and passes the dropdown view to
            // onSectionChanged.
            dropdown.onFocusChangeListener =
                View.OnFocusChangeListener { view, _ -> holder.onDismiss(view) }
            // Closes any list popup still open, so a rebound row starts closed.
            dropdown.dismissDropDown()
        }
        holder.binding.tilDropdown.setOnTouchListener { view, motionEvent ->
            holder.onDismiss(view)
            // Returns performClick's result on ACTION_UP; other events return false, so the
            // layout's normal touch handling goes on.
            if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick() else false
        }
    }
}
