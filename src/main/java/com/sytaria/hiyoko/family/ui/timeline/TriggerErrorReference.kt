package com.sytaria.hiyoko.family.ui.timeline

/**
 * TimelineViewModel の triggerError を関数オブジェクトとして渡すためのラッパー。
 */
class TriggerErrorReference(
    private val viewModel: TimelineViewModel
) : Function1<List<out Throwable>, Unit> {
    /**
     * This unchecked cast succeeds because type arguments are erased at runtime; the list is
     * passed on unchanged.
     */
    override fun invoke(p1: List<out Throwable>) {
        @Suppress("UNCHECKED_CAST")
        viewModel.triggerError(p1 as List<Throwable>)
    }
}
