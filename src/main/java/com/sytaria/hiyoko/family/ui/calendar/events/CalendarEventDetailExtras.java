/*
 * Declares an empty final class that holds no fields or methods.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

public final class CalendarEventDetailExtras {
}
