/*
 * Writes PunchType as its enum name in lower case and reads it back without regard to case, always
 * mapping the input to one of two entries.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object PunchTypeSerializer : KSerializer<PunchType> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("PunchTypeSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): PunchType {
        // Uppercasing lets arrival, Arrival and ARRIVAL all match the same entry.
        val stringCode = decoder.decodeString().uppercase()
        // Every other string, including unknown or misspelled values, becomes LEAVE, so this
        // decode never fails on content.
        return if (stringCode == "ARRIVAL") PunchType.ARRIVAL else PunchType.LEAVE
    }

    override fun serialize(encoder: Encoder, value: PunchType) {
        // ARRIVAL is written as arrival, which the uppercase step in deserialize turns back into
        // ARRIVAL.
        encoder.encodeString(value.name.lowercase())
    }
}
