/*
 * Empty interface; CalendarEventDetailFragmentHiltBase casts the generatedComponent() result to it
 * before injecting.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

public interface CalendarEventDetailFragmentComponent {
}
