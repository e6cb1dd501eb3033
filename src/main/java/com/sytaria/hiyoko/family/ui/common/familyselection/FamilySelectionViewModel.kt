package com.sytaria.hiyoko.family.ui.common.familyselection

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.common.SaveSelectionUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.domain.common.SelectedParams
import com.sytaria.hiyoko.shared.domain.common.SetFlagUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagParams
import com.sytaria.hiyoko.shared.domain.family.UpdateFamilyFlagUseCase
import com.sytaria.hiyoko.shared.domain.kid.GetKidParams
import com.sytaria.hiyoko.shared.domain.kid.GetKidUseCase
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class FamilySelectionViewModel @AssistedInject constructor(
    private val familyListUseCase: UpdateFamilyFlagUseCase,
    private val updateSelectedFamilySchoolKidIdsUseCase: SaveSelectionUseCase,
    private val updateJustFamilySelectedUseCase: SetFlagUseCase,
    private val kidWithKidIconAndSchoolListUseCase: GetKidUseCase,
    @Assisted val familyId: Long
) : BaseViewModel() {

    /**
     * Starts empty so the list is blank until both the family and kid loads succeed.
     */
    private val _families = MutableStateFlow<List<Pair<Family, Boolean>>>(emptyList())
    val families get() = _families
    private val _errors = MutableSharedFlow<List<AppError>>()
    val errors get() = _errors
    private val _events = Channel<Unit>()
    /**
     * A Channel delivers each dismiss event once to one collector, unlike a shared flow that drops
     * it when nobody is collecting.
     */
    val events = _events.receiveAsFlow()

    init {
        viewModelScope.launch {
            // Families load first; the kid load that knows the current selection runs only after
            // this succeeds.
            familyListUseCase.executeWithDispatcher(UpdateFamilyFlagParams(familyId)).fold({
                loadFamilies(it)
            }, {
                updateErrors(it as List<AppError>)
            })
        }
    }

    private fun loadFamilies(families: List<Family>) =
        viewModelScope.launch {
            kidWithKidIconAndSchoolListUseCase.executeWithDispatcher(GetKidParams(Unit)).fold({ outcome ->
                _families.update {
                    // Duplicate ids are collapsed, keeping the first, so each family appears once.
                    // A family is marked selected when its id matches the second part of
                    // selectedFamilyId.
                    families
                        .distinctBy { it.id }
                        .map {
                            Pair(it, it.id == outcome.selectedFamilyId.second)
                        }
                }
            }, {
                updateErrors(it as List<AppError>)
            })
        }

    /**
     * Saves the family with no kid id, then sets the family-only flag; the dialog is dismissed
     * only after both succeed.
     */
    suspend fun setFamily(family: Family) {
        updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
            SelectedIdsParams(
                SelectedIds(family.id, null)
            )
        ).fold( {
            viewModelScope.launch {
                updateJustFamilySelectedUseCase.executeWithDispatcher(
                    SelectedParams(true)
                ).onSuccess {
                    // Sends the dismiss event.
                    _events.send(Unit)
                }
                    .onFailureRetry(
                        updateJustFamilySelectedUseCase,
                        SelectedParams(true)
                    ) { errorMessages ->
                        errors.emit(errorMessages)
                        // The handler returns false after emitting the errors.
                        false
                    }
            }
        } , {
            // If saving the ids fails, the flag is not written and the dialog stays open.
            errors.emit(it as List<AppError>)
        })
    }

    @AssistedFactory
    interface FamilySelectionViewModelFactory {
        fun create(familyId: Long): FamilySelectionViewModel
    }

    companion object {
        fun provideFactory(
            assistedFactory: FamilySelectionViewModelFactory,
            familyId: Long
        ) = FamilySelectionViewModelFactory2(assistedFactory, familyId)
    }
}
