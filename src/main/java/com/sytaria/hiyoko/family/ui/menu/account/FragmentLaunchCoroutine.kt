/*
 * Launches the fragment's logout state collection in this scope and returns its Job.
 */
package com.sytaria.hiyoko.family.ui.menu.account

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

internal fun CoroutineScope.launchLogoutStateCollector(fragment: AccountSettingsFragment) =
    launch { fragment.logoutStateCollector() }
