/*
 * Dispatches a click by actionType. Values 0 and 1 open the BannerSettingsDetails argument through
 * MenuFragment.openBanner. Any other value navigates from a TimelineFragment to the news detail
 * screen for the News argument.
 */
package com.sytaria.hiyoko.family.ui.menu;

import android.view.View;

import androidx.navigation.NavController;

import com.sytaria.hiyoko.family.ui.base.BaseFragment;
import com.sytaria.hiyoko.family.ui.timeline.ActionTimelineToNewsDetail;
import com.sytaria.hiyoko.family.ui.timeline.TimelineFragment;
import com.sytaria.hiyoko.shared.domain.news.News;
import com.sytaria.hiyoko.shared.domain.taikenpark.BannerSettingsDetails;

public final class MenuClickListener implements View.OnClickListener {
    // 0 и 1 — баннер в MenuFragment, иначе — новость в TimelineFragment
    public final int actionType;
    /**
     * The casts follow actionType. For 0 and 1, fragment must be a MenuFragment and argument a
     * BannerSettingsDetails. Otherwise they must be a TimelineFragment and a News. A mismatch
     * throws ClassCastException at click time, not at construction.
     */
    public final BaseFragment fragment;
    public final Object argument;

    public MenuClickListener(BaseFragment fragment, Object argument, int actionType) {
        this.actionType = actionType;
        this.fragment = fragment;
        this.argument = argument;
    }

    @Override
    public final void onClick(View view) {
        switch (this.actionType) {
            case 0:
                MenuFragment.openBanner((MenuFragment) this.fragment, (BannerSettingsDetails) this.argument);
                return;
            case 1:
                MenuFragment.openBanner((MenuFragment) this.fragment, (BannerSettingsDetails) this.argument);
                return;
            default:
                NavController navController = androidx.navigation.fragment.NavHostFragment.findNavController((TimelineFragment) this.fragment);
                long newsId = ((News) this.argument).getNewsId();
                // Only the news id is passed on, read from the News object when the click happens.
                com.sytaria.hiyoko.family.ext.NavControllerExtKt.navigateSafely(navController, new ActionTimelineToNewsDetail(newsId));
                return;
        }
    }
}
