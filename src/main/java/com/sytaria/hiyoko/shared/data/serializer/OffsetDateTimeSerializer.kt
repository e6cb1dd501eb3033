/*
 * Stores OffsetDateTime as ISO-8601 text: toString produces it and parse reads it back, keeping
 * the original offset rather than converting to another zone.
 */
package com.sytaria.hiyoko.shared.data.serializer

import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import java.time.OffsetDateTime
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object OffsetDateTimeSerializer : KSerializer<OffsetDateTime> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("OffsetDateTimeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): OffsetDateTime =
        OffsetDateTime.parse(decoder.decodeString())

    override fun serialize(encoder: Encoder, value: OffsetDateTime) {
        // toString leaves out zero seconds and nanoseconds, and parse still accepts that shorter
        // form.
        encoder.encodeString(value.toString())
    }
}
