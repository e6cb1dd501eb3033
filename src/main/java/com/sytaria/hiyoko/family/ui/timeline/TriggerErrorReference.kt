package com.sytaria.hiyoko.family.ui.timeline

import com.sytaria.hiyoko.shared.domain.error.AppError

/**
 * TimelineViewModel の triggerError を関数オブジェクトとして渡すためのラッパー。
 */
class TriggerErrorReference(
    private val viewModel: TimelineViewModel
) : Function1<List<AppError>, Unit> {
    /**
     * The list is passed on unchanged.
     */
    override fun invoke(p1: List<AppError>) {
        viewModel.triggerError(p1)
    }
}
