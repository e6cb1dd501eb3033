/*
 * Describes navigation to the sleep dialog, carrying one Sleep value that the arguments getter
 * puts into a fresh Bundle under the key sleep on each read.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import java.io.Serializable

data class ActionToSleepDialog(
    val sleep: Sleep,
) : NavDirections {

    override val actionId: Int = R.id.action_presenceCombookFragment_to_sleepDialogFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // Sleep is stored as Parcelable when its class implements that interface, else as
            // Serializable; the test is on the class, so a type with neither makes every read of
            // arguments throw.
            if (Parcelable::class.java.isAssignableFrom(Sleep::class.java)) {
                result.putParcelable("sleep", this.sleep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Sleep::class.java)) {
                result.putSerializable("sleep", this.sleep as Serializable)
            } else {
                throw UnsupportedOperationException(
                    Sleep::class.java.name +
                        " must implement Parcelable or Serializable or must be an Enum.",
                )
            }
            return result
        }

    override fun toString(): String {
        return "ActionPresenceCombookFragmentToSleepDialogFragment(sleep=${this.sleep})"
    }
}
