/*
 * Keeps the toolbar and the list in step with the selected kid. For each value, it sets the title,
 * the school subtitle and a circle-cropped icon. It then shows either the list or an unavailable
 * message.
 */
package com.sytaria.hiyoko.family.ui.documentation.list

import android.view.View
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.collectLatest

suspend fun DocumentationListFragment.observeModelState() {
    val model = viewModel
    model.selectedItemState.collectLatest { item ->
        val includedToolbarBinding = binding!!.includedToolbarSelectedKid
        // A null item or name sets the title to null, which leaves it empty.
        includedToolbarBinding.toolbarTitle.text = item?.name
        includedToolbarBinding.toolbarSubtitle.text = item?.school?.name
            ?: getString(R.string.error_unregistered)
        val toolbarIcon = includedToolbarBinding.toolbarIcon
        val imageLoader = Coil.imageLoader(toolbarIcon.context)
        // Placeholder, error and fallback are the same drawable, so a null URL or a failed
        // download still shows an icon.
        val request = ImageRequest.Builder(toolbarIcon.context)
            .data(item?.kidIcon?.downloadUrl)
            .target(toolbarIcon)
            .placeholder(R.drawable.ic_kid_placeholder)
            .error(R.drawable.ic_kid_placeholder)
            .fallback(R.drawable.ic_kid_placeholder)
            .transformations(CircleCropTransformation())
            .build()
        // enqueue returns at once, and the image loads in the background.
        imageLoader.enqueue(request)

        // The list is only available for a kid registered at a school
        val school = item?.school
        // A school id of -1 is handled like a null school; for example, a kid with school id -1
        // gets the unavailable message.
        if (school != null && school.id != -1L) {
            binding!!.rvDocumentationList.visibility = View.VISIBLE
            binding!!.tvError.visibility = View.GONE
        } else {
            binding!!.rvDocumentationList.visibility = View.GONE
            binding!!.tvError.visibility = View.VISIBLE
            binding!!.tvError.text = getString(R.string.error_feature_unavailable)
            // Only this branch hides the progress bar; the visible branch leaves it as it is.
            binding!!.progressBar.visibility = View.GONE
        }
    }
}
