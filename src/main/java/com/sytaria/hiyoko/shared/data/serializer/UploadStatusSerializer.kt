/*
 * Maps UploadStatus to its code string and back, so the status is carried in JSON as a plain
 * string.
 */
package com.sytaria.hiyoko.shared.data.serializer

import com.sytaria.hiyoko.shared.domain.UploadStatus
import kotlinx.serialization.descriptors.PrimitiveSerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.PrimitiveKind
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder

internal object UploadStatusSerializer : KSerializer<UploadStatus> {
    override val descriptor: SerialDescriptor = PrimitiveSerialDescriptor("UploadStatusSerializer", PrimitiveKind.STRING)

    override fun serialize(encoder: Encoder, value: UploadStatus) = encoder.encodeString(value.code)

    override fun deserialize(decoder: Decoder): UploadStatus {
        val code = decoder.decodeString()
        // first throws NoSuchElementException when no constant's code matches, so an unknown
        // status fails the whole decode with no fallback value.
        return UploadStatus.values().first { it.code == code }
    }
}
