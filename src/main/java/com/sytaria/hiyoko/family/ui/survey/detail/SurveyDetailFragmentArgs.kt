/*
 * Holds the five navigation arguments of the survey detail screen and rebuilds them from a Bundle.
 * fromBundle requires the four Long ids and throws IllegalArgumentException naming any key that is
 * missing. eventType is optional and becomes an empty string when absent, but an explicit null
 * value throws.
 */
package com.sytaria.hiyoko.family.ui.survey.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class SurveyDetailFragmentArgs(
    val surveyId: Long,
    val familyId: Long,
    val kidId: Long,
    val schoolId: Long,
    val eventType: String
) : NavArgs {

    companion object {
        // get argument from bundle instance passed by navigation component
        @JvmStatic
        fun fromBundle(bundle: Bundle): SurveyDetailFragmentArgs {
            // Sets the class loader before any read, so the bundle unparcels its contents with
            // this app's classes.
            bundle.classLoader = SurveyDetailFragmentArgs::class.java.classLoader
            // containsKey is checked first because getLong returns 0 for a missing key, which
            // could not be told apart from a real id of 0.
            val surveyId = if (bundle.containsKey("surveyId")) {
                bundle.getLong("surveyId") } else {
                throw IllegalArgumentException("Required argument \"surveyId\" is missing and does not have an android:defaultValue") }
            val familyId = if (bundle.containsKey("familyId")) {
                bundle.getLong("familyId") } else {
                throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue") }
            val kidId = if (bundle.containsKey("kidId")) {
                bundle.getLong("kidId") } else {
                throw IllegalArgumentException("Required argument \"kidId\" is missing and does not have an android:defaultValue") }
            val schoolId = if (bundle.containsKey("schoolId")) {
                bundle.getLong("schoolId") } else {
                throw IllegalArgumentException("Required argument \"schoolId\" is missing and does not have an android:defaultValue") }
            // A present key holding null throws, while an absent key yields an empty string.
            val eventType = if (bundle.containsKey("eventType")) {
                bundle.getString("eventType") ?: throw IllegalArgumentException("Argument \"eventType\" is marked as non-null but was passed a null value.")
            } else {
                ""
            }
            return SurveyDetailFragmentArgs(surveyId, familyId, kidId, schoolId, eventType)
        }

    }
}
