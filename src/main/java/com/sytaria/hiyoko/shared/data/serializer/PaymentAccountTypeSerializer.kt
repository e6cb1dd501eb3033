/*
 * Moves PaymentAccountType to and from an integer code. Encoding writes value.code, and decoding
 * scans the enum entries for the first one with an equal code.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentAccountType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PaymentAccountTypeSerializer : KSerializer<PaymentAccountType> {

    /**
     * Declared as INT so the format treats the value as a number rather than as text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PaymentAccountTypeSerializer", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): PaymentAccountType {
        val intCode = decoder.decodeInt()
        // An unmatched number throws NoSuchElementException, and duplicate codes would resolve to
        // the entry declared first.
        return PaymentAccountType.values().first { it.code == intCode }
    }

    override fun serialize(encoder: Encoder, value: PaymentAccountType) {
        encoder.encodeInt(value.code)
    }
}
