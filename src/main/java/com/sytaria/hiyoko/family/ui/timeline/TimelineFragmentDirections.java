/*
 * Static navigation factories for the timeline screen; the only action built here is the global
 * one, returned as a new ActionOnlyNavDirections on each call.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class TimelineFragmentDirections {
    public static final int $stable = 0;
    public static final TimelineFragmentDirectionsCompanion Companion = new TimelineFragmentDirectionsCompanion();

    /** The graph's global action back to the launcher activity. */
    public static NavDirections actionGlobalLauncherActivity() {
        return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
    }
}
