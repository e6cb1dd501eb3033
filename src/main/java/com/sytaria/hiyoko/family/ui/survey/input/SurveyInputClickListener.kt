/*
 * Click handler for the survey input screen, where kind picks the action: 0 confirms, 1 saves a
 * draft, and any other value toggles the sending state. Confirm first saves with false, then finds
 * required questions that have no answer. If any are found, it opens a dialog listing them.
 * Otherwise, it sends the items through the shared view model and moves to the answer confirmation
 * screen.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.NavHostFragment.Companion.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.survey.sendSurveyList
import com.sytaria.hiyoko.shared.domain.survey.QuestionType
import kotlinx.coroutines.launch

class SurveyInputClickListener(val fragment: SurveyInputFragment, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                fragment.screenTracker.logEvent("input_confirm", emptyMap())
                // The save happens before validation, so it runs even when required answers turn
                // out to be missing.
                fragment.viewModel.saveSurveyDraft(fragment.requireContext(), false)
                // 必須の質問への回答がされているか確認する
                val context = fragment.requireContext()
                val checkAnswerText = StringBuilder()
                // Each required item that falls through the type check adds one line using its
                // 1-based position. For example, the third item adds title_question formatted with
                // 3.
                fragment.viewModel.surveyItemsState.value.forEachIndexed { index, item ->
                    if (item.isRequired) {
                        // Question types not listed in these branches are always treated as
                        // answered.
                        when (item.questionType) {
                            QuestionType.DATE -> if (item.responseDate != null) {
                                return@forEachIndexed
                            }
                            QuestionType.TIME -> if (item.responseTime != null) {
                                return@forEachIndexed
                            }
                            QuestionType.FREE_TEXT -> {
                                // An empty responseText, or a blank first entry, falls through and
                                // is reported as missing; later entries are not checked.
                                if (item.responseText.isNotEmpty()) {
                                    // 改行のみもNG
                                    if (!item.responseText.first().isBlank()) return@forEachIndexed
                                }
                            }
                            QuestionType.SINGLE_SELECT,
                            QuestionType.MULTIPLE_SELECT -> if (item.responseText.isNotEmpty()) {
                                return@forEachIndexed
                            }
                            else -> return@forEachIndexed
                        }
                        // 必須で回答されていない場合
                        checkAnswerText.append(
                            context.getString(R.string.title_question, index + 1) + "\n")
                    }
                }
                if (checkAnswerText.isNotEmpty()) {
                    // ダイアログを表示する
                    findNavController(fragment).navigate(
                        ActionSurveyInputToCheckRequiredAnswerDialog(checkAnswerText.toString()))
                } else {
                    // ボタンを押すと回答内容を送信する
                    val sharedViewModel = fragment.sharedViewModel
                    val surveyItems = fragment.viewModel.surveyItemsState.value
                    // The send is launched in the shared view model's scope and is not awaited, so
                    // navigation to the confirmation screen happens at once.
                    sharedViewModel.viewModelScope.launch {
                        sendSurveyList(sharedViewModel, surveyItems)
                    }
                    val args = fragment.args
                    findNavController(fragment).navigate(ActionSurveyInputToAnswerConfirmation(
                        args.surveyId, args.schoolId, args.kidId, args.surveyTitle))
                }
            }
            1 -> {
                fragment.screenTracker.logEvent("input_savedraft", emptyMap())
                // Passes true, while the confirm path passes false for the same call.
                fragment.viewModel.saveSurveyDraft(fragment.requireContext(), true)
            }
            else -> {
                fragment.viewModel.viewModelScope.launch {
                    fragment.viewModel.toggleSendingState()
                }
            }
        }
    }
}
