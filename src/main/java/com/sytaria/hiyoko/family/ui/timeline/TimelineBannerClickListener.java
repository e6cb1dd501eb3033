/*
 * Click handler for the timeline's news banner. It starts a coroutine in the system-news view
 * model's scope that passes this news item's id to fetchSystemNews, then hides the banner
 * container without waiting for that coroutine.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import android.view.View;

import com.sytaria.hiyoko.family.databinding.FragmentTimelineBinding;
import com.sytaria.hiyoko.shared.domain.news.News;

public final class TimelineBannerClickListener implements View.OnClickListener {
    public final FragmentTimelineBinding binding;
    public final News news;
    public final TimelineFragment fragment;

    public TimelineBannerClickListener(TimelineFragment timelineFragment, News news, FragmentTimelineBinding fragmentTimelineBinding) {
        this.fragment = timelineFragment;
        this.news = news;
        this.binding = fragmentTimelineBinding;
    }

    @Override
    public final void onClick(View v) {
        TimelineSystemNewsViewModel timelineSystemNewsViewModel = this.fragment.getSystemNewsViewModel();
        // The view model and id are read into locals before launch, so the coroutine captures
        // these values rather than the listener.
        long newsId = this.news.getNewsId();
        // Runs in the view model's scope, so the fetch outlives the click and is cancelled when
        // that view model is cleared.
        kotlinx.coroutines.BuildersKt.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(timelineSystemNewsViewModel), kotlin.coroutines.EmptyCoroutineContext.INSTANCE, kotlinx.coroutines.CoroutineStart.DEFAULT, (scope, cont) -> SystemNewsFetcherKt.fetchSystemNews(timelineSystemNewsViewModel, newsId, cont));
        // GONE, so the hidden banner gives up its layout space right away rather
        // than after the fetch.
        this.binding.bannerContainer.setVisibility(View.GONE);
    }
}
