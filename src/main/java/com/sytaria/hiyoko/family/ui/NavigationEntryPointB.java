package com.sytaria.hiyoko.family.ui;

/**
 * Injector of its activity.
 */
public interface NavigationEntryPointB {
    void injectAttendanceActivity(AttendanceActivity attendanceActivity);
}
