/*
 * Keeps the registration form's state in flows and turns the screen's actions into validation
 * results and one-shot events. Input actions overwrite firstName, lastName and birthday, and
 * uiState recombines and revalidates them. As a side effect, each name's error resource id is
 * written into its error flow. A click revalidates, starts the registration request when
 * everything passed, and sends a NextClick. A page URI arriving on eventChannel becomes a
 * NavigateNextScreen event in the same eventFlow the fragment collects.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.net.Uri
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import com.sytaria.hiyoko.family.util.BirthdayUtils
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam

class PaymentAccountRegisterViewModel(
    val dispatcher: CoroutineDispatcher,
    val billingHistory: BillingHistoryUseCase,
    val familyId: Long,
    val schoolId: Long
) : BaseViewModel() {
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val birthday = MutableStateFlow("")

    /**
     * Replaced on every birthday input; uiState only reads it, so a birthday change alone reaches
     * uiState through the birthday flow.
     */
    val birthdayValidationResult =
        MutableStateFlow(BirthdayValidationResult.DEFAULT)
    val firstNameError = MutableStateFlow<Int?>(null)
    val lastNameError = MutableStateFlow<Int?>(null)
    /**
     * Has no replay or buffer, so errors emitted while nothing collects are dropped.
     */
    val events = MutableSharedFlow<List<AppError>>()
    /**
     * A rendezvous channel: a send waits until eventFlow's collector takes the URI.
     */
    val eventChannel = Channel<Uri>()
    // What the screen shows after a tap on next: the fields' errors, or (through eventChannel) the registration page.
    private val uiChannel = Channel<PaymentAccountRegisterUiEvent>(Channel.BUFFERED)
    private val uiEvents = uiChannel.receiveAsFlow()
    /**
     * Each element of either channel goes to one collector only; the two sources are interleaved
     * in arrival order.
     */
    val eventFlow = merge(uiEvents, eventChannel.receiveAsFlow().map { PaymentAccountRegisterUiEvent.NavigateNextScreen(ActionPaymentAccountRegisterFragmentToWebViewFragment(it.toString())) })

    /**
     * The && stops at the first failure: with lastName "" it returns false without validating
     * firstName, so firstNameError keeps its previous value. It runs on the dispatcher, only while
     * subscribed plus the timeout, and starts as false.
     */
    val uiState = combine(
        lastName,
        firstName,
        birthday,
    ) { lastName, firstName, birthday ->
        return@combine validateName(lastName, lastNameError)
                && validateName(firstName, firstNameError)
                && birthdayValidationResult.value == BirthdayValidationResult.VALID
    }.flowOn(dispatcher)
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
            false
        )

    /**
     * 名前が有効かどうかをチェックする
     * @param name 入力された名前の文字列
     * @param r 名前のエラーを表示するための MutableStateFlow
     */
    internal fun validateName(
        name: String,
        r: MutableStateFlow<Int?>
    ): Boolean {
        // 1~30文字かどうかを確認する
        val isLengthInRange = name.length in 1..30
        // Only the else branch sets this to true. For example, " " is blank and gives false with
        // no error, and a 31-character name gives the length error.
        var isValid = false

        when {
            name.isBlank() -> {
                // 必須エラーは明示的に表示しない
                r.value = null
            }
            !isLengthInRange -> {
                r.value = R.string.error_user_name_invalid_length_1_to_30
            }
            // The first character must come from the first set of ranges; later characters may
            // also come from the extra range in the second set. An empty match is impossible
            // because of the leading +.
            !Regex("^[\u30a1-\u30f3\uff21-\uff5a\u30fc\uff0d\u2212]+[\uff10-\uff19\u30a1-\u30f3\uff21-\uff5a\u30fc\uff0d\u2212]*$").matches(name) -> {
                r.value = R.string.error_wrong_name_format
            }
            else -> {
                r.value = null
                isValid = true
            }
        }
        return isValid
    }

    /** What the screen's fields and buttons report. */
    fun onEvent(event: PaymentAccountRegisterUiAction) {
        // Input actions update state synchronously on the caller's thread; only the click starts a
        // coroutine.
        when (event) {
            is InputAccountHolderFirstName -> firstName.value = event.name
            is InputAccountHolderLastName -> lastName.value = event.name
            is InputBirthday -> {
                birthday.value = event.birthday
                // The birthday field formats the digits as yyyy/MM/dd; the check takes the digits.
                birthdayValidationResult.value = BirthdayUtils.validateBirthday(event.birthday.replace("/", ""))
            }
            is PaymentAccountRegisterClick -> viewModelScope.launch(dispatcher) {
                // Recomputes the same check as uiState, so the error flows hold fresh values when
                // they are copied into NextClick.
                val valid = validateName(lastName.value, lastNameError) && validateName(firstName.value, firstNameError) &&
                    birthdayValidationResult.value == BirthdayValidationResult.VALID
                // The request reads the fields up to its first suspension, before the screen empties them on NextClick.
                if (valid) launch(start = CoroutineStart.UNDISPATCHED) { registerPaymentAccount(this@PaymentAccountRegisterViewModel) }
                // A null viewType: the fields passed and the request goes out.
                uiChannel.send(
                    PaymentAccountRegisterUiEvent.NextClick(
                        if (valid) null else 0, firstNameError.value, lastNameError.value, birthdayValidationResult.value,
                    ),
                )
            }
            // Clearing needs no action here; the fragment resets the fields itself when NextClick
            // has a null viewType.
            CrearError -> Unit
        }
    }

    fun showError(errors: List<AppError>) {
        // Emits in a new coroutine so that callers don't suspend.
        viewModelScope.launch { events.emit(errors) }
    }

    fun handleRegistrationParam(param: Any?) {
        // The parameter must be a RegistrationParam; any other value, including null, makes the
        // cast throw inside the launched coroutine.
        viewModelScope.launch { sendRegistrationRequest(this@PaymentAccountRegisterViewModel, param as RegistrationParam) }
    }

    companion object {
        /**
         * Wraps the injected factory so that familyId and schoolId, which are known only from the
         * navigation arguments, reach the view model; every create call forwards to
         * PaymentAccountRegisterViewModelFactory2.
         */
        fun provideFactory(
            assistedFactory: PaymentAccountRegisterViewModelFactory,
            familyId: Long,
            schoolId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T =
                PaymentAccountRegisterViewModelFactory2(assistedFactory, familyId, schoolId).create(modelClass)
        }
    }

}
