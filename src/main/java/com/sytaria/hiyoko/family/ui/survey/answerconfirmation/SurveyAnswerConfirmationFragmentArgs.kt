/*
 * Holds the confirmation screen's navigation arguments. They can be rebuilt from a Bundle by key
 * name, with defaults for the optional flag and title.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import android.os.Bundle
import androidx.navigation.NavArgs

/** Arguments of the answer confirmation screen; isResponded marks answers already sent. */
data class SurveyAnswerConfirmationFragmentArgs(
    val surveyId: Long,
    val schoolId: Long,
    val kidId: Long,
    val isResponded: Boolean = false,
    val surveyTitle: String = "",
) : NavArgs {
    /**
     * Bundle getters return 0 or false for a missing key, and orEmpty turns a missing title into
     * an empty string, so this never fails on an incomplete bundle.
     */
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = SurveyAnswerConfirmationFragmentArgs(
            bundle.getLong("surveyId"), bundle.getLong("schoolId"), bundle.getLong("kidId"),
            bundle.getBoolean("isResponded"), bundle.getString("surveyTitle").orEmpty(),
        )
    }
}
