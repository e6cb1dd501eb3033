/*
 * Maps sleep items to rows and submits them to the fragment's sleepAdapter, submitting null when
 * the list is null.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home.presence

class SleepListCollector(private val fragment: SubmittedPresenceCombookFragment) {
    fun emit(items: List<Any>?) {
        fragment.sleepAdapter.submitList(
            items?.let {
                // Must run while the fragment's binding is set, because the !! throws otherwise.
                val context = fragment.binding!!.root.context
                SubmittedPresenceCombookRvItemMapper.map(it, context)
            }
        )
    }
}
