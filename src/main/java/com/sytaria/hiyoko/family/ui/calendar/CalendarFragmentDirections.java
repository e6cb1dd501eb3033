package com.sytaria.hiyoko.family.ui.calendar;

public final class CalendarFragmentDirections {
    public static final int $stable = 0;
    public static final CalendarDirectionsCompanion Companion = new CalendarDirectionsCompanion();
}
