/*
 * Sends the auth code's authCode value on errorChannel, suspending until the channel accepts it.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import com.sytaria.hiyoko.shared.domain.garden.GardenAuthCode

suspend fun sendGardenAuthCodeCoroutine(viewModel: AccountViewModel, authCode: GardenAuthCode) {
    viewModel.errorChannel.send(authCode.authCode)
}
