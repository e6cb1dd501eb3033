/*
 * Keeps the kid-info form's state in StateFlows: the typed post code, address and pre-enrollment
 * status, a string resource id per field for its error, and a uiState that goes from Default
 * through Loading to Success or Error. Setters store values on the injected dispatcher.
 * onConfirmButtonClicked runs three validations and, only when all pass, builds request params
 * from the record in selectedAddress plus the typed values. It sends them through
 * sendKidDataUpdateName and writes each Resource emitted into uiState.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.KidDataRequestUseCase
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.util.AddressSearchImpl
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.flow
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryActionType
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryDataCreateUpdateRequestParams
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidMemoryStatus
import kotlinx.coroutines.launch

/**
 * Both use cases have the same type; sendKidDataUpdateName picks between them by the record's
 * status.
 */
class KidMemoryKidInfoViewModel(
  dispatcher: CoroutineDispatcher,
  val kidDataRequest: KidDataRequestUseCase,
  val kidDataUpdateRequest: KidDataRequestUseCase,
  val addressSearch: AddressSearchImpl,
) : BaseViewModel() {
  val dispatcher: CoroutineDispatcher = dispatcher
  var scope: Job? = null

  sealed class UiState {
    object Default : UiState()
    sealed class KidMemoryKidInfoResult : UiState() {
      object Loading : KidMemoryKidInfoResult()

      data class Success(
        val kidMemoryDataUpdate: KidMemoryDataUpdate
      ) : KidMemoryKidInfoResult()

      data class Error(
        val errorList: List<String>,
      ) : KidMemoryKidInfoResult()
    }
  }

  /**
   * Starts at Default, for which the fragment only passes false to progressView.
   */
  val uiState = MutableStateFlow<UiState>(UiState.Default)

  /**
   * Holds the record being edited: its ids fill the request params, with -1 for any that are null,
   * and its address goes in front of the typed address on save.
   */
  val selectedAddress = MutableStateFlow<KidMemoryDataUpdate?>(null)

  /**
   * Channel() with no capacity is a rendezvous channel: a send suspends until a collector takes
   * the element, and receiveAsFlow gives each element to only one collector.
   */
  private val _eventChannel = Channel<Any>()
  val events = _eventChannel.receiveAsFlow()

  private val _clearStateChannel = Channel<Unit>()
  val clearStateEvent = _clearStateChannel.receiveAsFlow()

  /**
   * Its FamilyMember id becomes the kid id on save, and only when a kid name is given.
   */
  val kidDataState = MutableStateFlow<KidFamilyProfileFamilyMember?>(null)

  val postCode = MutableStateFlow("")
  val address = MutableStateFlow<String?>(null)
  val preEnrollmentStatus = MutableStateFlow("")

  val postCodeState = MutableStateFlow<Int?>(null)

  val addressState = MutableStateFlow<Int?>(null)

  val preEnrollmentStatusState = MutableStateFlow<Int?>(null)

  val isLoading = MutableStateFlow(false)

  // The member chosen to copy from is announced here; the searched address arrives on actionChannel.
  val eventChannel get() = _eventChannel
  val actionChannel = Channel<String>()
  val actions get() = actionChannel.receiveAsFlow()

  fun handleError(errors: List<AppError>) {
    uiState.value = UiState.KidMemoryKidInfoResult.Error(errors.map { it.toString() })
  }

  /**
   * Precondition: update must be a KidMemoryDataUpdate; any other object throws
   * ClassCastException, and null throws NullPointerException.
   */
  fun handleSuccess(update: Any?) {
    uiState.value = UiState.KidMemoryKidInfoResult.Success(update as KidMemoryDataUpdate)
  }

  // Saves the typed kid info into the loaded record: a confirmed record through the update request,
  // any other as a draft.
  fun KidDataRequestUseCase.sendKidDataUpdateName(id: Long?, kidInfo: KidDataUpdateName) = flow {
    // Loading comes first so the form shows progress before the request runs.
    emit(Resource.Loading)
    val record = selectedAddress.value
    // Only a KidFamilyProfileUpdate record supplies content; for any other record the content
    // fields are null and the three lists empty.
    val content = (record as? KidFamilyProfileUpdate)?.newContent
    val params = KidMemoryDataCreateUpdateRequestParams(
      record?.updateId ?: -1L, (record as? KidFamilyProfileUpdate)?.requestKidId ?: -1L, record?.schoolId ?: -1L, record?.kidId ?: -1L,
      KidMemoryStatus.DRAFT, content?.kidFamilyProfileSettingId, kidInfo.postcode, kidInfo.address, kidInfo.preEnrolmentStatus,
      content?.note, content?.kidFamilyCustomProfile ?: emptyList<Any>(), content?.familyMembers ?: emptyList<Any>(),
      content?.pickupers ?: emptyList<Any>(), KidMemoryActionType.UPDATE,
    )
    val request = if (record?.status == KidMemoryStatus.CONFIRMED) kidDataUpdateRequest else kidDataRequest
    // A Failure becomes an Error with one string per error, so two AppErrors give a two-item list;
    // a Success value is cast to KidMemoryDataUpdate.
    val result: Resource<KidMemoryDataUpdate> = when (val r = request.executeWithDispatcher(params) as Result<*>) {
      is Failure -> Resource.Error(r.errors.map { e -> e.toString() })
      is Success -> Resource.Success(r.value as KidMemoryDataUpdate)
    }
    emit(result)
  }

  /**
   * The value is stored after toHalfWidthNumber inside a coroutine, so postCode.value read right
   * after this call may still hold the previous text.
   */
  fun setPostCode(postCode: String) {
    viewModelScope.launch(dispatcher) {
      this@KidMemoryKidInfoViewModel.postCode.emit(postCode.toHalfWidthNumber())
    }
  }

  fun setAddress(address: String) {
    viewModelScope.launch(dispatcher) {
      this@KidMemoryKidInfoViewModel.address.emit(address)
    }
  }

  fun setPreEnrolmentStatus(preEnrollmentStatus: String) {
    viewModelScope.launch(dispatcher) {
      this@KidMemoryKidInfoViewModel.preEnrollmentStatus.emit(preEnrollmentStatus)
    }
  }

  fun onConfirmButtonClicked(
    kidName: String?
  ) {
    var isWrong = false
    viewModelScope.launch(dispatcher) {
      // All three validations run before any result is checked, so every failing field gets its
      // error state at once, not only the first.
      val validationResult = viewModelScope.async {
        val _result1 = getAddressValidation()
        val _result2 = getPostCodeValidation()
        val _result3 = getProfileValidation()

        listOf(
          _result1,
          _result2,
          _result3,
        )
      }.await()

      validationResult.forEach {
        if (!it) {
          isWrong = true
          return@forEach
        }
      }

      if (!isWrong) {
        viewModelScope.launch(dispatcher) {
          // Joined with no separator: a record address "AB" and typed "12" give "AB12", and a null
          // on either side adds nothing.
          val address = "${selectedAddress.value?.address.orEmpty()}${this@KidMemoryKidInfoViewModel.address.value.orEmpty()}"
          // Null when kidName is null or kidDataState is not a FamilyMember.
          val kidId = kidName
            ?.let { (kidDataState.value as? KidFamilyProfileFamilyMember.FamilyMember)?.id }

          kidDataUpdateRequest.sendKidDataUpdateName(
            id = kidId,
            kidInfo = KidDataUpdateName(
              name = kidName,
              postcode = postCode.value.toHalfWidthNumber(),
              address = address,
              preEnrolmentStatus = preEnrollmentStatus.value
            )
          ).onEach {
            // collect() with no action is what runs the flow; each emitted Resource replaces
            // uiState.
            when(it) {
              is Resource.Loading -> uiState.update { UiState.KidMemoryKidInfoResult.Loading  }
              is Resource.Success -> uiState.value = UiState.KidMemoryKidInfoResult.Success(it.data)
              is Resource.Error -> uiState.value = UiState.KidMemoryKidInfoResult.Error(it.errors)
            }
          }.collect()
        }
      }
    }
  }

  /**
   * Empty fails with the enter_post_code error. Otherwise the validator's result passes when
   * non-zero (0 gives false), and a failure there leaves postCodeState unchanged.
   */
  private fun getPostCodeValidation() =
    when(postCode.value.isEmpty()) {
      true -> {
        R.string.enter_post_code.postCodeValidationState()
        false
      }
      else -> {
        val res = KidMemoryProfileValidator.getPostCodeValidation(postCode.value).toUInt()
        res != 0u
      }
    }

  /**
   * Same pattern as the post code: null or empty fails with enter_address, and anything else is
   * judged by the validator's non-zero result.
   */
  private fun getAddressValidation() =
    when(address.value.isNullOrEmpty()) {
      true -> {
        R.string.enter_address.addressValidationState()
        false
      }
      else -> {
        val res = KidMemoryProfileValidator.getAddressValidation(address.value).toUInt()
        res != 0u
      }
    }

  /**
   * Only length is checked: 300 characters pass and 301 fail, the same limit the fragment's
   * counter shows.
   */
  private fun getProfileValidation() =
    if (preEnrollmentStatus.value.length > 300) {
      R.string.enter_pre_enrolled_state.preEnrollmentStatusValidationState()
      false
    } else {
      true
    }

  /**
   * Inside the update lambda, this is the Int receiver, so the state becomes this string resource
   * id.
   */
  private fun Int.postCodeValidationState() {
    postCodeState.update { this }
  }

  private fun Int.addressValidationState() {
    addressState.update { this }
  }

  private fun Int.preEnrollmentStatusValidationState() {
    preEnrollmentStatusState.update { this }
  }
}
