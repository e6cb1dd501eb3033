/*
 * Holds one Kid with an icon list whose element type is unchecked.
 */
package com.sytaria.hiyoko.shared.domain.kid

data class KidWithKidIcons(
    val kid: Kid,
    val kidIcons: List<*>
)
