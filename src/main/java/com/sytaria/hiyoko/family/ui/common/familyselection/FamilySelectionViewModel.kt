package com.sytaria.hiyoko.family.ui.common.familyselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

class FamilySelectionViewModel @AssistedInject constructor(
    val familyListUseCase: UpdateFamilyFlagUseCase,
    val updateSelectedIdsUseCase: SaveSelectionUseCase,
    val updateJustFamilySelectedUseCase: SetFlagUseCase,
    val kidListUseCase: GetKidUseCase,
    @Assisted val familyId: Long
) : BaseViewModel() {

    /**
     * Starts empty so the list is blank until the family load succeeds.
     */
    private val _families = MutableStateFlow<List<Pair<Family, Boolean>>>(emptyList())
    val families get() = _families
    private val _errors = MutableSharedFlow<List<*>>()
    val errors get() = _errors
    val eventChannel = Channel<Unit>()
    /**
     * A Channel delivers each dismiss event once to one collector, unlike a shared flow that drops
     * it when nobody is collecting.
     */
    val events = eventChannel.receiveAsFlow()

    init {
        viewModelScope.launch { FamilyLoader(this@FamilySelectionViewModel, false)() }
    }

    /**
     * Duplicate ids are collapsed, keeping the first, so each family appears once. A family is
     * marked selected when its id matches the familyId this dialog was opened with.
     */
    fun convertToSelectedFamilyPairList(families: List<Family>) {
        _families.value = families.distinctBy { it.familyId }.map { Pair(it, it.familyId == familyId) }
    }

    fun loadFamilies(families: List<Family>) = convertToSelectedFamilyPairList(families)

    fun showError(errors: List<AppError>) {
        viewModelScope.launch { _errors.emit(errors) }
    }

    /**
     * Selecting a family selects its first kid and school with it, then sets the family-only flag;
     * the dialog is dismissed only after both are saved.
     */
    suspend fun setFamily(family: Family) = KidFamilyLoader(this, family)()

    fun handleKidWithKidIconAndSchools(kidList: List<KidWithKidIconAndSchool>) {
        viewModelScope.launch { FamilySelectionLoader(this@FamilySelectionViewModel, kidList)(this) }
    }

    @AssistedFactory
    interface FamilySelectionViewModelFactory {
        fun create(familyId: Long): FamilySelectionViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: com.sytaria.hiyoko.family.ui.common.familyselection.FamilySelectionViewModelFactory,
            familyId: Long
        ) = FamilySelectionViewModelFactory2(assistedFactory, familyId)
    }
}
