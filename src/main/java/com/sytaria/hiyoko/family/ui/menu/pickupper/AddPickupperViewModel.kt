/*
 * Holds the add-pickup-person form as flows that the fragment writes, derives whether creation is
 * allowed, and starts the create request. On init it reads the selected family id once into
 * familyId. createPikupper runs CreatePickupperAction, which reads the form flows and writes
 * uiState. uiStateFlow combines the form with uiState, so the button state follows both.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperUseCase
import com.sytaria.hiyoko.shared.domain.family.ObserveFamilyUseCase
import com.sytaria.hiyoko.shared.domain.user.Relationship as UserRelationship
import com.sytaria.hiyoko.shared.result.onFailure
import com.sytaria.hiyoko.shared.result.onSuccess
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

@HiltViewModel
class AddPickupperViewModel @Inject constructor(
    private val getSelectedFamilyIdUseCase: ObserveFamilyUseCase,
    internal val presenceUseCase: PickUpperUseCase,
    internal val dispatcher: CoroutineDispatcher
) : BaseViewModel() {

    /**
     * Stays -1 until init reads the family id, and is also set to -1 when that id is null.
     */
    val familyId = MutableStateFlow(-1L)
    val relationship = MutableStateFlow<UserRelationship?>(null)
    val firstName = MutableStateFlow("")
    val lastName = MutableStateFlow("")
    val phoneNumber = MutableStateFlow("")

    /**
     * Read by the fragment as: null leaves the field unchanged, 0 clears it, and any other value
     * is a string resource id.
     */
    val firstNameError = MutableStateFlow<Int?>(null)
    val lastNameError = MutableStateFlow<Int?>(null)
    val phoneNumberError = MutableStateFlow<Int?>(null)

    // スピナーの選択肢の設定
    val relationshipOptions: List<Relationship> =
        Relationship.values().toMutableList().apply { remove(Relationship.NONE) }
    init {
        viewModelScope.launch {
            // first() takes a single emission, so later family changes are not followed; on
            // failure familyId keeps -1.
            getSelectedFamilyIdUseCase.observe(Unit)
                .first()
                .onFailure { CreateErrorEmitter(this@AddPickupperViewModel, it).emit() }
                .onSuccess { familyId.value = it ?: -1L }
        }
    }

    /**
     * Starts as NoUpdate and is replaced by Success or Error when CreatePickupperAction finishes.
     */
    internal val uiState = MutableStateFlow<CreatePickupperUiState>(CreatePickupperUiState.NoUpdate)
    /**
     * Example: "A", "B", "090" and a chosen relationship with uiState NoUpdate give true, and an
     * empty phone or a Success state gives false. The initial value is false, and the upstream
     * stops after the timeout with no subscribers.
     */
    val uiStateFlow =
        combine(firstName, lastName, phoneNumber, relationship) { firstName, lastName, tel, relationship ->
            firstName != "" && lastName != "" && tel != "" && relationship != null
        }.combine(uiState) { isValid, state ->
            isValid && state is CreatePickupperUiState.NoUpdate
        }.flowOn(dispatcher).stateIn(viewModelScope, SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT), false)

    /**
     * Each call launches a separate coroutine in viewModelScope, so it is cancelled when the view
     * model is cleared.
     */
    internal fun createPikupper() {
        viewModelScope.launch { CreatePickupperAction(this@AddPickupperViewModel)() }
    }

}
