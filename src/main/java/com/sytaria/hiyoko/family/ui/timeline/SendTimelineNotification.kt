/*
 * Sends non-blank text through appVersionUseCase and forwards the resulting Notification, or
 * reports the error.
 */
package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.notification.Notification
import com.sytaria.hiyoko.shared.domain.notification.NotificationParams

class SendTimelineNotification(
    private val text: String,
    private val viewModel: TimelineViewModel
) {
    suspend operator fun invoke() {
        // Empty or whitespace-only text such as "  " returns without calling the use case or
        // reporting anything.
        if (text.isBlank()) return

        viewModel.appVersionUseCase
            .execute(NotificationParams(text))
            .fold(
                onFailure = viewModel::triggerError,
                onSuccess = { NotificationForwarder(viewModel)(it as Notification) }
            )
    }
}
