/*
 * Sends the negated success flag to the view model's error channel.
 */
package com.sytaria.hiyoko.family.ui.menu

internal class ChannelFlagSender(
    private val viewModel: MenuViewModel,
    private val isSuccess: Boolean,
) {
    suspend operator fun invoke() {
        viewModel.errorChannel.send(!isSuccess)
    }
}
