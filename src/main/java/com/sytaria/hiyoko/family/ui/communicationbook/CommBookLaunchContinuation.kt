/*
 * Starts a coroutine in the receiver scope that runs SelectedKidCollector(fragment).collect() and
 * returns its Job.
 */
package com.sytaria.hiyoko.family.ui.communicationbook

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchSubmission(fragment: CommBookFragment): Job {
    return launch { SelectedKidCollector(fragment).collect() }
}
