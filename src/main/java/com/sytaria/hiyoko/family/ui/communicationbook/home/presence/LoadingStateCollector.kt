/*
 * Emits combined values into a flow collector: one Boolean that is true only when every input flag
 * is true, and one Result that merges several list results into a single list or passes on a
 * failure.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import com.sytaria.hiyoko.shared.result.getOrElse
import androidx.paging.T
import kotlinx.coroutines.flow.FlowCollector

class LoadingStateCollector {
    suspend fun allLoaded(collector: FlowCollector<Boolean>, flags: Array<Boolean>) {
        // An empty array emits true, because all on no elements is true.
        collector.emit(flags.all { it })
    }

    suspend fun combineResults(
        collector: FlowCollector<Result<List<Any>>>,
        results: Array<Result<List<Any>>>
    ) {
        collector.emit(
            if (results.all { flow -> flow is Success }) {
                // Concatenates the lists in array order; for example, Success([a]) and Success([b,
                // c]) emit Success([a, b, c]).
                Success(results.flatMap { res -> res.getOrElse(emptyList()) })
            } else {
                // The earliest Failure in array order is emitted as it stands, and the other
                // results are discarded.
                results.first { it is Failure }
            }
        )
    }

    suspend fun replacePaging(current: T, next: T): T {
        (current.b.d as kotlinx.coroutines.g0).a(null)
        return next
    }
}
