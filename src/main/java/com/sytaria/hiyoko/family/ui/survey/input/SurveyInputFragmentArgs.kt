/*
 * Holds the four navigation arguments of the survey input screen and rebuilds them from a Bundle.
 * The three ids are required, and surveyTitle falls back to an empty string when its key is
 * absent.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurveyInputFragmentArgs(
    val surveyId: Long,
    val schoolId: Long,
    val kidId: Long,
    val surveyTitle: String = ""
) : NavArgs {
    @Suppress("CanBeVal", "LocalVariableName")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyInputFragmentArgs {
            bundle.classLoader = SurveyInputFragmentArgs::class.java.classLoader
            val __surveyId: Long
            val __schoolId: Long
            val __kidId: Long
            val __surveyTitle: String?
            if (bundle.containsKey("surveyTitle")) {
                // A key that is present but holds null throws instead of falling back to the empty
                // title.
                __surveyTitle = bundle.getString("surveyTitle")
                    ?: throw IllegalArgumentException("Argument \"surveyTitle\" is marked as non-null but was passed a null value.")
            } else {
                __surveyTitle = ""
            }
            // getLong returns 0 for a missing key, so containsKey is what tells a missing id apart
            // from an id of 0.
            if (bundle.containsKey("surveyId")) {
                __surveyId = bundle.getLong("surveyId")
            } else {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("schoolId")) {
                __schoolId = bundle.getLong("schoolId")
            } else {
                throw IllegalArgumentException("Required argument \"schoolId\" is missing and does not have an android:defaultValue")
            }
            if (bundle.containsKey("kidId")) {
                __kidId = bundle.getLong("kidId")
            } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue")
            }
            // The title is read first, but a missing id still throws before anything is built.
            return SurveyInputFragmentArgs(__surveyId, __schoolId, __kidId, __surveyTitle)
        }
    }
}
