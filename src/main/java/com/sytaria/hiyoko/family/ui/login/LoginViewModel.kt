/*
 * The fragment binds to the field, error and loading state flows. login() checks the fields and
 * runs the login use case. On failure, the errors are posted through emitList. On success,
 * LoginConfirmCoroutine continues the sequence, which later reaches handleFamilyList and then
 * handleSelection. isLoading goes true in login() and back to false only in handleSelection or
 * emitList, so every path that ends a sign-in must reach one of those two. A failure in a later
 * step goes through handleError, which first signs out with LogoutRequest(true) and then posts the
 * errors.
 */
package com.sytaria.hiyoko.family.ui.login

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.util.Event
import com.sytaria.hiyoko.shared.domain.auth.LoginParameters
import com.sytaria.hiyoko.shared.domain.auth.LoginUseCase
import com.sytaria.hiyoko.shared.domain.auth.LogoutRequest
import com.sytaria.hiyoko.shared.domain.auth.LogoutUseCase
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase
import com.sytaria.hiyoko.shared.domain.user.SaveUserIdUseCase
import com.sytaria.hiyoko.shared.domain.user.SelectedUserIdParam
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

/**
 * Signs in with the typed email and password, then stores the current user's id, refreshes the
 * families and selects the first family and its first kid before reporting success.
 */
class LoginViewModel(
    private val loginUseCase: LoginUseCase,
    val familyListUseCase: UpdateFamilyFlagUseCase,
    internal val logoutUseCase: LogoutUseCase,
    private val saveSelectionUseCase: SaveSelectionUseCase,
    val currentUserDetailsUseCase: ClearUserDataUseCase,
    internal val saveUserIdUseCase: SaveUserIdUseCase,
    private val getKidUseCase: GetKidUseCase,
    val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Both fields start empty, and login() reads their current values when it is called.
     */
    val emailState = MutableStateFlow("")
    val passwordState = MutableStateFlow("")

    /** String resource of the error under each field; null shows none. */
    val emailErrorState = MutableStateFlow<Int?>(null)
    val passwordErrorState = MutableStateFlow<Int?>(null)
    /**
     * Set to true when a request starts, and reset by handleSelection or emitList.
     */
    val isLoading = MutableStateFlow(false)
    /**
     * The values are posted with postValue, so they can be set from any thread, and each is
     * wrapped in an Event.
     */
    val loginSucceeded = MutableLiveData<Event<Unit>>()
    val loginErrors = MutableLiveData<Event<List<AppError>>>()

    /** An empty field shows its error and sends nothing. */
    fun login() {
        // The email is blank-checked but the password is only empty-checked. A password of spaces
        // is sent as is, while the email is trimmed when sent.
        emailErrorState.value = if (emailState.value.isBlank()) R.string.error_email_empty else null
        passwordErrorState.value = if (passwordState.value.isEmpty()) R.string.error_password_empty else null
        // Both errors are set before this check, so two empty fields show both messages at once.
        if (emailErrorState.value != null || passwordErrorState.value != null) return
        isLoading.value = true
        viewModelScope.launch {
            // The first lambda receives the failure's errors and the second runs on success.
            loginUseCase.executeWithDispatcher(LoginParameters(emailState.value.trim(), passwordState.value))
                .fold({ emitList(this@LoginViewModel, it) }, { viewModelScope.launch(block = LoginConfirmCoroutine(this@LoginViewModel)) })
        }
    }

    /** A failure after the tokens were stored signs out again before the errors are shown. */
    fun handleError(errors: List<AppError>) {
        viewModelScope.launch(block = LoginErrorCoroutine(this, errors))
    }

    fun handleFamilyList(families: Any?) {
        // If the value is not a list, or the list is empty, the login still succeeds, with nothing
        // selected.
        val family = (families as? List<*>)?.firstOrNull() as Family? ?: return handleSelection(Unit)
        viewModelScope.launch {
            getKidUseCase.executeWithDispatcher(KidRequest(true, family.familyId)).fold(::handleError) { kids ->
                val kid = (kids as List<*>).firstOrNull() as KidWithKidIconAndSchool?
                val ids = SelectedIds(family.familyId, kid?.school?.schoolId ?: -1L, kid?.kidId ?: -1L)
                viewModelScope.launch {
                    saveSelectionUseCase.executeWithDispatcher(SelectedIdsParams(ids)).fold(::handleError, ::handleSelection)
                }
            }
        }
    }

    fun handleSelection(unit: Unit) {
        // This ends the loading state and posts success exactly once per completed sign-in.
        isLoading.value = false
        loginSucceeded.postValue(Event(unit))
    }

    companion object {
        /**
         * Kept in the companion so the coroutine classes in this file can post errors without a
         * member of the instance.
         */
        fun emitList(viewModel: LoginViewModel, errors: List<AppError>) {
            viewModel.isLoading.value = false
            viewModel.loginErrors.postValue(Event(errors))
        }
    }
}

internal class LoginErrorCoroutine(private val viewModel: LoginViewModel, private val errors: List<AppError>) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // The sign-out runs first and its result is not inspected, so the errors are posted either
        // way.
        viewModel.logoutUseCase.executeWithDispatcher(LogoutRequest(true))
        LoginViewModel.emitList(viewModel, errors)
    }
}

/** After the sign-in the current user is fetched, then its id is saved and the families loaded. */
internal class LoginConfirmCoroutine(private val viewModel: LoginViewModel) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = LoginRequestCoroutine(viewModel)
}

/**
 * The user id is saved before the logout flag is cleared, and both run before the family list
 * step.
 */
internal suspend fun persistUser(viewModel: LoginViewModel, user: User) {
    viewModel.saveUserIdUseCase.executeWithDispatcher(SelectedUserIdParam(user.userId))
    // Clears the stored logout flag, so the next start goes to the main screen.
    viewModel.logoutUseCase.executeWithDispatcher(LogoutRequest(false))
    FamilyListLoadCoroutine(viewModel)
}
