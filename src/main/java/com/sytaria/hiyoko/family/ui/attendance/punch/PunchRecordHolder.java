/*
 * Empty final class with no state and no behavior of its own.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public final class PunchRecordHolder {
}
