package com.sytaria.hiyoko.family.ui.attendance.punch;

/**
 * The object returned by d() is cast to this type and then to FamilyComponentImpl during
 * injection.
 */
public interface PunchFragmentEntryPoint {
}
