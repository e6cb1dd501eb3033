package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

import com.sytaria.hiyoko.family.LauncherNavigationActions;
import com.sytaria.hiyoko.family.SubmissionKidDataNavigationDirections;
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState;

import kotlin.Unit;

/**
 * Collects logout state: on success it leaves for the launcher, on error it shows the messages.
 */
public final class KidMemoryKidInfoLogoutCollector implements kotlinx.coroutines.flow.f {
    public final KidMemoryKidInfoFragment fragment;

    public KidMemoryKidInfoLogoutCollector(KidMemoryKidInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object a(Object logoutUiState, kotlin.coroutines.e e) {
        LogoutUiState result = (LogoutUiState) logoutUiState;
        final KidMemoryKidInfoFragment fragment = this.fragment;
        if (result instanceof LogoutUiState.LogoutResult.Success) {
            KidMemoryKidInfoFragmentDirections.Companion.getClass();
            SubmissionKidDataNavigationDirections.Companion.getClass();
            // Navigates through cancelWorkAndNavigate rather than navigating directly.
            fragment.cancelWorkAndNavigate(LauncherNavigationActions.toLauncherActivity());
        } else if (result instanceof LogoutUiState.LogoutResult.Error) {
            KidMemoryKidInfoFragment.showMessages(fragment, ((LogoutUiState.LogoutResult.Error) result).errorList);
        }
        // Other logout states are ignored.
        return Unit.INSTANCE;
    }
}
