/*
 * Collects the view model's families list and hands each value to PunchListCollectorCoroutine;
 * collectLatest cancels an unfinished update once a newer list arrives.
 */
package com.sytaria.hiyoko.family.ui.attendance.missingpunch

import kotlinx.coroutines.flow.collectLatest

internal class FlowCollectorCoroutine(
    private val punchFragment: MissingPunchFragment
) {
    suspend fun run() {
        punchFragment.viewModel
            .families
            .collectLatest { PunchListCollectorCoroutine(punchFragment).run(it) }
    }
}
