/*
 * Suspends draining the view model's navigation channel; each value runs navigationCoroutine,
 * cancelling any unfinished earlier run.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.receiveAsFlow

internal suspend fun KidClassSelectionFragment.collectClassList() {
    viewModel.navigationChannel.receiveAsFlow().collectLatest {
        navigationCoroutine()
    }
}
