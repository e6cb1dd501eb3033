/*
 * Holds the kid list as a state flow, starts loading at construction, and exposes error lists as a
 * shared flow; loading and error emission run in the view model scope, so they stop when the view
 * model is cleared.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import kotlinx.coroutines.flow.update
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch

class KidListViewModel(
    val kidListUseCase: GetKidUseCase,
    val selectedFamilyIdUseCase: ObserveFamilyUseCase,
) : BaseViewModel() {
    /**
     * Starts empty, so a collector's first list is empty until a value is set.
     */
    private val kidsState = MutableStateFlow<List<KidWithKidIconAndSchool>>(emptyList())
    /**
     * No replay or buffer: an emit made while nothing is subscribed is lost.
     */
    val events = MutableSharedFlow<List<AppError>>()

    fun getKidsState(): StateFlow<List<KidWithKidIconAndSchool>> = kidsState

    // The kid list as the screen reads it: Success once the first list has arrived.
    sealed class State {
        data class Success(val kidList: List<KidWithKidIconAndSchool>) : State()
    }

    /**
     * The initial empty list also maps to Success.
     */
    val state: Flow<State> = kidsState.map { State.Success(it) }
    fun getEvents(): SharedFlow<List<AppError>> = events

    init {
        fetchKids()
    }

    /**
     * 選択中の家族の子供一覧を取得します。
     */
    fun fetchKids() {
        // Each call launches a new coroutine; earlier fetches are not cancelled.
        viewModelScope.launch { KidIdCollector(this@KidListViewModel)(this) }
    }

    fun showError(errors: List<AppError>) {
        viewModelScope.launch { KidListEmitter(this@KidListViewModel, errors)(this) }
    }

    // The whole list is replaced; nothing is merged.
    @Suppress("UNCHECKED_CAST")
    fun showKidWithKidIconAndSchoolList(kids: Any) {
        // Only the List type is checked: a list of other elements passes here and fails later when
        // an element is read as a kid.
        kidsState.value = kids as List<KidWithKidIconAndSchool>
    }
}
