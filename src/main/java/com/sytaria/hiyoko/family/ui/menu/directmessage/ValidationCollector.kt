package com.sytaria.hiyoko.family.ui.menu.directmessage

import android.view.View
import kotlinx.coroutines.flow.collectLatest

/**
 * Collects `pagedMessages` and toggles the next‐day button visibility (VISIBLE if true, INVISIBLE otherwise).
 */
suspend fun DirectMessageFragment.collectValidation() {
    // INVISIBLE rather than GONE keeps the button's space, so the date row does not shift.
    viewModel.pagedMessages.collectLatest { canGoNext ->
        binding.includedDate.ibNextDay.visibility = if (canGoNext) View.VISIBLE else View.INVISIBLE
    }
}
