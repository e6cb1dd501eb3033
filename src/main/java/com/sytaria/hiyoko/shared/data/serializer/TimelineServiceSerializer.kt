/*
 * Reads and writes the timeline notification service as its key string. Decoding scans every
 * constant and substitutes UNKNOWN for any key it does not recognise, so an unexpected service
 * never aborts parsing the surrounding object.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.timeline.TimelineService
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Timeline画面 通知のserviceのシリアライザ
 */
internal object TimelineServiceSerializer : KSerializer<TimelineService> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("TimelineServiceSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: TimelineService) = encoder.encodeString(value.key)

    override fun deserialize(decoder: Decoder): TimelineService {
        val typeString = decoder.decodeString()
        // Linear search over values(); if keys repeat, the first declared constant wins.
        val type = TimelineService.values().find { it.key == typeString }
        // Encoding UNKNOWN writes its own key, so the unrecognised input string is lost on a round
        // trip.
        return type ?: TimelineService.UNKNOWN
    }
}
