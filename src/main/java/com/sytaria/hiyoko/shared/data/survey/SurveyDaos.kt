/*
 * Survey DAOs. Most build their insertion adapter from the database when constructed, using either
 * InsertAdapter or RoomEntityInsertAdapter. The two cross-reference DAOs start with every field
 * null, so all three fields must be assigned before use.
 */
package com.sytaria.hiyoko.shared.data.survey

import androidx.room.RoomDatabase
import com.sytaria.hiyoko.shared.data.agreement.RoomEntityInsertAdapter
import com.sytaria.hiyoko.shared.data.documentation.InsertAdapter
import com.sytaria.hiyoko.shared.data.healtexamination.HealthExaminationSqlStatement

// The survey DAOs; DatabaseCallable inserts their rows, and AppDatabase_Impl fills the two
// cross-reference DAOs field by field.

class SurveyReadConverter(val database: RoomDatabase) {
    /**
     * RoomEntityInsertAdapter also receives this DAO as an argument.
     */
    val insertionAdapter = RoomEntityInsertAdapter(this, database, 24)
}

/**
 * ReadDaoCalls and RecipientLoaders extend this class through its database field.
 */
class SurveyLocalSource(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 13)
}

/**
 * The class name starts lowercase and must be referenced as written.
 */
class surveyRecipientDao(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 16)
}

/**
 * Like SurveyReadConverter, it passes itself to RoomEntityInsertAdapter.
 */
class SurveyKidDao(val database: RoomDatabase) {
    val insertionAdapter = RoomEntityInsertAdapter(this, database, 23)
}

/**
 * Inserts through a plain InsertAdapter.
 */
class SurveyDraftDao(val database: RoomDatabase) {
    val insertionAdapter = InsertAdapter(database, 14)
}

class SurveyKidCrossRefDao {
    /**
     * Stays null until assigned.
     */
    @JvmField var database: RoomDatabase? = null
    @JvmField var insertAdapter: InsertAdapter? = null
    @JvmField var sqlStatement: HealthExaminationSqlStatement? = null
}

/**
 * Has the same three nullable fields as SurveyKidCrossRefDao.
 */
class SurveyRecipientCrossRefDao {
    @JvmField var database: RoomDatabase? = null
    @JvmField var insertAdapter: InsertAdapter? = null
    @JvmField var sqlStatement: HealthExaminationSqlStatement? = null
}

/**
 * The paging key of one survey in the survey list.
 */
data class SurveyListRemoteKey(val surveyId: Long, val prevKey: Int?, val nextKey: Int?, val ownerId: Long = 0L)
