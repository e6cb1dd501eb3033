/*
 * Workplace form values, all optional, with validation errors stored as field-type and
 * string-resource pairs.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

data class Workplace(
    val name: String? = null,
    val postalCode: String? = null,
    val address: String? = null,
    val phoneNumber: String? = null,
    val errors: List<Pair<ParentInfoInputType.WorkplaceType, Int>> = emptyList()
)
