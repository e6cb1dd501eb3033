package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.os.Bundle
import androidx.navigation.NavArgs

/** Navigation arguments of the direct message screen; -1 and null mean "the stored selection" and "now". */
data class DirectMessageFragmentArgs(
    val date: String? = null,
    val familyId: Long = -1L,
    val schoolId: Long = -1L,
    val kidId: Long = -1L,
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) = DirectMessageFragmentArgs(
            // A deep link without a date brings an empty text.
            bundle.getString("date")?.ifEmpty { null },
            bundle.getLong("familyId", -1L),
            bundle.getLong("schoolId", -1L),
            bundle.getLong("kidId", -1L),
        )
    }
}
