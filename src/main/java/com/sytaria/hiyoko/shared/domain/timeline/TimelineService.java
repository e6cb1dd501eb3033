/*
 * Enumerates the services a timeline entry can belong to, each with the lowercase key used for it
 * when serialized. The annotation routes serialization to TimelineServiceSerializer. The companion
 * hands out a single lazily built serializer from SerializerProvider.serviceProvider.
 */
package com.sytaria.hiyoko.shared.domain.timeline;

import com.sytaria.hiyoko.shared.data.serializer.TimelineServiceSerializer;

import kotlin.Lazy;
import kotlin.LazyThreadSafetyMode;
import kotlinx.serialization.Serializable;

/**
 * タイムラインサービス
 */
@Serializable(with = TimelineServiceSerializer.class)
public enum TimelineService {
    /** 掲示板 */
    COMBOOK("combook"),
    /** レター */
    LETTER("letter"),
    /** 出欠 */
    ATTENDANCE("attendance"),
    /** 家族管理 */
    FAMILY("family"),
    /** 請求 */
    INVOICE("invoice"),
    /** 想い出 */
    MEMORY("memory"),
    /** 園便り */
    DOCUMENTATION("documentation"),
    /** カレンダー */
    CALENDAR("calendar"),
    /** アンケート */
    SURVEY("survey"),
    /** 不明 */
    UNKNOWN("unknown");

    public static final TimelineServiceCompanion Companion = new TimelineServiceCompanion();
    public static final Lazy serializerLazy = kotlin.LazyKt.lazy(
            LazyThreadSafetyMode.PUBLICATION,
            SerializerProvider.serviceProvider
    );

    /**
     * Set once per constant by the constructor. Each key is also the prefix of the matching
     * TimelineEventType keys, such as invoice for invoice_billing_decided.
     */
    public final String key;

    TimelineService(String key) {
        this.key = key;
    }
}
