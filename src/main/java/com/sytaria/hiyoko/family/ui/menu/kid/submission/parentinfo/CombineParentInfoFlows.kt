/*
 * Joins the selected member with kid memory data updates and runs MapFamilyMembersToAccounts on
 * each newest pair; the scope argument is not used.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine

/**
 * 選択中アカウントと共有 ViewModel のデータ更新を組み合わせて購読し、
 * 家族情報の反映処理へ渡す。
 */
internal class CombineParentInfoFlows(
    private val infoFragment: KidMemoryParentInfoFragment
) {
    suspend operator fun invoke(scope: CoroutineScope) {
        KidMemoryParentInfoFragment.getParentInfoViewModel(infoFragment).run {
            // Nothing is emitted until both flows have a value, and collectLatest cancels a
            // mapping still in progress when a newer pair arrives.
            combine(
                selectedMemberState,
                infoFragment.kidDataUpdateDetailsSharedViewModel.kidMemoryDataUpdate
            ) { selected, update ->
                selected to update
            }
                .collectLatest { MapFamilyMembersToAccounts(infoFragment)(it) }
        }
    }
}
