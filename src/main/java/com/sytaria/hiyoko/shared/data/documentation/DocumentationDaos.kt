/*
 * Room DAOs for documentations, their read marks and their recipient classrooms. Each holds an
 * insert adapter that the adapter function builds from a table name and a comma-separated column
 * list, and their queries live as extensions in DocumentationDaoCalls.
 */
package com.sytaria.hiyoko.shared.data.documentation

import androidx.room.EntityInsertionAdapter
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteStatement
import com.sytaria.hiyoko.shared.data.combook.home.CombookDeleteStatement
import com.sytaria.hiyoko.shared.domain.documentation.Documentation
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationQuery
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationRecipient

// The documentation DAOs; RoomDaoTask and DatabaseCallable run their reads and inserts.

class DocumentationRepository(val db: RoomDatabase) {
    /**
     * The values lambda must list the fields in the same order and count as the column string.
     */
    val insertionAdapter = adapter<Documentation>(db, "Documentation", "docId,title,description,docSchoolId,sharedAt,isRead") {
        listOf(it.docId, it.title, it.description, it.docSchoolId, it.sharedAt, it.isRead)
    }
}

class DocumentationLocalDataSource(val db: RoomDatabase) {
    val insertionAdapter = adapter<DocumentationQuery>(db, "DocumentationRead", "docId,docSchoolId,docKidId,loggedInUserId") {
        listOf(it.docId, it.docSchoolId, it.docKidId, it.loggedInUserId)
    }
}

// The second argument is passed through by AppDatabase_Impl and not used.
class documentationRecipientDao(val database: RoomDatabase, kind: Int) {
    val insertionAdapter = adapter<DocumentationRecipient>(database, "DocRecipient", "classroomId,classroomName,classroomYear") {
        listOf(it.classroomId, it.classroomName, it.classroomYear)
    }
}

class documentationReadDao(val database: RoomDatabase, kind: Int)

class documentationHelper {
    @JvmField var database: RoomDatabase? = null
    @JvmField var insertionAdapter: InsertAdapter? = null
    /**
     * All three fields stay null until they are assigned, and the extensions in
     * DocumentationDaoCalls dereference them with !!.
     */
    @JvmField var sqlStatement: CombookDeleteStatement? = null
}

// An insert adapter of one table that replaces the row with the same key.
private fun <T : Any> adapter(db: RoomDatabase, table: String, columns: String, values: (T) -> List<Any?>) =
    object : EntityInsertionAdapter<T>(db) {
        // Splitting "classroomId,classroomName,classroomYear" gives INSERT OR REPLACE INTO
        // `DocRecipient` (`classroomId`,`classroomName`,`classroomYear`) VALUES (?,?,?). The
        // column string must contain no spaces, since any space would end up inside a backquoted
        // name.
        override fun createQuery() = columns.split(',').let { list ->
            "INSERT OR REPLACE INTO `$table` (${list.joinToString(",") { "`$it`" }}) VALUES (${list.joinToString(",") { "?" }})"
        }

        override fun bind(statement: SupportSQLiteStatement, entity: T) = bindValues(statement, values(entity))
    }
