package com.sytaria.hiyoko.family.ui.news.detail

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.sytaria.hiyoko.family.AppComponent2
import com.sytaria.hiyoko.family.FamilyComponentImpl
import com.sytaria.hiyoko.shared.data.news.NewsRepository
import com.sytaria.hiyoko.shared.di.module.SchedulerModule
import com.sytaria.hiyoko.shared.domain.news.NewsRepositoryUseCase

/**
 * Supplies the news id to the view model, which the default factory cannot pass.
 */
class NewsDetailViewModelFactory2(private val component: NewsDetailViewModelFactory, private val newsId: Long) : ViewModelProvider.Factory {
    // Builds the use case from the component's providers and passes the news id on to the view model
    override fun <T : ViewModel> create(modelClass: Class<T>): T = (component as AppComponent2).target.viewModelCImpl.let { (it as FamilyComponentImpl).appComponent }
        .run { NewsRepositoryUseCase(SchedulerModule.ioScheduler(), newsRepository.get() as NewsRepository, 0) }
        .let { NewsDetailViewModel(it, newsId) } as T
}
