package com.sytaria.hiyoko.family.ui.menu.kid.submission.parentinfo

/**
 * ViewModel が保持するアカウント情報一覧を購読する。
 */
internal class CollectParentInfoList(
    private val viewModel: KidMemoryParentInfoViewModel
) {
    /**
     * Every emitted account list goes to the refresh collector; this call suspends until
     * collection is cancelled.
     */
    suspend operator fun invoke(): Unit = viewModel.relationshipOptions.collect(
        ObserveRefreshRequests(viewModel)
    )
}

// Each parent triple list refreshes the form state.
internal typealias ObserveRefreshRequests = ParentInfoFormStateCollector
