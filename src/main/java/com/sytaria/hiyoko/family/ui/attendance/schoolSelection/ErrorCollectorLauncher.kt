/*
 * Launches a coroutine in the given scope that creates and invokes ViewModelCollectJob for the
 * fragment.
 */
package com.sytaria.hiyoko.family.ui.attendance.schoolSelection

import kotlinx.coroutines.launch

fun ErrorCollectorLauncher(scope: kotlinx.coroutines.CoroutineScope, fragment: SchoolSelectionFragment) {
    scope.launch {
        ViewModelCollectJob(fragment)()
    }
}
