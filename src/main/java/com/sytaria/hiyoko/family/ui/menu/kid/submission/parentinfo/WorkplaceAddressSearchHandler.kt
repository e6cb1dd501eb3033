/*
 * Applies a postcode lookup result to the workplace state of the view model. A success writes the
 * found address into the workplace Address input via updateWorkplaceInput, while either failure
 * replaces the postal-code error on workplaceState with the invalid-postcode message. Unlike
 * AddressSearchResultHandler, it leaves isLoading alone, so searchWorkplacePostCode resets it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.shared.util.AddressSearchResult
import com.sytaria.hiyoko.shared.util.AddressSearchSuccess

class WorkplaceAddressSearchHandler(
    private val viewModel: KidMemoryParentInfoViewModel
) : (AddressSearchResult) -> Unit {
    override fun invoke(searchResult: AddressSearchResult) {
        when (searchResult) {
            is AddressSearchSuccess ->
                viewModel.updateWorkplaceInput(
                    ParentInfoInputType.WorkplaceType.Address,
                    searchResult.address
                )

            is AddressSearchResult.Failure.InvalidPostCode,
            is AddressSearchResult.Failure.Unknown -> {
                val workplace = viewModel.workplaceState.value ?: Workplace()
                val errors = workplace.errors.toMutableList()
                // Drop any earlier postal-code error first so a repeated failed search does not
                // add a second message.
                errors.removeIf {
                    it.first == ParentInfoInputType.WorkplaceType.PostalCode
                }
                errors.add(
                    ParentInfoInputType.WorkplaceType.PostalCode.INSTANCE to
                        R.string.error_post_code_invalid
                )
                viewModel.workplaceState.value = workplace.copy(errors = errors)
            }
        }
    }
}
