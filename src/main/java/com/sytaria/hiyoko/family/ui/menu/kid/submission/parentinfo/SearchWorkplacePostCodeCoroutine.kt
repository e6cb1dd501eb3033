/*
 * Starts a workplace postcode lookup and clears loading here after search returns, because
 * WorkplaceAddressSearchHandler never resets it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

suspend fun KidMemoryParentInfoViewModel.searchWorkplacePostCode(addressCode: String) {
    isLoading.value = true
    addressSearch.search(
        addressCode,
        WorkplaceAddressSearchHandler(this)
    )
    isLoading.value = false
}
