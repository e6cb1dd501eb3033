/*
 * Callback whose kind picks the work. Kind 0 toggles the sending state. Any other kind merges an
 * edited SurveyItem into surveyItemsState, replacing the entry with the same question id or
 * appending it if none exists.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.vo.survey.SurveyItem
import kotlinx.coroutines.launch

class SurveyInputCallback(val fragment: SurveyInputFragment, val kind: Int) : (Any?) -> Unit {
    override fun invoke(result: Any?) {
        when (kind) {
            0 -> {
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.toggleSendingState()
                }
            }
            else -> {
                // 回答の選択肢を更新する
                val newItem = result as SurveyItem
                fragment.viewModel.surveyItemsState.run {
                    val newItemResponseOptionIds = newItem.responseOptionIds.toList()
                    // When option ids and response texts pair up one to one, they are zipped and
                    // sorted by option id so both lists stay aligned. For example, ids 3,1 with
                    // texts c,a become ids 1,3 and texts a,c. Duplicate ids keep only their last
                    // text.
                    val item =
                        if (newItemResponseOptionIds.isNotEmpty() && newItem.responseText.size == newItemResponseOptionIds.size) {
                            val sortedMap = newItemResponseOptionIds.zip(newItem.responseText).toMap().toSortedMap()
                            val sortedList = sortedMap.keys.toList()
                            newItem.copy(
                                responseText = sortedMap.values.toList(),
                                responseOptionIds = sortedList,
                            )
                        } else {
                            newItem
                        }
                    val list = value.toMutableList()
                    // Only the first item with a matching surveyQuestionId is replaced.
                    val index = list.indexOfFirst { it.surveyQuestionId == item.surveyQuestionId }
                    if (index != -1) {  // 存在する場合
                        list[index] = item
                    } else {   // 存在しない場合
                        list.add(item)
                    }
                    // A new list is assigned rather than the current one being mutated, so the
                    // state gets a new value.
                    value = list
                }
            }
        }
    }
}
