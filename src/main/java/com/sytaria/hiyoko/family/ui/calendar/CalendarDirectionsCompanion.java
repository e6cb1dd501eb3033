/*
 * Empty holder type, kept as the static Companion of CalendarFragmentDirections.
 */
package com.sytaria.hiyoko.family.ui.calendar;

public final class CalendarDirectionsCompanion {
}
