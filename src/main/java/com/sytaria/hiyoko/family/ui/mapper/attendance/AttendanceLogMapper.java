/*
 * Holds one shared AttendanceLogMapper in INSTANCE; it declares no methods.
 */
package com.sytaria.hiyoko.family.ui.mapper.attendance;

public final class AttendanceLogMapper {
    public static final int $stable = 0;
    public static final AttendanceLogMapper INSTANCE = new AttendanceLogMapper();
}
