/*
 * Describes the navigation from the presence settings screen to the sleep dialog. It carries a
 * single Sleep, packed into a Bundle under the key "sleep".
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import java.io.Serializable

public data class SleepDialogAction(
    public val sleep: Sleep
) : NavDirections {
    public override val actionId: Int =
        R.id.action_presenceCombookSettingsFragment_to_sleepDialogFragment

    /**
     * Each read builds a new Bundle.
     */
    public override val arguments: Bundle
        get() {
            val result = Bundle()
            // Sleep's class is checked at runtime. Parcelable takes precedence over Serializable
            // when the type implements both.
            if (Parcelable::class.java.isAssignableFrom(Sleep::class.java)) {
                result.putParcelable("sleep", this.sleep as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(Sleep::class.java)) {
                result.putSerializable("sleep", this.sleep as Serializable)
            } else {
                // Thrown if Sleep implements neither interface, so reading arguments fails.
                throw UnsupportedOperationException("${Sleep::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
            }

            return result
        }

    /**
     * Replaces the data class's generated toString with this fixed label and the sleep value.
     */
    override fun toString(): String =
        "ActionPresenceCombookSettingsFragmentToSleepDialogFragment(sleep=" + sleep + ")"
}
