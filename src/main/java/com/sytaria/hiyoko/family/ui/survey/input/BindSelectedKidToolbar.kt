/*
 * Shows a kid in the fragment's included toolbar: the name as title, the school name or an
 * unregistered-error string as subtitle, and the kid icon loaded by Coil and cropped to a circle.
 */
package com.sytaria.hiyoko.family.ui.survey.input

import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class BindSelectedKidToolbar(
    private val fragment: SurveyInputFragment,
) {
    fun bind(kid: KidWithKidIconAndSchool?) {
        // Throws IllegalStateException when the binding is null, so call only while the fragment's
        // view exists.
        val binding = checkNotNull(fragment.binding)
        binding.includedToolbarSelectedKid.apply {
            toolbarTitle.text = kid?.name
            toolbarSubtitle.text =
                kid?.school?.name ?: fragment.getString(R.string.error_unregistered)
            toolbarIcon.load(kid?.kidIcon?.downloadUrl) {
                placeholder(R.drawable.ic_kid_placeholder)
                error(R.drawable.ic_kid_placeholder)
                fallback(R.drawable.ic_kid_placeholder)
                transformations(CircleCropTransformation())
            }
        }
    }
}
