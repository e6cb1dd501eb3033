package com.sytaria.hiyoko.family.ui.menu.account.update.email;

/**
 * Holds only a shared companion instance; $stable is a constant zero with no other state.
 */
public final class UpdateUserEmailSentFragmentDirections {
    public static final int $stable = 0;
    public static final DirectionsCompanion Companion = new DirectionsCompanion();

    /** Back to the account settings once the confirmation mail is sent. */
    public static androidx.navigation.NavDirections actionUpdateUserEmailSentFragmentToAccountSettingFragment() {
        return new androidx.navigation.ActionOnlyNavDirections(com.sytaria.hiyoko.family.R.id.action_updateUserEmailSentFragment_to_accountSettingFragment);
    }
}
