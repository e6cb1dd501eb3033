package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal class SchoolSelectionLaunchCoroutine(
    private val fragment: SchoolSelectionFragment,
) {
    operator fun invoke(scope: CoroutineScope) {
        scope.launch {
            LifecycleCollectJob(fragment, androidx.lifecycle.Lifecycle.State.STARTED, fragment)()
        }
    }
}
