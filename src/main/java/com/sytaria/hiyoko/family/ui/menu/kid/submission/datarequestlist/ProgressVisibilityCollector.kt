/*
 * Shows or hides the list screen's progress bar for each Boolean it receives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import androidx.core.view.isVisible

class ProgressVisibilityCollector(
    private val fragment: KidDataRequestListFragment
) : (Boolean) -> Unit {
    override fun invoke(isVisible: Boolean) {
        fragment.binding.progressBar.isVisible = isVisible
    }
}
