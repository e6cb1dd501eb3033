/*
 * Holds a letter id with its previous and next page keys, either possibly null.
 */
package com.sytaria.hiyoko.shared.domain.letter

data class LetterRemoteKey(
    val letterId: Long,
    val prevKey: Int?,
    val nextKey: Int?
)
