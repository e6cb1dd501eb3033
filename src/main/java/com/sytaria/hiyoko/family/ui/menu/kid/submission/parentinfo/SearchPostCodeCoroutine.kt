/*
 * Starts a home postcode lookup with loading on, and AddressSearchResultHandler clears loading
 * once the result arrives.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

suspend fun KidMemoryParentInfoViewModel.searchPostCode(addressCode: String) {
    isLoading.value = true
    addressSearch.search(
        addressCode,
        AddressSearchResultHandler(this)
    )
}
