package com.sytaria.hiyoko.shared.domain

/**
 * code is the form sent and received in JSON.
 */
enum class PhotoType(val code: String) {
    ORIGINAL("original"),
    THUMBNAIL("thumbnail"),
    THUMBNAIL_LARGE("thumbnail_large");
}
