/*
 * Holds the survey list state as flows read by the fragment's collectors: the selected kid ids,
 * the current page stream, errors to show, pending navigation and the logged-in user id.
 * Construction starts two long-running coroutines, and selectSurvey keeps at most one
 * SurveyPagingLoader job alive.
 */
package com.sytaria.hiyoko.family.ui.survey.list

import androidx.lifecycle.viewModelScope
import androidx.paging.PagingData
import com.sytaria.hiyoko.family.ui.base.BaseViewModel
import com.sytaria.hiyoko.shared.domain.auth.GetLoggedInUserIdUseCase
import com.sytaria.hiyoko.shared.domain.billinghistory.BillingHistoryFlowUseCase
import com.sytaria.hiyoko.shared.domain.common.GetSelectedFamilySchoolKidIdsUseCase
import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchoolListUseCase
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.survey.SurveyWithRecipients
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class SurveyListViewModel @Inject constructor(
  val getSelectedFamilySchoolKidIdsUseCase: GetSelectedFamilySchoolKidIdsUseCase,
  val getLoggedInUserIdUseCase: GetLoggedInUserIdUseCase,
  val kidWithKidIconAndSchoolListUseCase: KidWithKidIconAndSchoolListUseCase,
  val billingHistoryUseCase: BillingHistoryFlowUseCase
) : BaseViewModel()  {
  var kidsLoadJob: Job? = null
  /**
   * -1L in every field marks that no ids have been set yet.
   */
  val selectedKidState = MutableStateFlow(SelectedIds(-1L, -1L, -1L))
  val pagingDataState = MutableStateFlow(PagingData.empty<SurveyWithRecipients>())
  /** The initial value of pagingDataState, so KidSelector can tell that no page stream has come yet. */
  val initialPagingData = pagingDataState.value
  var navigationJob: Job? = null
  val refreshEvents = MutableSharedFlow<List<AppError>>()
  val pendingNavigation = MutableStateFlow<KidWithKidIconAndSchool?>(null)
  val selectedSurveyId = MutableStateFlow(-1L)
  /**
   * Returns the same flow object as pendingNavigation, not a copy.
   */
  val currentNews get() = pendingNavigation
  val loggedInUserIdState = MutableStateFlow(-1L)

  fun selectSurvey(groupId: Long, surveyId: Long, isNewData: Boolean) {
    // An id of -1L is the unset value and is ignored, leaving any running load in place.
    if(surveyId != -1L) {
      // Cancelling first means a newer selection replaces any loader still running.
      navigationJob?.cancel()
      navigationJob = viewModelScope.launch(block = SurveyPagingLoader(this, groupId, surveyId, isNewData))
    }
  }

  /**
   * Returns the launched Job so a caller can wait on or cancel the handling of this error list.
   */
  fun showError(list: List<AppError>): Job = viewModelScope.launch(block = SurveyListSubmitter(this, list))

  var initJob: Job? = null
  /**
   * Runs after every property above is initialized, so both launched coroutines see the flows
   * already created.
   */
  init {
    initJob?.cancel()
    initJob = viewModelScope.launch(block = SurveyRefreshCollector(this))
    viewModelScope.launch(block = SurveyRequestHandler(this))
  }
}
