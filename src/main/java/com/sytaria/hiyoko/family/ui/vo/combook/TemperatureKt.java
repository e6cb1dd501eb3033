/*
 * Holds one public static float constant, 37.5f, readable without any instance.
 */
package com.sytaria.hiyoko.family.ui.vo.combook;

public final class TemperatureKt {
    // 体温の閾値
    public static final float TEMPERATURE_THRESHOLD = 37.5f;
}
