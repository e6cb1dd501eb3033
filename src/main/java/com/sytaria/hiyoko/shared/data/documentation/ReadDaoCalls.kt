/*
 * Records that something was read: three functions insert a read row through their DAO's insertion
 * adapter inside a write, and three set a read flag. Two of those set it with a plain UPDATE
 * statement and one through letterRecipientAdapter. Each function is a suspend extension, so it
 * must be called from a coroutine.
 */
package com.sytaria.hiyoko.shared.data.documentation

import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.data.db.update
import com.sytaria.hiyoko.shared.data.db.write
import com.sytaria.hiyoko.shared.data.letter.LetterReadDao
import com.sytaria.hiyoko.shared.data.letter.LetterRecipientDao
import com.sytaria.hiyoko.shared.data.survey.SurveyLocalSource
import com.sytaria.hiyoko.shared.data.survey.SurveyReadConverter
import com.sytaria.hiyoko.shared.domain.documentation.DocumentationQuery
import com.sytaria.hiyoko.shared.domain.letter.LetterDetailParams
import com.sytaria.hiyoko.shared.domain.survey.SurveyRead

// The DocumentationRead table's DAO (DocumentationLocalDataSource) as ReadStateUseCase names it.
typealias DocumentationReadDao = DocumentationLocalDataSource

// The read records and read flags ReadStateUseCase writes when a documentation, letter or survey is opened.
suspend fun DocumentationLocalDataSource.insert(read: DocumentationQuery) = db.write { insertionAdapter.insert(read) }
/**
 * Only the row whose docId matches is set to 1; an id with no row changes nothing.
 */
suspend fun DocumentationRepository.markRead(docId: Long) = db.execute("UPDATE Documentation SET isRead = 1 WHERE docId = ?", docId)
/**
 * The insert runs inside database.write on the letter-read DAO's own database field.
 */
suspend fun LetterReadDao.insert(read: LetterDetailParams) = database.write { insertionAdapter.insert(read) }
/**
 * The flag is passed before the letter id to letterRecipientAdapter, so the adapter's statement
 * must bind them in that order.
 */
suspend fun LetterRecipientDao.updateIsRead(letterId: Long, isRead: Boolean) = database.update(letterRecipientAdapter, isRead, letterId)
/**
 * The insert runs inside database.write, like the other two read-row inserts.
 */
suspend fun SurveyReadConverter.insert(read: SurveyRead) = database.write { insertionAdapter.insert(read) }
/**
 * The survey counterpart of markRead: only the row with this surveyId is set to 1.
 */
suspend fun SurveyLocalSource.markRead(surveyId: Long) = database.execute("UPDATE Survey SET isRead = 1 WHERE surveyId = ?", surveyId)
