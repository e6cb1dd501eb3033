/*
 * Shows a system news item in the timeline banner and wires both of its buttons to that item, or
 * hides the banner when the news is null.
 */
package com.sytaria.hiyoko.family.ui.timeline

import androidx.core.view.isGone
import androidx.core.view.isVisible
import com.sytaria.hiyoko.family.ui.menu.MenuClickListener
import com.sytaria.hiyoko.shared.domain.news.News

// システムからのお知らせをバナーに表示する
internal fun TimelineFragment.bindTimelineBanner(news: News?) {
    val bannerRootUiComponent = binding.bannerContainer
    if (news == null) {
        bannerRootUiComponent.isGone = true
    } else {
        binding.tvBannerMsg.text = news.body

        // Setting the listeners again replaces the old ones, so both buttons act on the news from
        // the latest call.
        binding.btnBannerConfirm.setOnClickListener(
            MenuClickListener(this, news, 2)
        )
        binding.btnDismissBanner.setOnClickListener(
            TimelineBannerClickListener(this, news, binding)
        )

        bannerRootUiComponent.isVisible = true
    }
}
