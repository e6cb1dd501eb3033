package com.sytaria.hiyoko.family.ui.common.kidselection.fragment

import android.view.View

/**
 * Shows or hides the progress bar, and once loading is over it switches between the kid-list views
 * and the empty-state message.
 */
internal class ProgressBarVisibilityUpdater(
    private val fragment: KidSelectionFragment
) {
    fun update(isLoading: Boolean) {
        // The binding must be non-null, so this is only called while the fragment's view exists.
        val binding = fragment.binding!!
        binding.progressBar.visibility = if (isLoading) View.VISIBLE else View.GONE
        
        // While loading, the empty-state views keep whatever visibility they had before; for
        // example, an empty list after loading shows tvNoSettingItem and hides the description and
        // btnNext.
        if (!isLoading) {
            val kidItems = fragment.getKidSelectionViewModel().kidSelectionItems.value
            val hasItems = kidItems.isNotEmpty()
            binding.tvNoSettingItem.visibility = if (hasItems) View.GONE else View.VISIBLE
            binding.tvDescSelectKid.visibility = if (hasItems) View.VISIBLE else View.GONE
            binding.btnNext.visibility = if (hasItems) View.VISIBLE else View.GONE
        }
    }
}
