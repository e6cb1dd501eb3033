/*
 * Collects logout UI states for the pickupper info fragment. On a success result it cancels work
 * and navigates to the launcher activity through the fragment. On an error result it passes the
 * error list to the fragment's static message helper. Any other state is ignored, and every
 * emission returns Unit.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.pickupperinfo;

import com.sytaria.hiyoko.family.LauncherNavigationActions;
import com.sytaria.hiyoko.family.SubmissionKidDataNavigationDirections;
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState;

import kotlin.Unit;

/**
 * Reacts to logout results: on success leaves for the launcher, on error shows the messages.
 */
public final class LogoutResultCollector implements kotlinx.coroutines.flow.FlowCollector<Object> {
        public final KidMemoryPickupperInfoFragment fragment;

        public LogoutResultCollector(KidMemoryPickupperInfoFragment fragment) {
            this.fragment = fragment;
        }

        @Override // kotlinx.coroutines.flow.f
        public final Object emit(Object s, kotlin.coroutines.Continuation continuation) {
            // The cast throws ClassCastException if the flow ever emits something that is not a
            // LogoutUiState.
            LogoutUiState result = (LogoutUiState) s;
            boolean isSuccess = result instanceof LogoutUiState.LogoutResult.Success;

            KidMemoryPickupperInfoFragment fragment = this.fragment;
            if (isSuccess) {
                // These getClass calls only touch the two companion instances. The navigation
                // target itself comes straight from LauncherNavigationActions.
                KidMemoryPickupperInfoFragmentDirections.Companion.getClass();
                SubmissionKidDataNavigationDirections.Companion.getClass();
                fragment.cancelWorkAndNavigate(LauncherNavigationActions.toLauncherActivity());
            } else if (result instanceof LogoutUiState.LogoutResult.Error) {
                KidMemoryPickupperInfoFragment.showMessages(fragment, (java.util.List) ((LogoutUiState.LogoutResult.Error) result).getErrorList());
            }
            return Unit.INSTANCE;
        }
}
