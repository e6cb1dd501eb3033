/*
 * Applies a postcode lookup result to the home-address state of KidMemoryParentInfoViewModel. A
 * success writes the found address into the Address input via updateAddressInput, while either
 * failure replaces the postal-code error on addressState with the invalid-postcode message.
 * Loading is reset afterwards in every case, ending the spinner that searchPostCode started.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.util.AddressSearchResult
import com.sytaria.hiyoko.shared.util.AddressSearchSuccess

class AddressSearchResultHandler(
    private val viewModel: KidMemoryParentInfoViewModel
) : (AddressSearchResult) -> Unit {
    override fun invoke(searchResult: AddressSearchResult) {
        when (searchResult) {
            is AddressSearchSuccess -> {
                viewModel.updateAddressInput(
                    ParentInfoInputType.AddressType.Address,
                    searchResult.address
                )
            }

            is AddressSearchResult.Failure.InvalidPostCode,
            is AddressSearchResult.Failure.Unknown -> {
                val address = viewModel.addressState.value ?: Address()
                val errors = address.errors.toMutableList()
                // Drop any earlier postal-code error first so a repeated failed search does not
                // add a second message.
                errors.removeIf {
                    it.first == ParentInfoInputType.AddressType.PostalCode
                }
                errors.add(
                    ParentInfoInputType.AddressType.PostalCode.INSTANCE to
                        R.string.error_post_code_invalid
                )
                viewModel.addressState.value = address.copy(errors = errors)
            }
        }
        viewModel.isLoading.value = false
    }
}
