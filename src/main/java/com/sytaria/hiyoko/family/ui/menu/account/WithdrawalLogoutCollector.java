/*
 * Reacts to logout states on the withdrawal screen: success opens the launcher activity, and an
 * error binds its error list to the account state. Loading, no-logout and any other state pass
 * through with no effect, unlike the account settings collector, which toggles loading.
 */
package com.sytaria.hiyoko.family.ui.menu.account;

import com.sytaria.hiyoko.family.LauncherNavigationFactory;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

public final class WithdrawalLogoutCollector implements FlowCollector {

    public final WithdrawalFragment fragment;

    public WithdrawalLogoutCollector(WithdrawalFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object result, Continuation continuation) {
        LogoutUiState logoutState = (LogoutUiState)result;
        if(logoutState instanceof LogoutUiState.LogoutResult.Success) {
            this.fragment.navigate(LauncherNavigationFactory.toLauncherActivity());
        } else if(logoutState instanceof LogoutUiState.LogoutResult.Error) {
            WithdrawalFragment.bindAccountState(this.fragment, ((LogoutUiState.LogoutResult.Error)logoutState).getErrorList());
        }

        return Unit.INSTANCE;
    }
}
