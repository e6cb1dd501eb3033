/*
 * Handles communication-book tab arguments. A parent-request-received event loads the selected
 * kid's book for the event date and clears the shared selection. Every event stores its request id
 * in the home view model.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.family.ui.TabPageArgs
import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import com.sytaria.hiyoko.shared.util.toLocalDateTime
import kotlinx.coroutines.flow.collectLatest

suspend fun HomeCombookFragment.observeCombookArgs() {
    IndexedFlowSwitch(androidx.paging.p<Any?>(combookSharedViewModel.selectedIds, 9), 5)
        .collectLatest { value ->
            val args = value as TabPageArgs.CombookArgs
            val eventType = args.eventType
            if (eventType == TimelineEventType.COMBOOK_PARENT_REQUEST_RECEIVED ) {
                // A null event date skips the load but not the reset below.
                val date = args.detail
                    .eventDate?.toLocalDateTime()

                if (date != null) {
                    combookSharedViewModel.selectedKid.value?.let { asc ->
                        homeCombookViewModel.loadCombook(asc, date, false)
                    }
                }
                // Cleared even when the date or the kid is missing.
                combookSharedViewModel.selectedIds.value = null
            }

            args.detail.homeCombookRequestId?.let { id ->
                homeCombookViewModel.requestId = id
            }
        }
}
