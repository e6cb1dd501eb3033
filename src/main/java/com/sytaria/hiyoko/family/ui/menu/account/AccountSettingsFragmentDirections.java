/*
 * Builds navigation directions out of the account settings screen, to the logout confirmation
 * dialog or to the withdrawal screen, each as an action with no arguments.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

public final class AccountSettingsFragmentDirections {
    public static final int $stable = 0;
    public static final AccountSettingsFragmentDirectionsCompanion Companion = new AccountSettingsFragmentDirectionsCompanion();

    public static androidx.navigation.NavDirections actionToLogoutConfirmationDialogFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_accountSettingsFragment_to_logoutConfirmationDialogFragment);
    }

    /** The logout confirmation for "logout", the withdrawal screen for any other flow. */
    public static androidx.navigation.NavDirections toAlertDialogFragmentFromAccount(String dialogFlow) {
        // A null dialogFlow fails the equals check and so leads to the withdrawal screen.
        return "logout".equals(dialogFlow) ? actionToLogoutConfirmationDialogFragment()
                : new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_accountSettingsFragment_to_withdrawalFragment);
    }
}
