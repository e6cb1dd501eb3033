/*
 * Three hour-of-day defaults on a 24-hour clock: 7 for breakfast, 9 for arrival and 19 for supper.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

/**
 * デフォルトの時刻（時）
 */
 public final class PresenceCombookKt {
    public static final int DEFAULT_ARRIVAL_TIME_HOUR = 9;
    public static final int DEFAULT_BREAKFAST_TIME_HOUR = 7;
    public static final int DEFAULT_SUPPER_TIME_HOUR = 19;
}
