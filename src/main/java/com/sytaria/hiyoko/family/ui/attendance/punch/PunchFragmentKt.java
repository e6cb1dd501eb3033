/*
 * Declares a single shared string constant whose value is PUNCH_TYPE.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public final class PunchFragmentKt {
    public static final String INTENT_EXTRA_PUNCH_TYPE = "PUNCH_TYPE";

}
