/*
 * Turns each emitted list into adapter rows with SubmittedPresenceCombookRvItemMapper. It reads
 * the fragment's binding root context, so the binding must exist whenever a value arrives.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

import kotlinx.coroutines.flow.FlowCollector

/**
 * 受け取った一覧を表示用アイテムに変換してアダプターへ渡す（null はそのまま渡す）
 */
internal class SubmittedPresenceListCollector(
    private val fragment: SubmittedPresenceCombookFragment
) : FlowCollector<List<Any?>?> {
    override suspend fun emit(value: List<Any?>?) {
        fragment.temperatureAdapter.submitList(value?.let { list ->
            SubmittedPresenceCombookRvItemMapper.map(
                list,
                fragment.binding.root.context
            )
        })
    }
}
