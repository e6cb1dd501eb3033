/*
 * Shows the progress bar while loading, and otherwise hides it and frees its layout space.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import android.view.View

class ProgressBarVisibilityUpdater(
    private val fragment: KidMemoryRemarksFragment,
) {
    suspend operator fun invoke(isLoading: Boolean) {
        // A null binding throws here.
        with(fragment.binding!!) {
            progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        }
    }
}
