/*
 * One collector class serves several fragment flows: caseIndex is fixed at construction and picks
 * how emit casts and applies each value. The launchers use 0 for logout state, 1 for Next-enabled,
 * 2 for view model events and 3 for the school list.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.databinding.FragmentSchoolSelectionBinding

class SchoolSelectionCollector(
    private val fragment: SchoolSelectionFragment,
    private val caseIndex: Int
) : kotlinx.coroutines.flow.FlowCollector<Any?> {
    /**
     * Branches that touch views read fragment.binding with !!, so values must only arrive while
     * the view binding is set, which the view-lifecycle launchers arrange.
     */
    override suspend fun emit(value: Any?) {
        when (caseIndex) {
            0 -> { // Collector 1: LogoutUiState
                // Loading shows the progress bar, while NoLogout and Error hide it; any subtype
                // not listed falls to else and changes nothing.
                when (val logoutUiState = value as com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState) {
                    is com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState.LogoutResult.Loading -> {
                        val binding: FragmentSchoolSelectionBinding = fragment.binding!!
                        binding.progressBar.isVisible = true
                    }
                    is com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState.NoLogout -> {
                        val binding: FragmentSchoolSelectionBinding = fragment.binding!!
                        binding.progressBar.isVisible = false
                    }
                    is com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState.LogoutResult.Success -> {
                        val binding: FragmentSchoolSelectionBinding = fragment.binding!!
                        binding.progressBar.isVisible = false
                        // On Success the bar is hidden first, then the fragment navigates through
                        // the global action to the launcher activity.
                        fragment.cancelWorkAndNavigate(SchoolSelectionFragmentDirections.actionGlobalLauncherActivity())
                    }
                    is com.sytaria.hiyoko.family.ui.menu.account.LogoutUiState.LogoutResult.Error -> {
                        val binding: FragmentSchoolSelectionBinding = fragment.binding!!
                        binding.progressBar.isVisible = false
                    }
                    else -> {}
                }
            }
            1 -> { // Collector 2: next button enabled state
                val isEnabled = value as Boolean
                val binding: FragmentSchoolSelectionBinding = fragment.binding!!
                binding.btnNext.isEnabled = isEnabled
            }
            2 -> { // Collector 3: ViewModel events
                val events = value as List<*>
                // The whole error list goes to handleError in one call, together with the context,
                // the container view and a reference to performLogout.
                fragment.handleError(
                    fragment.context,
                    fragment.binding!!.container,
                    events as List<com.sytaria.hiyoko.shared.domain.error.AppError>,
                    fragment.accountViewModel::performLogout
                )
            }
            3 -> { // Collector 4: School list
                val schools = value as List<Pair<com.sytaria.hiyoko.shared.domain.school.SchoolWithKids, Boolean>>
                fragment.adapter.submitList(schools)
            }
            else -> { // Collector 5: next button click request
                val binding: FragmentSchoolSelectionBinding = fragment.binding!!
                binding.btnNext.performClick()
            }
        }
    }
}
