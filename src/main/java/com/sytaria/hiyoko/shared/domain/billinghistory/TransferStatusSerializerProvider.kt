package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.H

/**
 * Serializer for the TransferStatus enum, with wire names in the same order as values():
 * scheduled, transferred, transfer_failure. Reordering either side changes the mapping.
 */
object TransferStatusSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> {
        return H.e("com.sytaria.hiyoko.shared.domain.billinghistory.TransferStatus"
            , TransferStatus.values()
            , arrayOf("scheduled", "transferred", "transfer_failure")
            , arrayOf<Array<Annotation>?>(null, null, null))
    }
}
