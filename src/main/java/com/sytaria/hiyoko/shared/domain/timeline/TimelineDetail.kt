/*
 * Maps a timeline event's optional detail IDs, dates and title between the TimelineDetail data
 * class and a structured format such as JSON, using snake_case keys, several of which differ from
 * the property names. The class holds 23 nullable properties that all default to null, and it also
 * implements java.io.Serializable. TimelineDetailSerializer ties them together by position: the
 * descriptor lists the keys in a fixed order, deserialize maps each decoded element index to a
 * local variable by that order, and serialize writes each property under the same index.
 * Reordering, inserting or removing a descriptor element therefore means changing both methods in
 * step.
 */
package com.sytaria.hiyoko.shared.domain.timeline

import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryEnumSerializers
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.SerializationException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.buildClassSerialDescriptor
import kotlinx.serialization.descriptors.element
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.encoding.decodeStructure
import kotlinx.serialization.encoding.encodeStructure

/**
 * 各タイムラインイベント固有の詳細IDおよび付属データ。
 */
@Serializable(with = TimelineDetail.TimelineDetailSerializer::class)
data class TimelineDetail(
    val combookId: Long? = null,
    val organizationCombookId: Long? = null,
    val homeCombookId: Long? = null,
    val homeCombookRequestId: Long? = null,
    val letterId: Long? = null,
    val absenceCombookId: Long? = null,
    val attendanceId: Long? = null,
    val attendanceDate: String? = null,
    val eventDate: String? = null,
    val systemAnnouncementId: Long? = null,
    val directMessageId: Long? = null,
    val directMessageSentAt: String? = null,
    val billingDate: String? = null,
    val kidMemoryDataRequestId: Long? = null,
    val kidMemoryRequestKidId: Long? = null,
    val kidMemoryDataType: KidMemoryDataType? = null,
    val deadlineDate: String? = null,
    val kidMemoryDataUpdateId: Long? = null,
    val documentationId: Long? = null,
    val calendarEventId: Long? = null,
    val eventTitle: String? = null,
    val surveyId: Long? = null,
    val surveyDeadlineDateTime: String? = null,
) : java.io.Serializable {
    /**
     * This companion is empty, but it gives extensions declared elsewhere on
     * TimelineDetail.Companion a receiver, and the serialization plugin places its generated
     * serializer() accessor here.
     */
    companion object

    /**
     * snake_case などのカスタムキーでのシリアライズ/デシリアライズ（逆シリアライズ）を実現するカスタムシリアライザ。
     */
    object TimelineDetailSerializer : KSerializer<TimelineDetail> {
        // 要素名はシリアライズ時のキー、すべて省略可能
        override val descriptor: SerialDescriptor = buildClassSerialDescriptor("com.sytaria.hiyoko.shared.domain.timeline.TimelineDetail") {
            // The position of each element is its index: combook_id is 0 and deadline_date_time is
            // 22, and deserialize and serialize both use these exact numbers, so inserting a key
            // in the middle shifts every later index.
            element<Long?>("combook_id", isOptional = true)
            element<Long?>("organization_combook_id", isOptional = true)
            // The keys parent_combook_id and parent_combook_request_id fill homeCombookId and
            // homeCombookRequestId, so the key and the property name differ here.
            element<Long?>("parent_combook_id", isOptional = true)
            element<Long?>("parent_combook_request_id", isOptional = true)
            element<Long?>("letter_id", isOptional = true)
            element<Long?>("absence_combook_id", isOptional = true)
            element<Long?>("attendance_id", isOptional = true)
            element<String?>("attendance_date", isOptional = true)
            // The bare key date is decoded into eventDate and written back from it.
            element<String?>("date", isOptional = true)
            element<Long?>("system_announcement_id", isOptional = true)
            element<Long?>("direct_message_id", isOptional = true)
            // The key sent_at belongs to directMessageSentAt, not to a generic timestamp.
            element<String?>("sent_at", isOptional = true)
            element<String?>("billing_date", isOptional = true)
            element<Long?>("kid_memory_data_request_id", isOptional = true)
            // The key kid_memory_data_request_kid_id fills kidMemoryRequestKidId; the property
            // name leaves out the word data.
            element<Long?>("kid_memory_data_request_kid_id", isOptional = true)
            element<KidMemoryDataType?>("data_type", isOptional = true)
            // deadline_date (index 16, deadlineDate) and deadline_date_time (index 22,
            // surveyDeadlineDateTime) are separate keys, and both are strings.
            element<String?>("deadline_date", isOptional = true)
            element<Long?>("kid_memory_data_update_id", isOptional = true)
            // story_id is stored in documentationId.
            element<Long?>("story_id", isOptional = true)
            // organization_calendar_event_id maps to calendarEventId, and title at index 20 maps
            // to eventTitle.
            element<Long?>("organization_calendar_event_id", isOptional = true)
            element<String?>("title", isOptional = true)
            element<Long?>("survey_id", isOptional = true)
            element<String?>("deadline_date_time", isOptional = true)
        }

        /**
         * Reads the elements in whatever order the decoder reports them and builds one
         * TimelineDetail at the end, so the input key order does not matter.
         */
        override fun deserialize(decoder: Decoder): TimelineDetail {
            return decoder.decodeStructure(descriptor) {
                // Each local starts as null, so any key missing from the input yields null in the
                // result, which matches the constructor defaults; an empty object decodes to
                // TimelineDetail() with every field null.
                var combookId: Long? = null
                var organizationCombookId: Long? = null
                var homeCombookId: Long? = null
                var homeCombookRequestId: Long? = null
                var letterId: Long? = null
                var absenceCombookId: Long? = null
                var attendanceId: Long? = null
                var attendanceDate: String? = null
                var eventDate: String? = null
                var systemAnnouncementId: Long? = null
                var directMessageId: Long? = null
                var directMessageSentAt: String? = null
                var billingDate: String? = null
                var kidMemoryDataRequestId: Long? = null
                var kidMemoryRequestKidId: Long? = null
                var kidMemoryDataType: KidMemoryDataType? = null
                var deadlineDate: String? = null
                var kidMemoryDataUpdateId: Long? = null
                var documentationId: Long? = null
                var calendarEventId: Long? = null
                var eventTitle: String? = null
                var surveyId: Long? = null
                var surveyDeadlineDateTime: String? = null

                // The labelled loop lets the DECODE_DONE branch leave the while from inside the
                // when; a plain break there would be ambiguous.
                loop@ while (true) {
                    // decodeElementIndex returns the descriptor position of the next key present
                    // in the input, for example 4 for letter_id. It returns DECODE_DONE when the
                    // structure ends.
                    when (val index = decodeElementIndex(descriptor)) {
                        // 終了
                        CompositeDecoder.DECODE_DONE -> break@loop

                        // インデックスと対応するプロパティを割り当て
                        0 -> combookId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), combookId)
                        // The current local is passed as the previous value. For these Long and
                        // String serializers, a key that appears twice simply ends up holding the
                        // later value. An explicit null in the input stores null.
                        1 -> organizationCombookId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), organizationCombookId)
                        2 -> homeCombookId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), homeCombookId)
                        3 -> homeCombookRequestId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), homeCombookRequestId)
                        4 -> letterId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), letterId)
                        5 -> absenceCombookId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), absenceCombookId)
                        6 -> attendanceId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), attendanceId)
                        7 -> attendanceDate = decodeNullableSerializableElement(descriptor, index, String.serializer(), attendanceDate)
                        // Dates and times are kept as the raw strings from the input; no parsing
                        // or format check happens here, so an unusual date text passes through
                        // unchanged.
                        8 -> eventDate = decodeNullableSerializableElement(descriptor, index, String.serializer(), eventDate)
                        9 -> systemAnnouncementId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), systemAnnouncementId)
                        10 -> directMessageId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), directMessageId)
                        11 -> directMessageSentAt = decodeNullableSerializableElement(descriptor, index, String.serializer(), directMessageSentAt)
                        12 -> billingDate = decodeNullableSerializableElement(descriptor, index, String.serializer(), billingDate)
                        13 -> kidMemoryDataRequestId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), kidMemoryDataRequestId)
                        14 -> kidMemoryRequestKidId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), kidMemoryRequestKidId)

                        // KidMemoryDataTypeは自身のシリアライザで復元
                        15 -> kidMemoryDataType = decodeNullableSerializableElement(descriptor, index, KidMemoryEnumSerializers.dataType(), kidMemoryDataType)

                        16 -> deadlineDate = decodeNullableSerializableElement(descriptor, index, String.serializer(), deadlineDate)
                        17 -> kidMemoryDataUpdateId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), kidMemoryDataUpdateId)
                        // Index 18 is story_id, so a story identifier lands in documentationId.
                        18 -> documentationId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), documentationId)
                        19 -> calendarEventId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), calendarEventId)
                        20 -> eventTitle = decodeNullableSerializableElement(descriptor, index, String.serializer(), eventTitle)
                        // A value of the wrong shape, such as text where a Long is expected, fails
                        // inside the element decode and ends the whole deserialize call rather
                        // than leaving just that field null.
                        21 -> surveyId = decodeNullableSerializableElement(descriptor, index, Long.serializer(), surveyId)
                        // An index beyond 22 can only come from a descriptor entry that has no
                        // branch here, so adding a key without a branch makes decoding fail with
                        // a SerializationException.
                        22 -> surveyDeadlineDateTime = decodeNullableSerializableElement(descriptor, index, String.serializer(), surveyDeadlineDateTime)
                        else -> throw SerializationException("An unknown field for index $index")
                    }
                }

                // The constructor is called only after the input is exhausted, so each property
                // receives the last value decoded for its key, or null.
                TimelineDetail(
                    combookId = combookId,
                    organizationCombookId = organizationCombookId,
                    homeCombookId = homeCombookId,
                    homeCombookRequestId = homeCombookRequestId,
                    letterId = letterId,
                    absenceCombookId = absenceCombookId,
                    attendanceId = attendanceId,
                    attendanceDate = attendanceDate,
                    eventDate = eventDate,
                    systemAnnouncementId = systemAnnouncementId,
                    directMessageId = directMessageId,
                    directMessageSentAt = directMessageSentAt,
                    billingDate = billingDate,
                    kidMemoryDataRequestId = kidMemoryDataRequestId,
                    kidMemoryRequestKidId = kidMemoryRequestKidId,
                    kidMemoryDataType = kidMemoryDataType,
                    deadlineDate = deadlineDate,
                    kidMemoryDataUpdateId = kidMemoryDataUpdateId,
                    documentationId = documentationId,
                    calendarEventId = calendarEventId,
                    eventTitle = eventTitle,
                    surveyId = surveyId,
                    surveyDeadlineDateTime = surveyDeadlineDateTime,
                )
            }
        }

        /**
         * Writes the properties in descriptor order, under the same indexes deserialize reads, so
         * the output decodes back to an equal TimelineDetail.
         */
        override fun serialize(encoder: Encoder, value: TimelineDetail) {
            // A property is written when it is non-null, or when the format asks for default
            // values via shouldEncodeElementDefault. With a JSON configuration that does not
            // encode defaults, TimelineDetail(letterId = 5) becomes just {"letter_id":5}.
            encoder.encodeStructure(descriptor) {// TimelineDetailの各プロパティを独自のキーでエンコード
                // When shouldEncodeElementDefault is true, a null property is still written, as an
                // explicit null under its key; decoding that null gives null again, so the round
                // trip holds either way.
                if (shouldEncodeElementDefault(descriptor, 0) || value.combookId != null) encodeNullableSerializableElement(descriptor, 0, Long.serializer(), value.combookId)
                if (shouldEncodeElementDefault(descriptor, 1) || value.organizationCombookId != null) encodeNullableSerializableElement(descriptor, 1, Long.serializer(), value.organizationCombookId)
                if (shouldEncodeElementDefault(descriptor, 2) || value.homeCombookId != null) encodeNullableSerializableElement(descriptor, 2, Long.serializer(), value.homeCombookId)
                if (shouldEncodeElementDefault(descriptor, 3) || value.homeCombookRequestId != null) encodeNullableSerializableElement(descriptor, 3, Long.serializer(), value.homeCombookRequestId)
                if (shouldEncodeElementDefault(descriptor, 4) || value.letterId != null) encodeNullableSerializableElement(descriptor, 4, Long.serializer(), value.letterId)
                if (shouldEncodeElementDefault(descriptor, 5) || value.absenceCombookId != null) encodeNullableSerializableElement(descriptor, 5, Long.serializer(), value.absenceCombookId)
                if (shouldEncodeElementDefault(descriptor, 6) || value.attendanceId != null) encodeNullableSerializableElement(descriptor, 6, Long.serializer(), value.attendanceId)
                if (shouldEncodeElementDefault(descriptor, 7) || value.attendanceDate != null) encodeNullableSerializableElement(descriptor, 7, String.serializer(), value.attendanceDate)
                // eventDate is written under the key date, the counterpart of index 8 in
                // deserialize.
                if (shouldEncodeElementDefault(descriptor, 8) || value.eventDate != null) encodeNullableSerializableElement(descriptor, 8, String.serializer(), value.eventDate)
                if (shouldEncodeElementDefault(descriptor, 9) || value.systemAnnouncementId != null) encodeNullableSerializableElement(descriptor, 9, Long.serializer(), value.systemAnnouncementId)
                if (shouldEncodeElementDefault(descriptor, 10) || value.directMessageId != null) encodeNullableSerializableElement(descriptor, 10, Long.serializer(), value.directMessageId)
                if (shouldEncodeElementDefault(descriptor, 11) || value.directMessageSentAt != null) encodeNullableSerializableElement(descriptor, 11, String.serializer(), value.directMessageSentAt)
                if (shouldEncodeElementDefault(descriptor, 12) || value.billingDate != null) encodeNullableSerializableElement(descriptor, 12, String.serializer(), value.billingDate)
                if (shouldEncodeElementDefault(descriptor, 13) || value.kidMemoryDataRequestId != null) encodeNullableSerializableElement(descriptor, 13, Long.serializer(), value.kidMemoryDataRequestId)
                if (shouldEncodeElementDefault(descriptor, 14) || value.kidMemoryRequestKidId != null) encodeNullableSerializableElement(descriptor, 14, Long.serializer(), value.kidMemoryRequestKidId)
                // KidMemoryDataTypeは自身のシリアライザでエンコード
                if (shouldEncodeElementDefault(descriptor, 15) || value.kidMemoryDataType != null) encodeNullableSerializableElement(descriptor, 15, KidMemoryEnumSerializers.dataType(), value.kidMemoryDataType)
                if (shouldEncodeElementDefault(descriptor, 16) || value.deadlineDate != null) encodeNullableSerializableElement(descriptor, 16, String.serializer(), value.deadlineDate)
                if (shouldEncodeElementDefault(descriptor, 17) || value.kidMemoryDataUpdateId != null) encodeNullableSerializableElement(descriptor, 17, Long.serializer(), value.kidMemoryDataUpdateId)
                // documentationId goes out under story_id, keeping the index 18 pairing with the
                // decode side.
                if (shouldEncodeElementDefault(descriptor, 18) || value.documentationId != null) encodeNullableSerializableElement(descriptor, 18, Long.serializer(), value.documentationId)
                if (shouldEncodeElementDefault(descriptor, 19) || value.calendarEventId != null) encodeNullableSerializableElement(descriptor, 19, Long.serializer(), value.calendarEventId)
                if (shouldEncodeElementDefault(descriptor, 20) || value.eventTitle != null) encodeNullableSerializableElement(descriptor, 20, String.serializer(), value.eventTitle)
                if (shouldEncodeElementDefault(descriptor, 21) || value.surveyId != null) encodeNullableSerializableElement(descriptor, 21, Long.serializer(), value.surveyId)
                // The last index, 22, must stay equal to the final descriptor element; adding a
                // key means adding a descriptor element, a decode branch and a line here with the
                // same new index.
                if (shouldEncodeElementDefault(descriptor, 22) || value.surveyDeadlineDateTime != null) encodeNullableSerializableElement(descriptor, 22, String.serializer(), value.surveyDeadlineDateTime)
            }
        }
    }
}
