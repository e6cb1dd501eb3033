/*
 * Shows the progress bar when isLoading is true and hides it otherwise.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.core.view.isVisible

/**
 * プログレスバーの表示/非表示をバインディングに反映する。
 *
 * @param isLoading ローディング状態
 */
internal class ShowProgressBarVisibility(
    private val infoFragment: KidMemoryParentInfoFragment
) {
    suspend operator fun invoke(isLoading: Boolean) {
        // Throws NullPointerException if binding is null.
        infoFragment.binding!!.progressBar.isVisible = isLoading
    }
}
