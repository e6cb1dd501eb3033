/*
 * Refreshes the photo adapter of the given fragment from a nullable photo list each time update is
 * called.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.family.ui.communicationbook.home.CombookPhotoItem
import com.sytaria.hiyoko.family.ui.vo.combook.CombookPhoto

class PhotoAdapterUpdate(
    private val count: List<CombookPhoto>?,
    private val initial: SubmittedPresenceCombookFragment,
) {
    fun update() {
        initial.photoAdapter.submitList(
            if (!count.isNullOrEmpty()) {
                // All photos share one item, so three photos give a one-element list holding three
                // Fetched entries; a null or empty list submits null instead.
                listOf(CombookPhotoItem(count.map { SelectedPhoto.Fetched(it) }))
            } else {
                null
            }
        )
    }
}
