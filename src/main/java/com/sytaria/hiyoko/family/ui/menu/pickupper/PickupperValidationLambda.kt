/*
 * Validates the name, last name, phone number and relationship, writes error resource ids into the
 * view model's observable states, and returns whether every check passed. The mode chooses the
 * view model: 0 casts to AddPickupperViewModel and any other value casts to
 * PickupperDetailViewModel, so a mismatched view model makes the cast throw.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.menu.pickupper.detail.PickupperDetailViewModel
import com.sytaria.hiyoko.shared.domain.user.Relationship

class PickupperValidationLambda(
    private val mode: Int,
    private val viewModel: BaseViewModel
) {
    /**
     * バリデーションを実行します。
     * @return true: バリデーションOK（エラーなし）, false: エラーあり
     */
    suspend operator fun invoke(
        name: String,
        lastName: String,
        phoneNumber: String,
        relationship: Relationship?
    ): Boolean {
        // Every field is checked even after one fails, so all error states are refreshed in a
        // single call.
        return when (mode) {
            0 -> validateAdd(name, lastName, phoneNumber, relationship)
            else -> validateDetail(name, lastName, phoneNumber, relationship)
        }
    }

    // Add用
    private fun validateAdd(name: String, lastName: String, phoneNumber: String, relationship: Relationship?): Boolean {
        val vm = viewModel as AddPickupperViewModel
        var isValid = true

        // 名前 (First Name)
        if (name.trim().length in 1..50) {
            vm.firstNameError.value = null
        } else {
            // A blank value fails the check but clears the message, so an empty field is rejected
            // without showing an error, and only non-blank text of the wrong length gets the
            // length message.
            vm.firstNameError.value = if (name.isBlank()) null else R.string.error_user_name_invalid_length
            isValid = false
        }

        // 苗字 (Last Name)
        if (lastName.trim().length in 1..50) {
            vm.lastNameError.value = null
        } else {
            vm.lastNameError.value = if (lastName.isBlank()) null else R.string.error_user_name_invalid_length
            isValid = false
        }

        // 電話番号
        if (phoneNumber.trim().length in 10..13) {
            vm.phoneNumberError.value = null
        } else {
            vm.phoneNumberError.value = if (phoneNumber.isBlank()) null else R.string.error_phone_number_invalid_length
            isValid = false
        }

        // 続柄 (未選択時)
        if (relationship == null) {
            isValid = false
        }

        return isValid
    }

    // Detail用
    private fun validateDetail(name: String, lastName: String, phoneNumber: String, relationship: Relationship?): Boolean {
        val vm = viewModel as PickupperDetailViewModel
        var isValid = true

        if (name.trim().length in 1..50) {
            vm.nameErrorState.value = null
        } else {
            vm.nameErrorState.value = if (name.isBlank()) null else R.string.error_user_name_invalid_length
            isValid = false
        }

        if (lastName.trim().length in 1..50) {
            vm.phoneErrorState.value = null
        } else {
            vm.phoneErrorState.value = if (lastName.isBlank()) null else R.string.error_user_name_invalid_length
            isValid = false
        }

        if (phoneNumber.trim().length in 10..13) {
            vm.errorMessageResId.value = null
        } else {
            vm.errorMessageResId.value = if (phoneNumber.isBlank()) null else R.string.error_phone_number_invalid_length
            isValid = false
        }

        if (relationship == null) {
            isValid = false
        }

        return isValid
    }
}
