/*
 * Loads the relationship data for one family and user and exposes the result as a StateFlow that
 * starts in Loading. The two ids are supplied through assisted injection at creation time. Loading
 * starts in init on viewModelScope, so it runs once per view model instance and is cancelled when
 * the view model is cleared.
 */
package com.sytaria.hiyoko.family.ui.menu.parents.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.user.GetRelationshipUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ParentDetailViewModel @AssistedInject constructor(
    internal val userRelationshipUseCase: GetRelationshipUseCase,
    @Assisted("familyId") val familyId: Long,
    @Assisted("userId") val userId: Long
) : BaseViewModel() {

    /**
     * Internal, so code that is handed this view model can write states; it starts at Loading so
     * collectors get a state at once.
     */
    internal val _uiState =
        MutableStateFlow<ParentDetailUiState>(ParentDetailUiState.Loading)
    /**
     * Returns the same flow under a read-only type, so the fragment can observe states but cannot
     * set them.
     */
    val uiState: StateFlow<ParentDetailUiState>
        get() = _uiState

    init {
        viewModelScope.launch { loadParentDetail(this@ParentDetailViewModel) }
    }

    companion object {
        // Creates the view model through the assisted factory with the navigation arguments.
        fun provideFactory(
            assistedFactory: ParentDetailViewModelFactory,
            familyId: Long,
            userId: Long
        ): ViewModelProvider.Factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T {
                // Each call builds a new ParentDetailViewModelFactory2 from the assisted factory
                // and the captured ids, then passes modelClass on to it.
                return ParentDetailViewModelFactory2(assistedFactory, userId, familyId).create(modelClass)
            }
        }
    }
}
