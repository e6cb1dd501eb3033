/*
 * Turns each UI state from the view model into screen changes: a progress indicator while loading,
 * navigation back on success, and error messages on failure. UiStateHandler is the FlowCollector
 * given to uiState.collect, so emit runs once for each state, in the order the states are
 * collected.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState.NoUpdateRelationshipWithKid
import com.sytaria.hiyoko.family.ui.menu.account.update.relationship.UpdateUserRelationshipWithKidViewModel.UpdateUserRelationshipWithKidUiState.UpdateResult
import androidx.navigation.fragment.findNavController
import kotlinx.coroutines.flow.FlowCollector

/**
 * メインUIのハンドリング
 */
internal class UiStateHandler(
    private val relationshipFragment: UpdateUserRelationshipWithKidFragment,
) : FlowCollector<UpdateUserRelationshipWithKidUiState> {

    override suspend fun emit(
        value: UpdateUserRelationshipWithKidUiState
    ) {
        // Every branch except Loading hides the progress indicator before doing anything else, so
        // the indicator never stays visible after an outcome arrives.
        when (value) {

            is UpdateResult.Loading -> {
                setProgressVisible(relationshipFragment, true)
            }
            is NoUpdateRelationshipWithKid -> {
                setProgressVisible(relationshipFragment, false)
            }

            is UpdateResult.Success -> {
                setProgressVisible(relationshipFragment, false)
                // Leaves this screen once the update has succeeded; no result value is passed
                // back.
                relationshipFragment.findNavController().navigateUp()
            }

            is UpdateResult.Error -> {
                setProgressVisible(relationshipFragment, false)
                // Shows the error list inside the binding's container, and passes the account view
                // model's performLogout along as a callback for the messages to use.
                relationshipFragment.showErrorMessages(
                    relationshipFragment.context,
                    relationshipFragment.binding!!.container,
                    value.errorList,
                    relationshipFragment.accountViewModel::performLogout
                )
            }
        }
    }
}
