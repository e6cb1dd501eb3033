/*
 * Applies fragment results to the submitted presence screen's view models. The pickup branch
 * resubmits the pickup detail of the combook currently held in state. The combook branch reads the
 * id, date and empty message from the bundle, starts the loads for that combook and logs one
 * analytics event.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.core.os.BundleCompat
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import java.time.LocalDate
import kotlinx.coroutines.launch

// kind 0 handles the presence combook result, any other kind the pickup change result
class PresenceResultListener(private val fragment: SubmittedPresenceCombookFragment, private val kind: Int) : (String, Bundle) -> Unit {
    override fun invoke(requestKey: String, bundle: Bundle) {
        if (kind != 0) {
            if (requestKey == "REQUEST_KEY_CHANGE_PICKUP") {
                val pickupDetailViewModel = this.fragment.pickupDetailViewModel
                // Reads the state snapshot at result time, so the pickup is submitted for
                // whichever combook is loaded then.
                val presenceCombook = this.fragment.presenceCombookViewModel.presenceCombookState.value.combook
                val combookId = presenceCombook.id
                val date = presenceCombook.date
                pickupDetailViewModel.viewModelScope.launch(pickupDetailViewModel.dispatcher) {
                    pickupDetailViewModel.submitPickupDetail(combookId, presenceCombook.presenceHomeCombookId)
                }
            }
        } else if (requestKey == "REQUEST_KEY_PRESENCE_COMBOOK") {
            // -1 marks an absent id: all loads are then skipped, but the message is still set and
            // an event is still logged.
            val combookId = bundle.getLong("BUNDLE_KEY_HOME_COMBOOK_ID", -1L)
            var date = BundleCompat.getSerializable(bundle, "BUNDLE_KEY_HOME_COMBOOK_DATE", LocalDate::class.java)
            // A missing date falls back to today, which also selects the submitted event below.
            if (date == null) {
                date = LocalDate.now()
            }
            // An absent key reads as NONE; a string naming no EmptyMessage constant makes valueOf
            // throw.
            val emptyMessage = EmptyMessage.valueOf(bundle.getString("BUNDLE_KEY_HOME_COMBOOK_EMPTY_MESSAGE", "NONE"))
            this.fragment.presenceCombookViewModel.message.value = emptyMessage
            if (combookId != -1L) {
                val presenceCombookViewModel = this.fragment.presenceCombookViewModel
                presenceCombookViewModel.loadPresenceCombook(combookId, date, false)
                this.fragment.presenceCombookDetailsViewModel.setCombookId(combookId)
                val presenceCombookDetailsViewModel = this.fragment.presenceCombookDetailsViewModel
                // Photos load in a separately launched coroutine that is not awaited, so they may
                // finish after the details and pickup loads.
                presenceCombookDetailsViewModel.viewModelScope.launch(presenceCombookDetailsViewModel.dispatcher) {
                    presenceCombookDetailsViewModel.loadPickupPhotos(combookId)
                }
                // The sent details (temperatures, toilet, sleep, ...) for their rows.
                presenceCombookDetailsViewModel.loadDetails(combookId)
                val pickupDetailViewModel2 = this.fragment.pickupDetailViewModel
                pickupDetailViewModel2.loadPickupDetail(combookId)
            }
            val gloss: Boolean
            // Example: a result dated today logs combook_parent_presence_submitted, and one dated
            // yesterday logs combook_parent_presence_detail.
            gloss = date == LocalDate.now()
            val event2: String
            val event3: String
            event2 = "combook_parent_presence_submitted"
            val analyticsLogger = this.fragment.deferredLogoutSource
            if (gloss) {
                analyticsLogger.logEvent(event2)
            } else {
                event3 = "combook_parent_presence_detail"
                analyticsLogger.logEvent(event3)
            }
        }
    }
}
