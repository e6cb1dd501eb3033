/*
 * While the host fragment's view lifecycle is at least the given state, watches the shared view
 * model's pending tab-page arguments. For organization-received combook events, it moves the
 * school combook to the event's date, then resets the pending value to null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.sytaria.hiyoko.family.ui.TabPageArgs
import com.sytaria.hiyoko.shared.domain.common.IndexedFlowSwitch
import com.sytaria.hiyoko.shared.util.parseLocalDateTime
import com.sytaria.hiyoko.shared.domain.timeline.TimelineEventType
import kotlinx.coroutines.flow.collectLatest

internal class CollectOnLifecycleCoroutine(
    private val hostFragment: Fragment,
    private val state: Lifecycle.State,
    private val schoolFragment: SchoolCombookFragment,
) {
    suspend operator fun invoke() {
        // The block starts each time the view lifecycle reaches state and is cancelled when it
        // drops below, so no arguments are handled while the view is not in that state.
        hostFragment.viewLifecycleOwner.repeatOnLifecycle(state) {
            IndexedFlowSwitch(androidx.paging.p<Any?>(schoolFragment.combookSharedViewModel.selectedIds, 12), 5).collectLatest { value ->
                val it = value as TabPageArgs.CombookArgs
                // Other event types are ignored and leave selectedIds as they were.
                if (it.eventType == TimelineEventType.COMBOOK_ORGANIZATION_RECEIVED) {
                    val id = it.detail.organizationCombookId
                    val eventDate = it.detail.eventDate
                        ?.let { raw -> parseLocalDateTime(raw) }
                    // The date is set only when both the id and the parsed date are present, but
                    // the arguments are cleared below in either case.
                    if (id != null && eventDate != null) {
                        schoolFragment.schoolCombookViewModel.setSelectedDate(eventDate)
                    }
                    // Consume the pending arguments so they are handled only once
                    schoolFragment.combookSharedViewModel.selectedIds.value = null
                }
            }
        }
    }
}
