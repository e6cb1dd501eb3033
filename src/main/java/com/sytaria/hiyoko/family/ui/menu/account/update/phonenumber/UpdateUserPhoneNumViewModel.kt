/*
 * Holds the two editable phone numbers and the update result as state flows and revalidates the
 * numbers whenever any of the three changes. Validation writes string resource ids into the
 * per-field error flows as a side effect, and uiState reports whether the change button may be
 * enabled.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import androidx.lifecycle.viewModelScope

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.shared.domain.user.ClearUserCacheUseCase
import com.sytaria.hiyoko.shared.domain.user.UpdateUserUseCase

import dagger.assisted.Assisted
import dagger.assisted.AssistedInject

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn

class UpdateUserPhoneNumViewModel @AssistedInject constructor(
    val userUpdateUseCase: UpdateUserUseCase,
    val userDetailsUseCase: ClearUserCacheUseCase,
    @Assisted phoneNum1: String,
    @Assisted phoneNum2: String?,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {

    val phoneNum1State = MutableStateFlow<String?>(phoneNum1)
    val phoneNum2State = MutableStateFlow<String?>(phoneNum2)
    /**
     * The click handler sets this to Loading; the fragment shows progress, handles errors or
     * navigates back from each value.
     */
    val updateResultState = MutableStateFlow<UpdatePhoneNumUiState>(UpdatePhoneNumUiState.NoUpdate)
    val phoneNum1Error = MutableStateFlow<Int?>(null)
    val phoneNum2Error = MutableStateFlow<Int?>(null)

    /**
     * Example: phoneNum1 "0312345678" (10 characters) with a blank phoneNum2 clears both errors,
     * so uiState is true unless an update is Loading; the initial false keeps the button disabled
     * until the first combination runs on dispatcher.
     */
    val uiState =
        combine(phoneNum1State, phoneNum2State, updateResultState) { phoneNum1, phoneNum2, update ->
            phoneNum1?.let { validatePhoneNumber(it, phoneNum1Error, false) }
            phoneNum2?.let { validatePhoneNumber(it, phoneNum2Error, true) }

            phoneNum1Error.value == null && phoneNum2Error.value == null && update !is UpdatePhoneNumUiState.UpdateResult.Loading
        }
            .flowOn(dispatcher)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false)

    companion object {
        /**
         * @param allowEmpty 電話番号2は空欄でもよい
         */
        internal fun validatePhoneNumber(
            phoneNum: String,
            state: MutableStateFlow<Int?>,
            allowEmpty: Boolean,
        ): Boolean {
            // Cleared first so a value that now passes drops an earlier error.
            state.value = null

            if (allowEmpty && phoneNum.isBlank()) {
                return true
            }

            // Accepts 10 to 13 characters, since 10..<14 excludes 14: "12345" (5) or any
            // 14-character string sets the length error.
            if (phoneNum.length !in 10..<14) {
                state.value = R.string.error_phone_number_invalid_length
                return false
            }
            return true
        }
    }
}
