package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import com.sytaria.hiyoko.family.ui.communicationbook.home.absence.DispatchingLambda

internal suspend fun getAddressCoroutine(viewModel: KidMemoryPickupperInfoViewModel) {
    // Loading is switched on here; the callback given to the lookup has to switch it off again.
    viewModel._isLoading.value = true
    val postalCode = viewModel.postalCode.value
    viewModel.addressLookup.lookup(postalCode, DispatchingLambda(19, viewModel))
}
