/*
 * Holds a shared companion instance and one static factory; each call returns a new argument-free
 * action object whose only content is the global launcher action id.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class NewsDetailFragmentDirections {
    public static final int $stable = 0;
    public static final NewsDetailDirectionsCompanion Companion = new NewsDetailDirectionsCompanion();

    /** The graph's global action back to the launcher activity. */
    public static NavDirections actionGlobalLauncherActivity() {
        return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
    }
}
