/*
 * Room data-access object for survey response drafts, built around one RoomDatabase that its
 * insert adapter and prepared delete statement share. A write is wrapped in a DaoCallable and run
 * through CoroutinesRoom, so the calling coroutine suspends until the database work finishes.
 */
package com.sytaria.hiyoko.shared.data.survey;

import androidx.room.CoroutinesRoom;
import androidx.room.RoomDatabase;

import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter;
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement;
import com.sytaria.hiyoko.shared.domain.survey.SurveyResponseDraft;

import java.util.concurrent.atomic.AtomicBoolean;
import com.sytaria.hiyoko.shared.data.db.Converters;
import kotlin.coroutines.Continuation;

public final class SurveyResponseDraftDao {
    public final Converters __typeConverter = new Converters();
    public final RoomDatabase __db;
    public final RoomEntityInsertAdapter __insertAdapterOfSurveyResponseDraft;
    public final HealthExaminationSqlStatement __preparedStmtOfDeleteResponseDraft;

    public SurveyResponseDraftDao(RoomDatabase roomDatabase) {
        this.__db = roomDatabase;
        this.__insertAdapterOfSurveyResponseDraft = new RoomEntityInsertAdapter(this, roomDatabase, 25);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.__preparedStmtOfDeleteResponseDraft = new HealthExaminationSqlStatement(roomDatabase, 22);
    }

    /**
     * The argument is cast first, so anything but a SurveyResponseDraft fails with
     * ClassCastException before the database is touched. The true flag asks CoroutinesRoom to run
     * the DaoCallable built with selector 5 inside a transaction.
     */
    public final Object insertResponseDraft(Object responseDraft, Continuation continuation) {
        SurveyResponseDraft draft = (SurveyResponseDraft) responseDraft;
        DaoCallable callable = new DaoCallable(this, 5, draft);
        return CoroutinesRoom.execute(this.__db, true, callable, continuation);
    }
}
