/*
 * A row holder for date, time and free-text questions. It keeps the last chosen date, time and
 * text between clicks, so the pickers and dialog can reopen at them. clear resets that state along
 * with the field and the end icon.
 */
package com.sytaria.hiyoko.family.ui.survey.input.viewholder

import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView

import com.google.android.material.textfield.TextInputLayout.END_ICON_CUSTOM
import com.google.android.material.textfield.TextInputLayout.END_ICON_NONE
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.databinding.LayoutItemSurveyDateTimeFreeTextBinding
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem

class SurveyDateTimeFreeTextViewHolder(val binding: LayoutItemSurveyDateTimeFreeTextBinding, val fragmentManager: FragmentManager) : RecyclerView.ViewHolder(binding.root) {

    var selectedMillis: Long? = null
    var selectedTime: Pair<Int, Int>? = null

    var lastFreeText: String? = null

    companion object {
        /**
         * Installs a clear icon whose click runs a type 1 DateTimeClickListener over the same
         * binding, item and updateResponse. It lives in the companion so the listeners can call it
         * with only a binding in hand.
         */
        fun setupClearIcon(
            binding: LayoutItemSurveyDateTimeFreeTextBinding,
            item: SurveyItem,
            updateResponse: (SurveyItem) -> Unit
        ) {
            binding.titleDateTimeFreeText.run {
                endIconMode = END_ICON_CUSTOM
                setEndIconDrawable(R.drawable.ic_baseline_clear_24)
                setEndIconOnClickListener(
                    DateTimeClickListener(binding, this, item, updateResponse)
                )
            }
        }
    }

    /**
     * Acts on the binding passed in rather than the holder's own property. It empties the text,
     * nulls all three saved selections and hides the end icon.
     */
    fun clear(binding: LayoutItemSurveyDateTimeFreeTextBinding) {
        binding.etDateTimeFreeText.setText("")

        lastFreeText = null
        selectedTime = null
        selectedMillis = null
        binding.titleDateTimeFreeText.endIconMode = END_ICON_NONE

    }
}
