/*
 * Maps each LogoutUiState to the account settings fragment: loading shows the loading state,
 * no-logout hides it, success moves to the launcher activity, and an error hides loading and binds
 * its error list. States other than these four are ignored, and emit returns Unit.INSTANCE without
 * suspending.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

import com.sytaria.hiyoko.family.LauncherNavigationFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class AccountSettingsLogoutCollector implements FlowCollector {

    public final AccountSettingsFragment fragment;

    public AccountSettingsLogoutCollector(AccountSettingsFragment settingsFragment) {
        this.fragment = settingsFragment;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        LogoutUiState logoutState = (LogoutUiState)result;
        if(logoutState instanceof LogoutUiState.LogoutResult.Loading) {
            AccountSettingsFragment.setLoading(this.fragment, true);
        } else if(logoutState instanceof LogoutUiState.NoLogout) {
            AccountSettingsFragment.setLoading(this.fragment, false);
        } else if(logoutState instanceof LogoutUiState.LogoutResult.Success) {
            this.fragment.navigate(LauncherNavigationFactory.toLauncherActivity());
        } else if(logoutState instanceof LogoutUiState.LogoutResult.Error) {
            AccountSettingsFragment.setLoading(this.fragment, false);
            // Loading is cleared first, so an error never leaves the loading state switched on.
            AccountSettingsFragment.bindAccountList(this.fragment, ((LogoutUiState.LogoutResult.Error)logoutState).getErrorList());
        }

        return Unit.INSTANCE;
    }
}
