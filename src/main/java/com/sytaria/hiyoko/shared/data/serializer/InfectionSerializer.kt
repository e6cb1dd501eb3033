/*
 * Encodes a nullable Infection as its string code and decodes it back, treating any code that
 * matches no entry as null instead of failing.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.combook.home.absence.Infection
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

/**
 * Declared over Infection? so that both a present value and its absence go through this
 * serializer's own encode and decode steps.
 */
object InfectionSerializer : KSerializer<Infection?> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("InfectionSerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): Infection? {
        val stringCode = decoder.decodeString()
        // firstOrNull yields null for any unmatched code, so unknown input never raises an
        // exception here.
        return Infection.values().firstOrNull { it.code == stringCode }
    }

    override fun serialize(encoder: Encoder, value: Infection?) {
        // For null an empty code is written, which decodes back to null.
        encoder.encodeString(value?.code ?: "")
    }
}
