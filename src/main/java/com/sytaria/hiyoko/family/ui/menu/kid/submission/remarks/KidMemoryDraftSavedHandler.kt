/*
 * Finishes the remarks screen after a draft save. It stores the returned update id, passes a
 * success message back as a fragment result, then pops the back stack so the previous destination
 * can read that message.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.remarks

import com.sytaria.hiyoko.family.ui.menu.kid.submission.value
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

class KidMemoryDraftSavedHandler(
    private val fragment: KidMemoryRemarksFragment
) {
    suspend operator fun invoke(data: KidMemoryDataUpdate) {
        // A missing update id is stored as -1, so an update id is always set.
        fragment.kidMemoryDataUpdateIdViewModel.value.setUpdateId(data.updateId ?: -1L)
        // binding!! throws if the view binding is already null, so this must run while the
        // fragment's view exists.
        val successMsg = fragment.binding!!.root.context.getString(R.string.message_success_in_draft)
        fragment.setFragmentResult(
            "REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE",
            bundleOf("KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT" to successMsg)
        )
        fragment.findNavController().popBackStack()
    }
}
