/*
 * Maps rows of a Room query into News objects for paging. LimitOffsetPagingSource runs the query
 * page by page with LIMIT and OFFSET and reloads when the watched tables change, while the
 * constructor only forwards those inputs.
 */
package com.sytaria.hiyoko.shared.data.news;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.paging.LimitOffsetPagingSource;

import androidx.room.util.CursorUtil;
import com.sytaria.hiyoko.shared.domain.news.News;

import java.util.ArrayList;

public final class NewsPagingSource extends LimitOffsetPagingSource<News> {
    public NewsPagingSource(RoomSQLiteQuery query, RoomDatabase roomDatabase, String[] tables) {
        super(query, roomDatabase, tables);
    }

    @Override
    public final ArrayList convertRows(Cursor cursor) {
        // Each lookup throws if the query lacks a column with exactly that name.
        int newsIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "newsId");
        int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
        int bodyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "body");
        int emergencyIndex = CursorUtil.getColumnIndexOrThrow(cursor, "emergency");
        int publishedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "publishedAt");
        ArrayList arrayList = new ArrayList(cursor.getCount());
        while (cursor.moveToNext()) {
            // Text columns may be null, and emergency is stored as an integer, so any nonzero
            // value becomes true.
            arrayList.add(new News(cursor.getLong(newsIdIndex), cursor.isNull(titleIndex) ? null : cursor.getString(titleIndex), cursor.isNull(bodyIndex) ? null : cursor.getString(bodyIndex), cursor.getInt(emergencyIndex) != 0, cursor.isNull(publishedAtIndex) ? null : cursor.getString(publishedAtIndex)));
        }
        return arrayList;
    }
}
