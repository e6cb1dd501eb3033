/*
 * Keeps the comm book toolbar showing the shared view model's selected kid. For each non-null kid
 * it sets the name, the school name or an unregistered label, and a circle-cropped icon loaded
 * through Coil. collect suspends until its caller's coroutine is cancelled, since a StateFlow
 * never completes.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation

import com.sytaria.hiyoko.family.R

import kotlinx.coroutines.flow.collectLatest

class SelectedKidCollector(private val fragment: CommBookFragment) {
    suspend fun collect() {
        // collectLatest cancels the previous block when a new kid arrives. A null kid leaves the
        // toolbar as it was.
        fragment.sharedViewModel.selectedKid.collectLatest { selectedKid ->
            if (selectedKid != null) {
                val toolbarBinding = fragment.binding!!.includedKid

                toolbarBinding.toolbarTitle.text = selectedKid.name
                toolbarBinding.toolbarSubtitle.text =
                    selectedKid.school?.name ?: fragment.getString(R.string.error_unregistered)
                toolbarBinding.toolbarIcon.let {
                    // The placeholder covers loading, a failed load and a null download URL alike.
                    Coil.imageLoader(it.context).enqueue(
                        ImageRequest.Builder(it.context).data(selectedKid.kidIcon?.downloadUrl)
                            .target(it)
                            .placeholder(R.drawable.ic_kid_placeholder)
                            .error(R.drawable.ic_kid_placeholder)
                            .fallback(R.drawable.ic_kid_placeholder)
                            .transformations(CircleCropTransformation())
                            .build()
                    )
                }
            }
        }
    }
}
