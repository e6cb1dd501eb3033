/*
 * Empty final class; CalendarEventDetailFragmentDirections keeps one shared instance of it as
 * Companion.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

public final class CalendarEventDetailDirectionsCompanion {
}
