package com.sytaria.hiyoko.shared.data.news;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import com.google.android.gms.internal.measurement.Z0;
import com.sytaria.hiyoko.shared.domain.news.News;

import java.util.ArrayList;

/**
 * Room paging source that maps each row of the query result into a News domain object.
 */
public final class NewsPagingSource extends LimitOffsetPagingSource {
    public NewsPagingSource(RoomSQLiteQuery query, RoomDatabase roomDatabase, String[] tables) {
        super(query, roomDatabase, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Columns are looked up by name once, so the query must select all five columns or the
        // lookup fails before any row is read.
        int newsIdIndex = Z0.E(cursor, "newsId");
        int titleIndex = Z0.E(cursor, "title");
        int bodyIndex = Z0.E(cursor, "body");
        int emergencyIndex = Z0.E(cursor, "emergency");
        int publishedAtIndex = Z0.E(cursor, "publishedAt");
        // The list is sized to the cursor's row count, so a single page needs no growth.
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Nullable text columns stay null rather than becoming empty strings, and emergency is
            // stored as an integer where any nonzero value means true.
            arrayList.add(new News(cursor.getLong(newsIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex), cursor.getInt(emergencyIndex) != 0, cursor.isNull(publishedAtIndex) ? null : cursor.getString(publishedAtIndex)));
        }
        return arrayList;
    }
}
