package com.sytaria.hiyoko.family.ui.menu.account.update.phonenumber

import android.content.Context
import android.view.View
import com.sytaria.hiyoko.shared.domain.error.AppError

/** The error handling as UpdateStateCollector names its arguments. */
internal fun UpdateUserPhoneNumFragment.handleError(context: Context, rootView: View, errorList: List<*>, logoutFunc: () -> Unit) =
    handleError(context, rootView, errorList.filterIsInstance<AppError>(), logoutFunc)

/** The phone number view model for the given numbers, built by the injected factory. */
internal fun PhoneNumberUpdateCallback.create(phoneNum1: String, phoneNum2: String?): UpdateUserPhoneNumViewModel =
    UpdateUserPhoneNumViewModelFactory(this, phoneNum1, phoneNum2).create(UpdateUserPhoneNumViewModel::class.java)
