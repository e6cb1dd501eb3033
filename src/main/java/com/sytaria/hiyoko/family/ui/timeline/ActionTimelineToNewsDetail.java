/*
 * Navigation action from the timeline to the news detail screen, passing one news id under the key
 * newsId; equality compares only that id.
 */
package com.sytaria.hiyoko.family.ui.timeline;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class ActionTimelineToNewsDetail implements NavDirections {
    public final int actionId;
    public final long newsId;

    public ActionTimelineToNewsDetail(long newsId) {
        this.newsId = newsId;
        this.actionId = R.id.action_timelineFragment_to_newsDetailFragment;
    }

    @Override
    public final Bundle getArguments() {
        // A new Bundle is built on each call.
        Bundle bundle = new Bundle();
        bundle.putLong("newsId", this.newsId);
        return bundle;
    }

    @Override
    public final int getActionId() {
        return this.actionId;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        return (obj instanceof ActionTimelineToNewsDetail) && this.newsId == ((ActionTimelineToNewsDetail) obj).newsId;
    }

    @Override
    public final int hashCode() {
        long id = this.newsId;
        // Folds the 64-bit id into an int by xoring its halves; an id of 2^32 + 1 has 1 in both
        // halves and so gives 1 ^ 1 = 0.
        return (int) (id ^ (id >>> 32));
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("ActionTimelineFragmentToNewsDetailFragment(newsId=");
        return sb.append(this.newsId).append(")").toString();
    }
}
