/*
 * Suspends while collecting the view model's UI state and renders each value with
 * NewsDetailStateRenderer.
 */
package com.sytaria.hiyoko.family.ui.news.detail

class NewsDetailStateObserver(private val fragment: NewsDetailFragment) {

    suspend operator fun invoke() {
        fragment.newsDetailViewModel.uiState.collect(NewsDetailStateRenderer(fragment))
    }
}
