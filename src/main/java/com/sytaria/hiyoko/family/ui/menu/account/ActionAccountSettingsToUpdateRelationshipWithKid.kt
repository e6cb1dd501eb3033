/*
 * Navigation directions from account settings to the screen that updates the relationship with
 * kids, packing the chosen Relationship into the argument bundle under "relationshipWithKids".
 */
package com.sytaria.hiyoko.family.ui.menu.account

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.Relationship
import java.io.Serializable

data class ActionAccountSettingsToUpdateRelationshipWithKid(val relationshipWithKids : Relationship) : NavDirections {
    override val actionId: Int = R.id.action_accountSettingsFragment_to_updateUserRelationshipWithKidFragment

    override val arguments: Bundle
        get() {
            val result = Bundle()
            // The check is on the class, not the value, so every instance takes the same branch;
            // if Relationship implemented both interfaces, the Parcelable branch would win.
            if (Parcelable::class.java.isAssignableFrom(Relationship::class.java)) {
                result.putParcelable("relationshipWithKids", this.relationshipWithKids as Parcelable)
            } else {
                // A Relationship that is neither Parcelable nor Serializable still constructs
                // fine, and the exception is thrown only when arguments is read.
                if (!Serializable::class.java.isAssignableFrom(Relationship::class.java)) {
                    throw UnsupportedOperationException("${Relationship::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
                result.putSerializable("relationshipWithKids", this.relationshipWithKids as Serializable)
            }

            return result
        }

    override fun toString(): String =
        "ActionAccountSettingsFragmentToUpdateUserRelationshipWithKidFragment(relationshipWithKids=$relationshipWithKids)"
}
