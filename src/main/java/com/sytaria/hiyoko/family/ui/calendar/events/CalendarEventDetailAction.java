/*
 * Declares an empty final class with no fields, constructors or methods.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

public final class CalendarEventDetailAction {
}
