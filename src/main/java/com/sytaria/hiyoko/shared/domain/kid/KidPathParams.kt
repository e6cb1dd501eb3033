package com.sytaria.hiyoko.shared.domain.kid

/**
 * A kid's icon upload: path is the local image file.
 */
data class KidPathParams(
    val familyId: Long,
    val kidId: Long,
    val path: String,
)
