/*
 * Describes navigation from the presence combook fragment to the toilet dialog, passing the given
 * toilet under the "toilet" argument key.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.combook.Toilet
import java.io.Serializable

data class ToToiletDialogAction(val toilet: Toilet) : NavDirections {
    override val actionId: Int get() =
        R.id.action_presenceCombookFragment_to_toiletDialogFragment
    /**
     * A new Bundle is built on each read; Parcelable is checked first, so a class implementing
     * both interfaces is stored as Parcelable.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(
                Toilet::class.java
            )
        ) {
            bundle.putParcelable("toilet", toilet as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                Toilet::class.java
            )
        ) {
            bundle.putSerializable("toilet", toilet as Serializable)
        } else {
            // If Toilet implements neither interface, reading the arguments throws at that point,
            // not when the action is created.
            throw UnsupportedOperationException(
                Toilet::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun toString(): String =
        "ActionPresenceCombookFragmentToToiletDialogFragment(toilet=$toilet)"
}
