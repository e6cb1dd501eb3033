/*
 * Decodes a JSON object into either a live or a deleted custom entry by checking for an "id" key,
 * then hands the object to that subtype's generated serializer. Encoding delegates to the
 * subtype's own serializer and writes no type marker, so the object's fields alone decide which
 * subtype it becomes when read back.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

object KidFamilyProfileCustomSerializer : KSerializer<KidFamilyProfileCustom> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileCustom")

    override fun deserialize(decoder: Decoder): KidFamilyProfileCustom {
        // Only the Json format is supported, and any other decoder fails here with
        // IllegalArgumentException before anything is read.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        require(element is JsonObject)

        // An entry with an "id" is a live custom item; otherwise it has been deleted
        val serializer = if (element["id"]?.jsonPrimitive != null) {
            // Chosen whenever the "id" key exists, even when it holds JSON null, because JsonNull
            // is itself a primitive; an object or array under "id" throws instead.
            KidFamilyProfileCustom.Custom.serializer()
        } else {
            KidFamilyProfileCustom.DeletedCustom.serializer()
        }

        // Using decoder.json applies the caller's Json settings to the subtype decode.
        return decoder.json.decodeFromJsonElement(serializer, element)
    }

    override fun serialize(encoder: Encoder, value: KidFamilyProfileCustom) {
        when (value) {
            is KidFamilyProfileCustom.Custom -> {
                encoder.encodeSerializableValue(KidFamilyProfileCustom.Custom.serializer(), value)
            }
            is KidFamilyProfileCustom.DeletedCustom -> {
                encoder.encodeSerializableValue(
                    KidFamilyProfileCustom.DeletedCustom.serializer(),
                    value
                )
            }
        }
    }
}
