/*
 * Turns each settings screen state into view visibility and one-off actions. render picks three
 * visibility flags per state and runs the side effect tied to some states: posting a fragment
 * result and popping back, showing errors, or leaving for the launcher activity after logout. It
 * then applies the flags through updateUI. Reset and Saved follow the same steps and differ only
 * in request key, message key and string.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import androidx.navigation.fragment.findNavController
import android.os.Bundle
import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.R
import androidx.fragment.app.setFragmentResult

class SettingStateRenderer(
    private val fragment: PresenceCombookInitialSettingsFragment
) : suspend (CombookInitialSettingUiState) -> Unit {
    constructor(fragment: PresenceCombookInitialSettingsFragment, continuation: Any?) : this(fragment)

    /**
     * Lets an instance be passed wherever a suspending state handler is expected; it only forwards
     * to render, which does not suspend.
     */
    override suspend fun invoke(state: CombookInitialSettingUiState) = render(state)

    fun render(state: CombookInitialSettingUiState) {
        // Declared without a value, so every branch of the when must assign it, while the two
        // other flags start hidden. In each branch exactly one of the three views ends up visible,
        // e.g. Loading shows only the progress bar and NoItems only the empty text.
        val showProgressBar: Boolean
        var showRvSettingItems = false
        var showTvNoSettingItem = false

        when (state) {
            CombookInitialSettingUiState.Reset -> {
                // The progress bar stays on while the screen posts its result and pops back.
                showProgressBar = true
                handleResetSuccess()
            }

            CombookInitialSettingUiState.Saved -> {
                showProgressBar = true
                handleSaveSuccess()
            }

            CombookInitialSettingUiState.Default -> {
                showProgressBar = false
                showRvSettingItems = true
            }

            CombookInitialSettingUiState.Loading -> {
                showProgressBar = true
            }

            // The list stays so the kid's first settings can be set and saved.
            CombookInitialSettingUiState.HasNotSettings -> {
                showProgressBar = false
                showRvSettingItems = true
            }

            CombookInitialSettingUiState.NoItems -> {
                showProgressBar = false
                showTvNoSettingItem = true
            }

            is CombookInitialSettingUiState.Error -> {
                showProgressBar = false
                showRvSettingItems = true
                // The list stays visible behind the errors, and performLogout is handed over as a
                // callback rather than called here.
                fragment.showErrors(
                    fragment.context as dagger.hilt.android.internal.managers.ViewComponentManager.FragmentContextWrapper?,
                    fragment.binding!!.root,
                    state.errorList,
                    fragment.accountViewModel::performLogout
                )
            }

            is CombookInitialSettingUiState.LoggedOut -> {
                showProgressBar = true
                val navController = fragment.findNavController()
                val directions = PresenceCombookInitialSettingsFragmentDirections.actionGlobalLauncherActivity()
                // Looks for the action on the current destination first and falls back to the
                // actions declared on the graph itself.
                val action = navController.currentDestination?.getAction(directions.actionId)
                    ?: navController.graph.getAction(directions.actionId)
                // Navigate only when the action is reachable and not already at its destination
                if (action != null && navController.currentDestination?.id != action.destinationId) {
                    navController.navigate(directions.actionId, directions.arguments, null)
                }
            }
        }

        // Runs after every branch, including those that navigate away, so the flags are still
        // applied in those cases.
        updateUI(showProgressBar, showRvSettingItems, showTvNoSettingItem)
    }

    /**
     * Posts the reset success message under its request key, then leaves this screen.
     */
    private fun handleResetSuccess() {
        (androidx.fragment.app.Fragment::setFragmentResult)(
            fragment,
            "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_RESET_DATA",
            Bundle().apply {
                putString(
                    "KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_RESET_DATA",
                    fragment.requireContext().getString(R.string.message_reset_commbook_initial_setting_success)
                )
            }
        )
        // Pops back to the stored destination id, or to kidSelectionFragment when none is set.
        // Because inclusive is false, that destination stays on the stack and becomes the visible
        // screen.
        fragment.findNavController().popBackStack(
            fragment.currentDestinationId ?: R.id.kidSelectionFragment,
            false
        )
    }

    private fun handleSaveSuccess() {
        (androidx.fragment.app.Fragment::setFragmentResult)(
            fragment,
            "REQUEST_KEY_COMMBOOK_INITIAL_SETTING_SAVE_DATA",
            Bundle().apply {
                putString(
                    "KEY_MESSAGE_COMMBOOK_INITIAL_SETTING_SAVE_DATA",
                    fragment.requireContext().getString(R.string.message_save_commbook_initial_setting_success)
                )
            }
        )
        fragment.findNavController().popBackStack(
            fragment.currentDestinationId ?: R.id.kidSelectionFragment,
            false
        )
    }

    /**
     * Sets all three views on every call, so a view shown for an earlier state is hidden again
     * when the next state turns it off.
     */
    private fun updateUI(showProgressBar: Boolean, showRvSettingItems: Boolean, showTvNoSettingItem: Boolean) {
        with(fragment.binding!!) {
            progressBar.isVisible = showProgressBar
            rvSettingItems.isVisible = showRvSettingItems
            tvNoSettingItem.isVisible = showTvNoSettingItem
        }
    }
}
