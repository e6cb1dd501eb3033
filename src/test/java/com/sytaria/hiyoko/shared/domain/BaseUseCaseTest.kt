/*
 * Checks BaseUseCase with an inline subclass on Dispatchers.Unconfined, which runs work on the
 * calling thread. executeWithDispatcher wraps a plain value from execute in Success and passes a
 * Failure through unchanged. Invoking the use case wraps each value the flow emits.
 */
package com.sytaria.hiyoko.shared.domain

import com.sytaria.hiyoko.shared.domain.common.SelectedIds
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class BaseUseCaseTest {
    private val failure = Failure(listOf(AppError(ErrorType.IO)))

    private val useCase = object : BaseUseCase<SelectedIds, Any?>(Dispatchers.Unconfined) {
        // A negative kidId returns the ready Failure, and any other kidId returns the id as a
        // plain value.
        override suspend fun execute(params: SelectedIds): Any? = if (params.kidId < 0) failure else params.kidId
        override fun createFlow(params: SelectedIds) = flowOf(params.familyId, params.schoolId, params.kidId)
    }

    @Test
    fun executeWrapsValuesAndPassesResultsThrough() = runBlocking {
        // kidId 3 becomes Success(3L), and kidId -1 yields the same Failure object.
        assertEquals(Success(3L), useCase.executeWithDispatcher(SelectedIds(1, 2, 3)))
        assertEquals(failure, useCase.executeWithDispatcher(SelectedIds(1, 2, -1)))
    }

    @Test
    fun observeKeepsTheFamilySchoolKidOrder() = runBlocking {
        val ids = SelectedIds(familyId = 7, schoolId = 8, kidId = 9)
        // Emits family 7, school 8 and kid 9 in that order, each wrapped in Success.
        assertEquals(listOf(Success(7L), Success(8L), Success(9L)), useCase(ids).toList())
        assertEquals(SelectedIds(7, 8, 9), ids)
    }
}
