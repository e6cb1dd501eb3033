/*
 * Reads the stored flag once at startup and turns it into a one-shot navigation event: true or an
 * error leads to authentication, and false leads to the main activity. Only the first emission of
 * the observed flow is taken, so later changes to the flag are not followed. The result is wrapped
 * in an Event so observers handle it once.
 */
package com.sytaria.hiyoko.family.ui.launcher

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.shared.domain.auth.ObserveStoredFlag
import com.sytaria.hiyoko.shared.domain.error.AppError
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

@HiltViewModel
internal class LaunchViewModel @Inject constructor(private val observeLogoutUseCase: ObserveStoredFlag) :
    BaseViewModel() {

    private val _logoutState = MutableLiveData<Event<LaunchDestination>>()
    internal val logoutState = _logoutState

    init {
        viewModelScope.launch {
            observeLogoutUseCase.observe(Unit).first()
                .fold(this@LaunchViewModel::handleError, this@LaunchViewModel::handleLogoutState)
        }
    }

    /**
     * A flag that cannot be read is taken as signed out, so the user signs in again.
     */
    private fun handleError(errors: List<AppError>) {
        handleLogoutState(true)
    }

    /**
     * Setting value directly works because viewModelScope runs on the main dispatcher.
     */
    private fun handleLogoutState(value: Boolean) {
        _logoutState.value = Event(
            if (value) LaunchDestination.AUTHENTICATION else LaunchDestination.MAIN_ACTIVITY
        )
    }
}
