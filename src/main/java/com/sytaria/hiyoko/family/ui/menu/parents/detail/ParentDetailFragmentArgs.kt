/*
 * Holds the two required navigation arguments and rebuilds them from a Bundle, failing fast with
 * IllegalArgumentException when either key is missing. Equality, hashing and the string form are
 * defined field by field over familyId and userId.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import android.os.Bundle
import androidx.navigation.NavArgs

data class ParentDetailFragmentArgs(
    val familyId: Long,
    val userId: Long
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): ParentDetailFragmentArgs {
            bundle.setClassLoader(ParentDetailFragmentArgs::class.java.getClassLoader())
            val familyId: Long
            // containsKey is checked first because getLong returns 0 for an absent key, which
            // would otherwise hide a missing argument.
            if (bundle.containsKey("familyId")) {
                familyId = bundle.getLong("familyId")
            } else {
                throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
            }
            val userId: Long
            if (bundle.containsKey("userId")) {
                userId = bundle.getLong("userId")
            } else {
                throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
            }
            return ParentDetailFragmentArgs(familyId, userId)
        }
    }

    /**
     * Example: familyId 1 and userId 2 give 31 * 1 + 2 = 33, because Long.hashCode of a small
     * non-negative value equals the value.
     */
    override fun hashCode() = 31 * familyId.hashCode() + userId.hashCode()

    override fun toString() = "ParentDetailFragmentArgs(familyId=$familyId, userId=$userId)"

    override fun equals(other: Any?) = when {
        this === other -> true
        other !is ParentDetailFragmentArgs -> false
        familyId != other.familyId -> false
        userId != other.userId -> false
        else -> true
    }
}
