/*
 * Turns logout UI states into screen actions. Loading shows the loading indicator and every other
 * state hides it. Success navigates to the launcher activity, and an error goes to the fragment's
 * error handler.
 */
package com.sytaria.hiyoko.family.ui.registration.parent.missingInfoInput

import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector

class LogoutStateCollector(private val fragment: InputMissingInfoFragment) : FlowCollector<LogoutUiState> {

    override suspend fun emit(value: LogoutUiState) {
        when (value) {
            is LogoutUiState.LogoutResult.Loading -> {
                fragment.showLoading(true)
            }
            is LogoutUiState.LogoutResult.Success -> {
                fragment.showLoading(false)

                // ログアウト成功時の処理 (LauncherActivity に遷移)
                val action = InputMissingInfoFragmentDirections
                    .actionToLauncherActivity()
                // The indicator is hidden before cancelWorkAndNavigate runs.
                fragment.cancelWorkAndNavigate(action)
            }
            is LogoutUiState.LogoutResult.Error -> {
                fragment.showLoading(false)

                // The error list is cast to List<AppError>, and performLogout is passed as a
                // function reference bound to the account view model's current value.
                fragment
                    .handleError(fragment.context, fragment.binding!!.container, value.errorList as List<AppError>, fragment.accountViewModel.value::performLogout)
            }
            is LogoutUiState.NoLogout -> {
                // NoLogout only hides the indicator and does not navigate.
                fragment.showLoading(false)
            }
        }
    }
}
