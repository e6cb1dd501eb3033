/*
 * Fetches the attendance records that need fixes for a family and wraps the outcome in a Result,
 * and filters kids down to those whose school has settings. A non-successful HTTP response is
 * parsed into errors, and if those errors include an auth failure, AuthRepository is asked to
 * refresh the stored tokens before the failure is returned. Cancellation is rethrown, and any
 * other exception becomes one AppError whose type is classified from the exception.
 */
package com.sytaria.hiyoko.shared.data.attendance

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.kid.KidApi
import com.sytaria.hiyoko.shared.data.school.SchoolService
import com.sytaria.hiyoko.shared.domain.attendance.Attendance
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.school.SchoolSettings
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

class AttendanceRepository(
    val attendanceService: AttendanceApi,
    val kidService: KidApi,
    val schoolService: SchoolService,
    val authRepository: AuthRepository
) {

    /**
     * Fetch the attendance needing fixes for the given [familyId]
     */
    suspend fun fetchAttendance(familyId: Long): Result<List<Attendance>> {
        try {
            val response = attendanceService.getNeedFixes(familyId)

            if (response.isSuccessful) {
                val responseData = response.body()
                // A successful response with no body or a null attendanceList is reported as an
                // Unknown error. An empty list still counts as a success.
                if (responseData?.attendanceList != null) {
                    return Success(responseData.attendanceList)
                } else {
                    return Failure(listOf(AppError(errorType = ErrorType.Unknown)))
                }
            } else {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    // The refresh result is ignored and the original errors are returned anyway,
                    // so the caller must repeat the fetch itself to use the new tokens.
                    authRepository.refreshToken()
                }
                return Failure(errors)
            }
        } catch (e: CancellationException) {
            // This must come before the generic Exception handler, which would otherwise swallow
            // coroutine cancellation and turn it into a connection error.
            throw e
        } catch (exception: Exception) {
            return Failure(
                listOf(
                    AppError(
                        errorType = NetworkErrors.classifyConnectionError(
                            exception
                        )
                    )
                )
            )
        }
    }

    // Keeps only kids whose school appears in the given school settings
    internal fun filterKidsBySchoolSettings(
        schoolSettings: List<SchoolSettings>,
        kids: List<KidWithKidIconAndSchool>
    ): List<KidWithKidIconAndSchool> {
        // For example, with settings only for school 1, a kid at school 1 is kept, while a kid at
        // school 2 and a kid with no school are dropped. An empty settings list yields an empty
        // result.
        return kids
            .filter { it.school != null }
            .filter { kid -> schoolSettings.any { settings -> settings.schoolId == kid.school?.id } }
    }

}
