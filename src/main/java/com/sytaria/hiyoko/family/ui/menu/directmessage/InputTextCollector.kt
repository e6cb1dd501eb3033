package com.sytaria.hiyoko.family.ui.menu.directmessage

/**
 * Updates the EditText field with the text emitted by the ViewModel's dmFlow.
 */
internal class InputTextCollector(
    private val fragment: DirectMessageFragment
) {
    suspend operator fun invoke() {
        // Suspends for as long as the flow emits; each value overwrites whatever the field
        // currently holds.
        fragment.viewModel.dmFlow.collect {
            // Throws if the binding is already gone, so collection must stop before the view is
            // destroyed.
            fragment.binding!!.tilMessage.editText?.setText(it)
        }
    }
}
