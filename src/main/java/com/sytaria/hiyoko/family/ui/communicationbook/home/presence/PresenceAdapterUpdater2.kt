package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoItem
import kotlinx.coroutines.launch

class PresenceAdapterUpdater2(
    private val fragment: PresenceCombookFragment,
) {
    /**
     * The triple's second element gates the photo section and the third holds items still waiting
     * to upload.
     */
    fun update(triple: Triple<List<Any?>, Boolean, List<Any?>>) {
        val (items, isTemperatureEnabled, pendingItems) = triple
        val viewModel = fragment.presenceCombookViewModel()

        // Uploads run only when something is pending, on the view model's scope so they are not
        // tied to this collector.
        if (pendingItems.isNotEmpty()) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                PresenceCombookUploadTask(viewModel, pendingItems).run()
            }
        }

        // Submitting null clears the photo adapter, which hides the section while temperature is
        // disabled.
        fragment.photoAdapter.submitList(
            if (isTemperatureEnabled) {
                listOf<Any>(CombookPhotoItem(items))
            } else {
                null
            },
        )
        fragment.commentAdapter.submitList(
            PresenceCombookRvItemMapper.createCommentItems(
                viewModel.presenceAndSettings.value as PresenceCombookAndSettings,
                fragment.binding.root.context,
                items.size,
            ),
        )
    }
}
