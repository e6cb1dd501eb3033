package com.sytaria.hiyoko.family.ui.menu

/** Hides the loading indicator, then emits the items. */
class ListEmitLambda(
    private val viewModel: MenuViewModel,
    private val items: List<Any?>,
) {

    suspend operator fun invoke() {
        // Loading is cleared before emitting so the list arrives with the indicator already
        // hidden.
        viewModel.isLoading.value = false
        viewModel.refreshEvents.emit(items)
    }
}
