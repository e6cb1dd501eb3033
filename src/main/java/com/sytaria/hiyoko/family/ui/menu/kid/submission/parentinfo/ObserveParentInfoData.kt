/*
 * Collects observeDataUseCase, called with Unit, into a ParentInfoFlowCollector built from the
 * view model and 1.
 */
package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

/**
 * ViewModel のデータ取得 Flow を購読する。
 */
internal class ObserveParentInfoData(
    private val viewModel: KidMemoryParentInfoViewModel
) {
    suspend operator fun invoke() = viewModel.run {
        observeDataUseCase(Unit).collect(ParentInfoFlowCollector(this, 1))
    }
}
