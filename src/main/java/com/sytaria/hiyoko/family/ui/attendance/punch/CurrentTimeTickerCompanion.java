/*
 * Empty holder type; CurrentTimeTicker keeps one shared instance in its static Companion field.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public final class CurrentTimeTickerCompanion {
}
