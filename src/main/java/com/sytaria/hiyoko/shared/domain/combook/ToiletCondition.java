package com.sytaria.hiyoko.shared.domain.combook;

/**
 * Four toilet conditions ordered from WATERY to HARD, with no attached data.
 */
public enum ToiletCondition {
    WATERY,
    SOFT,
    NORMAL,
    HARD;

    ToiletCondition() {
    }
}
