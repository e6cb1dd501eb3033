package com.sytaria.hiyoko.shared.domain

/**
 * code is the form sent and received in JSON.
 */
enum class AttachmentType(val code: String) {
    PHOTO("photo"),
    DOCUMENT("document");
}
