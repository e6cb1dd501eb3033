/*
 * Two suspend extension functions that call an attendance or combook endpoint and turn the outcome
 * into Success or Failure. Both use the same error path. A non-successful HTTP response is parsed
 * into AppError entries, and if those contain an auth failure, authRepository.refreshToken() runs
 * before the Failure is returned. CancellationException is rethrown, and any other exception
 * becomes one classified connection error. removeHomeCombook changes the local Room database only
 * after the server delete succeeds: it reads the HomeCombook row and its linked AbsenceCombook
 * row, then picks one of two write callables.
 */
package com.sytaria.hiyoko.shared.data.attendance

import android.os.CancellationSignal
import androidx.room.CoroutinesRoom
import androidx.room.RoomDatabase
import androidx.room.RoomSQLiteQuery
import com.sytaria.hiyoko.shared.data.combook.home.AbsenceCombookQueryTask
import com.sytaria.hiyoko.shared.data.combook.home.CombookHomeRepository
import com.sytaria.hiyoko.shared.data.combook.home.CombookWriteCallable
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookQueryCallable
import com.sytaria.hiyoko.shared.data.combook.home.HomeCombookUpdateCallable
import com.sytaria.hiyoko.shared.domain.combook.home.HomeCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException

/**
 * Maps the body's status string: "ok" gives Success(Unit) and "ng" gives the WrongAnimalPassword
 * validation error. Any other status, like a missing body, gives an IO error.
 */
suspend fun AttendanceRepository.verifyAnimalPassword(kidId: Long, homeCombookId: Long, input: String) = try {
            val resp = attendanceService.postAuthOnetimePassword(AnimalPasswordAuthRequest(kidId, homeCombookId, input))
            if (resp.raw().isSuccessful) {
                val body = resp.body()
                if (body != null) {
                    when (body.status) {
                        "ok" -> Success(Unit)
                        "ng" -> Failure(listOf(AppError(ErrorType.Network.ClientError.ValidationError.WrongAnimalPassword)))
                        else -> Failure(listOf(AppError(ErrorType.IO)))
                    }
                } else {
                    Failure(listOf(AppError(ErrorType.IO)))
                }
            } else {
                val errors = NetworkErrors.parseErrorResponse(resp)
                // The token refresh happens before returning, and the call is not retried here, so
                // the caller still receives the original errors.
                if (NetworkErrors.containsAuthFailure(errors)) {
                    authRepository.refreshToken()
                }
                Failure(errors)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }

/**
 * Returns Success(Unit) whenever the server delete succeeds. If no local HomeCombook row exists
 * for homeCombookId, all local writes are skipped and the result is still Success.
 */
suspend fun CombookHomeRepository.removeHomeCombook(kidId: Long, homeCombookId: Long) = try {
            val resp = combookService.deleteParentCombook(kidId, homeCombookId)
            if (resp.raw().isSuccessful) {
                val homeCombookDao = database.homeCombookDao()
                // Argument count 1 matches the single placeholder, and bindLong fills it at the
                // 1-based index 1.
                val homeCombookQuery = RoomSQLiteQuery.acquire("SELECT * FROM HomeCombook WHERE homeCombookId = ? LIMIT 1", 1)
                homeCombookQuery.bindLong(1, homeCombookId)
                // Read outside a transaction (false) with a fresh CancellationSignal; the result
                // is null when no row matches.
                val homeCombook: HomeCombook? = CoroutinesRoom.execute(
                    homeCombookDao.database as RoomDatabase,
                    false,
                    CancellationSignal(),
                    HomeCombookQueryCallable(homeCombookDao, homeCombookQuery, 1)
                ) as HomeCombook?
                if (homeCombook != null) {
                    val absenceCombookDao = database.absenceCombookDao()
                    // The absence row is found by the same homeCombookId through its
                    // absenceHomeCombookId column.
                    val absenceQuery = RoomSQLiteQuery.acquire("SELECT * FROM AbsenceCombook WHERE absenceHomeCombookId = ? LIMIT 1", 1)
                    absenceQuery.bindLong(1, homeCombookId)
                    val absenceCombook: AbsenceCombook? = CoroutinesRoom.execute(
                        absenceCombookDao.database,
                        false,
                        CancellationSignal(),
                        AbsenceCombookQueryTask(absenceCombookDao, absenceQuery, 1)
                    ) as AbsenceCombook?
                    if (absenceCombook != null) {
                        // Only a multi-day absence takes the range update with kid, organization
                        // and date bounds. A single-day absence and a home combook with no absence
                        // row both pass the fetched homeCombook to CombookWriteCallable.
                        if (absenceCombook.whetherAbsentMultipleDays) {
                            val dao = database.homeCombookDao()
                            // Missing ids become -1, missing dates fall back to today
                            val absenceKidId = absenceCombook.kidId ?: -1L
                            val absenceSchoolId = absenceCombook.organizationId ?: -1L
                            // Both bounds are ISO local date strings (yyyy-MM-dd), so when both
                            // are missing the range runs from today to today.
                            val from = absenceCombook.absenceFrom ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                            val to = absenceCombook.absenceTo ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                            // Both write branches run their callable inside a transaction (true).
                            CoroutinesRoom.execute(dao.database as RoomDatabase, true, HomeCombookUpdateCallable(dao, absenceKidId, absenceSchoolId, from, to))
                        } else {
                            val dao = database.homeCombookDao()
                            CoroutinesRoom.execute(dao.database as RoomDatabase, true, CombookWriteCallable(dao, homeCombook, 0))
                        }
                    } else {
                        val dao = database.homeCombookDao()
                        CoroutinesRoom.execute(dao.database as RoomDatabase, true, CombookWriteCallable(dao, homeCombook, 0))
                    }
                }
                Success(Unit)
            } else {
                val errors = NetworkErrors.parseErrorResponse(resp)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    authRepository.refreshToken()
                }
                // The error body is parsed once and reused from the auth check.
                Failure(errors)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
