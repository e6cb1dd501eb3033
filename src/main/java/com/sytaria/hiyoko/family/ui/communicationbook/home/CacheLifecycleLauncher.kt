/*
 * While the fragment's view lifecycle is at least minState, collects the cache result flow and, on
 * each emission, reloads the selected kid's summary and then its pickup detail. If no kid is
 * selected, both reloads are skipped.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.collectLatest

internal class CacheLifecycleLauncher(
    private val fragment: Fragment,
    private val minState: Lifecycle.State,
    private val homeFragment: HomeCombookFragment
) {
    suspend operator fun invoke() {
        // repeatOnLifecycle starts the block each time the view reaches minState and cancels it
        // when the view drops below, so collection never outlives the view.
        fragment.viewLifecycleOwner.repeatOnLifecycle(minState) {
            // キャッシュ連携状態の取得
            homeFragment.cacheSharedViewModel.value.resultFlow.collectLatest {
                // キャッシュの更新に応答して連絡帳サマリーを再取得
                homeFragment.combookSharedViewModel.selectedKid.value?.let {
                    // Reuses the view model's current date, so the displayed day stays the same
                    // across cache updates.
                    homeFragment.homeCombookViewModel.loadSummary(
                        it,
                        homeFragment.homeCombookViewModel.currentDate.value,
                        true
                    )
                }

                // selectedKid is read again here, so this step sees its value at that moment.
                homeFragment.combookSharedViewModel.selectedKid.value?.let {
                    homeFragment.pickupDetailViewModel.value.selectPickupDetail(it.kidFamilyId)
                }
            }
        }
    }
}
