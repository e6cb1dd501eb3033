package com.sytaria.hiyoko.family.ui.login;

/**
 * Holds no members of its own; the companion instance below is the only access point.
 */
public final class LoginFragmentDirections {
    public static final int $stable = 0;
    public static final LoginFragmentDirectionsCompanion Companion = new LoginFragmentDirectionsCompanion();
}
