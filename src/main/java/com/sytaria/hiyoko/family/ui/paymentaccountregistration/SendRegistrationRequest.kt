/*
 * Builds an https URI on the authority set in BuildConfig, with the path
 * family_app/bank_account/registration and the kfRequest value as the kfrequest_value query
 * parameter, then sends it through the view model's event channel.
 */
package com.sytaria.hiyoko.family.ui.paymentaccountregistration

import android.net.Uri
import com.sytaria.hiyoko.shared.BuildConfig
import com.sytaria.hiyoko.shared.domain.paymentaccount.RegistrationParam

internal suspend fun sendRegistrationRequest(
    viewModel: PaymentAccountRegisterViewModel,
    registrationParam: RegistrationParam,
) {
    val uri = Uri.Builder()
        .scheme("https")
        .encodedAuthority(BuildConfig.PAYMENT_ACCOUNT_REGISTRATION_URL_AUTHORITY)
        .appendPath("family_app")
        .appendPath("bank_account")
        .appendPath("registration")
        .appendQueryParameter("kfrequest_value", registrationParam.kfRequest)
        .build()
    viewModel.eventChannel.send(uri)
}
