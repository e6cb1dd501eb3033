/*
 * Saves the user, letter and student ids as the selected ids through the view model's update use
 * case. A failure is reported through showError, and success needs no further action.
 */
package com.sytaria.hiyoko.family.ui.letter.list

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.common.SelectedIdsParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

class LoadLetterDetailCoroutine(
    private val viewModel: LetterListViewModel,
    private val userId: Long,
    private val letterId: Long,
    private val studentId: Long
) {
    suspend fun execute() {
        // SelectedIds takes its arguments by position, so userId, letterId and studentId must stay
        // in this order.
        val result = this.viewModel.updateSelectedFamilySchoolKidIdsUseCase.executeWithDispatcher(
            SelectedIdsParams(
                SelectedIds(
                    this.userId,
                    this.letterId,
                    this.studentId
                )
            )
        )
        // The when covers Failure and Success; the Failure branch passes its errors list to
        // showError.
        when (result) {
            is Failure -> this.viewModel.showError(result.errors)
            is Success -> Unit
        }
    }
}
