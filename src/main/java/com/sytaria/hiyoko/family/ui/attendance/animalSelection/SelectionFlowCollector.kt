/*
 * Handles one kind of flow per instance, chosen by the fixed caseIndex: 0 submits an animal list
 * to the fragment's adapter, 1 navigates to the punch screen, and any other index reads the value
 * as a logout state that drives the progress bar and, on success, leaves for the launcher
 * activity, so caseIndex must match the flow collected.
 */
package com.sytaria.hiyoko.family.ui.attendance.animalSelection

import android.view.View
import androidx.navigation.fragment.findNavController
import com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState
import kotlinx.coroutines.flow.FlowCollector

/**
 * Handles animals, navigation, and logout state events.
 */
class SelectionFlowCollector(
    private val fragment: AnimalSelectionFragment,
    private val caseIndex: Int
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (caseIndex) {
            0 -> {
                // Unchecked cast: only the List type is verified here, so wrong element types
                // surface later in the adapter.
                val animals = value as List<Animal>
                fragment.animalAdapter.submitList(animals)
            }
            // The emitted value is ignored; schoolId and familyId come from navArgs.
            1 -> {
                fragment.findNavController().navigate(
                    ActionAnimalSelectionFragmentToPunchFragment(
                        fragment.navArgs.value.schoolId,
                        fragment.navArgs.value.familyId
                    )
                )
            }
            else -> {
                val logoutState = value as LogoutUiState
                // A value that is not a LogoutUiState throws ClassCastException at the cast; every
                // state except Loading hides the progress bar.
                when (logoutState) {
                    is LogoutUiState.NoLogout -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                    is LogoutUiState.LogoutResult.Loading -> {
                        fragment.binding!!.progressBar.visibility = View.VISIBLE
                    }
                    is LogoutUiState.LogoutResult.Success -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                        fragment.cancelWorkAndNavigate(AnimalSelectionFragmentDirections.actionGlobalLauncherActivity())
                    }
                    is LogoutUiState.LogoutResult.Error -> {
                        fragment.binding!!.progressBar.visibility = View.GONE
                    }
                }
            }
        }
    }
}
