/*
 * Holds the calendar fragment's navigation directions. Its only action returns to the launcher
 * activity and carries no arguments, so each call yields an action identified only by its resource
 * id.
 */
package com.sytaria.hiyoko.family.ui.calendar;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class CalendarFragmentDirections {
    public static final int $stable = 0;
    public static final CalendarDirectionsCompanion Companion = new CalendarDirectionsCompanion();

    /** The graph's global action back to the launcher activity. */
    public static NavDirections actionGlobalLauncherActivity() {
        return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
    }
}
