/*
 * Keeps the news detail screen state in a MutableStateFlow that starts at Loading. The constructor
 * starts loading at once by launching, in viewModelScope, a NewsLoader built with this instance.
 */
package com.sytaria.hiyoko.family.ui.news.detail;

import androidx.lifecycle.ViewModelKt;

import com.sytaria.hiyoko.family.ui.base.BaseViewModel;
import com.sytaria.hiyoko.shared.domain.news.NewsRepositoryUseCase;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

/**
 * ニュース詳細画面のViewModel。
 * UiState を StateFlow で保持し、生成時に読み込みを開始する。
 *
 * @param newsRepository ニュース取得用のユースケース。
 * @param newsId 表示するニュースのID。
 */
@SuppressWarnings("all")
public final class NewsDetailViewModel extends BaseViewModel {
    public final NewsRepositoryUseCase newsRepository;
    public final long newsId;
    public final MutableStateFlow<NewsDetailUiState> uiState;
    public static final NewsDetailViewModelCompanion Companion = new NewsDetailViewModelCompanion();
    public static final int $stable = 8;

    public NewsDetailViewModel(NewsRepositoryUseCase newsRepository, long newsId) {
        this.newsRepository = newsRepository;
        this.newsId = newsId;
        // uiState is assigned before the launch, so the loader never finds it unset; the coroutine
        // is cancelled along with viewModelScope when the ViewModel is cleared.
        this.uiState = StateFlowKt.MutableStateFlow(NewsDetailUiState.Loading.INSTANCE);
        BuildersKt.launch(ViewModelKt.getViewModelScope(this), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new NewsLoader(this));
    }
}
