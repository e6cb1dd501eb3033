/*
 * Reads the logged-in user id once, then sends failures to the view model's classroom update or
 * records an organization-received read for that user.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.school

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first

internal class LoadOrganizationsLambda(
    private val viewModel: SchoolCombookViewModel,
    private val schoolId: Long,
    private val childId: Long,
    private val organizationId: Long,
) {
    suspend operator fun invoke() {
        // first() takes only the current emission and stops observing, so later user changes are
        // missed.
        when (val result = viewModel.getLoggedInUserIdUseCase.observe(Unit).first()) {
            is Failure -> viewModel.updateClassrooms(result.errors)
            is Success -> OrganizationReceivedEventContinuation(
                viewModel = viewModel,
                schoolId = schoolId,
                childId = childId,
                organizationId = organizationId,
            )(result.data)
        }
    }
}
