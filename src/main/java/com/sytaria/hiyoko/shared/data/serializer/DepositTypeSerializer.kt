/*
 * Carries DepositType as a plain integer code: serialize writes value.code, and deserialize
 * returns the first enum entry whose code equals the decoded number.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.paymentaccount.DepositType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object DepositTypeSerializer : KSerializer<DepositType> {

    /**
     * The INT kind tells the format to expect a number at this position instead of text.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("DepositTypeSerializer", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): DepositType {
        val stringCode = decoder.decodeInt()
        // A number with no matching entry throws NoSuchElementException instead of producing a
        // default.
        return DepositType.values().first { it.code == stringCode }
    }

    override fun serialize(encoder: Encoder, value: DepositType) {
        encoder.encodeInt(value.code)
    }
}
