/*
 * Checks the Success and Failure result type: fold, successOr and onFailure each follow the
 * outcome. ResultHelper.safeCall runs its block again for as long as the check accepts the errors
 * and the attempt number, and stops at the first Success.
 */
package com.sytaria.hiyoko.shared.result

import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

class ResultTest {
    private val failure: Result<Int> = Failure(listOf(AppError(ErrorType.IO)))

    @Test
    fun foldAndFallbacksFollowTheOutcome() {
        // fold takes the failure branch first and the success branch second.
        assertEquals("v1", Success(1).fold({ "e$it" }, { "v$it" }))
        assertEquals("e1", failure.fold({ "e${it.size}" }, { "v$it" }))
        assertEquals(1, Success(1).successOr(9))
        assertEquals(9, failure.successOr(9))
        val seen = mutableListOf<List<AppError>>()
        Success(1).onFailure { seen += it }
        failure.onFailure { seen += it }
        // onFailure ran once, for the Failure only, and received its error list.
        assertEquals(listOf((failure as Failure).errors), seen)
    }

    @Test
    fun safeCallRunsAgainWhileTheCheckAcceptsTheErrors() = runBlocking {
        val attempts = mutableListOf<Long>()
        // The check sees attempts 0, 1 and 2 and returns false at 2. The block therefore runs
        // three times, and the last failure is returned.
        val result = ResultHelper.safeCall({ _, attempt -> attempts += attempt; attempt < 2 }) { failure }
        assertEquals(failure, result)
        assertEquals(listOf(0L, 1L, 2L), attempts)
        var calls = 0
        // The second call succeeds, which ends the retries even though the check would still
        // accept more attempts.
        assertEquals(Success(5), ResultHelper.safeCall({ _, _ -> true }) { calls++; if (calls == 1) failure else Success(5) })
        assertEquals(2, calls)
    }
}
