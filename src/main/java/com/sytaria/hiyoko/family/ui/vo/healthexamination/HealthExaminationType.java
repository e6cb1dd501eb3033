/*
 * Five examination kinds as bare constants that carry no label resource of their own.
 */
package com.sytaria.hiyoko.family.ui.vo.healthexamination;

public enum HealthExaminationType {
    BODY_MEASUREMENTS, // 身体計測
    GENERAL_EXAMINATIONS, // 内科検診
    DENTAL_EXAMINATIONS, // 歯科検診
    OTOLARYNGOLOGIC_EXAMINATIONS, // 耳鼻科検診
    CUSTOM,
}
