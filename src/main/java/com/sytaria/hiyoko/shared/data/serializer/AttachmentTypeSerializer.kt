/*
 * Converts AttachmentType to its string code when encoding, and back again when decoding by
 * scanning the enum entries for the one with a matching code.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.AttachmentType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AttachmentTypeSerializer : KSerializer<AttachmentType> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AttachmentTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AttachmentType {
        val stringCode = decoder.decodeString()
        // An unknown code throws NoSuchElementException, and if two entries shared a code the one
        // declared earlier would always be returned.
        return AttachmentType.values().first { it.code == stringCode }
    }

    override fun serialize(encoder: Encoder, value: AttachmentType) {
        encoder.encodeString(value.code)
    }
}
