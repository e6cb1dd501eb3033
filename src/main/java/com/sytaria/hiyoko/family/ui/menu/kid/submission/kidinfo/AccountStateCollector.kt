/*
 * Feeds the account view model's logout UI state into a logout collector for the fragment,
 * suspending until the flow ends or is cancelled.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.kidinfo

import com.sytaria.hiyoko.family.ui.menu.account.AccountViewModel
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.AccountStateCollector(fragment: KidMemoryKidInfoFragment) {
    // lazy プロパティで accountViewModel を取得
    val accountViewModel: AccountViewModel = fragment.accountViewModel
    accountViewModel.logoutUiStateFlow.collect(KidMemoryKidInfoLogoutCollector(fragment))
}
