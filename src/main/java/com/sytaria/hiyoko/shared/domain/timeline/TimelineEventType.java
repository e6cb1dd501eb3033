/*
 * Enumerates timeline event kinds, each carrying the string key that stands for it in serialized
 * form. The annotation routes serialization through TimelineEventTypeSerializer. The companion's
 * serializer() returns one lazily built instance taken from SerializerProvider.eventTypeProvider.
 * Every key begins with the key of a TimelineService constant, so attendance_kid_left starts with
 * attendance and the UNKNOWN key is unknown itself. New constants should keep that prefix pattern.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

import com.sytaria.hiyoko.shared.data.serializer.TimelineEventTypeSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/**
 * タイムラインイベント種別
 */
@Serializable(with = TimelineEventTypeSerializer.class)
public enum TimelineEventType {
    /** 掲示板: 園からのお知らせを受信 */
    COMBOOK_ORGANIZATION_RECEIVED("combook_organization_combook_received"),

    COMBOOK_ABSENCE_CONFIRMED("combook_absence_combook_confirmed"),

    COMBOOK_PARENT_REQUEST_RECEIVED("combook_parent_combook_request_received"),

    COMBOOK_DIRECT_MESSAGE_RECEIVED("combook_direct_message_received"),

    /** レター: レター配信を受信 */
    LETTER_RECEIVED("letter_letter_received"),

    /** 出欠: お子様の登園時間を受信 */
    ATTENDANCE_KID_ARRIVED("attendance_kid_arrived"),

    /** 出欠: お子様の降園時間を受信 */
    ATTENDANCE_KID_LEFT("attendance_kid_left"),

    ATTENDANCE_MISSING_RECORDS_FOUND("attendance_missing_records_found"),

    /** 家族管理: その他ファミリーシステムからのお知らせを受信 */
    FAMILY_SYSTEM_ANNOUNCEMENT_RECEIVED("family_system_announcement_received"),

    /** 請求: 確定額の受信 */
    INVOICE_BILLING_DECIDED("invoice_billing_decided"),

    /** 請求: 自動振替が成功 */
    INVOICE_ACCOUNT_TRANSFER_SUCCESS("invoice_account_transfer_success"),

    /** 請求: 自動振替が失敗 */
    INVOICE_ACCOUNT_TRANSFER_FAILURE("invoice_account_transfer_failure"),

    /** 想い出: お子様に関する想い出のデータ入力リクエストを受信 */
    MEMORY_KID_MEMORY_DATA_REQUEST_RECEIVED("memory_kid_memory_data_request_received"),

    /** 想い出: お子様に関する想い出のデータ入力確定を受信 */
    MEMORY_KID_MEMORY_DATA_UPDATE_CONFIRMED("memory_kid_memory_data_update_confirmed"),

    /** 園便り: ストーリー記事を受信 */
    DOCUMENTATION_STORY_RECEIVED("documentation_story_received"),

    CALENDAR_ORGANIZATION_CALENDAR_EVENT_REMINDER_RECEIVED("calendar_organization_calendar_event_reminder_received"),

    /** アンケート: アンケート配信受信 */
    SURVEY_SURVEY_RECEIVED("survey_survey_received"),

    /** アンケート: アンケートリマインダー受信 */
    SURVEY_SURVEY_REMINDER_RECEIVED("survey_survey_reminder_received"),

    /** 不明 */
    UNKNOWN("unknown");

    /**
     * Static holder so Java callers can write Companion.serializer(). It is created after all
     * constants exist, and its method reads serializerLazy only when called.
     */
    public static final TimelineEventTypeCompanion Companion = new TimelineEventTypeCompanion();
    /**
     * Built at most once per stored value. Under PUBLICATION mode, racing threads may each run the
     * provider, but every later getValue returns the first result kept.
     */
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            SerializerProvider.eventTypeProvider
    );

    /**
     * Public and fixed per constant, so code outside the enum can read the serialized string
     * directly.
     */
    public final String key;

    /**
     * Enum constructors run once per constant during class initialization, so each key is set
     * before any caller can see the constant.
     */
    TimelineEventType(String key) {
        this.key = key;
    }
}
