/*
 * Splits a pair of sleep items and a flag into the fragment's two list adapters. The detail list
 * gets copies of the items, and the add list gets entries built from them, but only when the flag
 * is true.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence.setting

import com.sytaria.hiyoko.family.R
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.PresenceCombookRvItemMapper
import com.sytaria.hiyoko.family.ui.communicationbook.home.presence.details.DetailItem
import kotlinx.coroutines.flow.FlowCollector

class SleepListCollector(
    private val fragment: PresenceCombookInitialSettingsFragment
) : FlowCollector<Pair<List<DetailItem.SleepItem>, Boolean>> {
    override suspend fun emit(value: Pair<List<DetailItem.SleepItem>, Boolean>) {
        val (items, privateMode) = value
        // Submitting null clears the list, and each copy hands the adapter a new instance with
        // equal data.
        fragment.detailAdapter.submitList(
            if (privateMode) items.map { it.copy() } else null
        )
        // フラグが立っている場合のみ追加用アイテムを表示し、それ以外はリストを空にする
        fragment.addItemAdapter.submitList(
            if (privateMode) {
                // The mapper receives false here even though this branch runs only when the flag
                // is true.
                PresenceCombookRvItemMapper.createAddItems(
                    kidList = items,
                    iconResId = R.drawable.ic_access_alarm,
                    title = fragment.getString(R.string.title_add_sleep),
                    privateMode = false
                )
            } else {
                null
            }
        )
    }
}
