/*
 * Holds the check dialog's single navigation argument and rebuilds it from a Bundle.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurveyCheckRequiredAnswerDialogArgs(
    @JvmField
    val unansweredQuestion: String = ""
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyCheckRequiredAnswerDialogArgs {
            bundle.setClassLoader(SurveyCheckRequiredAnswerDialogArgs::class.java.classLoader)
            // A missing key yields the default value instead of failing.
            if (!bundle.containsKey("unansweredQuestion")) {
                return SurveyCheckRequiredAnswerDialogArgs()
            }
            return SurveyCheckRequiredAnswerDialogArgs(
                bundle.getString("unansweredQuestion")
                    ?: throw IllegalArgumentException("Argument \"unansweredQuestion\" is marked as non-null but was passed a null value.")
            )
        }
    }
}
