/*
 * Turns an Address state into two form rows, a postal-code field with a search action and an
 * address field, and replaces addressAdapter's list with them.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.menu.kid.submission.adapter.EditTextOutlinedItem

internal suspend fun KidMemoryParentInfoFragment.applyAddressToItems(address: Address) {
    // Throws if binding is null, so call this only while the view exists.
    val context = binding!!.root.context
    val postalTitle = context.getString(R.string.title_required_post_code)
    val searchTitle = context.getString(R.string.action_search_address)
    // Only the first error tagged PostalCode is shown; with none, the hint stays null.
    val postalHint = address.errors
        .firstOrNull { it.first == ParentInfoInputType.AddressType.PostalCode }
        ?.let { context.getString(it.second) }
    val postalEdit = EditTextOutlinedItem(postalTitle, address.postalCode, true, searchTitle, postalHint, 7, 2, 6)
    val addressTitle = context.getString(R.string.title_required_address)
    val addressHint = address.errors
        .firstOrNull { it.first == ParentInfoInputType.AddressType.Address }
        ?.let { context.getString(it.second) }
    val addressEdit = EditTextOutlinedItem(addressTitle, address.address, errorMsg = addressHint, counterMaxLength = 100)
    addressAdapter.submitList(listOf(postalEdit, addressEdit))
}
