/*
 * Offers the login screen's navigation action to the main activity, plus a companion holder.
 */
package com.sytaria.hiyoko.family.ui.login;

/**
 * Holds the companion instance and the login screen's action.
 */
public final class LoginFragmentDirections {
    public static final int $stable = 0;
    public static final LoginFragmentDirectionsCompanion Companion = new LoginFragmentDirectionsCompanion();

    /**
     * Returns a new argument-free action carrying only the destination action id.
     */
    public static androidx.navigation.NavDirections actionLoginFragmentToMainActivity() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_loginFragment_to_mainActivity);
    }
}
