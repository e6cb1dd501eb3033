package com.sytaria.hiyoko.family.ui.menu.account.update.name

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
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
    internal val userUpdateUseCase: UpdateUserUseCase,
    internal val currentUserDetailsUseCase: ClearUserDataUseCase,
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
        // The current user is fetched first; only the names are changed in what is sent.
        fetchUpdateName(this)
    }

    // Whether the entered names can be submitted.
    val uiState = combine(
        lastNameState,
        firstNameState,
        updateResultState,
    ) { lastName, firstName, result ->
        // Both names are always checked (no short circuit), so each field gets its own error.
        lastName.validateFamilyName(lastNameErrorState) and firstName.validateFamilyName(firstNameErrorState) &&
            result !is UpdateNameUiState.UpdateResult.Loading
    }.flowOn(ioDispatcher).stateIn(
        scope = viewModelScope,
        started = SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
        initialValue = false,
    )

    /**
     * Empty companion, kept as an anchor for members declared elsewhere.
     */
    /** 1 to 50 characters once trimmed; sets or clears the field's error. */
    private fun String.validateFamilyName(error: MutableStateFlow<Int?>) =
        (trim().length in 1..50).also { error.value = if (it) null else R.string.error_user_name_invalid_length }

    companion object
}
