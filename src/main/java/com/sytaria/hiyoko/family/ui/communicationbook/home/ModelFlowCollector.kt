/*
 * Collects the home view model's error flow, passing each error to a FragmentEventHandler built
 * with 2, and suspends while collecting.
 */
package com.sytaria.hiyoko.family.ui.communicationbook.home

class ModelFlowCollector(
    private val fragment: HomeCombookFragment
) {
    suspend operator fun invoke() {
        val model = fragment.homeCombookViewModel
        model.errorFlow.collect(
            FragmentEventHandler(fragment, 2)
        )
    }
}
