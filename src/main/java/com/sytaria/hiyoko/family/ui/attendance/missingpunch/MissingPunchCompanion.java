/*
 * Empty class with no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public final class MissingPunchCompanion {
}
