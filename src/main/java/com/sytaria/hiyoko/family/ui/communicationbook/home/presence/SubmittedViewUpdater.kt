/*
 * Sets the visibility of the description text and the change-pickup card on a submitted combook
 * screen from four values. These are whether a kid is selected, whether the combook is submitted,
 * whether pickup can change and which empty message applies.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import android.view.View
import com.sytaria.hiyoko.family.ui.communicationbook.home.EmptyMessage
import com.sytaria.hiyoko.family.util.Quadruple
import kotlinx.coroutines.flow.FlowCollector

internal class SubmittedViewUpdater(
    private val fragment: SubmittedPresenceCombookFragment
) : FlowCollector<Quadruple<Boolean, Boolean, Boolean, EmptyMessage>> {

    override suspend fun emit(state: Quadruple<Boolean, Boolean, Boolean, EmptyMessage>) {
        val (hasSelectedKid, isSubmitted, canChangePickup, emptyMessage) = state
        fragment.requireBinding().tvDesc.visibility = when {
            // For example, a selected kid with UNAVAILABLE hides the description, and any other
            // message with a selected kid shows it.
            !hasSelectedKid || emptyMessage == EmptyMessage.UNAVAILABLE -> View.GONE
            else -> View.VISIBLE
        }
        // The card shows only when all three flags are true and the message is NONE.
        val isVisible = hasSelectedKid && isSubmitted && canChangePickup && emptyMessage == EmptyMessage.NONE
        fragment.requireBinding().cardChangePickup.visibility = if (isVisible) {
            View.VISIBLE
        } else {
            View.GONE
        }
        if (isVisible) {
            fragment.pickupperAdapter.submitList(null)
            fragment.pickupTimeAdapter.submitList(null)
            fragment.earlyPickupTimeAdapter.submitList(null)
        }
    }
}
