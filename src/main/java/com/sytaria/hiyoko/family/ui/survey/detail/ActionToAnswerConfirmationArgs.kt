/*
 * Navigation action from the survey detail screen to the answer confirmation screen. It carries
 * the survey, school and kid IDs, the title and an answered flag.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

data class ActionToAnswerConfirmationArgs(
    val surveyId: Long,
    val schoolId: Long,
    val kidId: Long,
    val isResponded: Boolean,
    val surveyTitle: String
) : NavDirections {

    /**
     * This constructor fixes isResponded to true, so any caller that leaves out the flag navigates
     * as already answered.
     */
    constructor(surveyId: Long, schoolId: Long, kidId: Long, surveyTitle: String) :
        this(surveyId, schoolId, kidId, true, surveyTitle)

    override val actionId = R.id.action_surveyDetailFragment_to_surveyAnswerConfirmationFragment

    /**
     * A fresh Bundle is built on every read, keyed by the property names.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putString("surveyTitle", this@ActionToAnswerConfirmationArgs.surveyTitle)
            putLong("surveyId", this@ActionToAnswerConfirmationArgs.surveyId)
            putLong("schoolId", this@ActionToAnswerConfirmationArgs.schoolId)
            putLong("kidId", this@ActionToAnswerConfirmationArgs.kidId)
            putBoolean("isResponded", isResponded)
        }
}
