/*
 * Publishes the sleep dialog's result. It builds a new Sleep from the navigation argument's ids
 * and date together with the view model's current start and end times. It then sends it as a
 * fragment result under "REQUEST_KEY_SLEEP".
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import com.sytaria.hiyoko.family.ui.vo.combook.Sleep
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.stateIn

internal suspend fun SleepDialogFragment.sleepResultCoroutine(scope: CoroutineScope) {
    val requestKey = "REQUEST_KEY_SLEEP"
    val bundleKeyName = "BUNDLE_KEY_SLEEP"

    val existingSleep = navArgs.value.sleep
    // stateIn suspends until each flow emits its first value, then reads that current value.
    val sleepFrom = viewModel.sleepFromFlow.stateIn(scope).value
    val sleepTo = viewModel.sleepToFlow.stateIn(scope).value
    val newSleep = Sleep(
        existingSleep.recordId,
        existingSleep.sleepId,
        existingSleep.date,
        sleepFrom,
        sleepTo
    )

    setFragmentResult(requestKey, bundleOf(bundleKeyName to newSleep))
}
