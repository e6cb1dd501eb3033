package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * Distinguishes live pickupers from deleted ones when reading JSON: an object with an "id" key
 * becomes Pickupers, and one without it becomes DeletedPickupers. Either way the full object goes
 * to that subtype's generated serializer. Writing delegates straight to the matching subtype
 * serializer, so the output shape mirrors the subtype and carries no extra type field.
 */
object KidFamilyProfilePickuperSerializer : KSerializer<KidFamilyProfilePickupers> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers")

    override fun deserialize(decoder: Decoder): KidFamilyProfilePickupers {
        // The smart cast to JsonDecoder gives access to decodeJsonElement and to the active Json
        // instance; a non-Json decoder throws IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        require(element is JsonObject)

        // An entry with an "id" is a live pickuper; otherwise it has been deleted
        val serializer = if (element["id"]?.jsonPrimitive != null) {
            // An "id" holding JSON null still selects this branch, and an "id" holding an object
            // or array throws from jsonPrimitive.
            KidFamilyProfilePickupers.Pickupers.serializer()
        } else {
            KidFamilyProfilePickupers.DeletedPickupers.serializer()
        }

        // Decoding from the already parsed element reuses the caller's Json configuration for the
        // chosen subtype.
        return decoder.json.decodeFromJsonElement(serializer, element)
    }

    override fun serialize(encoder: Encoder, value: KidFamilyProfilePickupers) {
        when (value) {
            is KidFamilyProfilePickupers.Pickupers -> {
                encoder.encodeSerializableValue(KidFamilyProfilePickupers.Pickupers.serializer(), value)
            }
            is KidFamilyProfilePickupers.DeletedPickupers -> {
                encoder.encodeSerializableValue(KidFamilyProfilePickupers.DeletedPickupers.serializer(), value)
            }
        }
    }
}
