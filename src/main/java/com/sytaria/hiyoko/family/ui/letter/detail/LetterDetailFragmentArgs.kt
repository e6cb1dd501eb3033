package com.sytaria.hiyoko.family.ui.letter.detail

import android.os.Bundle
import androidx.navigation.NavArgs

/** The letter to show, with the school and kid it was sent to. */
data class LetterDetailFragmentArgs(val letterId: Long, val schoolId: Long, val kidId: Long) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle) =
            LetterDetailFragmentArgs(bundle.getLong("letterId"), bundle.getLong("schoolId"), bundle.getLong("kidId"))
    }
}
