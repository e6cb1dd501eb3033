/*
 * Navigation action that opens the required-answer check dialog from the input screen and passes
 * one string, unansweredQuestion. Its equality, hash code and text form all depend on that string
 * alone.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 * Navigation action from the survey input screen to the required-answer check dialog.
 */
internal class ActionSurveyInputToCheckRequiredAnswerDialog(
  private val unansweredQuestion: String,
) : NavDirections {
  override val actionId: Int get() = R.id.action_surveyInputFragment_to_surveyCheckRequiredAnswerDialog

  /**
   * Each read returns a fresh Bundle holding only the unansweredQuestion key, which the dialog
   * must read back under that same name.
   */
  @get:SuppressLint("RestrictedApi")
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("unansweredQuestion", this.unansweredQuestion)
    return result
  }

  override fun toString(): String {
    return "ActionSurveyInputFragmentToSurveyCheckRequiredAnswerDialog(unansweredQuestion=" +
        unansweredQuestion + ")"
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionSurveyInputToCheckRequiredAnswerDialog) return false
    if (unansweredQuestion != other.unansweredQuestion) return false
    return true
  }

  override fun hashCode(): Int {
    // Kept consistent with equals: two actions holding the same string produce the same hash.
    return unansweredQuestion.hashCode()
  }
}
