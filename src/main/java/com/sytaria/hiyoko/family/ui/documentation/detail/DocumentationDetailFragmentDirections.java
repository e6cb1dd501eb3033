/*
 * Supplies the navigation directions available from the documentation detail screen: a single
 * global action that takes no arguments.
 */
package com.sytaria.hiyoko.family.ui.documentation.detail;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class DocumentationDetailFragmentDirections {
    public static final int $stable = 0;

    public static final DocumentationDetailDirectionsCompanion Companion = new DocumentationDetailDirectionsCompanion();

    /** The graph's global action back to the launcher activity. */
    public static NavDirections actionGlobalLauncherActivity() {
        // ActionOnlyNavDirections carries only the action id, so its arguments Bundle is empty.
        return new ActionOnlyNavDirections(R.id.action_global_launcherActivity);
    }
}
