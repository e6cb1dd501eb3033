package com.sytaria.hiyoko.shared.data.kiddatarequest

import com.google.android.gms.common.api.internal.F
import com.google.android.play.core.appupdate.c
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.letter.LetterRepositoryImpl
import com.sytaria.hiyoko.shared.data.survey.SurveyRepositoryImpl
import com.sytaria.hiyoko.shared.domain.error.AppError
import com.sytaria.hiyoko.shared.domain.error.ErrorType
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors
import com.sytaria.hiyoko.shared.domain.kidmemory.model.KidFamilyProfileUpdate
import com.sytaria.hiyoko.shared.domain.letter.LetterReadConfirmRequest
import com.sytaria.hiyoko.shared.domain.letter.ReadConfirmation
import com.sytaria.hiyoko.shared.domain.school.SchoolFeatureSettings
import com.sytaria.hiyoko.shared.result.Failure
import com.sytaria.hiyoko.shared.result.Success

// Request body shared by the kid data, letter and survey repositories; [variant] selects which request runs.
class KidDataRequestCoroutine(
    val memberId: Long,
    val kidId: Long,
    val source: Any?,
    val requestId: Long,
    val variant: Int,
) : suspend () -> Any? {

    /**
     * Variants 0, 1 and 2 each select one request, and any other value runs the survey fetch, so
     * an unknown variant never fails here.
     */
    override suspend operator fun invoke(): Any? = when (variant) {
        0 -> fetchKidFamilyProfileUpdate()
        1 -> fetchLetterDetail()
        2 -> confirmLetterRead()
        else -> fetchSurveyDetail()
    }

    private suspend fun fetchKidFamilyProfileUpdate(): Any? {
        // This cast sits outside the try, so a source of the wrong type throws instead of becoming
        // a Failure. The same holds for the casts in the other three requests.
        val repository = source as F
        // -1 in either id skips the network call.
        if (memberId != -1L && kidId != -1L) {
            return try {
                val response = (repository.b_2 as KidMemoryDataUpdateService)
                    .findKidDataUpdate(memberId, kidId, requestId)
                // An auth failure is passed to the auth repository before the Failure is returned,
                // so the caller still gets the parsed errors.
                if (!response.isSuccessful) {
                    val errors = NetworkErrors.parseErrorResponse(response)
                    if (NetworkErrors.containsAuthFailure(errors)) {
                        (repository.c_2 as AuthRepository).handleAuthFailure()
                    }
                    Failure(errors)
                } else {
                    // A successful response with no body is reported as an Unknown error here,
                    // while the letter and survey fetches report IO for the same case.
                    val body = response.body()
                        ?: return Failure(
                            listOf(
                                AppError(
                                    errorType = ErrorType.Unknown,
                                )
                            )
                        )
                    val updatedData = body.data
                    // Any other data type is returned unchanged.
                    if (updatedData is KidFamilyProfileUpdate) {
                        val profile = updatedData.profile
                        // A missing profile or a missing member list becomes an empty list. If the
                        // profile itself is null, the copy below keeps it null and both sorted
                        // lists are dropped.
                        val familyMembers = profile?.familyMembers
                            ?.sortedWith(
                                androidx.compose.ui.platform.F(
                                    kotlin.comparisons.a(),
                                    /* tag = */ 5
                                )
                            )
                            ?: emptyList()
                        val pickupers = profile?.kidPickupers
                            ?.sortedWith(
                                androidx.compose.ui.platform.F(
                                    kotlin.comparisons.a(),
                                    /* tag = */ 6
                                )
                            )
                            ?: emptyList()
                        // Only the two lists are replaced, and every other profile field is kept
                        // as received.
                        Success(
                            updatedData.copy(
                                profile = profile?.copy(
                                    familyMembers = familyMembers,
                                    kidPickupers = pickupers,
                                ),
                            )
                        )
                    } else {
                        Success(updatedData)
                    }
                }
            } catch (e: Exception) {
                // Any exception thrown by the call or by parsing is turned into a Failure, typed
                // by the kind of connection error.
                Failure(
                    listOf(
                        AppError(
                            errorType = NetworkErrors.classifyConnectionError(e),
                        )
                    )
                )
            }
        }
        // Reached only when memberId or kidId is -1, because every path inside the guarded block
        // returns. No request is sent and an IO error is reported.
        return Failure(
            listOf(
                AppError(
                    errorType = ErrorType.IO,
                )
            )
        )
    }

    private suspend fun fetchLetterDetail(): Any? {
        val impl = source as LetterRepositoryImpl
        return try {
            val response = impl.letterService
                .fetchLetterDetail(memberId, kidId, requestId)
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    impl.authRepository.handleAuthFailure()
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
                // Feature settings are stored under memberId before the letter is returned, so the
                // school settings update even though the caller only asked for the letter.
                val featureSettings = body.status.schoolFeatureSettings
                if (featureSettings != null) {
                    c.W(
                        impl.schoolDao,
                        SchoolFeatureSettings(
                            featureSettings.features,
                            memberId
                        )
                    )
                }
                // Opening the detail marks the letter as read. It counts as confirmed only when
                // the server sent a read confirmation.
                Success(
                    body.letter.copy(
                        isUnread = false,
                        isReadConfirmed = body.status.readConfirmation != null
                    )
                )
            }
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
            // requestId is the letter id. The member and kid ids go in the request body.
            val response = impl.letterService
                .postReadConfirmation(
                    letterId = requestId,
                    letterReadConfirmRequest = LetterReadConfirmRequest(
                        ReadConfirmation(
                            memberId = memberId,
                            kidId = kidId,
                        )
                    ),
                )
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    impl.authRepository.handleAuthFailure()
                }
                Failure(errors)
            } else {
                // The response body is not read, and success carries no value.
                Success(Unit)
            }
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
            // requestId is the survey id.
            val response = impl.surveyService
                .getSurvey(
                    memberId = memberId,
                    kidId = kidId,
                    surveyId = requestId,
                )
            if (!response.isSuccessful) {
                val errors = NetworkErrors.parseErrorResponse(response)
                if (NetworkErrors.containsAuthFailure(errors)) {
                    impl.authRepository.handleAuthFailure()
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
                Success(body.survey)
            }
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
