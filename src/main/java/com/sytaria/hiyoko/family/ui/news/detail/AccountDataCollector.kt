/*
 * Collects the fragment's logout UI state flow, passing each emission to a UiStateCollector built
 * with 5 and the fragment.
 */
package com.sytaria.hiyoko.family.ui.news.detail

import com.sytaria.hiyoko.family.ui.menu.parents.detail.UiStateCollector

class AccountDataCollector(private val fragment: NewsDetailFragment) {

    suspend operator fun invoke() {
        fragment.accountViewModel.logoutUiStateFlow.collect(UiStateCollector(5, fragment))
    }
}
