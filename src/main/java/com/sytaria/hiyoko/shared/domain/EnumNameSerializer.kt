package com.sytaria.hiyoko.shared.domain

import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Writes and reads an enum as its wire name, the constant name unless wireName says otherwise;
 * the serializer behind the lazy serializers of the Java enums.
 */
class EnumNameSerializer<T : Enum<T>>(
    name: String,
    private val values: Array<T>,
    private val wireName: (T) -> String = { it.name },
) : KSerializer<T> {
    override val descriptor = PrimitiveSerialDescriptor(name, PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: T) = encoder.encodeString(wireName(value))

    override fun deserialize(decoder: Decoder): T = decoder.decodeString().let { s -> values.first { wireName(it) == s } }
}
