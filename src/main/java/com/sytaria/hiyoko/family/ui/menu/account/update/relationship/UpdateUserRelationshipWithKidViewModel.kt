/*
 * Holds the relationship being chosen, starting from the one passed in, and the update's ui state.
 * It combines the two into relationshipState, a flag computed on the given dispatcher and kept
 * only while collected, with false as its starting value. update marks the state Loading before it
 * launches the result coroutine, and showError replaces the state with an Error that carries the
 * list. updateFamilyUser launches the relationship request for a family id.
 */
package com.sytaria.hiyoko.family.ui.menu.account.update.relationship

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.auth.UserRequestUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/** The user's relationship to the kids of the selected family: chosen from the list, then sent. */
class UpdateUserRelationshipWithKidViewModel(
    val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    val authUseCase: UserRequestUseCase,
    val relationship: Relationship,
    val dispatcher: CoroutineDispatcher,
) : BaseViewModel() {
    /**
     * The screen starts in NoUpdateRelationshipWithKid. UpdateResult covers one request: Loading,
     * then Success or Error.
     */
    sealed class UpdateUserRelationshipWithKidUiState {
        object NoUpdateRelationshipWithKid : UpdateUserRelationshipWithKidUiState()
        sealed class UpdateResult : UpdateUserRelationshipWithKidUiState() {
            object Loading : UpdateResult()
            object Success : UpdateResult()
            data class Error(val errorList: List<AppError>) : UpdateResult() {
                companion object {
                    /** An error list of unknown element type (MaintenanceFunctionAdapter's selectors). */
                    operator fun invoke(errors: List<*>) = Error(errors.filterIsInstance<AppError>())
                }
            }
        }
    }

    val selectedRelationship = MutableStateFlow(relationship)
    val uiState = MutableStateFlow<UpdateUserRelationshipWithKidUiState>(UpdateUserRelationshipWithKidUiState.NoUpdateRelationshipWithKid)

    /** Whether the change button is enabled: another relationship chosen and no request running. */
    val relationshipState = combine(selectedRelationship, uiState) { r, s -> relationshipStateFilter(this, r, s) }
        .flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false)

    fun showError(errors: List<AppError>) {
        uiState.value = UpdateUserRelationshipWithKidUiState.UpdateResult.Error(errors)
    }

    fun updateFamilyUser(familyId: Long?) {
        // A null family id is sent as -1.
        viewModelScope.launch { updateRelationshipCoroutine(this@UpdateUserRelationshipWithKidViewModel, familyId ?: -1L) }
    }

    fun update() {
        // Set before the launch, so collectors see Loading before the coroutine starts.
        uiState.value = UpdateUserRelationshipWithKidUiState.UpdateResult.Loading
        viewModelScope.launch { showResultCoroutine(this@UpdateUserRelationshipWithKidViewModel) }
    }
}
