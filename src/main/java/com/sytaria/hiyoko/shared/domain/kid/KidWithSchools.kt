/*
 * Holds one Kid with a school list whose element type is unchecked.
 */
package com.sytaria.hiyoko.shared.domain.kid

data class KidWithSchools(
    val kid: Kid,
    val schools: List<*>
)
