/*
 * Holds the typed address in emailState and the request's progress in uiState. sharedUiState
 * combines the two: on each change it checks the trimmed address and also writes an error message
 * id into errorState. updateEmail sets Loading first, sends the trimmed address, then sets Success
 * or hands the failure to UpdateEmailErrorHandler.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.email

import android.util.Patterns
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.auth.UpdateEmailParam
import com.sytaria.hiyoko.shared.domain.auth.UserRequestUseCase
import com.sytaria.hiyoko.shared.domain.user.ClearUserDataUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The new email address: checked as typed, then sent; the server mails a confirmation link to it. */
class UpdateUserEmailViewModel(
    private val updateUseCase: UserRequestUseCase,
    val clearUserDataUseCase: ClearUserDataUseCase,
    email: String,
    dispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    val emailState = MutableStateFlow(email)
    val errorState = MutableStateFlow<Int?>(null)
    val uiState = MutableStateFlow<UpdateEmailUiState>(UpdateEmailUiState.NoUpdate)

    /** Whether the change button is enabled: a valid address and no request running. */
    val sharedUiState = combine(emailState, uiState) { email, state ->
        val valid = Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()
        errorState.value = if (email.isEmpty()) R.string.error_email_empty else if (valid) null else R.string.error_email_text_field
        // stateIn starts at false and computes only while subscribed, so errorState is updated
        // only while something collects sharedUiState, and updates stop after the subscription
        // timeout.
        valid && state !is UpdateEmailUiState.UpdateResult.Loading
    }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false)

    fun updateEmail() {
        // Set before launching, so sharedUiState turns false before the request starts.
        uiState.value = UpdateEmailUiState.UpdateResult.Loading
        viewModelScope.launch {
            // Trimmed again here, so the request sends the same text the validation checked.
            updateUseCase.executeWithDispatcher(UpdateEmailParam(emailState.value.trim()))
                .fold(UpdateEmailErrorHandler(this@UpdateUserEmailViewModel)) { uiState.value = UpdateEmailUiState.UpdateResult.Success }
        }
    }
}
