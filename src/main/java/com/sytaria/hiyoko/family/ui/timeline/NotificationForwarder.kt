/*
 * Sends a notification into the view model's kidSelectionChannel.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.notification.Notification

class NotificationForwarder(
    private val viewModel: TimelineViewModel
) {
    suspend operator fun invoke(it: Notification) {
        // send suspends until the channel accepts the notification.
        viewModel.kidSelectionChannel.send(it)
    }
}
