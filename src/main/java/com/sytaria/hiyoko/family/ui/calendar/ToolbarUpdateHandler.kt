/*
 * Fills the toolbar's title, subtitle and circular icon from the current family and kid pair, and
 * logs a selection event when a scroll is pending. Without a kid, the toolbar shows the family
 * name and family icon and hides the subtitle. With a kid, it shows the kid's name, the school
 * name and the kid's icon. The fragment's pending-scroll flag is cleared on every call, so only
 * the first update after the flag is set gets logged.
 */
package com.sytaria.hiyoko.family.ui.calendar

import androidx.annotation.DrawableRes
import androidx.core.view.isVisible
import coil.Coil
import coil.request.ImageRequest
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal class ToolbarUpdateHandler(private val fragment: CalendarFragment) {
    suspend operator fun invoke(currentFamily: Pair<Family?, KidWithKidIconAndSchool?>) {
        val (family, kid) = currentFamily
        val title: String?
        val subtitle: String?
        val imageUrl: Any?
        @DrawableRes val placeholder: Int
        val subtitleVisibility: Boolean
        if (kid == null) {
            val familyName = family?.name
            // A null or empty family name shows the unregistered text instead.
            title = if (familyName.isNullOrEmpty()) {
                fragment.getString(R.string.error_unregistered)
            } else {
                fragment.getString(R.string.family_name, familyName)
            }
            subtitle = null
            imageUrl = R.drawable.ic_family_placeholder
            placeholder = R.drawable.ic_family_placeholder
            if (fragment.isScrollPending) {
                fragment.screenTracker.value.logEvent("select_family", emptyMap())
            }
            subtitleVisibility = false
        } else {
            title = kid.name ?: fragment.getString(R.string.error_unregistered)
            subtitle = kid.school?.name ?: fragment.getString(R.string.error_unregistered)
            // A kid with no icon URL gives null data, which Coil shows as the fallback
            // placeholder.
            imageUrl = kid.kidIcon?.downloadUrl
            placeholder = R.drawable.ic_kid_placeholder
            if (fragment.isScrollPending) {
                fragment.screenTracker.value.logEvent("select_kid", emptyMap())
            }
            subtitleVisibility = true
        }
        fragment.isScrollPending = false
        with(fragment.binding.toolbar) {
            toolbarTitle.text = title
            toolbarSubtitle.text = subtitle
            toolbarSubtitle.isVisible = subtitleVisibility
            // Placeholder, error and fallback all use the same drawable, so loading, failed and
            // missing images look the same.
            val imageLoader = Coil.imageLoader(toolbarIcon.context)
            val request = ImageRequest.Builder(toolbarIcon.context)
                .data(imageUrl)
                .target(toolbarIcon)
                .placeholder(placeholder)
                .error(placeholder)
                .fallback(placeholder)
                .transformations(CircleCropTransformation())
                .build()
            imageLoader.enqueue(request)
        }
    }
}
