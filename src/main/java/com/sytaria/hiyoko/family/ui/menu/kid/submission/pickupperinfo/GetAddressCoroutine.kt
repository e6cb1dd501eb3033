/*
 * Looks up an address for the view model's postal code. The loading flag is raised and the postal
 * code is passed to the address search. A DispatchingLambda then takes the result, clears a flag
 * and launches sendFoundAddress in the view model scope.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo

import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch

internal suspend fun getAddressCoroutine(viewModel: KidMemoryPickupperInfoViewModel) {
    // Raised before the search starts, so it is already on while the lookup runs.
    viewModel._isLoading.value = true
    val postalCode = viewModel.postalCode.value
    viewModel.addressLookup.lookup(postalCode, DispatchingLambda(19, viewModel))
}

private suspend fun com.sytaria.hiyoko.shared.util.AddressSearchImpl.lookup(postalCode: String, onResult: (com.sytaria.hiyoko.shared.util.AddressSearchResult) -> Unit) =
    search(postalCode, onResult)

/** Index 19 of the shared dispatcher (the one used here): loading ends and a found address is passed on. */
class DispatchingLambda(index: Int, private val viewModel: KidMemoryPickupperInfoViewModel) : (com.sytaria.hiyoko.shared.util.AddressSearchResult) -> Unit {
    override fun invoke(result: com.sytaria.hiyoko.shared.util.AddressSearchResult) {
        viewModel.isSubmitting.value = false
        // invoke is not a suspend function, so the suspending sendFoundAddress is launched in
        // viewModelScope rather than called here.
        viewModel.viewModelScope.launch { sendFoundAddress(viewModel, result) }
    }
}
