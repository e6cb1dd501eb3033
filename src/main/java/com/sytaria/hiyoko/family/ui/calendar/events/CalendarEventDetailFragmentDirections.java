/*
 * Exposes one shared CalendarEventDetailDirectionsCompanion instance as Companion, plus a $stable
 * constant of zero.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

public final class CalendarEventDetailFragmentDirections {
    public static final int $stable = 0;

    public static final CalendarEventDetailDirectionsCompanion Companion = new CalendarEventDetailDirectionsCompanion();
}
