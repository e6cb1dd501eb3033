/*
 * Keeps kid records in step between the local KidDao, the remote KidApi and the token refresh in
 * AuthRepository. The write calls (registerKid, addSchoolToCurrentKid) build a request body, call
 * the service and turn error responses or exceptions into a Failure. On success they force a
 * resync through observeKids, so the local store reflects the server before the result is
 * returned. The read calls hand this repository to helper task objects and wrap them in
 * ResultHelper.safeCall. mergeKids joins separately loaded icon and school lists by kidId.
 */
package com.sytaria.hiyoko.shared.data.kid

import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidSuspendLambda
import com.sytaria.hiyoko.shared.data.classroomKid.ClassroomKidDataSource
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
import com.sytaria.hiyoko.shared.domain.kid.KidIcon
import com.sytaria.hiyoko.shared.domain.kid.KidWithClassrooms
import com.sytaria.hiyoko.shared.domain.kid.KidWithKidIconAndSchool
import com.sytaria.hiyoko.shared.domain.school.School
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Result
import com.sytaria.hiyoko.shared.result.ResultHelper
import com.sytaria.hiyoko.shared.result.Success
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.yield
import kotlin.coroutines.cancellation.CancellationException

/**
 * The DAO, service and sync repository are internal, and the helper task objects further down are
 * built from this repository itself.
 */
class KidRepository(
    @JvmField internal val kidDao: KidDao,
    @JvmField internal val kidService: KidApi,
    internal val authRepository: AuthRepository,
    @JvmField internal val commonDatabaseOps: KidSyncRepository
) {

    // Joins each kid with its first downloadable icon and its schools, walking the longer list.
    suspend fun mergeKids(
        kidWithKidIcons: List<KidWithKidIcons>,
        kidWithSchools: List<KidWithSchools>
    ): List<Kid> {

        // Equal sizes take the school branch. With 2 icon entries and 3 school entries, the 3
        // school entries drive the output and a kid with no icon entry gets a null icon. A kid
        // found only in the shorter list is not emitted.
        return when (kidWithKidIcons.size <= kidWithSchools.size) {
            true -> kidWithSchools.map { (kid, schools) ->
                yield()

                // A linear search per kid, so the merge costs size times size. With duplicate
                // kidIds the first match wins.
                val kidWithKidIcon = kidWithKidIcons.firstOrNull { it.kid.kidId == kid.kidId }
                // The icon is the first one whose downloadUrl is not empty, or null when there is
                // none.
                Kid(
                    kid.kidId,
                    kid.kidFamilyId,
                    kid.name,
                    kid.kana,
                    kid.birthDate,
                    kid.sex,
                    kidWithKidIcon?.kidIcons?.firstOrNull { (it as KidIcon).downloadUrl.isNotEmpty() } as KidIcon?,
                    schools as List<School>
                )
            }

            else -> kidWithKidIcons.map {
                // Same cancellation point as the other branch.
                yield()

                val kid = it.kid
                // A kid missing from the school list gets an empty school list rather than being
                // dropped.
                val kidWithSchool = kidWithSchools.firstOrNull { it.kid.kidId == kid.kidId }
                Kid(
                    kid.kidId,
                    kid.kidFamilyId,
                    kid.name,
                    kid.kana,
                    kid.birthDate,
                    kid.sex,
                    it.kidIcons.firstOrNull { (it as KidIcon).downloadUrl.isNotEmpty() } as KidIcon?,
                    (kidWithSchool?.schools ?: emptyList<School>()) as List<School>
                )
            }

        }

    }

    suspend fun registerKid(
        familyId: Long,
        registrationCode: String,
        kidFirstName: String,
        birthday: String,
        classroomId: Long
    ): Result<Kid> {

        try {
            val requestBody = KidRegistrationRequest(
                KidRegistration(
                    registrationCode = registrationCode,
                    kidFirstName = kidFirstName,
                    birthday = birthday,
                    classroomId = classroomId
                )
            )
            val res = kidService.registerKid(familyId, requestBody)

            return if (res.isSuccessful) {
                // A successful response with no body is reported as an IO error and skips the
                // resync.
                val body = res.body() ?: return Failure(listOf(AppError(ErrorType.IO)))
                // The resync's own Result is ignored, so a failed local refresh does not turn this
                // Success into a Failure.
                observeKids(familyId, true)
                Success(body.kid)
            } else {
                val error = NetworkErrors.parseErrorResponse(res)
                // The token is refreshed but the call is not retried, so the caller still receives
                // this Failure and must retry.
                if (NetworkErrors.containsAuthFailure(error)) authRepository.refreshToken()
                Failure(error)
            }

        } catch (e: CancellationException) {
            // CancellationException is an Exception, so without this rethrow the catch below would
            // swallow coroutine cancellation.
            throw e
        } catch (e: Exception) {
            // Any other thrown error, such as a connection problem, is mapped to a single
            // classified AppError.
            return Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }

    }

    suspend fun addSchoolToCurrentKid(
        familyId: Long,
        registrationCode: String,
        kidId: Long,
        birthday: String,
        classroomId: Long
    ): Result<Kid> {

        try {
            val requestBody = AddSchoolToCurrentKidRequest(
                AddSchoolToCurrentKidParam(
                    kidId = kidId,
                    registrationCode = registrationCode,
                    birthday = birthday,
                    classroomId = classroomId
                )
            )
            val res = kidService.transferKid(familyId, requestBody)

            // Only success and a non-null body are checked here. The body's content is not used,
            // because the returned kid is read from the DAO after the resync.
            if (res.isSuccessful) res.body()
                ?: return Failure(listOf(AppError(ErrorType.IO)))
            else {
                val error = NetworkErrors.parseErrorResponse(res)
                if (NetworkErrors.containsAuthFailure(error)) authRepository.refreshToken()
                return Failure(error)
            }

            // The forced resync must finish before the read below, or the DAO could still hold the
            // kid without the new school.
            observeKids(familyId, true)

            // Takes only the first emission of the DAO flow. This suspends until the flow emits at
            // least once.
            return Success(kidDao.getKidById(kidId).first().kid)

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }

    }

    suspend fun checkRegisterKid(
        familyId: Long,
        registrationCode: String,
        firstName: String,
        birthday: String,
        classroomId: Long
    ): Result<Boolean> {

        try {
            val res = kidService.checkKidMatching(
                familyId,
                CheckRegisterKidRequest(
                    CheckRegisterKidRequestParam(
                        registrationCode,
                        firstName,
                        birthday,
                        classroomId
                    )
                )
            )

            // Any successful status counts as a match. Unlike the write calls, this path does not
            // refresh the token on an auth failure.
            return when (res.isSuccessful) {
                true -> Success(true)
                else -> Failure(NetworkErrors.parseErrorResponse(res))
            }

        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            return Failure(listOf(AppError(NetworkErrors.classifyConnectionError(e))))
        }
    }

    // Runs the kid sync task for the family through the shared result helper.
    suspend fun observeKids(familyId: Long, forceRefresh: Boolean): Result<List<KidWithKidIconAndSchool>> {
        // The fetcher receives this repository along with the family and refresh flag, and does
        // the actual sync.
        val task = KidListFetcher(this, forceRefresh, familyId)
        // safeCall receives the ZERO error predicate and the fetcher wrapped as a suspend lambda.
        return ResultHelper.safeCall(
            KidErrorPredicate.ZERO,
            ClassroomKidSuspendLambda(task, null, 9) as suspend () -> Result<List<KidWithKidIconAndSchool>>
        )
    }

    // One kid with its classrooms, from the cache unless forced or missing.
    suspend fun getKidWithClassrooms(familyId: Long, kidId: Long, forceRefresh: Boolean): Result<KidWithClassrooms> =
        ResultHelper.safeCall(KidErrorPredicate.ONE) {
            // The data source result is cast to the classroom type. safeCall with predicate ONE
            // handles what it throws.
            ClassroomKidDataSource(this, forceRefresh, familyId, kidId, 1).fetchSafely() as Result<KidWithClassrooms>
        }

    // The kid with its classrooms as they are stored, refreshed first when forced or missing.
    fun observeKidWithClassrooms(familyId: Long, kidId: Long, forceRefresh: Boolean) =
        KidCoroutine(this, forceRefresh, familyId, kidId, 0).asFlow()

    // The kid with its icons as they are stored, refreshed first when forced.
    fun observeKidCoroutine(forceRefresh: Boolean, kidId: Long, familyId: Long) =
        KidCoroutine(this, forceRefresh, kidId, familyId, 1).asFlow()

}
