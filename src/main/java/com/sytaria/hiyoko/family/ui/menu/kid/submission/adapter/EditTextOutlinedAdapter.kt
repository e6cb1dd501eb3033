/*
 * Binds each EditTextOutlinedItem to an outlined text field with an optional secondary button.
 * Text is not reported per keystroke: an EditTextFocusListener sends it to onTextChanged when the
 * field loses focus, with the row's adapter position as the second argument. Button clicks go to
 * onButtonClick and touches on the input layout go to onInputTouch, both through callbacks stored
 * in the EditTextViewHolder.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter

import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.recyclerview.widget.ListAdapter
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemEdittextOutlineBinding
import com.sytaria.hiyoko.family.ui.communicationbook.school.MultiTypeDiffCallback

class EditTextOutlinedAdapter(
    private val onTextChanged: (text: String, parentInfoId: Int?) -> Unit,
    private val onButtonClick: (View) -> Unit,
    private val onInputTouch: (View) -> Unit,
) : ListAdapter<EditTextOutlinedItem, EditTextViewHolder>(MultiTypeDiffCallback(17)) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): EditTextViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.layout_item_edittext_outline, parent, false)
        val binding = LayoutItemEdittextOutlineBinding.bind(view)
        return EditTextViewHolder(binding, onTextChanged, onButtonClick, onInputTouch)
    }

    override fun onBindViewHolder(holder: EditTextViewHolder, position: Int) {
        val item = getItem(holder.bindingAdapterPosition)
        holder.binding.run {
            textInputLayout.run {
                hint = item.title
                counterMaxLength = item.counterMaxLength
                // The counter shows only when a limit is set; the default -1 hides it, while 200
                // shows it against a limit of 200.
                isCounterEnabled = item.counterMaxLength != -1
                // Every property is set on each bind, so a recycled row never keeps the previous
                // item's hint, counter or error; a null errorMsg clears the error.
                error = item.errorMsg
            }
            textInputLayout.editText?.run {
                inputType = item.inputType
                imeOptions = item.imeOption
                setText(item.value)
                // Puts the cursor after the restored text, for example at 5 for "Hello"; null or
                // blank values skip this.
                if (!item.value.isNullOrBlank()) setSelection(item.value.length)
                // A new listener on each bind replaces the one left from the previous item on a
                // recycled view.
                onFocusChangeListener = EditTextFocusListener(
                    viewHolder = holder,
                    editText = this,
                    position = holder.bindingAdapterPosition
                )
            }
            btnSecondary.text = item.buttonText
            btnSecondary.setOnClickListener { holder.onButtonClick(it) }
            // Text and listener are set even when the button is hidden.
            btnSecondary.isVisible = item.hasButton
        }
        holder.binding.textInputLayout.setOnTouchListener { view, motionEvent ->
            holder.onTouch(view)
            if (motionEvent.action == MotionEvent.ACTION_UP) view.performClick() else false
        }
    }

    /**
     * A null onButtonClick becomes an empty lambda, so the holder always gets a non-null button
     * callback.
     */
    companion object {
        /** Fields without a secondary button pass no button callback. */
        operator fun invoke(
            onTextChanged: (text: String, parentInfoId: Int?) -> Unit,
            onButtonClick: ((View) -> Unit)?,
            onInputTouch: (View) -> Unit,
        ) = EditTextOutlinedAdapter(onTextChanged, onButtonClick ?: {}, onInputTouch)
    }
}
