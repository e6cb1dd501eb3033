/*
 * Reacts to each emitted presence combook state by driving the host fragment. ConfirmSubmit opens
 * the confirmation dialog and logs a submit event, Cancelled and Submitted post fragment results,
 * and Draft and PhotoUploaded reload detail data. It works on the fragment's view models, nav
 * controller, strings and analytics logger, so it relies on the fragment being attached and hosted
 * in a navigation graph while it collects.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.util.ScreenTracker
import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import kotlinx.coroutines.flow.FlowCollector
import java.time.LocalDate

class PresenceCombookStateCollector(private val fragment: PresenceCombookFragment) :
    FlowCollector<PresenceCombookState> {
    override suspend fun emit(value: PresenceCombookState) {
        when (value) {
            is PresenceCombookState.ConfirmSubmit -> {
                val navController = fragment.findNavController()
                val actionId = R.id.action_presenceCombookFragment_to_presenceCombookConfirmationDialogFragment
                // Navigate only when the action is reachable and its destination is not already shown
                val action = navController.currentDestination?.getAction(actionId)
                    ?: navController.graph.getAction(actionId)
                // When neither the current destination nor the graph defines the action,
                // navigation is skipped, but the analytics event below is still logged.
                if (action != null) {
                    val currentDestination = navController.currentDestination
                    // A null current destination still navigates; the id check keeps a repeated
                    // ConfirmSubmit from opening a second dialog over the first.
                    if (currentDestination == null || currentDestination.id != action.destinationId) {
                        navController.navigate(actionId, Bundle(), null)
                    }
                }
                // The event carries the combook date, or today's date when it has none, plus the
                // settings id, both read from the view model's current value.
                fragment.analyticsLogger.logEvent(
                    "parent_presence_submit",
                    ScreenTracker.dateParams(
                        fragment.presenceCombookViewModel.presenceCombookAndSettings.value.presenceCombook.date ?: LocalDate.now(),
                        fragment.presenceCombookViewModel.presenceCombookAndSettings.value.settings.combookSettingsId
                    )
                )
            }
            is PresenceCombookState.Cancelled -> {
                fragment.showMessage(fragment.getString(R.string.message_cancelld_combook))
                // Posts false under BUNDLE_KEY_IS_PRESENCE to whatever listens on
                // REQUEST_KEY_SWITCH_ATTENDANCE.
                fragment.setFragmentResult(
                    "REQUEST_KEY_SWITCH_ATTENDANCE",
                    bundleOf("BUNDLE_KEY_IS_PRESENCE" to false)
                )
            }
            is PresenceCombookState.Submitted -> {
                // An empty bundle is enough here; the request key alone is the signal.
                fragment.setFragmentResult(
                    "REQUEST_KEY_REFRESH_COMBOOK",
                    Bundle()
                )
            }
            is PresenceCombookState.Draft -> {
                // Points the details view model at the draft's id, then loads its photos with no
                // date; pickup detail is loaded for the same id.
                fragment.presenceCombookDetailsViewModel.run {
                    setPresenceCombookId(value.presenceCombookId)
                    loadRequestDatePhotos(null, value.presenceCombookId)
                }
                fragment.pickupDetailViewModel.loadPickupDetail(value.presenceCombookId)
                if (value.shouldShowMessage) {
                    fragment.showMessage(fragment.getString(R.string.message_sent_draft))
                }
            }
            is PresenceCombookState.PhotoUploaded -> {
                // Reloads photos for the upload's date and combook id; unlike Draft, the id is not
                // reset and no message is shown.
                fragment.presenceCombookDetailsViewModel.run {
                    loadRequestDatePhotos(value.date, value.presenceCombookId)
                }
            }
        }
    }

}
