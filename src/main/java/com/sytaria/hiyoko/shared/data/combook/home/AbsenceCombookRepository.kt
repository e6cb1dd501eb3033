/*
 * Creates, reads and updates absence combook entries, returning Success or Failure instead of
 * throwing. Create and update send the request to the service, pick the returned entry whose date
 * matches the request, force a refresh of the combook home data for that school, kid and date,
 * then read the entry back from the local database. The value returned therefore comes from that
 * database read, not from the response body. Failed responses are parsed into errors, and a token
 * refresh is requested when an auth failure is among them.
 */
package com.sytaria.hiyoko.shared.data.combook.home

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.db.AppDatabase
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombook
import com.sytaria.hiyoko.shared.domain.combook.home.absence.AbsenceCombookRequestParams
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import kotlin.coroutines.cancellation.CancellationException

class AbsenceCombookRepository(
    private val database: AppDatabase,
    private val service: AbsenceCombookService,
    private val homeCombookRepository: CombookHomeRepository,
    private val authRepository: AuthRepository
) {
    suspend fun createAbsenceCombook(params: AbsenceCombookRequestParams): Result<AbsenceCombook> {
        return try {
            val response = service.createAbsenceCombook(
                CreateAbsenceCombookRequest(
                    params = params
                )
            )
            if (response.isSuccessful) {
                val combooks = response.body()?.params
                // Entries are matched by date equality with the request. If the body or its list
                // is null, or no entry has that date, the method returns an IO failure before any
                // refresh.
                val combook = combooks?.find { it.date == params.date }
                    ?: return Failure(listOf(AppError(ErrorType.IO)))
                // When the matched entry has no date, today's date is used in yyyy-MM-dd form.
                val comBookDate = combook.date ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                homeCombookRepository.fetchCombookHome(
                    forceRefresh = true,
                    schoolId = params.organizationId,
                    kidId = params.kidId ?: -1L,
                    date = comBookDate
                )
                // The read uses the id from the response entry. A null row is reported as an IO
                // failure even though the server call succeeded.
                val createdCombook = database.absenceCombookDao().getAbsenceCombook(combook.absenceCombookId)
                if (createdCombook != null) Success(createdCombook)
                else Failure(listOf(AppError(ErrorType.IO)))
            } else {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    // The token is refreshed but the request is not retried, so the caller still
                    // receives the failure and must call again.
                    authRepository.refreshToken()
                }
                Failure(errors)
            }
        } catch (e: CancellationException) {
            // Cancellation is rethrown so coroutine cancellation propagates instead of being
            // turned into a Failure by the generic catch below.
            throw e
        } catch (exception: Exception) {
            Failure(
                listOf(
                    AppError(NetworkErrors.classifyConnectionError(exception))
                )
            )
        }
    }

    suspend fun getAbsenceCombook(absenceCombookId: Long): Result<AbsenceCombook> {
        return try {
            val absenceCombook = database.absenceCombookDao().getAbsenceCombook(absenceCombookId)
            // Reads only the local database with no network call. A missing row yields an Unknown
            // error, while any exception from the DAO yields IO.
            if (absenceCombook != null) Success(absenceCombook)
            else Failure(listOf(AppError(ErrorType.Unknown)))
        } catch (exception: Exception) {
            Failure(listOf(AppError(ErrorType.IO)))
        }
    }

    /**
     * Follows the same steps as createAbsenceCombook, including date matching, home refresh,
     * database read-back and auth handling, but goes through the service's update call.
     */
    suspend fun updateAbsenceCombook(params: AbsenceCombookRequestParams): Result<AbsenceCombook> {
        return try {
            val response = service.updateAbsenceCombook(
                UpdateAbsenceCombookRequest(
                    params = params
                )
            )
            if (response.isSuccessful) {
                val combooks = response.body()?.params
                val combook = combooks?.find { it.date == params.date }
                    ?: return Failure(listOf(AppError(ErrorType.IO)))
                val comBookDate = combook.date ?: LocalDate.now().format(DateTimeFormatter.ISO_LOCAL_DATE)
                homeCombookRepository.fetchCombookHome(
                    forceRefresh = true,
                    schoolId = params.organizationId,
                    kidId = params.kidId ?: -1L,
                    date = comBookDate
                )
                val updatedCombook = database.absenceCombookDao().getAbsenceCombook(combook.absenceCombookId)
                if (updatedCombook != null) Success(updatedCombook)
                else Failure(listOf(AppError(ErrorType.IO)))
            } else {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    authRepository.refreshToken()
                }
                Failure(errors)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (exception: Exception) {
            Failure(
                listOf(
                    AppError(NetworkErrors.classifyConnectionError(exception))
                )
            )
        }
    }
}
