/*
 * A navigation action from the news list to the news detail screen that carries one news id. The
 * action id is fixed, getArguments builds a new Bundle on every call, and equality and hashing
 * depend on the id alone.
 */
package com.sytaria.hiyoko.family.ui.news.list;

import android.os.Bundle;

import androidx.navigation.NavDirections;

import com.sytaria.hiyoko.family.R;

public final class NewsListFragmentToNewsDetailFragmentAction implements NavDirections {
    public final int actionId = R.id.action_newsListFragment_to_newsDetailFragment;
    public final long newsId;

    public NewsListFragmentToNewsDetailFragmentAction(long newsId) {
        this.newsId = newsId;
    }

    @Override
    public Bundle getArguments() {
        Bundle result = new Bundle();
        // The long is stored under the key newsId.
        result.putLong("newsId", this.newsId);
        return result;
    }

    @Override
    public int getActionId() {
        return this.actionId;
    }

    @Override
    public int hashCode() {
        // Folds the 64-bit id into an int by XOR-ing its high and low halves. For example, id
        // 0x100000002 gives 1 ^ 2 = 3.
        return (int) (this.newsId ^ (this.newsId >>> 32));
    }

    @Override
    public String toString() {
        return "ActionNewsListFragmentToNewsDetailFragment(newsId=" + this.newsId + ")";
    }

    @Override
    public boolean equals(Object other) {
        if (this != other) {
            if (!(other instanceof NewsListFragmentToNewsDetailFragmentAction)) {
                return false;
            } else {
                // Only newsId is compared, which matches hashCode; actionId is the same for every
                // instance.
                return this.newsId == ((NewsListFragmentToNewsDetailFragmentAction)other).newsId;
            }
        } else {
            return true;
        }
    }
}
