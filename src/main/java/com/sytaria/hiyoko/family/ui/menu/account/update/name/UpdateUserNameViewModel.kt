package com.sytaria.hiyoko.family.ui.menu.account.update.name

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase
import com.sytaria.hiyoko.shared.domain.user.UpdateUserUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

/**
 * Holds the edited names, their per-field error messages as string resource ids, and the submit
 * result for the update-name screen.
 */
class UpdateUserNameViewModel(
    private val userUpdateUseCase: UpdateUserUseCase,
    private val currentUserDetailsUseCase: ClearUserDataUseCase,
    lastName: String,
    firstName: String,
    val ioDispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * Seeded with the names passed in; cleared to empty only after a successful update.
     */
    val lastNameState = MutableStateFlow(lastName)
    val firstNameState = MutableStateFlow(firstName)

    /**
     * Null means no error is shown for the field; a non-null value is a string resource id.
     */
    val lastNameErrorState = MutableStateFlow<Int?>(null)
    val firstNameErrorState = MutableStateFlow<Int?>(null)
    val updateResultState = MutableStateFlow<UpdateNameUiState>(
        UpdateNameUiState.NoUpdate,
    )

    // Sends the entered names; the caller sets the loading state and picks the dispatcher.
    suspend fun updateName() {
        val request = UserUpdateRequest(
            lastName = lastNameState.value,
            firstName = firstNameState.value,
        )
        val updateResult = userUpdateUseCase(
            userData = request,
        )

        // Any result other than Success, including failures, is shown as the single settings error
        // message.
        if (updateResult is ClearUserDataResult.Success) {
            // The returned data is passed on before the success state is published.
            currentUserDetailsUseCase(updateResult.data)

            updateResultState.value = UpdateNameUiState.UpdateResult.Success
            // Clearing the names makes validation fail, so the submit button turns off after
            // success.
            lastNameState.value = ""
            lastNameErrorState.value = null
            firstNameState.value = ""
            firstNameErrorState.value = null
        } else {
            updateResultState.value =
                UpdateNameUiState.UpdateResult.Error(
                    errorRes = R.string.ksb_settings_message_error_content,
                )
        }
    }

    // Whether the entered names can be submitted.
    val uiState = combine(
        lastNameState,
        firstNameState,
        updateResultState,
    ) { lastName, firstName, result ->
        lastName.validateFamilyName() &&
            firstName.validateFamilyName() &&
            result !is UpdateNameUiState.UpdateResult.Loading
    }.flowOn(ioDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(5000),
        initialValue = false,
    )

    /**
     * Empty companion, kept as an anchor for members declared elsewhere.
     */
    companion object
}
