/*
 * Reads one value from the logged-in user id use case, then passes it to submitMissingPunch on
 * success or posts its errors on failure.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

/**
 * 件数を1件取得し、成功時は取得した件数で後続処理を行い、失敗時はエラーを反映する。
 */
class ObservePunchesJob(private val viewModel: MissingPunchViewModel) {
    suspend operator fun invoke() {
        // first() suspends until the flow emits once and then stops collecting, so later emissions
        // are ignored.
        viewModel.getLoggedInUserIdUseCase(Unit).first().let { result ->
            when (result) {
                is Success -> viewModel.submitMissingPunch(
                    result.value
                )
                is Failure -> viewModel.postError(result.errors)
            }
        }
    }
}
