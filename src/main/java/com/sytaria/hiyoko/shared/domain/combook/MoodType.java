/*
 * Three mood values, GOOD, NORMAL and BAD, with no attached data.
 */
package com.sytaria.hiyoko.shared.domain.combook;

public enum MoodType {
    GOOD,
    NORMAL,
    BAD;

    MoodType() {
    }
}
