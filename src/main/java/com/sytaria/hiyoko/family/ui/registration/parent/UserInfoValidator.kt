/*
 * Checks the user for a missing or empty first name, last name or phone, and sends true through
 * the view model's userInfoChannel if any is missing, or false otherwise. It then starts
 * FetchFamilyListAction for that user in a new coroutine on the view model's dispatcher, without
 * waiting for it.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.user.User
import kotlinx.coroutines.launch

    class UserInfoValidator(private val viewModel: CheckMissingInfoViewModel) {

    suspend operator fun invoke(user: User) {

        val isError = user.firstName.isNullOrEmpty() ||
                user.lastName.isNullOrEmpty() ||
                user.phoneNumber1.isNullOrEmpty()
        viewModel.userInfoChannel.send(isError)

        viewModel.viewModelScope.launch(viewModel.dispatcher) {
            FetchFamilyListAction(viewModel, user.userId).invoke()
        }
    }
}
