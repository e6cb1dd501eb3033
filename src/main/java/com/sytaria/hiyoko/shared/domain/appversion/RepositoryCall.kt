/*
 * RepositoryCall is a single use case that dispatches on the integer kind to one of several
 * operations: a DAO update, a repository or network call, or a JSON decode, with target as the
 * object acted on. Each secondary constructor fixes kind from the type of target. execute casts
 * input and target to the types the chosen branch expects and turns the outcome into a Success or
 * Failure. Kinds 2, 3, 6, 8 and 10 can only be set through the primary constructor.
 */
package com.sytaria.hiyoko.shared.domain.appversion

import androidx.room.CoroutinesRoom
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository
import com.sytaria.hiyoko.family.ui.menu.kid.detail.KidDetailDelayer
import com.sytaria.hiyoko.shared.data.appversion.AppVersionDaoImpl
import com.sytaria.hiyoko.shared.data.attendance.removeHomeCombook
import com.sytaria.hiyoko.shared.data.calendar.CalendarFetchContinuation
import com.sytaria.hiyoko.shared.data.combook.home.CombookServiceHolder
import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.ErrorListCheck
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookDao
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookFlagUpdateCallable
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookRepository
import com.sytaria.hiyoko.shared.data.combook.home.PresenceCombookResponse
import com.sytaria.hiyoko.shared.data.combook.home.SubmitPresenceCombookRequest
import com.sytaria.hiyoko.shared.data.combook.school.CombookSchoolDao
import com.sytaria.hiyoko.shared.data.db.execute
import com.sytaria.hiyoko.shared.data.db.update
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageErrorPredicate
import com.sytaria.hiyoko.shared.data.directmessage.DirectMessageRepositoryImpl
import com.sytaria.hiyoko.shared.data.directmessage.SendDirectMessageAction
import com.sytaria.hiyoko.shared.data.kiddatarequest.ErrorListPredicate
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidDataRequestCoroutine
import com.sytaria.hiyoko.shared.data.letter.ErrorRetryPredicate
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.combook.home.SchoolHomeCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.SubmitPresenceCombookParams
import com.sytaria.hiyoko.shared.domain.combook.home.presence.UploadPhotoParams
import com.sytaria.hiyoko.shared.domain.directmessage.Params
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kidmemory.kiddatarequest.SchoolKidParams
import com.sytaria.hiyoko.shared.domain.letter.LetterRequest
import com.sytaria.hiyoko.shared.domain.notification.Notification
import com.sytaria.hiyoko.shared.domain.notification.NotificationParams
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.serialization.json.Json
import okhttp3.RequestBody

// kind selects the operation that execute performs; target holds the object it works on.
class RepositoryCall(
    dispatcher: CoroutineDispatcher,
    val target: Any?,
    val kind: Int,
) : BaseUseCase<Any?, Any?>(dispatcher, 2) {

    /**
     * The secondary constructors map target types to kinds: AppVersionDaoImpl to 0,
     * CombookHomeRepository to 1, PresenceCombookRepository to 4, CombookServiceHolder to 5,
     * DirectMessageRepositoryImpl to 7, LetterRepositoryImpl to 9 and Json to 11. A caller who
     * passes one of these types therefore reaches the matching branch of execute.
     */
    constructor(dispatcher: CoroutineDispatcher, appVersionDao: AppVersionDaoImpl) : this(dispatcher, appVersionDao, 0)

    constructor(repository: PresenceCombookRepository, dispatcher: CoroutineDispatcher) : this(dispatcher, repository, 4)

    constructor(repository: CombookServiceHolder, dispatcher: CoroutineDispatcher) : this(dispatcher, repository, 5)

    constructor(dispatcher: CoroutineDispatcher, repository: CombookHomeRepository) : this(dispatcher, repository, 1)

    constructor(dispatcher: CoroutineDispatcher, repository: DirectMessageRepositoryImpl) : this(dispatcher, repository, 7)

    constructor(dispatcher: CoroutineDispatcher, letterRepository: LetterRepositoryImpl) : this(dispatcher, letterRepository, 9)

    constructor(dispatcher: CoroutineDispatcher, json: Json) : this(dispatcher, json, 11)

    /**
     * input must be the params type that belongs to kind. In kinds 0, 1, 4, 7, 8 and 9 the cast
     * happens before any try or safeCall, so a mismatched input throws a ClassCastException
     * instead of returning a Failure.
     */
    override suspend fun execute(input: Any?): Result<*> = when (kind) {
        0 -> ensureAppVersion(input as AppVersionParams)
        1 -> {
            val p = input as SchoolHomeCombookParams
            ResultHelper.safeCall(
                ErrorListCheck.PREDICATE_0,
            ) { (target as CombookHomeRepository).removeHomeCombook(p.schoolId, p.homeCombookId) }
        }
        4 -> {
            val sp = input as SubmitPresenceCombookParams
            ResultHelper.safeCall(
                ErrorListCheck.PREDICATE_8,
            ) {
                // On success, runApiCall maps the PresenceCombookResponse to its params field, so
                // the result carries that field rather than the whole response.
                ResultHelper.runApiCall({ it: PresenceCombookResponse -> it.params }) {
                    (target as PresenceCombookRepository).service.submitPresenceCombook(SubmitPresenceCombookRequest(sp.submitPresenceCombook))
                }
            }
        }
        5 -> {
            val upload = input as UploadPhotoParams
            uploadPhoto(target as CombookServiceHolder, upload.url, upload.file)
        }
        // These kinds ignore input entirely and run a database write on target; see
        // runInTransaction.
        2, 3, 6 -> runInTransaction()
        7 -> {
            val mp = input as Params
            ResultHelper.safeCall(
                DirectMessageErrorPredicate,
            ) { SendDirectMessageAction(mp.schoolId, mp.kidId, target as DirectMessageRepositoryImpl, mp.message, mp.schoolYear).send() }
        }
        8 -> {
            val kp = input as SchoolKidParams
            ResultHelper.safeCall(
                ErrorListPredicate.variantZero,
            ) { CalendarFetchContinuation.fetchKidMemoryDataRequests(target as KidMemoryServiceRepository, kp.schoolId, kp.kidId) }
        }
        9 -> {
            val req = input as LetterRequest
            ResultHelper.safeCall(
                ErrorRetryPredicate.retryAllowedAlt,
            ) { KidDataRequestCoroutine(req.schoolId, req.letterId, target as LetterRepositoryImpl, req.kidId, 2)() as Result<*> }
        }
        // Kind 10 ignores input, and whatever delay returns becomes the result as it is, with no
        // wrapping.
        10 -> (target as KidDetailDelayer).delay()
        else -> {
            // This branch serves kind 11 and also any kind not listed above. Any exception thrown
            // while decoding becomes an Unknown error, and its message is dropped.
            val q = input as NotificationParams
            try {
                Success((target as Json).decodeFromString(Notification.serializer(), q.notificationRawString))
            } catch (_: Exception) {
                Failure(listOf(AppError(ErrorType.Unknown)))
            }
        }
    }

    /**
     * A row is inserted only when getAppVersion returns null, so a version that is already stored
     * is never overwritten. An exception from either the read or the insert becomes an IO error
     * that carries the exception message.
     */
    suspend fun ensureAppVersion(params: AppVersionParams): Result<*> {
        val dao = target as AppVersionDaoImpl
        return try {
            if (dao.getAppVersion() == null) {
                dao.insertAppVersion(params.appVersion)
            }
            Success(Unit)
        } catch (e: Exception) {
            Failure(listOf(AppError(ErrorType.IO, e.message)))
        }
    }

    /**
     * kind is checked again here because this method is public; called with a kind outside 2, 3 or
     * 6, it takes the else branch and casts target to CombookSchoolDao.
     */
    suspend fun runInTransaction(): Result<*> = try {
        when (kind) {
            2 -> {
                val h = target as HomeCombookDao
                h.database.update(h.sharedStatement)
            }
            3 -> {
                val p = target as PresenceCombookDao
                // The true argument makes Room run the callable inside a database transaction.
                CoroutinesRoom.execute(p.database, true, PresenceCombookFlagUpdateCallable(p, false))
            }
            else -> {
                val c = target as CombookSchoolDao
                // This removes every row of SchoolCombook. Kind 6, and any other kind that reaches
                // this method, ends up here.
                c.db.execute("DELETE FROM SchoolCombook")
            }
        }
        // Success carries Unit whatever the DAO call returned, so affected-row counts are
        // discarded.
        Success(Unit)
    } catch (e: Exception) {
        Failure(listOf(AppError(ErrorType.IO, e.message)))
    }

    /**
     * The call runs synchronously through execute. Success is judged by the raw HTTP response: a
     * non-successful status is parsed into errors by NetworkErrors, and a thrown exception is
     * classified as a connection error.
     */
    private fun uploadPhoto(service: CombookServiceHolder, url: String, body: RequestBody): Result<*> {
        return try {
            // A body with no content type fails with an Unknown error before any request is sent,
            // because the media type string is the first argument to uploadFile.
            val mt = body.contentType() ?: return Failure(listOf(AppError(ErrorType.Unknown)))
            val response = service.service.uploadFile(mt.toString(), url, body).execute()
            if (response.raw().isSuccessful) Success(Unit)
            else Failure(NetworkErrors.parseErrorResponse(response))
        } catch (e: Exception) {
            Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
    }
}
