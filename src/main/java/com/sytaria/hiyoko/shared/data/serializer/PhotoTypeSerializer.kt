/*
 * Represents PhotoType by its string code: encoding writes value.code, and decoding looks up the
 * enum entry whose code matches the decoded text.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.PhotoType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PhotoTypeSerializer : KSerializer<PhotoType> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PhotoTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PhotoType {
        val stringCode = decoder.decodeString()
        // Codes are compared exactly, so a difference in letter case or an unknown code throws
        // NoSuchElementException.
        return PhotoType.values().first { it.code == stringCode }
    }

    override fun serialize(encoder: Encoder, value: PhotoType) {
        encoder.encodeString(value.code)
    }
}
