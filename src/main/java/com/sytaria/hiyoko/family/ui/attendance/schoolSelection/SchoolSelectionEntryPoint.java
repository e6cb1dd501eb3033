package com.sytaria.hiyoko.family.ui.attendance.schoolSelection;

/**
 * The object returned by d() is cast to this type and then to FamilyComponentImpl during
 * injection.
 */
public interface SchoolSelectionEntryPoint {
}
