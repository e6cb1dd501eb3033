/*
 * Empty class that declares no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch;

public final class MissingPunchStubU {
}
