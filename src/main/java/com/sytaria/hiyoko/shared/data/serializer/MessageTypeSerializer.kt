/*
 * Carries MessageType as an integer code: serialize writes value.code, and deserialize finds the
 * enum entry whose code equals the decoded number.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.directmessage.MessageType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object MessageTypeSerializer : KSerializer<MessageType> {

    /**
     * The INT kind makes the format read and write a number here rather than a quoted string.
     */
    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("MessageTypeSerializer", PrimitiveKind.INT)

    override fun deserialize(decoder: Decoder): MessageType {
        val stringCode = decoder.decodeInt()
        // A number with no matching entry throws NoSuchElementException, so unknown message types
        // stop the decode.
        return MessageType.values().first { it.code == stringCode }
    }

    override fun serialize(encoder: Encoder, value: MessageType) {
        encoder.encodeInt(value.code)
    }
}
