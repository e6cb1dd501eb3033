/*
 * Feeds each emission of the view model's school items into the fragment's adapter, using
 * SchoolListCollector in its list-submitting mode 0.
 */
package com.sytaria.hiyoko.family.ui.menu.billingdetails

import kotlinx.coroutines.CoroutineScope

/**
 * ViewModelから学校の一覧を取得し、RecyclerViewにリストを送る関数
 *
 * @param fragment BillingDetailsSchoolSelectFragment
 * @receiver CoroutineScope
 * @return Unit
 */
internal suspend fun CoroutineScope.collectSchoolsCoroutine(fragment: BillingDetailsSchoolSelectFragment) {
    fragment.viewModel.schoolItems.collect(
        SchoolListCollector(
            fragment,
            0
        )
    )
}
