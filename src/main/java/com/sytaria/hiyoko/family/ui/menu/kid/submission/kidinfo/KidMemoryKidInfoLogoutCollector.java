/*
 * Reacts to logout states for the kid-info fragment. A success cancels the fragment's work and
 * navigates to the launcher activity, and an error shows the state's error list as messages. Any
 * other state is ignored, and emit always returns Unit.INSTANCE.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo;

import com.sytaria.hiyoko.family.LauncherNavigationActions;
import com.sytaria.hiyoko.family.SubmissionKidDataNavigationDirections;
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState;

import kotlin.Unit;

public final class KidMemoryKidInfoLogoutCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
    public final KidMemoryKidInfoFragment fragment;

    public KidMemoryKidInfoLogoutCollector(KidMemoryKidInfoFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final Object emit(Object logoutUiState, kotlin.coroutines.Continuation<? super Unit> e) {
        LogoutUiState result = (LogoutUiState) logoutUiState;
        final KidMemoryKidInfoFragment fragment = this.fragment;
        if (result instanceof LogoutUiState.LogoutResult.Success) {
            KidMemoryKidInfoFragmentDirections.Companion.getClass();
            SubmissionKidDataNavigationDirections.Companion.getClass();
            fragment.cancelWorkAndNavigate(LauncherNavigationActions.toLauncherActivity());
        } else if (result instanceof LogoutUiState.LogoutResult.Error) {
            // The error list is passed on as a raw List.
            fragment.showMessages((java.util.List) ((LogoutUiState.LogoutResult.Error) result).getErrorList());
        }
        return Unit.INSTANCE;
    }
}
