package com.sytaria.hiyoko.shared.data.timeline

import com.sytaria.hiyoko.shared.data.db.AppDatabase

class TimelineEventRepositoryImpl(
    private val appDatabase: AppDatabase,
    private val timelineService: TimelineEventApi
) {

    companion object {
        /**
         * Number of timeline events requested per page.
         */
        const val PAGE_SIZE = 10
    }
}
