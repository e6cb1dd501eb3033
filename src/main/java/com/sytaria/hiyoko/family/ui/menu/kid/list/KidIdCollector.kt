/*
 * Reads the selected family id once and reports a failed read through the view model's error
 * display. On success it starts loading that family's kid list in the view model's scope and hands
 * the outcome to the view model's error or display method.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import com.sytaria.hiyoko.shared.result.handle
import com.sytaria.hiyoko.family.ui.menu.account.error
import androidx.lifecycle.viewModelScope
import com.sytaria.hiyoko.shared.domain.kid.KidRequest
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch

internal class KidIdCollector(
    private val viewModel: KidListViewModel
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // first() takes only the current value and then stops collecting, so later changes to the
        // selected id do not trigger a reload.
        val it = this.viewModel.selectedFamilyIdUseCase.observe(Unit).first()
        if (it is Failure) {
            this.viewModel.showError(it.error)
        } else {
            // A result that is neither Failure nor Success throws instead of being silently
            // ignored.
            if (it !is Success) {
                throw NoWhenBranchMatchedException()
            }
            // A value that is not a Number fails this cast; an Int 5 becomes 5L.
            val id = (it.value as Number).toLong()
            this.viewModel.viewModelScope.launch {
                // -1 stands for "no id", nothing to load
                if (id == -1L) {
                    return@launch
                }
                val result = viewModel.kidListUseCase.executeWithDispatcher(KidRequest(true, id))
                result.handle(viewModel::showError, viewModel::showKidWithKidIconAndSchoolList)
            }
        }
    }
}
