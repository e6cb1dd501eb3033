/*
 * Empty interface; HiltMissingPunchFragment casts its generated component to this type during
 * injection.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public interface MissingPunchFragmentEntryPoint {
}
