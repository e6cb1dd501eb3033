/*
 * Publishes the given list through the view model's hasMissingInfo when invoked, as a suspending
 * call.
 */
package com.sytaria.hiyoko.family.ui.registration.parent

class EmitMissingInfoAction(private val viewModel: CheckMissingInfoViewModel,
                            private val infoList: List<*>) {
    suspend operator fun invoke() {
        viewModel.hasMissingInfo.emit(infoList)
    }
}
