/*
 * Submits a punch of one type for the checked kids: it sets the UI state to Loading, sends family,
 * school, kid ids and type to the repository, then handles success in a new viewModelScope
 * coroutine and failure directly through handlePunchFailure.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.attendance.PunchParams
import com.sytaria.hiyoko.shared.domain.attendance.PunchType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.launch

class PunchSubmitter2(private val viewModel: PunchViewModel, private val type: PunchType) {
  suspend operator fun invoke() {
    viewModel.uiState.value = PunchUiState.Loading

    val kidIds = viewModel.checkedKids.value.map { it.kidId }
    when (val result =
             viewModel.punchRepository
               .executeWithDispatcher(PunchParams(viewModel.familyId, viewModel.schoolId, kidIds, type))) {
      is Success -> viewModel.viewModelScope.launch { viewModel.handlePunchSuccess(type) }

      is Failure -> viewModel.handlePunchFailure(result.errors)
    }
  }
}
