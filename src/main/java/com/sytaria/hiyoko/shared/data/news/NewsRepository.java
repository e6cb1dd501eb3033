/*
 * Declares the news contract: observing news as a Flow, a suspend detail lookup by id and a
 * suspend refresh, with a page size of 10 on both interface and companion.
 */
package com.sytaria.hiyoko.shared.data.news;

import kotlin.coroutines.Continuation;

public interface NewsRepository {
    int PAGE_SIZE = 10;
    Companion COMPANION = Companion.Companion;

    kotlinx.coroutines.flow.Flow observeNews();

    Object getNewsDetail(long newsId, Continuation continuation);

    Object refreshNews(Continuation continuation);

    public static final class Companion {
        public static final int PAGE_SIZE = 10;
        public static final Companion Companion = new Companion();
    }
}
