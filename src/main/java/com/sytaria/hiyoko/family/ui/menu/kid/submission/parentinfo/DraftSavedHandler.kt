package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate

/**
 * Runs once the draft is saved. It stores the update id (-1 when absent), hands a success
 * message to the previous screen, then pops back to it.
 */
internal class DraftSavedHandler(
    private val fragment: KidMemoryParentInfoFragment
) : suspend (KidMemoryDataUpdate) -> Unit {

    override suspend fun invoke(collectedItem: KidMemoryDataUpdate) {
        fragment.kidMemoryDataUpdateIdSharedViewModel.setUpdateId(
            collectedItem.updateId ?: -1
        )
        // The request and bundle keys must match what the receiving fragment listens for. The
        // result is set before popBackStack so it is ready when that screen resumes.
        fragment.setFragmentResult(
            "REQUEST_KEY_SUBMISSION_KID_DATA_MESSAGE",
            bundleOf(
                "KEY_MESSAGE_KID_SUBMISSION_DATA_DRAFT" to
                        fragment.binding.root.context.getString(R.string.message_success_in_draft)
            )
        )
        fragment.findNavController().popBackStack()
    }
}
