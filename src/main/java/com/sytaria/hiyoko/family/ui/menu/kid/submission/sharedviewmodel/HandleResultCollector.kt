/*
 * Loads the family through the view model's familyByIdUseCase and routes the result. Errors go to
 * the view model's handleError, which launches its own job; a success stores the family name in
 * messageState.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.sharedviewmodel

import com.sytaria.hiyoko.family.ui.menu.kid.submission.data
import com.sytaria.hiyoko.shared.domain.family.Family
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineScope

class HandleResultCollector(
    private val model: KidDataRequestSharedViewModel
) {

    suspend fun collect(
        scope: CoroutineScope
    ) {
        val result: Result<Family> = model.familyByIdUseCase.execute(Unit)
        when (result) {
            is Failure -> model.handleError(result.errors)
            is Success -> {
                val family = result.data
                // messageState is the same flow the view model exposes as familyName, so screens
                // reading either name see this value.
                model.messageState.value = family.name
            }

        }
    }
}
