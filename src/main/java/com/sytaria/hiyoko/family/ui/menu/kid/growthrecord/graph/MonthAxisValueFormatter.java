/*
 * Chart axis formatter that turns a month index counted from April back into a calendar month
 * number, as text.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.growthrecord.graph;

public final class MonthAxisValueFormatter extends com.github.mikephil.charting.formatter.ValueFormatter {
    @Override
    public final String getFormattedValue(float value) {
        // 4月始まりにする (1:April 2:May 3:June ... 7:October 8:November 9:December 10:January 11:February 12:March)
        if (1f <= value && value <= 9f) {
            value = value + 3;
        } else if (10f <= value && value <= 12f) {
            value = value - 9;
        }
        // Values outside 1–12 pass through unchanged, and fractions are truncated: 2.5 becomes
        // 5.5, which prints as 5.
        return String.valueOf((int) value);
    }
}
