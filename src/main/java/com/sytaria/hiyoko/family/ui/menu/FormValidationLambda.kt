/*
 * Combines three inputs for several screens, with the screen chosen by a case index. Case 0
 * derives the menu's three feature flags and can clear its loading indicator. Cases 1 to 4
 * validate name, phone number, or name-and-birthday forms and return whether the form can be
 * submitted. invoke casts the arguments, stores them in a new instance's three input fields, and
 * runs invokeSuspend on it immediately, which returns the Triple or Boolean directly. The view
 * model passed in must be the type that the case expects, or the cast throws. Cases 1 to 3 also
 * write error messages into that view model's state as a side effect.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.ui.menu

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.menu.account.update.name.UpdateNameUiState
import com.sytaria.hiyoko.family.ui.menu.account.update.name.UpdateUserNameViewModel
import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.UpdatePhoneNumUiState
import com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber.UpdateUserPhoneNumViewModel
import com.sytaria.hiyoko.family.ui.paymentaccountregistration.PaymentAccountRegisterViewModel
import com.sytaria.hiyoko.family.ui.registration.kid.infoinput.KidInfoInputViewModel
import com.sytaria.hiyoko.family.ui.vo.common.BirthdayValidationResult
import com.sytaria.hiyoko.family.util.BirthdayUtils
import com.sytaria.hiyoko.shared.domain.classroom.KidBelongsWithClassroom
import com.sytaria.hiyoko.shared.domain.paymentaccount.PaymentSchoolSetting
import com.sytaria.hiyoko.shared.domain.survey.SurveySubscription
import kotlin.coroutines.Continuation
import kotlin.coroutines.jvm.internal.SuspendLambda
import kotlin.jvm.functions.Function4

/**
 * Suspend block over three inputs: case 0 derives the menu's feature flags,
 * the other cases validate form input and tell whether it can be submitted.
 */
internal class FormValidationLambda(
    private val viewModel: BaseViewModel,
    completion: Continuation<Any?>,
    private val caseIndex: Int,
) : SuspendLambda(4, completion), Function4<Any?, Any?, Any?, Any?, Any?> {

    /**
     * Holds the first argument in every case except 0, where it holds the school setting list.
     */
    private var firstInput: Any? = null

    /**
     * Holds the second argument in cases 1 to 4. In case 0 it holds the classroom list, which
     * arrives as the third argument.
     */
    private var secondInput: Any? = null

    /**
     * Holds the third argument in cases 1 to 4. In case 0 it holds the subscription info, which
     * arrives as the second argument, so these two slots are swapped relative to the parameter
     * order.
     */
    private var thirdInput: Any? = null

    /**
     * Each call builds a new instance for the same case. The fields of this instance are never
     * written, so one instance can be invoked repeatedly with different inputs.
     */
    override fun invoke(p1: Any?, p2: Any?, p3: Any?, continuation: Any?): Any? = when (caseIndex) {
        0 -> {
            val schoolSettingList = p1 as List<PaymentSchoolSetting>
            val subscriptionInfo = p2 as SurveySubscription
            val classRoomList = p3 as List<KidBelongsWithClassroom>
            continuation as Continuation<Any?>
            // The case 0 instance is created with the view model cast to MenuViewModel, which
            // invokeSuspend relies on to reach isLoading.
            FormValidationLambda(viewModel as MenuViewModel, continuation, 0).let {
                it.firstInput = schoolSettingList
                it.thirdInput = subscriptionInfo
                it.secondInput = classRoomList
                it.invokeSuspend(Result.success(Unit))
            }
        }
        1 -> {
            val lastName = p1 as String
            val firstName = p2 as String
            val uiState = p3 as UpdateNameUiState
            continuation as Continuation<Any?>
            FormValidationLambda(viewModel as UpdateUserNameViewModel, continuation, 1).let {
                it.firstInput = lastName
                it.secondInput = firstName
                it.thirdInput = uiState
                it.invokeSuspend(Result.success(Unit))
            }
        }
        2 -> {
            val phoneNum1 = p1 as String
            val phoneNum2 = p2 as String?
            val uiState = p3 as UpdatePhoneNumUiState
            continuation as Continuation<Any?>
            FormValidationLambda(viewModel as UpdateUserPhoneNumViewModel, continuation, 2).let {
                it.firstInput = phoneNum1
                it.secondInput = phoneNum2
                it.thirdInput = uiState
                it.invokeSuspend(Result.success(Unit))
            }
        }
        3 -> {
            val lastName = p1 as String
            val firstName = p2 as String
            val birthday = p3 as String
            continuation as Continuation<Any?>
            FormValidationLambda(viewModel as PaymentAccountRegisterViewModel, continuation, 3).let {
                it.firstInput = lastName
                it.secondInput = firstName
                it.thirdInput = birthday
                it.invokeSuspend(Result.success(Unit))
            }
        }
        else -> {
            val lastName = p1 as String
            val firstName = p2 as String
            val birthday = p3 as String
            continuation as Continuation<Any?>
            FormValidationLambda(viewModel as KidInfoInputViewModel, continuation, 4).let {
                it.firstInput = lastName
                it.secondInput = firstName
                it.thirdInput = birthday
                it.invokeSuspend(Result.success(Unit))
            }
        }
    }

    /**
     * The result argument is unused. The block has no suspension points, so each branch returns
     * its value right away.
     */
    override fun invokeSuspend(result: Result<Any?>): Any? = when (caseIndex) {
        0 -> {
            val schoolSettingList = firstInput as List<PaymentSchoolSetting>
            val subscriptionInfo = thirdInput as SurveySubscription
            val classRoomList = secondInput as List<KidBelongsWithClassroom>
            // Loading is only ever cleared here, never set back to true. For example, 2 settings
            // with 3 classrooms clears it, while 3 settings with 2 classrooms, or either list
            // empty, leaves it as it was.
            if (schoolSettingList.isNotEmpty()
                && classRoomList.isNotEmpty()
                && schoolSettingList.size <= classRoomList.size
            ) {
                (viewModel as MenuViewModel).isLoading.value = false
            }
            // This is true when some setting with bank accounts enabled has a classroom whose
            // school id equals the setting's id. With no settings or no classrooms, the result is
            // false.
            val bankAccountRegistered = schoolSettingList
                .filter { schoolSetting -> schoolSetting.enableBankAccount }
                .any { schoolSetting ->
                    val classRoom = classRoomList.find { kidBelongsWithClassroom ->
                        kidBelongsWithClassroom.classroom?.classSchoolId == schoolSetting.settingSchoolId
                    }
                    classRoom != null
                }
            val enableBillingManagement = schoolSettingList.any { schoolSetting ->
                schoolSetting.enableBillingManagement
            }
            // The survey page is enabled by either an active subscription or an existing survey.
            val enableSurveyPage = subscriptionInfo.isSubscriptionActive
                    || subscriptionInfo.isSurveyExist
            // Callers read the flags by position: first the bank account, then billing management,
            // then the survey page.
            Triple(
                bankAccountRegistered,
                enableBillingManagement,
                enableSurveyPage
            )
        }

        1 -> {
            val lastName = firstInput as String
            val firstName = secondInput as String
            val uiState = thirdInput as UpdateNameUiState
            val lastNameValid = (viewModel as UpdateUserNameViewModel).run {
                // Length is measured after trimming. For example, "  " has length 0 and a
                // 51-character name is too long, and both set the length error. "Sato " has length
                // 4 and clears the error.
                if (lastName.trim().length in 1..50) {
                    lastNameErrorState.value = null
                    true
                } else {
                    lastNameErrorState.value = R.string.error_user_name_invalid_length
                    false
                }
            }
            // Both names are checked before they are combined, so both error states update on
            // every call rather than stopping at the first invalid name.
            val firstNameValid = viewModel.run {
                if (firstName.trim().length in 1..50) {
                    firstNameErrorState.value = null
                    true
                } else {
                    firstNameErrorState.value = R.string.error_user_name_invalid_length
                    false
                }
            }
            // Even valid names cannot be submitted while an update is loading.
            lastNameValid
                    && firstNameValid
                    && uiState !is UpdateNameUiState.UpdateResult.Loading
        }

        2 -> {
            val phoneNum1 = firstInput as String
            val phoneNum2 = secondInput as String?
            val uiState = thirdInput as UpdatePhoneNumUiState
            // The first number is required and the second optional; the flags decide how an empty
            // entry is treated.
            val isPhone1Valid = (viewModel as UpdateUserPhoneNumViewModel).run {
                validatePhoneNumber(
                    phoneNum = phoneNum1,
                    errorResId = phoneNum1ErrorResId,
                    isRequired = false
                )
            }
            // A null second number is validated as an empty string.
            val isPhone2Valid = viewModel.run {
                validatePhoneNumber(
                    phoneNum = phoneNum2 ?: "",
                    errorResId = phoneNum2ErrorResId,
                    isRequired = true
                )
            }
            // Both numbers have already been validated above, so both error resources are
            // refreshed even while loading.
            uiState !is UpdatePhoneNumUiState.UpdateResult.Loading
                    && isPhone1Valid
                    && isPhone2Valid
        }

        3 -> {
            // validateName writes its error into the state it is given: lastNameError for the
            // first input and firstNameError for the second.
            val isReadingNameValid = (viewModel as PaymentAccountRegisterViewModel).run {
                PaymentAccountRegisterViewModel.validateName(
                    viewModel = this,
                    reading = firstInput as String,
                    targetErrorState = lastNameError
                )
            }
            val isNicknameValid = viewModel.run {
                PaymentAccountRegisterViewModel.validateName(
                    viewModel = this,
                    reading = secondInput as String,
                    targetErrorState = firstNameError
                )
            }
            // Names and birthday are all validated, so every error state updates together.
            val birthdayValidationResult = BirthdayUtils.validateBirthday(
                thirdInput as String
            )
            // The result is stored so the screen can show the birthday error, and then read back
            // for the check.
            viewModel.birthdayValidationResult.value = birthdayValidationResult
            val isBirthdayValid =
                viewModel.birthdayValidationResult.value == BirthdayValidationResult.VALID
            isReadingNameValid && isNicknameValid && isBirthdayValid
        }

        else -> {
            // KidInfoInputViewModel shows its name and birthday errors from its own state flows;
            // here only the rule is applied: both names given and a valid birthday.
            val isReadingNameValid = (firstInput as String).isNotBlank()
            // isNotBlank rejects empty and whitespace-only names, and it sets no error state.
            val isNicknameValid = (secondInput as String).isNotBlank()
            val isBirthdayValid =
                BirthdayUtils.validateBirthday(thirdInput as String) == BirthdayValidationResult.VALID
            // All three must hold. For example, names "A" and "B" with an invalid birthday give
            // false.
            isReadingNameValid && isNicknameValid && isBirthdayValid
        }
    }
}
