package com.sytaria.hiyoko.family.ui.menu.kid.list

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class KidListViewModel(
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    private val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
) : BaseViewModel() {
    /**
     * Starts empty, so collectors see an empty list until the first family and its kids arrive.
     */
    private val kidsState = MutableStateFlow<List<KidWithKidIconAndSchool>>(emptyList())
    /**
     * No replay, so events emitted while no collector is active are not delivered later.
     */
    private val events = MutableSharedFlow<List<NetworkEvent>>()

    fun getKidsState(): StateFlow<List<KidWithKidIconAndSchool>> = kidsState
    fun getEvents(): SharedFlow<List<NetworkEvent>> = events

    init {
        fetchKids()
    }

    /**
     * 選択中の家族の子供一覧を取得します。
     */
    fun fetchKids() {
        viewModelScope.launch {
            // Each call launches a new collector, so repeated calls stack collectors that all
            // write kidsState; a null family leaves the list as it was.
            getSelectedFamilyIdUseCase().collect { family ->
                family?.let { selectedFamily ->
                    kidWithKidIconAndSchoolListUseCase.invoke(selectedFamily.id).collect {
                        // The whole list is replaced on each emission; nothing is merged.
                        kidsState.update { _ -> it }
                    }
                }
            }
        }
    }
}
