/*
 * Single callback type that the settings fragment wires to many inputs, with type choosing which
 * one it serves. Each call casts input to the type its branch expects. It then copies a field into
 * the settings view model's presenceCombookState, forwards the value to the pick-up view model,
 * opens a comment screen or navigates. The CONFIGURE action gathers sleeps and pick-up from the
 * other view models and launches the save coroutine.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.Item
import com.sytaria.hiyoko.family.ui.communicationbook.home.CommentType
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import java.time.LocalTime
import kotlinx.coroutines.launch
import android.os.Bundle
import androidx.lifecycle.viewModelScope

class SettingsEventHandler(
    private val fragment: PresenceCombookInitialSettingsFragment,
    private val type: Int
) : (Any?) -> Unit {
    override fun invoke(input: Any?) {
        when (type) {
            0 -> {
                val viewModel = fragment.settingsViewModel
                // The cast throws ClassCastException if a branch receives a value of another type,
                // so each type must be wired to an input with a matching value.
                val newSettings = input as LocalTime
                viewModel.presenceCombookState.value =
                    viewModel.presenceCombookState.value.copy(
                        breakfastTime = newSettings
                    )
            }
            1 -> {
                val errorHelper = fragment.errorHelper
                when (input as CombookSettingsAction) {
                    CombookSettingsAction.RESET -> {
                        val navController = fragment.findNavController()
                        val actionId =
                            R.id.action_presenceCombookSettingsFragment_to_presenceCombookSettingsResetDialogFragment
                        // Looks the action up on the current destination first, then on the graph,
                        // so navigation still resolves when the current screen does not declare
                        // it.
                        val navAction = navController.currentDestination?.getAction(actionId)
                            ?: navController.graph.getAction(actionId)
                        // 遷移先が既に表示中でなければ遷移する
                        if (navAction != null && navController.currentDestination?.id != navAction.destinationId) {
                            navController.navigate(actionId, Bundle(), null)
                        }
                        // This event is logged even when navigation was skipped.
                        errorHelper.logEvent("reset", emptyMap())
                    }
                    CombookSettingsAction.CONFIGURE -> {
                        val viewModel = fragment.settingsViewModel
                        // Only the sleep of each entry is kept, and only the first part of the
                        // pick-up pair is sent.
                        val sleeps = fragment.presenceDetailsViewModel.sleeps.value.map { it.sleep }
                        val pickUp = fragment.pickupDetailViewModel.pickUp.value.first
                        // The save runs in viewModelScope, so it outlives this call; the event
                        // below is logged right after launching, before the save finishes.
                        viewModel.viewModelScope.launch {
                            viewModel.savePresenceCombookCoroutine(
                                sleeps,
                                pickUp
                            )
                        }
                        errorHelper.logEvent("set", emptyMap())
                    }
                }
            }
            2 -> {
                input as Item
                fragment.openComment(CommentType.HOSPITAL_RECORD)
            }
            3 -> {
                input as Item
                fragment.openComment(CommentType.MEDICINE_DETAILS)
            }
            4 -> {
                val time = input as LocalTime
                fragment.pickupDetailViewModel.setPickupTime(time)
            }
            5 -> {
                val viewModel = fragment.pickupDetailViewModel
                // Input is a position in pickUppers, e.g. 2 selects the third entry; an index
                // outside the list throws IndexOutOfBoundsException.
                val pickUpperIndex = (input as Number).toInt()
                viewModel.setPickUpper(
                    viewModel.pickUppers.value[pickUpperIndex]
                )
            }
            6 -> {
                input as Unit
                // A recordId of -1 marks a sleep record not yet registered, which the save step
                // then identifies by sleepId.
                val sleep = Sleep(
                    recordId = -1,
                )
                NavigationHelper.navigate(
                    fragment.findNavController(),
                    SleepDialogAction(
                        sleep = sleep
                    )
                )
            }
            7 -> {
                val viewModel = fragment.settingsViewModel
                val newSettings = input as LocalTime
                viewModel.presenceCombookState.value =
                    viewModel.presenceCombookState.value.copy(
                        supperTime = newSettings
                    )
            }
            8 -> {
                val viewModel = fragment.settingsViewModel
                val newSettings = input as Boolean
                viewModel.presenceCombookState.value =
                    viewModel.presenceCombookState.value.copy(
                        takeBusToSchool = newSettings
                    )
            }
            9 -> {
                val viewModel = fragment.settingsViewModel
                val newSettings = input as Boolean
                viewModel.presenceCombookState.value =
                    viewModel.presenceCombookState.value.copy(
                        pickupChanged = newSettings
                    )
            }
            else -> {
                // The flag maps inversely: true gives takingMedicine false, false gives true, and
                // null leaves both fields null; explicitNoneMedicine keeps the raw value.
                val viewModel = fragment.settingsViewModel
                val newSettings = input as Boolean?
                viewModel.presenceCombookState.value =
                    viewModel.presenceCombookState.value.copy(
                        takingMedicine = if (newSettings == true) {
                            false
                        } else if (newSettings == false) {
                            true
                        } else {
                            null
                        },
                        explicitNoneMedicine = newSettings,
                    )
            }
        }
    }
}
