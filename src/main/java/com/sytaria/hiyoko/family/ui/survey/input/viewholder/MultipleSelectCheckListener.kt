/*
 * Keeps a multiple-select answer in step with its check boxes. Each check change copies the item's
 * parallel id and text lists, adds or removes the option's entry, and reports the new item through
 * updateResponse.
 */
package com.sytaria.hiyoko.family.ui.survey.input.viewholder

import android.widget.CompoundButton

import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import com.sytaria.hiyoko.shared.domain.survey.QuestionOption

class MultipleSelectCheckListener(
    private val holder: SurveyMultipleSelectViewHolder,
    private val option: QuestionOption,
    private val item: SurveyItem,
    private val updateResponse: (SurveyItem) -> Unit
) : CompoundButton.OnCheckedChangeListener {

    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Both lists are copied, so the item passed in stays unchanged and only the copy given to
        // updateResponse holds the change.
        val selectedOptionIds = item.responseOptionIds.toMutableList()
        val selectedOptions = item.responseText.toMutableList()

        val name = option.optionText.orEmpty()
        val id = option.optionId

        // The contains check keeps an id from entering twice: with ids [3], checking option 5
        // gives [3, 5], while checking 3 again leaves [3].
        if (isChecked) {
            // Add into the list, if selected is true and doesn't currently contain.
            if (!selectedOptionIds.contains(id)) {
                selectedOptionIds.add(id)
                selectedOptions.add(name)
            }
        } else {
            // remove drops the first equal entry of each list and does nothing if the value is
            // absent.
            selectedOptionIds.remove(id)
            selectedOptions.remove(name)
        }

        updateResponse(item.copy(responseText = selectedOptions, responseOptionIds = selectedOptionIds))
    }
}
