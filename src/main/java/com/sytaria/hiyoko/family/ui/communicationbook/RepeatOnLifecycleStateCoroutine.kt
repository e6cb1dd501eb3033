/*
 * Turns shared view model events into dialogs while the fragment's view is at least in the given
 * lifecycle state. Collection runs in a child coroutine that repeatOnLifecycle cancels when the
 * state is left and relaunches when it returns, so this collector shows no event emitted in
 * between. Each event builds a new dialog and shows it on the fragment's parent fragment manager
 * under a fixed tag.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.launch

class RepeatOnLifecycleStateCoroutine(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val commBookFragment: CommBookFragment
) {
    suspend operator fun invoke() {
        fragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            launch {
                commBookFragment.sharedViewModel.eventFlow
                    .collect {
                        // Event types other than the two listed here pass through without effect.
                        when (it) {
                            is CommBookSharedEvent.ShowAddKidDialog -> {
                                val dialog = LoadKidInfoDialogFragment.getInstance()
                                dialog.show(
                                    commBookFragment.parentFragmentManager,
                                    TAG_LOAD_KID_INFO_DIALOG
                                )
                            }

                            is CommBookSharedEvent.ShowMessageDialog -> {
                                val content = it.dialogContent
                                val titleId = content.titleId
                                val messageId = content.messageId
                                // The dialog takes the title and message resource ids together
                                // with the result key carried in the event content.
                                val dialog = ConfirmMessageDialogFragment.getInstance(
                                    titleId,
                                    messageId,
                                    true,
                                    content.dialogResultKey
                                )
                                dialog.show(
                                    commBookFragment.parentFragmentManager,
                                    TAG_CONFIRM_MESSAGE_DIALOG
                                )
                            }
                        }
                    }
            }
        }
    }
}
