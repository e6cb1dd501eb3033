/*
 * Holds the two required navigation arguments of the detail screen, which fromBundle reads from a
 * Bundle. Equality covers both ids, so two instances with the same family and pickupper compare
 * equal and hash alike.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import android.os.Bundle
import androidx.navigation.NavArgs

@Suppress("unused")
class PickupperDetailFragmentArgs(
    val familyId: Long,
    val pickupperId: Long
) : NavArgs {

    @Suppress("unchecked_cast", "unused")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PickupperDetailFragmentArgs {
            // The class loader is set on the bundle before any value is read from it.
            bundle.classLoader = PickupperDetailFragmentArgs::class.java.classLoader
            val __familyId: Long
            // Both keys are required: a missing key throws IllegalArgumentException instead of
            // falling back to a default.
            if (bundle.containsKey("familyId")) {
                __familyId = bundle.getLong("familyId")
            } else {
                throw IllegalArgumentException("Required argument \"familyId\" is missing and does not have an android:defaultValue")
            }
            val __pickupperId: Long
            if (bundle.containsKey("pickupperId")) {
                __pickupperId = bundle.getLong("pickupperId")
            } else {
                throw IllegalArgumentException("Required argument \"pickupperId\" is missing and does not have an android:defaultValue")
            }
            return PickupperDetailFragmentArgs(__familyId, __pickupperId)
        }
    }

    @Suppress("unused")
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Compares runtime classes, so an instance of a subclass is never equal to this one.
        if (other == null || this::class != other::class) return false
        other as PickupperDetailFragmentArgs

        if (familyId != other.familyId) return false
        if (pickupperId != other.pickupperId) return false

        return true
    }

    @Suppress("unused")
    override fun hashCode(): Int {
        // Combines both ids with the usual 31 multiplier, so familyId 1 and pickupperId 2 give 31
        // * 1 + 2 = 33.
        var result = familyId.hashCode()
        result = 31 * result + pickupperId.hashCode()
        return result
    }

    @Suppress("unused")
    override fun toString(): String {
        return "PickupperDetailFragmentArgs(familyId=$familyId, pickupperId=$pickupperId)"
    }
}
