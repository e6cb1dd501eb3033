/*
 * Navigation action from the survey detail screen to the survey input screen, carrying the survey,
 * school and kid IDs plus the title.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionToSurveyInputArgs(
    val surveyId: Long,
    val schoolId: Long,
    val kidId: Long,
    val surveyTitle: String
) : NavDirections {

    override val actionId = R.id.action_surveyDetailFragment_to_surveyInputFragment

    /**
     * Unlike the confirmation action, this Bundle holds no isResponded flag.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("surveyTitle", this@ActionToSurveyInputArgs.surveyTitle)
            putLong("surveyId", this@ActionToSurveyInputArgs.surveyId)
            putLong("schoolId", this@ActionToSurveyInputArgs.schoolId)
            putLong("kidId", this@ActionToSurveyInputArgs.kidId)
        }
}
