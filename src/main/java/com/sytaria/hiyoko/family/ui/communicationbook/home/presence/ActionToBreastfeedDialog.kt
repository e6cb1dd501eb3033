/*
 * Navigation directions that carry one Breastfeed to the breastfeed dialog. actionId names the
 * navigation action, and arguments builds a new Bundle on each read, storing the value under the
 * key "breastfeed". Parcelable is checked before Serializable, so a type that implements both is
 * stored as Parcelable. A type that implements neither makes every read of arguments throw
 * UnsupportedOperationException.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.combook.Breastfeed
import java.io.Serializable

data class ActionToBreastfeedDialog(
    val breastfeed: Breastfeed,
) : NavDirections {

    override val actionId: Int = R.id.action_presenceCombookFragment_to_breastfeedDialogFragment

    override val arguments: Bundle
        @Suppress("CAST_NEVER_SUCCEEDS")
        get() {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(Breastfeed::class.java)) {
                result.putParcelable("breastfeed", this.breastfeed as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Breastfeed::class.java)) {
                result.putSerializable("breastfeed", this.breastfeed as Serializable)
            } else {
                throw UnsupportedOperationException(Breastfeed::class.java.name + " must implement Parcelable or Serializable or must be an Enum.")
            }
            return result
        }

    override fun toString(): String =
        "ActionPresenceCombookFragmentToBreastfeedDialogFragment(breastfeed=$breastfeed)"
}
