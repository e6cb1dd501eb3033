/*
 * Forwards error lists from a flow to the fragment's shared error handler, skipping them when the
 * first error is a missing hogoren; emit ignores any value that is not a list.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.domain.error.AppError
import kotlinx.coroutines.flow.FlowCollector
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Network.ClientError.ValidationError.HogorenNotFound

internal class HandleLoadErrorLambda(
    private val fragment: SchoolCombookFragment,
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) { (value as? List<AppError>)?.let { invoke(it) } }

    suspend operator fun invoke(value: List<AppError>) {
        // On an empty list, error is null, so the check below passes and handleError still runs
        // with the empty list.
        val error = value.firstOrNull()

        // A missing hogoren is not reported to the user.
        if (error?.errorType != HogorenNotFound) {
            fragment.handleError(
                context = fragment.context,
                anchor = fragment.binding.root,
                errors = value,
                onTokenRefreshFailed = fragment.accountViewModelStore.value::performLogout,
                refreshToken = fragment.accountViewModelStore.value::refreshAccessToken,
            )
        }
    }
}
