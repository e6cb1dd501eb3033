/*
 * Follows the agreement setting of the currently selected school and hands each result to
 * SettingResultCollector.
 */
package com.sytaria.hiyoko.family.ui.menu.directmessage

import com.sytaria.hiyoko.shared.domain.directmessage.DirectMessageSetting
import com.sytaria.hiyoko.shared.domain.directmessage.SchoolIdParams
import com.sytaria.hiyoko.shared.result.Result
import kotlinx.coroutines.flow.collectLatest

class SettingLoader(
    private val viewModel: DirectMessageViewModel
) {

    suspend operator fun invoke() {
        // The id is read once when the call starts. It is -1 when no school is selected, and a
        // later selection does not re-subscribe.
        val schoolId = viewModel.selectedItems.value?.school?.schoolId ?: -1L
        val collector = SettingResultCollector(viewModel)
        // collectLatest cancels the handling of an older result when a newer one arrives.
        viewModel.agreementUseCase.observe(SchoolIdParams(schoolId)).collectLatest { agreementResult ->
            @Suppress("UNCHECKED_CAST")
            collector(agreementResult as Result<DirectMessageSetting?>)
        }
    }
}
