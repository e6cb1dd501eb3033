/*
 * Reads and writes the timeline notification type as its key string. Decoding scans every constant
 * and substitutes UNKNOWN for any key it does not recognise, so an unexpected type never aborts
 * parsing the surrounding object.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Timeline画面 通知のtypeのシリアライザ
 */
internal object TimelineEventTypeSerializer : KSerializer<TimelineEventType> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TimelineEventTypeSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TimelineEventType) = encoder.encodeString(value.key)

    override fun deserialize(decoder: Decoder): TimelineEventType {
        val typeString = decoder.decodeString()
        // Linear search over values(); if keys repeat, the first declared constant wins.
        val type = TimelineEventType.values().find { it.key == typeString }
        // Encoding UNKNOWN writes its own key, so an unrecognised input string is not preserved on
        // a round trip.
        return type ?: TimelineEventType.UNKNOWN
    }
}
