/*
 * Shows the progress bar when visible is true, else sets it GONE; throws if binding is null.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import android.view.View

suspend fun ProgressBarVisibilityCollector(
    visible: Boolean,
    kidInfoFragment: KidMemoryKidInfoFragment
) {
    kidInfoFragment.binding!!.progressBar.visibility =
        if (visible) View.VISIBLE else View.GONE
}
