/*
 * Starts a coroutine in the receiver scope that runs the fragment's observeCombookArgs and returns
 * its Job.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchCombookArgs(fragment: HomeCombookFragment): Job {
    return launch { fragment.observeCombookArgs() }
}
