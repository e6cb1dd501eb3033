/*
 * Maps AgreementCategory to and from its string code, so the value travels as a bare string rather
 * than as an enum name or an object. Decoding and encoding undo each other only while every code
 * in the enum is distinct.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.agreement.AgreementCategory
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

object AgreementCategorySerializer : KSerializer<AgreementCategory> {

    override val descriptor: SerialDescriptor =
        PrimitiveSerialDescriptor("AgreementCategorySerializer", PrimitiveKind.STRING)

    override fun deserialize(decoder: Decoder): AgreementCategory {
        val code = decoder.decodeString()
        // A code that matches no entry makes first throw NoSuchElementException, so decoding fails
        // rather than falling back to a default.
        return AgreementCategory.values().first { it.code == code }
    }

    override fun serialize(encoder: Encoder, value: AgreementCategory) {
        encoder.encodeString(value.code)
    }
}
