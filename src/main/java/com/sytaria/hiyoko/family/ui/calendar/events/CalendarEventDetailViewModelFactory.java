/*
 * Empty interface; injectFragment casts the provider's result to it before storing it in the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.calendar.events;

public interface CalendarEventDetailViewModelFactory {
}
