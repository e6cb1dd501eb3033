/*
 * Maps wire strings to constants; "transfer_failure" decodes to FAILED, and unknown strings fail
 * decoding.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * State of a billing's bank transfer.
 */
@Serializable
enum class TransferStatus {
    @SerialName("scheduled")
    SCHEDULED,
    @SerialName("transferred")
    TRANSFERRED,
    @SerialName("transfer_failure")
    FAILED;
}
