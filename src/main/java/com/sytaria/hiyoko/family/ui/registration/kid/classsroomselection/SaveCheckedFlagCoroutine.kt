/*
 * Ends loading and hands the flag to the navigation channel's collector.
 */
package com.sytaria.hiyoko.family.ui.registration.kid.classsroomselection

internal suspend fun KidClassSelectionViewModel.saveCheckedFlag(flag: Boolean) {
    isLoading.value = false
    navigationChannel.send(flag)
}
