/*
 * Converts the nullable Reason enum to and from a plain JSON string holding its code. Decoding
 * returns null rather than throwing when no constant matches.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.combook.home.absence.Reason
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Reasonのシリアライザ
 */
internal object ReasonSerializer : KSerializer<Reason?> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("ReasonSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: Reason?) {
        // A null reason is written as an empty string, not as JSON null.
        encoder.encodeString(value?.code ?: "")
    }

    override fun deserialize(decoder: Decoder): Reason? {
        val code = decoder.decodeString()
        // If two constants share a code, find returns the first one declared.
        return Reason.values().find { it.code == code }
    }
}
