/*
 * Empty interface; HiltMissingPunchFragment stores an instance of it in the fragment's
 * viewModelFactory field.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public interface MissingPunchViewModelFactory {
}
