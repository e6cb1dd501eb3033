package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoItem
import kotlinx.coroutines.launch
import okhttp3.RequestBody

class PresenceAdapterUpdater2(
    private val fragment: PresenceCombookFragment,
) {
    /**
     * The triple's second element (the photo setting) gates the photo section and the third holds
     * items still waiting to upload.
     */
    fun update(triple: Triple<List<Any>, Boolean?, List<Pair<String, RequestBody>>>) {
        val (items, isPhotoEnabled, pendingItems) = triple
        val viewModel = fragment.presenceCombookViewModel

        // Uploads run only when something is pending, on the view model's scope so they are not
        // tied to this collector.
        if (pendingItems.isNotEmpty()) {
            viewModel.viewModelScope.launch(viewModel.dispatcher) {
                PresenceCombookUploadTask(viewModel, pendingItems).run(this)
            }
        }

        // Submitting null clears the photo adapter, which hides the section while photos are
        // disabled.
        fragment.photoAdapter.submitList(
            if (isPhotoEnabled == true) {
                listOf(CombookPhotoItem(items.filterIsInstance<SelectedPhoto>()))
            } else {
                null
            },
        )
        fragment.commentAdapter.submitList(
            PresenceCombookRvItemMapper.createCommentItems(
                viewModel.presenceCombookAndSettings.value,
                fragment.binding.root.context,
                items.size,
            ),
        )
    }
}
