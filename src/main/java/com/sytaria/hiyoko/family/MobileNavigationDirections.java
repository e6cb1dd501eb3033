package com.sytaria.hiyoko.family;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

public final class MobileNavigationDirections {
    /**
     * The global action to sign-in; it carries no arguments.
     */
    public static NavDirections actionGlobalNavigationLogin() {
        return new ActionOnlyNavDirections(R.id.action_global_navigation_login);
    }
}
