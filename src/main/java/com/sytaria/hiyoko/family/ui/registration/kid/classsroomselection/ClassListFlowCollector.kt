/*
 * Suspends draining the view model's message channel of errors, showing the matching-error dialog
 * when the kid-not-found check passes and otherwise passing them to handleError.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

import com.sytaria.hiyoko.family.util.KidsMatchingErrorDialogHelper
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun KidClassSelectionFragment.collectClassListFlow() {
    viewModel.messageChannel.receiveAsFlow().collectLatest { error ->
        if (NetworkErrors.containsKidNotFound(error)) {
            KidsMatchingErrorDialogHelper.showMatchingErrorDialog(requireContext())
        } else {
            // binding must still be non-null while collecting, or this throws.
            handleError(context, binding!!.container, error)
        }
    }
}
