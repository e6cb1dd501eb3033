/*
 * Forwards a fragment result unchanged to the host fragment's parent manager under the same key,
 * with the id picking the one key each instance forwards.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import androidx.fragment.app.FragmentResultListener
import androidx.fragment.app.setFragmentResult

class PresenceCombookNavHostResultListener(
    private val fragment: PresenceCombookNavHostFragment,
    private val id: Int,
) : FragmentResultListener {
    override fun onFragmentResult(requestKey: String, result: Bundle) {
        // Ids 0 and 1 each pick a key, and any other id falls to the photo key; a result whose key
        // does not match is dropped.
        when (id) {
            0 -> {
                if (requestKey == "REQUEST_KEY_SWITCH_ATTENDANCE") {
                    fragment.setFragmentResult("REQUEST_KEY_SWITCH_ATTENDANCE", result)
                }
            }

            1 -> {
                if (requestKey == "REQUEST_KEY_REFRESH_COMBOOK") {
                    fragment.setFragmentResult("REQUEST_KEY_REFRESH_COMBOOK", result)
                }
            }

            else -> {
                if (requestKey == "REQUEST_KEY_SHOW_SELECTED_PHOTO") {
                    fragment.setFragmentResult("REQUEST_KEY_SHOW_SELECTED_PHOTO", result)
                }
            }
        }
    }
}
