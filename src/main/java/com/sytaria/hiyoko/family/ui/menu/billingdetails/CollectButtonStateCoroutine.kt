package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope

/**
 * 次ボタンを監視し、有効か無効か確認する
 *
 * @param fragment BillingDetailsSchoolSelectFragment
 * @receiver CoroutineScope
 * @return Unit
 */
internal suspend fun CoroutineScope.collectButtonStateCoroutine(fragment: BillingDetailsSchoolSelectFragment) {
    // Action 1 sends each Boolean to the next button's enabled state.
    fragment.viewModel.hasSelectedSchool.collect(SchoolListCollector(fragment, 1))
}
