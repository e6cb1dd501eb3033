/*
 * Describes navigation from the presence combook fragment to the temperature dialog, passing the
 * given temperature under the "temperature" argument key.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.combook.Temperature
import java.io.Serializable

data class ToTemperatureDialogAction(val temperature: Temperature) : NavDirections {
    override val actionId: Int get() =
        R.id.action_presenceCombookFragment_to_temperatureDialogFragment
    /**
     * A new Bundle is built on each read; Parcelable is checked first, so a class implementing
     * both interfaces is stored as Parcelable.
     */
    override val arguments: Bundle get() {
        val bundle = Bundle()
        if (Parcelable::class.java.isAssignableFrom(
                Temperature::class.java
            )
        ) {
            bundle.putParcelable("temperature", temperature as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(
                Temperature::class.java
            )
        ) {
            bundle.putSerializable("temperature", temperature as Serializable)
        } else {
            // If Temperature implements neither interface, reading the arguments throws at that
            // point, not when the action is created.
            throw UnsupportedOperationException(
                Temperature::class.java.name + " must implement Parcelable or " +
                        "Serializable or must be an Enum."
            )
        }
        return bundle
    }

    override fun toString(): String =
        "ActionPresenceCombookFragmentToTemperatureDialogFragment(temperature=$temperature)"
}
