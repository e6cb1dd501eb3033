/*
 * Runs one attendance operation chosen by the constructor's useCaseType: verifying selected
 * animals, fetching kid attendance, sending a punch for a list of kids, or posting a bulk punch
 * fix. execute casts the untyped params to the type that branch expects, checks ids, then runs the
 * repository call inside ResultHelper.safeCall with that branch's ErrorListCountPredicate. Params
 * of the wrong type for the configured useCaseType fail at the cast before any call is made.
 */
package com.sytaria.hiyoko.shared.domain.attendance

import com.sytaria.hiyoko.shared.data.attendance.ApiCallCoroutine
import com.sytaria.hiyoko.shared.data.attendance.AttendanceRepository
import com.sytaria.hiyoko.shared.data.attendance.AttendanceResponse
import com.sytaria.hiyoko.shared.data.attendance.ErrorListCountPredicate
import com.sytaria.hiyoko.shared.data.attendance.UpdatePunchRequest
import com.sytaria.hiyoko.shared.data.attendance.fetchKidAttendance
import com.sytaria.hiyoko.shared.data.attendance.verifyAnimalPassword
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.domain.BaseUseCase
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.ResultHelper
import kotlinx.coroutines.CoroutineDispatcher

class AttendanceUseCase(
    private val attendanceRepository: AttendanceRepository,
    scheduler: CoroutineDispatcher,
    private val useCaseType: Int
) : BaseUseCase<Any?, Any?>(scheduler) {

    override suspend fun execute(params: Any?): Any? {
        // Mapping: 0 animals, 1 attendance fetch, 2 punch; any other value, negatives included,
        // takes the bulk fix branch.
        return when (useCaseType) {
            1 -> {
                val punchRequest = params as PunchRequest
                // A familyId of zero or below returns a Failure with one IO error without calling
                // the repository, whereas branches 2 and 0 use require, which throws
                // IllegalArgumentException.
                if (punchRequest.familyId <= 0L) {
                    Failure(listOf(AppError(ErrorType.IO)))
                } else ResultHelper.safeCall(
                    ErrorListCountPredicate.caseOne,
                ) {
                    // The flag is true only when the request has a non-null classId.
                    attendanceRepository.fetchKidAttendance(
                        punchRequest.familyId,
                        punchRequest.classId != null
                    )
                }
            }
            2 -> {
                val punchParams = params as PunchParams
                require(punchParams.familyId > 0L)
                require(punchParams.schoolId > 0L)
                require(punchParams.kidIdList.isNotEmpty())
                ResultHelper.safeCall(
                    ErrorListCountPredicate.caseTwo,
                ) {
                    // Built with the repository, punch data and a trailing 0, invoked at once, and
                    // its return cast to Result.
                    ApiCallCoroutine(
                        attendanceRepository,
                        punchParams.schoolId,
                        punchParams.familyId,
                        punchParams.kidIdList,
                        punchParams.punchType,
                        0
                    )() as Result<*>
                }
            }
            0 -> {
                val animalParams = params as AnimalAttendanceParams
                require(animalParams.familyId > 0L)
                // An empty selectedAnimals list is not rejected; elements are joined via toString,
                // so [3, 7] becomes 3,7.
                require(animalParams.schoolId > 0L)
                // Join list of animals into a comma-separated string
                val selectedAnimalIds = animalParams.selectedAnimals.joinToString(",")
                ResultHelper.safeCall(
                    ErrorListCountPredicate.caseZero,
                ) {
                    attendanceRepository.verifyAnimalPassword(
                        animalParams.familyId,
                        animalParams.schoolId,
                        selectedAnimalIds
                    )
                }
            }
            else -> {
                // No id checks run here; punchList is cast to a list of PunchDetail for the
                // request body.
                val punchListParams = params as PunchListParams
                ResultHelper.safeCall(
                    ErrorListCountPredicate.caseThree,
                ) {
                    // The mapper keeps only attendanceList from the AttendanceResponse of the bulk
                    // fix post.
                    ResultHelper.runApiCall({ it: AttendanceResponse -> it.attendanceList }) {
                        attendanceRepository.attendanceService.postBulkFixPunch(
                            UpdatePunchRequest(punchListParams.familyId, punchListParams.punchList as List<PunchDetail>)
                        )
                    }
                }
            }
        }
    }
}
