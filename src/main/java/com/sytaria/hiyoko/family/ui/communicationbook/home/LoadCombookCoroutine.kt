/*
 * Gets the logged-in user ID from getLoggedInUserIdUseCase and, on Success, runs
 * CombookRequestCoroutine with it and the selected IDs; on Failure it passes the errors to
 * reportErrors and no request is made.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

/**
 * ログイン中のユーザーIDを取得し、取得できれば連絡帳のリクエストを実行する。
 * 取得に失敗した場合はエラーを通知する。
 */
class LoadCombookCoroutine(
    private val viewModel: HomeCombookViewModel,
    private val selectedIds: SelectedIds,
) {
    suspend fun run() {
        // first() takes one emission and stops collecting; an empty flow makes it throw
        // NoSuchElementException.
        viewModel.getLoggedInUserIdUseCase(Unit)
            .first()
            .run {
                when (this) {
                    is Success -> {
                        CombookRequestCoroutine(
                            viewModel = viewModel,
                            selectedIds = selectedIds,
                        ).invoke(this.value)
                    }
                    is Failure -> viewModel.reportErrors(
                        errors,
                    )
                }
            }
    }
}
