package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.SchoolIdParams
import kotlinx.coroutines.flow.collectLatest

class SettingLoader(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke() {
        // Without a loaded kid or school, -1 is passed as the school ID rather than skipping the
        // request.
        val schoolId = viewModel.kidWithKidIconAndSchoolListUseCase.value?.school?.id ?: -1L
        val collector = SettingResultCollector(viewModel)
        // collectLatest drops an unfinished handler when a newer setting result arrives.
        viewModel.agreementUseCase.observe(SchoolIdParams(schoolId)).collectLatest { agreementResult ->
            collector(agreementResult)
        }
    }
}
