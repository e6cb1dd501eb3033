/*
 * Defines the navigation directions from the survey list to the survey detail screen. It carries a
 * survey id, a family id, a kid id, a school id and an event type. They are packed into a Bundle
 * keyed by the property names and sent with a fixed action id. Equality and hashing compare all
 * five values, so two instances with the same values count as equal.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import android.os.Bundle
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R

class ActionSurveyDetailArgs(
    val surveyId: Long,
    val familyId: Long,
    val kidId: Long,
    val schoolId: Long,
    val eventType: String
) : NavDirections {
    /**
     * A new Bundle is built on every read, so later changes to one returned Bundle never reach
     * this object.
     */
    override val arguments: Bundle
        get() = Bundle().apply {
            putLong("surveyId", surveyId)
            putLong("familyId", familyId)
            putLong("kidId", kidId)
            putLong("schoolId", schoolId)
            putString("eventType", eventType)
        }

    override val actionId: Int = R.id.action_surveyListFragment_to_surveyDetailFragment

    /**
     * Mixes the five fields in declaration order with the usual factor of 31, matching the fields
     * that equals compares.
     */
    override fun hashCode(): Int {
        var result = surveyId.hashCode()
        result = 31 * result + familyId.hashCode()
        result = 31 * result + kidId.hashCode()
        result = 31 * result + schoolId.hashCode()
        result = 31 * result + eventType.hashCode()
        return result
    }

    override fun toString(): String {
        return "ActionSurveyListFragmentToSurveyDetailFragment(surveyId=$surveyId, " +
                "familyId=$familyId, kidId=$kidId, schoolId=$schoolId, eventType=$eventType)"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ActionSurveyDetailArgs) return false
        if (surveyId != other.surveyId) return false
        if (familyId != other.familyId) return false
        if (kidId != other.kidId) return false
        if (schoolId != other.schoolId) return false
        if (eventType != other.eventType) return false
        return true
    }
}
