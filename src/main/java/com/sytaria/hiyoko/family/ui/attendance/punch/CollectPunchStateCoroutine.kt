/*
 * Hands each punch event to one PunchResultSubmitter, which is created once for the whole
 * collection. collectLatest cancels handling of an older event when a newer one comes.
 */
package com.sytaria.hiyoko.family.ui.attendance.punch

import kotlinx.coroutines.flow.collectLatest

suspend fun PunchFragment.CollectPunchStateCoroutine() {
    punchViewModel.punchEvents.collectLatest(PunchResultSubmitter(this)::invoke)
}
