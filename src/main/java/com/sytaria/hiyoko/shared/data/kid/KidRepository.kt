package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSuspendLambda
import com.sytaria.hiyoko.shared.data.combook.home.HomeSyncTask
import com.sytaria.hiyoko.shared.data.common.KidSyncRepository
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kid.AddSchoolToCurrentKidParam
import com.sytaria.hiyoko.shared.domain.kid.AddSchoolToCurrentKidRequest
import com.sytaria.hiyoko.shared.domain.kid.CheckRegisterKidRequest
import com.sytaria.hiyoko.shared.domain.kid.CheckRegisterKidRequestParam
import com.sytaria.hiyoko.shared.domain.kid.Kid
import com.sytaria.hiyoko.shared.domain.kid.KidRegistration
import com.sytaria.hiyoko.shared.domain.kid.KidRegistrationRequest
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIcons
import com.sytaria.hiyoko.shared.domain.kid.KidWithSchools
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield

class KidRepository(
    private val kidDao: KidDao,
    private val kidService: KidApi,
    private val authRepository: AuthRepository,
    private val commonDatabaseOps: KidSyncRepository
) {

    // Joins each kid with its first downloadable icon and its schools, walking the longer list.
    suspend fun mergeKids(
        kidWithKidIcons: List<KidWithKidIcons>,
        kidWithSchools: List<KidWithSchools>
    ): List<Kid> {

        // Walking the longer list keeps every kid from it. A kid found only in the shorter list is
        // dropped, so when icons are longer, kids without schools get an empty list, and when
        // schools are longer, kids without icons get a null icon.
        return when (kidWithKidIcons.size <= kidWithSchools.size) {
            true -> kidWithSchools.map { (kid, schools) ->
                yield()

                // Lookup is linear per kid, so the merge costs the product of the two sizes. If a
                // kidId repeats, the first match wins.
                val kidWithKidIcon = kidWithKidIcons.firstOrNull { it.kid.kidId == kid.kidId }
                Kid(
                    kid.kidId,
                    kid.familyId,
                    kid.name,
                    kid.kana,
                    kid.birthDate,
                    kid.sex,
                    kidWithKidIcon?.kidIcons?.firstOrNull { it.downloadUrl.isNotEmpty() },
                    schools
                )
            }

            else -> kidWithKidIcons.map {
                // Yielding on each item lets a cancelled caller stop a long merge between kids.
                yield()

                val kid = it.kid
                val kidWithSchool = kidWithSchools.firstOrNull { it.kid.kidId == kid.kidId }
                Kid(
                    kid.kidId,
                    kid.familyId,
                    kid.name,
                    kid.kana,
                    kid.birthDate,
                    kid.sex,
                    it.kidIcons.firstOrNull { it.downloadUrl.isNotEmpty() },
                    kidWithSchool?.schools ?: emptyList()
                )
            }

        }

    }

    suspend fun registerKid(
        familyId: Long,
        firstName: String,
        lastName: String,
        birthdate: String,
        classroomId: Long
    ): Result<Kid> {

        try {
            val requestBody = KidRegistrationRequest(
                KidRegistration(
                    classRoomId = classroomId,
                    name = firstName,
                    kana = lastName,
                    birthDate = birthdate
                )
            )
            val res = kidService.registerKid(familyId, requestBody)

            // A null body on a 2xx response is treated as an IO failure, and in that case the
            // local kids are not refreshed.
            return if (res.isSuccessful) {
                val body = res.body() ?: return Failure(listOf(AppError(ErrorType.IO)))
                // The result of the forced refresh is ignored, so a failed sync still returns the
                // registered kid from the response body.
                observeKids(familyId, true)
                Success(body.kid)
            } else {
                val error = NetworkErrors.parseErrorResponse(res)
                // An auth failure triggers a token refresh, but the call is not retried and the
                // original error is still returned.
                if (NetworkErrors.containsAuthFailure(error)) authRepository.refreshToken()
                Failure(error)
            }

        } catch (e: Exception) {
            // Any exception, including ones thrown after the request succeeds, is mapped to a
            // connection error type.
            return Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }

    }

    suspend fun addSchoolToCurrentKid(
        familyId: Long,
        birthdate: String,
        kidId: Long,
        schoolId: String,
        classroomId: Long
    ): Result<Kid> {

        try {
            val requestBody = AddSchoolToCurrentKidRequest(
                AddSchoolToCurrentKidParam(
                    kidId = kidId,
                    code = classroomId,
                    birthDate = birthdate,
                    login = schoolId
                )
            )
            val res = kidService.transferKid(familyId, requestBody)

            // This is a guard only: the body is never read, but a null body still returns an IO
            // failure before the sync.
            if (res.isSuccessful) res.body()
                ?: return Failure(listOf(AppError(ErrorType.IO)))
            else {
                val error = NetworkErrors.parseErrorResponse(res)
                if (NetworkErrors.containsAuthFailure(error)) authRepository.refreshToken()
                return Failure(error)
            }

            observeKids(familyId, true)

            // Unlike registerKid, the returned kid is read from the local table after the forced
            // sync, so it reflects whatever the sync stored for this kidId.
            return Success(kidDao.getKidById(kidId).first().kid)

        } catch (e: Exception) {
            return Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }

    }

    suspend fun checkRegisterKid(
        familyId: Long,
        name: String,
        birthDate: String,
        classroomId: String,
        authCode: Long
    ): Result<Boolean> {

        try {
            val res = kidService.checkKidMatching(
                familyId,
                CheckRegisterKidRequest(
                    CheckRegisterKidRequestParam(
                        authCode,
                        name,
                        birthDate,
                        classroomId
                    )
                )
            )

            // Only the HTTP status is checked: any success code means the kid matches, and no body
            // is read. Auth failures here do not refresh the token.
            return when (res.isSuccessful) {
                true -> Success(true)
                else -> Failure(NetworkErrors.parseErrorResponse(res))
            }

        } catch (e: Exception) {
            return Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
    }

    // Runs the kid sync task for the family through the shared result helper.
    suspend fun observeKids(familyId: Long, forceRefresh: Boolean): Result<List<Kid>> {
        val task = HomeSyncTask(this, forceRefresh, familyId, 2)
        return ResultHelper.safeCall(
            KidRepositoryDefaults.OBSERVE_KIDS,
            ClassroomKidSuspendLambda(task, null, 10)
        )
    }

}
