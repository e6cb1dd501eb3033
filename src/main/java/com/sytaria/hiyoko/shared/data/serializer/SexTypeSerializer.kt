/*
 * Maps SexType to its code string and back, so the field appears in JSON as a plain string rather
 * than an enum name.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.SexType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object SexTypeSerializer : KSerializer<SexType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("SexTypeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: SexType) = encoder.encodeString(value.code)

    override fun deserialize(decoder: Decoder): SexType {
        val code = decoder.decodeString()
        // first throws NoSuchElementException when no constant's code matches, so an unrecognised
        // code fails the whole decode instead of falling back to a default.
        return SexType.values().first { it.code == code }
    }
}
