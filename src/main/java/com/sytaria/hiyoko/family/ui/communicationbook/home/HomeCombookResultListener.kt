/*
 * Handles a fragment result for the home screen, choosing what to do by the caseIndex fixed at
 * construction. Index 0 and any index outside 1 to 5 each show a snackbar for one specific request
 * key and ignore all other keys. Indexes 1 to 5 pass every result on to child fragments.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import android.os.Bundle
import com.sytaria.hiyoko.family.ui.base.UnitAction

internal class HomeCombookResultListener(
    private val caseIndex: Int,
    private val fragment: HomeCombookFragment,
) {
    operator fun invoke(requestKey: String, bundle: Bundle) {
        when (caseIndex) {
            // The message comes from the bundle, so an absent message yields an empty snackbar
            // text rather than a failure.
            0 -> {
                if (requestKey == "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA") {
                    fragment.showSnackBar(
                        fragment.binding.root,
                        bundle.getString("KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_RESET_DATA", ""),
                        UnitAction.NOOP_SECOND,
                        null,
                    )
                }
            }
            // The result is forwarded to the child fragment manager unchanged, keeping the same
            // key and bundle.
            1, 2, 3, 4, 5 -> {
                fragment.childFragmentManager.setFragmentResult(requestKey, bundle)
            }
            else -> {
                // This branch covers negative indexes and any index above 5.
                if (requestKey == "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA") {
                    fragment.showSnackBar(
                        fragment.binding.root,
                        bundle.getString("KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_SAVE_DATA", ""),
                        UnitAction.NOOP_SECOND,
                        null,
                    )
                }
            }
        }
    }
}
