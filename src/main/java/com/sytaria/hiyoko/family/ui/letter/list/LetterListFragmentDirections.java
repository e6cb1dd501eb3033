/*
 * Navigation directions from the letter list screen; the one action returns to the launcher
 * activity.
 */
package com.sytaria.hiyoko.family.ui.letter.list;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class LetterListFragmentDirections {
    public static final int $stable = 0;

    public static final LetterListFragmentDirectionsCompanion Companion = new LetterListFragmentDirectionsCompanion();

    /** The graph's global action back to the launcher activity. */
    public static NavDirections actionGlobalLauncherActivity() {
        // ActionOnlyNavDirections carries just the action id and an empty argument Bundle.
        return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
    }
}
