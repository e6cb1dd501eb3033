/*
 * Backs the pickupper detail screen. On creation it fetches the family's pickuppers, picks the one
 * with pickupperId, and fills the input flows and uiState from it. The click listener reads those
 * same input flows to build the update request. They also feed a validation combine whose result,
 * state, turns false while an update is loading. The update and delete code write updateState and
 * deleteState.
 */
package com.sytaria.hiyoko.family.ui.menu.pickupper.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.ViewModelComponent
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.family.ui.common.CommonValues
import com.sytaria.hiyoko.family.ui.mapper.RelationshipMapper
import com.sytaria.hiyoko.family.ui.menu.pickupper.PickupperValidationLambda
import com.sytaria.hiyoko.family.ui.vo.Relationship
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.combook.home.presence.PickUpperUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.CreatePickupperUseCase
import com.sytaria.hiyoko.shared.domain.pickupper.PickupperFamilyParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch

/**
 * The update and delete use cases share one type and differ only in the integer passed by
 * provideFactory.
 */
class PickupperDetailViewModel(
    private val pickupperByFamilyIdUseCase: CreatePickupperUseCase,
    val updatePickupperUseCase: PickUpperUseCase,
    val deletePickupperUseCase: PickUpperUseCase,
    val ioDispatcher : CoroutineDispatcher,
    val familyId : Long,
    val pickupperId : Long
) : BaseViewModel()
{
    /**
     * input
     */
    val selectedRelationship : MutableStateFlow<com.sytaria.hiyoko.shared.domain.user.Relationship?> = MutableStateFlow(null)

   val nameInput : MutableStateFlow<String> = MutableStateFlow("")
    val furiganaInput : MutableStateFlow<String> = MutableStateFlow("")
    val phoneNumberInput : MutableStateFlow<String> = MutableStateFlow("")

    /**
     * 入力チェック
     */
    //Error場合のメッセージ文言
   val nameErrorState : MutableStateFlow<Int?> = MutableStateFlow(null)
   /**
    * These hold string resource ids, with null meaning no message; the click listener sets
    * errorMessageResId on a HogorenInvalid failure.
    */
   val phoneErrorState : MutableStateFlow<Int?> = MutableStateFlow(null)
    val errorMessageResId : MutableStateFlow<Int?> = MutableStateFlow(null)

    /**
     * Stays Loading when no pickupper matches, because the early return skips the Success
     * assignment.
     */
    val uiState = MutableStateFlow<PickupperDetailUiState>(PickupperDetailUiState.Loading)
    val updateState = MutableStateFlow<UpdatePickupperUiState>(UpdatePickupperUiState.NoUpdate)
    val deleteState = MutableStateFlow<DeletePickupperUiState>(DeletePickupperUiState.NoDelete)

    //fragment表示時にfamilyId と pickupperIdをもとに情報を取得
    init{
        // Launched from init, so the fetch starts as soon as the view model is built, before any
        // observer subscribes.
        viewModelScope.launch(ioDispatcher){
            val result = pickupperByFamilyIdUseCase.executeWithDispatcher(
                PickupperFamilyParams(familyId = familyId)
            )

            when (result) {
                is Success -> {
                    // If several entries share the id, only the first is used.
                    result.value.filter {
                        it.pickUpperId == pickupperId
                    }.let{
                        if(it.isEmpty()) return@let
                        // The name input comes from lastName and the furigana input from
                        // firstName; a null field leaves that input at its empty default.
                        it.first().let { pickupper ->

                            pickupper.lastName?.let { name ->
                                nameInput.value = name
                            }
                            pickupper.firstName?.let { furigana ->
                                furiganaInput.value = furigana
                            }
                            pickupper.emergencyPhoneNumber?.let { phoneNumber ->
                                phoneNumberInput.value = phoneNumber
                            }
                            // The relation is mapped to the ui value object and back into the
                            // domain type that selectedRelationship holds.
                            selectedRelationship.value =
                                RelationshipMapper.toVo(pickupper.relation)
                                    .let { vo ->
                                        RelationshipMapper.toDomain(vo)
                                    }

                        }

                        uiState.value = PickupperDetailUiState.Success
                    }
                }

                is Failure -> {
                    uiState.value = PickupperDetailUiState.Error(result.errors)
                }
            }
        }
    }

    /**
     * たいしょうか選択リスト
     */
   val relationshipOptions = Relationship.values().toCollection(arrayListOf()).apply {
        remove(Relationship.NONE)
    }

    /**
     * Emits true only when the validation lambda accepts the four inputs and no update is loading:
     * valid inputs with updateState at Loading give false. It starts at false and keeps upstream
     * running for FLOW_SUBSCRIPTION_TIMEOUT after the last subscriber leaves.
     */
    val state = combine(
        nameInput,
        furiganaInput,
        phoneNumberInput,
        selectedRelationship,
        PickupperValidationLambda(1, this)::invoke
    ).combine(updateState) { presenceCheck, updateState ->

        val isUpdateNow = updateState is UpdatePickupperUiState.UpdateResult.Loading

        (presenceCheck && isUpdateNow.not())


    }.flowOn(ioDispatcher)
     .stateIn(
         viewModelScope,
         SharingStarted.WhileSubscribed(CommonValues.FLOW_SUBSCRIPTION_TIMEOUT),
         initialValue = false
     )

    companion object {
        fun provideFactory(pickupperDetailViewModelFactory: PickupperDetailViewModelFactory, familyId: Long, pickupperId: Long) =
            object : ViewModelProvider.Factory {
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T {
                    // The cast throws ClassCastException if the given factory is not a
                    // ViewModelComponent.
                    val singleton = (pickupperDetailViewModelFactory as ViewModelComponent).target.singletonCImpl
                    val io = SchedulerModule.ioScheduler()
                    return PickupperDetailViewModel(
                        singleton.createPickupperUseCase.get(),
                        PickUpperUseCase(io, singleton.pickUpperRepository.get(), 3),
                        PickUpperUseCase(io, singleton.pickUpperRepository.get(), 2),
                        io, familyId, pickupperId
                    ) as T
                }
            }
    }
}
