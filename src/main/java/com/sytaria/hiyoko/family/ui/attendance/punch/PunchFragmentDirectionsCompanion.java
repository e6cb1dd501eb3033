/*
 * Empty holder type, kept as the single static Companion instance of PunchFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch;

public final class PunchFragmentDirectionsCompanion {
}
