package com.sytaria.hiyoko.family.ui.registration.kid

import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.domain.family.FetchCurrentFamilyUseCase
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow

class KidRegistrationDataViewModel(
    val familyByIdUseCase: FetchCurrentFamilyUseCase
) : BaseViewModel() {
    /**
     * Null until the current family has been loaded.
     */
    private val familyState = MutableStateFlow<Family?>(null)
    private val validityState = MutableStateFlow<ValidityUiState?>(null)
    private val errorList = MutableStateFlow(emptyList<FamilyInputError>())
    private val uiState = MutableStateFlow<SchoolRegistrationCodeUiState?>(null)
    private val loadingState = MutableStateFlow<Boolean?>(null)
    private val codeState = MutableStateFlow<String?>(null)
    private val validationState =
        MutableStateFlow<Pair<String, String>?>(null)
    /**
     * With replay 0, errors emitted while no collector is subscribed are dropped, not redelivered
     * later.
     */
    val errorEvents = MutableSharedFlow<List<FamilyInputError>>(replay = 0)
}
