/*
 * Fills the selected kid toolbar with a circle-cropped icon loaded by Coil, the kid name as the
 * title and the school name as the subtitle.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.datarequestlist

import com.sytaria.hiyoko.family.ui.menu.kid.submission.name
import coil.imageLoader
import coil.request.ImageRequest
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidToolbarRenderer(
    private val fragment: KidDataRequestListFragment
) {
    suspend fun invoke(kid: KidWithKidIconAndSchool?) {
        val toolbarBinding = fragment.binding.includedToolbarSelectedKid

        // With a null kid or icon the request data is null, and the placeholder drawable is set as
        // both placeholder and error image.
        toolbarBinding.toolbarIcon
            .let { toolbarIcon ->
                val imageLoader = toolbarIcon.context.imageLoader
                val requestBuilder = ImageRequest.Builder(toolbarIcon.context)
                    .data(kid?.kidIcon?.downloadUrl)
                    .target(toolbarIcon)
                    .placeholder(R.drawable.ic_kid_placeholder)
                    .error(R.drawable.ic_kid_placeholder)
                // The icon is cropped to a circle
                requestBuilder.transformations(
                    coil.transform.CircleCropTransformation()
                )
                // enqueue starts the load and returns at once, so this method does not wait for
                // the image.
                imageLoader.enqueue(requestBuilder.build())
            }

        // A null kid clears both texts, because the safe calls produce null.
        toolbarBinding
            .toolbarTitle
            .text = kid?.name

        toolbarBinding
            .toolbarSubtitle
            .text = kid?.school?.name
    }
}
