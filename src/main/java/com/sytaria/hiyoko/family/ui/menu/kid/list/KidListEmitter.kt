/*
 * When invoked, suspends to emit the captured list on the view model's events stream; the
 * coroutine scope it is given goes unused.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.list

import kotlinx.coroutines.CoroutineScope

public class KidListEmitter(
    private val viewModel: KidListViewModel,
    private val kids: List<*>
) : suspend (CoroutineScope) -> Unit {

    public override suspend fun invoke(scope: CoroutineScope) {
        @Suppress("UNCHECKED_CAST")
        this.viewModel.events.emit(kids as List<com.sytaria.hiyoko.shared.domain.error.AppError>)
    }
}
