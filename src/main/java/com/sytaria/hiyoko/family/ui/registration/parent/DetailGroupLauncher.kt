package com.sytaria.hiyoko.family.ui.registration.parent

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun CoroutineScope.detailGroupLauncher(confirmationFragment: RegistrationConfirmationFragment) {
    // The collector runs in the receiver scope and is cancelled along with it; registering is
    // possible once every field and relationship is filled in.
    launch {
        confirmationFragment.initialViewModel.combinedUiFlow.collect { confirmationFragment.binding.btnRegister.isEnabled = it }
    }
}
