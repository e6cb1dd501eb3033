/*
 * Fills the selected-kid toolbar with a kid's name, school and round icon, and falls back to
 * placeholder text and image when the kid or its parts are null.
 */
package com.sytaria.hiyoko.family.ui.survey.answerconfirmation

import coil.load
import coil.transform.CircleCropTransformation
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

class KidToolbarBinder(private val surveyFragment: SurveyAnswerConfirmationFragment) {
    suspend operator fun invoke(kid: KidWithKidIconAndSchool?) {
        // Requires the fragment's view binding to be set, because a null binding throws here.
        surveyFragment.binding!!.apply {
            includedToolbarSelectedKid.apply {
                toolbarTitle.text = kid?.name
                // A null kid, or a kid with no school, shows the unregistered error string instead
                // of a blank subtitle.
                toolbarSubtitle.text = kid?.school?.name ?: surveyFragment.getString(R.string.error_unregistered)
                // Coil shows the placeholder while loading and also for a null URL or a failed
                // load, and crops the image to a circle.
                toolbarIcon.load(kid?.kidIcon?.downloadUrl) {
                    placeholder(R.drawable.ic_kid_placeholder)
                    error(R.drawable.ic_kid_placeholder)
                    transformations(CircleCropTransformation())
                }
            }
        }
    }
}
