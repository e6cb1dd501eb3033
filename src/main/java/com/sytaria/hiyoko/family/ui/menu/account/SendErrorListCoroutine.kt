/*
 * Sends the error list to the effect channel, suspending until the channel accepts it.
 */
package com.sytaria.hiyoko.family.ui.menu.account

suspend fun sendErrorListCoroutine(viewModel: AccountViewModel, errorList: List<*>) {
    viewModel.effectChannel.send(
        element = errorList
    )
}
