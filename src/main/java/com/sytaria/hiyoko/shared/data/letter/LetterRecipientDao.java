/*
 * Fills caller-owned recipient lists for many letters at once: map keys are letter ids and values
 * are ArrayLists to which loadRecipients appends Recipient rows, joining the LetterRecipient
 * junction table with Recipient. The constructor also creates an insert adapter and two statement
 * adapters; LetterUpdateCallable uses letterRecipientAdapter and database.
 */
package com.sytaria.hiyoko.shared.data.letter;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.StringUtil;

import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;
import com.sytaria.hiyoko.shared.domain.letter.Recipient;

import java.util.ArrayList;
import java.util.concurrent.atomic.AtomicBoolean;
import androidx.room.util.DBUtil;

public final class LetterRecipientDao {
    public final HealthExaminationSqlStatement letterRecipientAdapter;
    public final RoomDatabase database;
    public final com.sytaria.hiyoko.shared.data.documentation.InsertAdapter insertionAdapter;
    public final HealthExaminationSqlStatement recipientAdapter;

    public LetterRecipientDao(RoomDatabase __db) {
        super();

        this.database = __db;

        this.insertionAdapter = new com.sytaria.hiyoko.shared.data.documentation.InsertAdapter(__db, 3);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.letterRecipientAdapter = new HealthExaminationSqlStatement(__db, 3);
        this.recipientAdapter = new HealthExaminationSqlStatement(__db, 4);
    }

    /**
     * Values must be ArrayLists; they are changed in place and nothing is returned, and a letter
     * with no recipient rows keeps its list as it was.
     */
    public final void loadRecipients(LongSparseArray map) {
        // An empty map has nothing to load, so no query is built.
        if (map.isEmpty()) {
            return;
        }
        // Too many keys for one query: load them in chunks of 999
        if (map.size() > 999) {
            // SQLite's default limit of 999 bound parameters per statement sets the chunk size:
            // 2,500 keys become recursive calls of 999, 999 and 502, each small enough for the
            // single-query path.
            LongSparseArray tmpInnerMap = new LongSparseArray<>(999);
            int size = map.size();
            int index = 0;
            int chunkCount = 0;
            while (index < size) {
                // Copies key and list references, so each chunk appends into the caller's own
                // lists.
                tmpInnerMap.put(map.keyAt(index), (ArrayList) map.valueAt(index));
                index++;
                if (++chunkCount == 999) {
                    this.loadRecipients(tmpInnerMap);
                    tmpInnerMap = new LongSparseArray<>(999);
                    chunkCount = 0;
                }
            }
            // Sends the last partial chunk; when the size is an exact multiple of 999, chunkCount
            // is 0 and no empty call is made.
            if (chunkCount > 0) {
                this.loadRecipients(tmpInnerMap);
            }
            return;
        }
        StringBuilder _stringBuilder = new StringBuilder("SELECT `Recipient`.`recipientId` AS `recipientId`,`Recipient`.`classroomId` AS `classroomId`,`Recipient`.`classroomName` AS `classroomName`,`Recipient`.`schoolKidSetId` AS `schoolKidSetId`,`Recipient`.`schoolKidSetName` AS `schoolKidSetName`,_junction.`letterId` FROM `LetterRecipient` AS _junction INNER JOIN `Recipient` ON (_junction.`recipientId` = `Recipient`.`recipientId`) WHERE _junction.`letterId` IN (");
        int _inputSize = map.size();
        // One placeholder per key, so the statement is acquired with exactly as many arguments as
        // the map holds.
        StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
        RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_stringBuilder.append(")").toString(), _inputSize);
        int _argIndex = 1;
        for (int i = 0; i < map.size(); i++) {
            _statement.bindLong(_argIndex, map.keyAt(i));
            _argIndex++;
        }

        Cursor _cursor = DBUtil.query(this.database, _statement, false);
        try {
            while (_cursor.moveToNext()) {
                // Column 5 is the junction's letterId, which selects the target list; rows for ids
                // absent from the map are skipped.
                ArrayList _tmpRelation = (ArrayList) map.get(_cursor.getLong(5));
                if (_tmpRelation != null) {
                    long _tmpRecipientId = _cursor.getLong(0);
                    // Classroom and kid-set columns may be NULL and then map to null fields; only
                    // recipientId is read as a primitive.
                    Long _tmpClassroomId = _cursor.isNull(1) ? null : Long.valueOf(_cursor.getLong(1));
                    String _tmpClassroomName = _cursor.isNull(2) ? null : _cursor.getString(2);
                    Long _tmpSchoolKidSetId = _cursor.isNull(3) ? null : Long.valueOf(_cursor.getLong(3));
                    String _tmpSchoolKidSetName = _cursor.isNull(4) ? null : _cursor.getString(4);
                    _tmpRelation.add(new Recipient(_tmpRecipientId, _tmpClassroomId, _tmpClassroomName, _tmpSchoolKidSetId, _tmpSchoolKidSetName));
                }
            }
        } finally {
            _cursor.close();
        }
    }
}
