/*
 * Runs single network requests for calendar events, pick-up updates, documentation details and kid
 * memory data, and turns each response into the shared Result type. Each function takes a
 * repository (or collector) as a parameter, calls its service once and maps the outcome. A success
 * with a body yields a SuccessResult of one field, and a missing body yields a one-element
 * failure. Parsed server errors are returned as a failure, and all functions except
 * updatePickUpper first call refreshToken when those errors contain an auth failure. Exceptions
 * become a classified connection error, while coroutine cancellation is rethrown.
 */
package com.sytaria.hiyoko.shared.data.calendar

import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryServiceRepository
import com.sytaria.hiyoko.shared.data.auth.AuthRepository
import com.sytaria.hiyoko.shared.data.combook.home.PickUpperRepository
import com.sytaria.hiyoko.shared.data.documentation.DocumentationRepositoryImpl
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestService
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataUpdateService
import com.sytaria.hiyoko.shared.data.kidfamilyprofile.KidFamilyProfileService
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors.classifyConnectionError
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors.containsAuthFailure
import com.sytaria.hiyoko.shared.domain.error.NetworkErrors.parseErrorResponse
import com.sytaria.hiyoko.shared.domain.error.ErrorType.IO as IOType
import com.sytaria.hiyoko.shared.domain.error.ErrorType.Unknown as UnknownType
import com.sytaria.hiyoko.shared.domain.error.AppError as AppErr
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataRequestFromSchoolResponse as RequestResponse
import com.sytaria.hiyoko.shared.data.kiddatarequest.KidMemoryDataUpdatesResponse as UpdatesResponse
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfile as Profile
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfileFamilyMember
import com.sytaria.hiyoko.shared.domain.kidmemory.model.profiledata.KidFamilyProfilePickupers
import com.sytaria.hiyoko.shared.data.combook.home.UpdatePickUpperRequest as UpdateRequest
import com.sytaria.hiyoko.shared.result.Failure as FailureResult
import com.sytaria.hiyoko.shared.result.Success as SuccessResult
import com.sytaria.hiyoko.shared.result.Result as ResultType
import kotlinx.coroutines.flow.drop
import kotlinx.coroutines.flow.first
import kotlin.coroutines.cancellation.CancellationException

/**
 * Holds no state; every dependency arrives through parameters, so the functions can be called in
 * any order.
 */
object CalendarFetchContinuation {

    /**
     * Returns the event field of the response body. A refresh after an auth failure does not
     * repeat the request; the failure is still returned.
     */
    suspend fun getCalendarEvent(repository: CalendarRepository, kidId: Long, eventId: Long): ResultType<Any?> {
        return try {
            val response = repository.calendarService.getCalendarEvent(kidId, eventId)
            if (!response.isSuccessful()){
                val errors = parseErrorResponse(response)
                if (containsAuthFailure(errors)) {
                    repository.authRepository.refreshToken()
                }
                FailureResult(errors)
            } else {
                // The Elvis return leaves the function with an IO failure when the body is null,
                // so the non-null assertion on the next line relies on a second body() call
                // returning the same value.
                response.body() ?: return FailureResult(listOf(AppErr(IOType)))
                SuccessResult(response.body()!!.event)
            }

        } catch (e: CancellationException) {
            // This catch must stay above the generic Exception catch: CancellationException is an
            // Exception, so otherwise cancellation would be reported as a connection failure and
            // not propagate.
            throw e
        } catch (connectionException: Exception) {
            // Any other exception thrown inside the try, including from parseErrorResponse or
            // refreshToken, ends up here as a single error classified from it.
            FailureResult(listOf(AppErr(classifyConnectionError(connectionException))))
        }
    }

    /**
     * Unlike the other functions, this one never refreshes the token on failure, and a missing
     * body maps to Unknown rather than IO.
     */
    suspend fun updatePickUpper(
        repository: PickUpperRepository,
        kidId: Long,
        pickUpperId: Long,
        request: UpdateRequest
    ): ResultType<Unit> {
        return try {
            val response = repository.service.updatePickUpper(kidId, pickUpperId, request)
            if (response.isSuccessful()) {
                response.body() ?: return FailureResult(listOf(AppErr(UnknownType)))
                // Reload the pick-up list after a successful update; its result is not used
                repository.loadPickUppers(kidId, true).drop(1).first()
                // Reached only after the reloaded flow emits a second value: drop(1) skips the
                // first emission and first() suspends until the next one. If the flow ends before
                // that, first() throws NoSuchElementException, which the generic catch reports as
                // a failure.
                SuccessResult(Unit)
            } else {
                FailureResult(parseErrorResponse(response))
            }
        } catch (e: CancellationException) {
            throw e
        } catch (connectionException: Exception) {
            FailureResult(listOf(AppErr(classifyConnectionError(connectionException))))
        }
    }

    suspend fun getDocumentationDetail(repository: DocumentationRepositoryImpl, kidId: Long, documentId: Long):ResultType<Any?>{
        try {
            // The service takes documentId before kidId, the reverse of this function's parameter
            // order.
            val response = repository.documentationService.getDocumentationDetail(documentId,kidId)
            if (response.isSuccessful()){
                if (response.body() == null){
                    // A successful response without a body is reported as IO here, matching
                    // getCalendarEvent.
                    return FailureResult(listOf(AppErr(IOType)))
                }
                return SuccessResult(response.body()!!.documentation)
            }else{
                val errors = parseErrorResponse(response)
                if (containsAuthFailure(errors)) {
                    repository.authRepository.refreshToken()
                }
                return FailureResult(errors)
            }
        }catch (e: CancellationException){
            throw e
        }catch (connectionException: Exception){
            return FailureResult(listOf(AppErr(classifyConnectionError(connectionException))))
        }
    }

    suspend fun fetchKidMemoryDataRequests(collector: KidMemoryServiceRepository, kidId: Long, entryId: Long):ResultType<Any?> {
        // -1 marks a missing id
        return if (kidId != -1L && entryId != -1L) {
            try {
                // The cast sits inside the try, so a collector whose service is another type
                // throws ClassCastException and comes back as a classified connection failure
                // instead of crashing.
                val response = (collector.service as KidMemoryDataRequestService).fetchKidMemoryDataRequests(kidId,entryId)
                if (response.isSuccessful()){
                    val requestResponse: RequestResponse? = response.body()
                    if (requestResponse != null){
                        SuccessResult(requestResponse.requestList)
                    }else{
                        // Success without a body maps to Unknown in the three collector functions.
                        FailureResult(listOf(AppErr(UnknownType)))
                    }
                }else{
                    val errorList = parseErrorResponse(response)
                    if(containsAuthFailure(errorList)){
                        (collector.authRepository as AuthRepository).refreshToken()
                    }
                    FailureResult(errorList)
                }
            }catch (e: CancellationException){
                throw e
            }catch (connectionException: Exception){
                FailureResult(listOf(AppErr(classifyConnectionError(connectionException))))
            }
        }else{
            // No request is made when either id is -1. For example, kidId 5 and entryId -1 return
            // an IO failure immediately.
            FailureResult(listOf(AppErr(IOType)))
        }
    }

    /**
     * Follows the same steps as fetchKidMemoryDataRequests, but casts the service to the update
     * service and returns the updateList field.
     */
    suspend fun fetchKidDataUpdates(collector: KidMemoryServiceRepository, kidId: Long, profileId: Long):ResultType<Any?> {
        return if (kidId != -1L && profileId != -1L) {
            try {
                val response = (collector.service as KidMemoryDataUpdateService).fetchKidDataUpdates(kidId,profileId)
                if (response.isSuccessful()){
                    val updatesResponse: UpdatesResponse? = response.body()
                    if (updatesResponse != null){
                        SuccessResult(updatesResponse.updateList)
                    }else{
                        FailureResult(listOf(AppErr(UnknownType)))
                    }
                }else{
                    val errorList = parseErrorResponse(response)
                    if(containsAuthFailure(errorList)){
                        (collector.authRepository as AuthRepository).refreshToken()
                    }
                    FailureResult(errorList)
                }
            }catch (e: CancellationException){
                throw e
            }catch (connectionException: Exception){
                FailureResult(listOf(AppErr(classifyConnectionError(connectionException))))
            }
        }else{
            // Either id being -1 short-circuits to an IO failure, as above.
            FailureResult(listOf(AppErr(IOType)))
        }
    }

    /**
     * Besides the shared error handling, this function reorders the profile's two lists before
     * returning it.
     */
    suspend fun fetchKidFamilyProfile(collector: KidMemoryServiceRepository, kidId: Long, entryId: Long):ResultType<Profile?> {
        return if (kidId != -1L && entryId != -1L) {
            try {
                val response = (collector.service as KidFamilyProfileService).fetchKidFamilyProfile(kidId,entryId)
                if (response.isSuccessful()){
                    val responseBody = response.body()
                    if (responseBody!=null){
                        val profile = responseBody.kidFamilyProfile
                        // Family members are ordered by ascending id (removed entries, which carry
                        // none, first). sortedBy is stable, so equal ids keep their response order.
                        val familyMembers = profile.familyMembers.sortedBy {(it as? KidFamilyProfileFamilyMember.FamilyMember)?.id}
                        // Pick-uppers are ordered the same way: entries that are not Pickupers get
                        // a null key, and nulls sort first. For example, ids 3, a removed entry
                        // and 1 come out as the removed entry, 1, 3.
                        val pickupers = profile.pickupers.sortedBy {(it as? KidFamilyProfilePickupers.Pickupers)?.id}
                        // The result is typed Profile?, so a success may carry null if
                        // withFamilyMembersAndPickupers returns it.
                        val processedProfile: Profile? = profile.withFamilyMembersAndPickupers(familyMembers,pickupers)
                        SuccessResult(processedProfile)
                    }else{
                        FailureResult(listOf(AppErr(UnknownType)))
                    }
                }else{
                    val errorList = parseErrorResponse(response)
                    if(containsAuthFailure(errorList)){
                        (collector.authRepository as AuthRepository).refreshToken()
                    }
                    FailureResult(errorList)
                }
            }catch (e: CancellationException){
                throw e
            }catch (connectionException: Exception){
                FailureResult(listOf(AppErr(classifyConnectionError(connectionException))))
            }
        }else{
            // Reached when kidId or entryId is -1, without calling the profile service.
            FailureResult(listOf(AppErr(IOType)))
        }
    }
}
