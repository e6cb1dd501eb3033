/*
 * Reads an update by checking its "data_type" field and decoding the whole object with the
 * serializer for that type, where the kid family profile key leads to KidFamilyProfileUpdate.
 * Writing does nothing, so this serializer only works in the reading direction.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.json.JsonDecoder
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonPrimitive

/**
 * typeが一致しなかったらエラーを吐くようになっている
 */
object KidMemoryDataUpdateSerializer : KSerializer<KidMemoryDataUpdate> {

    override val descriptor: SerialDescriptor =
        buildClassSerialDescriptor("com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate")

    override fun deserialize(decoder: Decoder): KidMemoryDataUpdate {
        // The raw JSON tree is needed to peek at "data_type" before choosing a serializer, so
        // other formats fail with IllegalArgumentException.
        require(decoder is JsonDecoder)
        val element = decoder.decodeJsonElement()
        require(element is JsonObject)

        // A missing key gives null, and a JSON null gives the text null; neither matches a key, so
        // both reach the error below.
        val type = element["data_type"]?.jsonPrimitive?.content

        when (type) {
            KidMemoryDataType.KID_FAMILY_PROFILE.key -> {
                // The full object, "data_type" included, is passed on, so KidFamilyProfileUpdate
                // has to accept that field unless the Json instance ignores unknown keys.
                return decoder.json.decodeFromJsonElement(
                    KidFamilyProfileUpdate.serializer(),
                    element
                )
            }
        }

        // Throws IllegalStateException with the value in the message, for example "type is not
        // match null" when the key is absent.
        error("type is not match $type")
    }

    override fun serialize(encoder: Encoder, value: KidMemoryDataUpdate) {
        // Encoding is not supported; nothing is written.
    }
}
