/*
 * Supplies the viewModels factory lazily, combining the injected factory with the newsId nav
 * argument when the view model is first requested.
 */
package com.sytaria.hiyoko.family.ui.news.detail

class NewsDetailViewModelFactoryProvider(private val fragment: NewsDetailFragment) : () -> NewsDetailViewModelFactory2 {
    override fun invoke(): NewsDetailViewModelFactory2 =
        NewsDetailViewModelFactory2(fragment.newsDetailViewModelFactory, fragment.navArgs.newsId)
}
