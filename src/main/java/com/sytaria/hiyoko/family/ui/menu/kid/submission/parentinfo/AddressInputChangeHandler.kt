/*
 * Routes address edits by row position to the view model's updateAddressInput, which merges the
 * text into the address and validates it.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

internal class AddressInputChangeHandler(
    private val fragment: KidMemoryParentInfoFragment
) : Function2<String, Int, Unit> {

    override fun invoke(text: String, position: Int) {
        // Only the PostalCode and Address typeCode values are accepted, and any other position
        // throws IllegalStateException.
        when (position) {
            ParentInfoInputType.AddressType.PostalCode.typeCode -> ParentInfoInputType.AddressType.PostalCode
            ParentInfoInputType.AddressType.Address.typeCode -> ParentInfoInputType.AddressType.Address
            else -> throw IllegalStateException("Unexpected address item position $position")
        }.run {
            fragment.parentInfoViewModel.updateAddressInput(this, text)
        }
    }
}
