/*
 * Sends the kid items to the adapter and shows either the kid selection group or the empty
 * message.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.submissionkidselection

import androidx.core.view.isVisible
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool

internal fun SubmissionKidSelectionFragment.kidListRenderer(
    kidList: List<Triple<KidWithKidIconAndSchool, Boolean, Boolean>>,
) {
    // Each triple holds the kid, whether it has a request, and whether it is subscribed, in that
    // order.
    adapter.submitList(kidList.map { (kid, hasKidRequest, isKidSubscribed) ->
        SubmissionKidSelectionAdapter.Item(kid, hasKidRequest, isKidSubscribed)
    })
    // This throws if the binding is null, so it must run only while the view exists.
    binding!!.groupKidSelection.isVisible = kidList.isNotEmpty()
    binding!!.tvEmpty.isVisible = kidList.isEmpty()
}
