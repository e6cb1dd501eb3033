/*
 * Exposes the serializer that kotlinx.serialization generates for TransferStatus as a no-argument
 * function object.
 */
package com.sytaria.hiyoko.shared.domain.billinghistory

import kotlinx.serialization.KSerializer

object TransferStatusSerializerProvider : () -> KSerializer<*> {
    override fun invoke(): KSerializer<*> {
        return TransferStatus.serializer()
    }
}
