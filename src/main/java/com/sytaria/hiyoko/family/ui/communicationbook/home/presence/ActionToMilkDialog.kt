/*
 * Describes navigation to the milk dialog, carrying one Milk value that the arguments getter puts
 * into a fresh Bundle under the key milk on each read.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.combook.Milk
import java.io.Serializable

data class ActionToMilkDialog(
    val milk: Milk,
) : NavDirections {

    override val actionId: Int = R.id.action_presenceCombookFragment_to_milkDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Milk is stored as Parcelable when its class implements that interface, else as
            // Serializable; the test is on the class, so a type with neither makes every read of
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Milk::class.java)) {
                result.putParcelable("milk", this.milk as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Milk::class.java)) {
                result.putSerializable("milk", this.milk as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Milk::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun toString(): String {
        return "ActionPresenceCombookFragmentToMilkDialogFragment(milk=${this.milk})"
    }
}
