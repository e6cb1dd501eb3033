/*
 * Runs one of four network requests, chosen by variant, against the repository passed in as
 * source, and wraps the outcome in Success or Failure. invoke dispatches the request: 0 fetches a
 * kid data update, 1 fetches a letter detail, 2 posts a letter read confirmation, and any other
 * value fetches a survey. Each branch casts source to the repository type it needs and calls that
 * repository's service. An unsuccessful response becomes parsed errors, with a token refresh first
 * if the errors include an auth failure. A thrown exception becomes a classified connection error,
 * but cancellation is rethrown.
 */
package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import com.sytaria.hiyoko.shared.domain.letter.LetterReadConfirmRequest
import com.sytaria.hiyoko.shared.domain.letter.ReadConfirmation
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success
import kotlin.coroutines.cancellation.CancellationException

// Request body shared by the kid data, letter and survey repositories; [variant] selects which request runs.
class KidDataRequestCoroutine(
    val memberId: Long,
    val kidId: Long,
    val source: Any?,
    val requestId: Long,
    val variant: Int,
) : suspend () -> Any? {

    /**
     * Any variant outside 0 to 2, such as 3 or -1, falls through to the survey request. The caller
     * gets Any? back and must know which result type each variant produces.
     */
    override suspend operator fun invoke(): Any? = when (variant) {
        0 -> fetchKidFamilyProfileUpdate()
        1 -> fetchLetterDetail()
        2 -> confirmLetterRead()
        else -> fetchSurveyDetail()
    }

    private suspend fun fetchKidFamilyProfileUpdate(): Any? {
        // The cast sits outside the try, so a source of another type throws ClassCastException to
        // the caller rather than becoming a Failure.
        val repository = source as KidMemoryServiceRepository
        // If either id equals -1, the request is skipped and the IO failure at the end is
        // returned.
        if (memberId != -1L && kidId != -1L) {
            return try {
                val response = (repository.service as KidMemoryDataUpdateService)
                    .findKidDataUpdate(memberId, kidId, requestId)
                if (!response.isSuccessful) {
                    val errors = NetworkErrors.parseErrorResponse(response)
                    // The token refresh runs before the Failure is returned. No retry happens
                    // here, so the caller still receives the failed result.
                    if (NetworkErrors.containsAuthFailure(errors)) {
                        (repository.authRepository as AuthRepository).refreshToken()
                    }
                    Failure(errors)
                } else {
                    // A successful response with an empty body is reported as ErrorType.Unknown
                    // here, while the letter and survey branches report ErrorType.IO.
                    val body = response.body()
                        ?: return Failure(
                            listOf(
                                AppError(
                                    errorType = ErrorType.Unknown,
                                )
                            )
                        )
                    val updatedData = body.updatedData
                    // Only a KidFamilyProfileUpdate gets its lists re-sorted. Any other update
                    // type is passed through unchanged on the else branch.
                    if (updatedData is KidFamilyProfileUpdate) {
                        val profile = updatedData.newContent
                        // Entries that are not FamilyMember get a null key, and sortedBy orders
                        // null keys first. The sort is stable, so ids [5, null, 2] become [null,
                        // 2, 5]. A null list becomes an empty one in the copy.
                        val familyMembers = profile?.familyMembers
                            ?.sortedBy { (it as? KidFamilyProfileFamilyMember.FamilyMember)?.id }
                            ?: emptyList()
                        val pickupers = profile?.pickupers
                            ?.sortedBy { (it as? KidFamilyProfilePickupers.Pickupers)?.id }
                            ?: emptyList()
                        // copy keeps every other field of the update and profile. If profile is
                        // null, newContent stays null.
                        Success(
                            updatedData.copy(
                                newContent = profile?.copy(
                                    familyMembers = familyMembers,
                                    pickupers = pickupers,
                                ),
                            )
                        )
                    } else {
                        Success(updatedData)
                    }
                }
            } catch (e: CancellationException) {
                // CancellationException is an Exception, so without this rethrow the general catch
                // below would turn coroutine cancellation into an ordinary Failure.
                throw e
            } catch (e: Exception) {
                // Connection-level exceptions, and exceptions from the token refresh, are reduced
                // to a single AppError typed by classifyConnectionError.
                Failure(
                    listOf(
                        AppError(
                            errorType = NetworkErrors.classifyConnectionError(e),
                        )
                    )
                )
            }
        }
        return Failure(
            listOf(
                AppError(
                    errorType = ErrorType.IO,
                )
            )
        )
    }

    private suspend fun fetchLetterDetail(): Any? {
        // Here memberId, kidId and requestId are passed to fetchLetterDetail in constructor order.
        val impl = source as LetterRepositoryImpl
        return try {
            val response = impl.letterService
                .fetchLetterDetail(memberId, kidId, requestId)
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    impl.authRepository.refreshToken()
                }
                Failure(errors)
            } else {
                val body = response.body()
                    ?: return Failure(
                        listOf(
                            AppError(
                                errorType = ErrorType.IO,
                            )
                        )
                    )
                // School feature settings from the response meta are stored through schoolDao
                // under memberId before the letter is returned. An exception from the insert is
                // caught below and becomes a Failure.
                val featureSettings = body.meta.schoolFeatureSettings
                if (featureSettings != null) {
                    impl.schoolDao.insert(
                        SchoolFeatureSettings(
                            memberId,
                            featureSettings.photoDownloadable
                        )
                    )
                }
                // The returned letter always has isRead set to true, whatever the server sent.
                // isReadConfirmationSent is true exactly when meta.confirmation is non-null.
                Success(
                    body.letter.copy(
                        isRead = true,
                        isReadConfirmationSent = body.meta.confirmation != null
                    )
                )
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(
                listOf(
                    AppError(
                        errorType = NetworkErrors.classifyConnectionError(e),
                    )
                )
            )
        }
    }

    private suspend fun confirmLetterRead(): Any? {
        val impl = source as LetterRepositoryImpl
        return try {
            // memberId is the school, kidId the letter and requestId the kid (as RepositoryCall passes them).
            val response = impl.letterService
                .postReadConfirmation(
                    memberId,
                    LetterReadConfirmRequest(
                        ReadConfirmation(
                            letterId = kidId,
                            kidId = requestId,
                        )
                    ),
                )
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    impl.authRepository.refreshToken()
                }
                Failure(errors)
            } else {
                // A confirmation that succeeds yields Success(Unit), and the response body is not
                // read.
                Success(Unit)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(
                listOf(
                    AppError(
                        errorType = NetworkErrors.classifyConnectionError(e),
                    )
                )
            )
        }
    }

    private suspend fun fetchSurveyDetail(): Any? {
        val impl = source as SurveyRepositoryImpl
        return try {
            // getSurvey receives the ids as memberId, requestId, kidId, which differs from the
            // constructor order.
            val response = impl.surveyService
                .getSurvey(
                    memberId,
                    requestId,
                    kidId,
                )
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    impl.authRepository.refreshToken()
                }
                Failure(errors)
            } else {
                val body = response.body()
                    ?: return Failure(
                        listOf(
                            AppError(
                                errorType = ErrorType.IO,
                            )
                        )
                    )
                // Only the survey field of the body is returned, and the rest of the response is
                // discarded.
                Success(body.survey)
            }
        } catch (e: CancellationException) {
            throw e
        } catch (e: Exception) {
            Failure(
                listOf(
                    AppError(
                        errorType = NetworkErrors.classifyConnectionError(e),
                    )
                )
            )
        }
    }
}
