/*
 * Loads the kids of a class and filters them either by each kid's own school list or by the
 * class's school settings, depending on fetchSettings. When fetchSettings is true, only the kids
 * request is made. When it is false, the kids request passes true as its last flag and the school
 * settings are then fetched, one request after the other. Errors are handled as in the other
 * repository calls: parsed error responses, a token refresh on auth failure, rethrown cancellation
 * and classified connection errors.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.data.kid.KidMapper
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

suspend fun AttendanceRepository.fetchKidAttendance(
        classId: Long,
        fetchSettings: Boolean
    ) = try {
        val kidsResp = kidService.getKidsFiltered(
            classId,
            true,
            true,
            fetchSettings.not()
        )
        val settingsResp = if (fetchSettings.not()) {
            schoolService.getSchoolSettings(classId, true)
        } else {
            null
        }

        // Example: with fetchSettings true and three kids returned, one of them with an empty
        // schoolList, the result is Success with two records.
        if (kidsResp.raw().isSuccessful && fetchSettings) {
            val body = kidsResp.body()
            if (body == null) {
                Failure(listOf(AppError(ErrorType.IO)))
            } else {
                val filtered = body.kidsList.filter { it.schoolList.isNotEmpty() }
                Success(KidMapper.toKidRecords(filtered))
            }
        } else if (kidsResp.raw().isSuccessful && settingsResp?.raw()?.isSuccessful == true) {
            val kidsBody = kidsResp.body()
            val settingsBody = settingsResp.body()
            if (kidsBody != null && settingsBody != null) {
                val setting = settingsBody.schoolSettings
                val kids = KidMapper.toKidRecords(kidsBody.kidsList)
                Success(filterKidsBySchoolSettings(setting, kids))
            } else {
                Failure(listOf(AppError(ErrorType.IO)))
            }
        } else if (kidsResp.raw().isSuccessful) {
            // The kids request succeeded but the settings request did not, so the settings errors
            // are reported. With no settings response at all, the result is a single IO error.
            val errors = settingsResp?.let { NetworkErrors.parseErrorResponse(it) }
                ?: listOf(AppError(ErrorType.IO))
            if (NetworkErrors.containsAuthFailure(errors)) {
                authRepository.refreshToken()
            }
            Failure(errors)
        } else {
            // A failed kids request takes precedence, and any settings response is not inspected.
            val errors = NetworkErrors.parseErrorResponse(kidsResp)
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
