/*
 * Navigation action from the input screen to the answer confirmation screen, carrying the survey,
 * school and kid ids and the survey title. The Navigation library uses actionId to choose the
 * destination and arguments to fill that destination's Bundle. equals, hashCode and toString all
 * cover the same five values, so two actions built with equal ids and titles compare equal.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.annotation.SuppressLint
import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

/**
 * Navigation action from the survey input screen to the answer confirmation screen.
 */
internal class ActionSurveyInputToAnswerConfirmation(
  private val surveyId: Long,
  private val schoolId: Long,
  private val kidId: Long,
  private val surveyTitle: String,
) : NavDirections {
  /**
   * Fixed at false, so a confirmation screen opened from input always receives isResponded =
   * false, yet the flag still takes part in equality and the Bundle.
   */
  private val isResponded: Boolean = false

  override val actionId: Int get() = R.id.action_surveyInputFragment_to_surveyAnswerConfirmationFragment

  /**
   * A new Bundle is built on every read. Each key string must match the argument name the
   * destination declares, or the value is not found there.
   */
  @get:SuppressLint("RestrictedApi")
  override val arguments: Bundle get() {
    val result = Bundle()
    result.putString("surveyTitle", this.surveyTitle)
    result.putLong("surveyId", this.surveyId)
    result.putLong("schoolId", this.schoolId)
    result.putLong("kidId", this.kidId)
    result.putBoolean("isResponded", this.isResponded)
    return result
  }

  override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other == null || other !is ActionSurveyInputToAnswerConfirmation) return false
    if (surveyId != other.surveyId) return false
    if (schoolId != other.schoolId) return false
    if (kidId != other.kidId) return false
    if (isResponded != other.isResponded) return false
    if (surveyTitle != other.surveyTitle) return false
    return true
  }

  override fun hashCode(): Int {
    var result = surveyId.hashCode()
    result = 31 * result + schoolId.hashCode()
    result = 31 * result + kidId.hashCode()
    // The Boolean adds 1 or 0 and then follows the same multiply-by-31 chain as the other fields,
    // keeping hashCode consistent with equals.
    result = 31 * result + (if (isResponded) 1 else 0)
    result = 31 * result + surveyTitle.hashCode()
    return result
  }

  override fun toString(): String {
    return "ActionSurveyInputFragmentToSurveyAnswerConfirmationFragment(surveyId=" +
        surveyId + ", schoolId=" + schoolId + ", kidId=" + kidId + ", isResponded=" +
        isResponded + ", surveyTitle=" + surveyTitle + ")"
  }
}
