/*
 * Holds a nullable postal code and address with per-field Int error values.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

data class Address(
    val postalCode: String? = null,
    val address: String? = null,
    val errors: List<Pair<ParentInfoInputType.AddressType, Int>> = listOf()
)
