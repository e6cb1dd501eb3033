package com.sytaria.hiyoko.shared.domain

/**
 * code is the form sent and received in JSON.
 */
enum class UploadStatus(val code: String) {
    WAIT_UPLOAD("wait_upload"),
    PROCESSING("processing"),
    COMPLETED("completed"),
    FAILED("failed");
}
